package com.mivalia.foodapprestaurant.mvvm.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The answer of fileUpload: the URL of the stored image. */
public class ImageUploadResponse extends GeneralModelResponse {
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    public String getImageUrl() { return imageUrl; }

    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
}
