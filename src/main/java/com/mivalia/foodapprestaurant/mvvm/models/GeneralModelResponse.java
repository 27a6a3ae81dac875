package com.mivalia.foodapprestaurant.mvvm.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The answer of every action: error is "false" on success, else errorMessage says why. */
public class GeneralModelResponse {
    @SerializedName("error")
    @Expose
    private String error;

    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;

    public String getError() { return error; }

    public void setError(String error) { this.error = error; }

    public String getErrorMessage() { return errorMessage; }

    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
}
