package com.mivalia.foodapprestaurant.mvvm.models.loginResponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivalia.foodapprestaurant.mvvm.models.GeneralModelResponse;

/** The answer of login: the access token, and newPassword 1 when the password must be changed first. */
public class LoginResponse extends GeneralModelResponse {
    @SerializedName("accessToken")
    @Expose
    private String accessToken;

    @SerializedName("newPassword")
    @Expose
    private Integer newPassword;

    public String getAccessToken() { return accessToken; }

    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }

    public Integer getNewPassword() { return newPassword; }

    public void setNewPassword(Integer newPassword) { this.newPassword = newPassword; }
}
