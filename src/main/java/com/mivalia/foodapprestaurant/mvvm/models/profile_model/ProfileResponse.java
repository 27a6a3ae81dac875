/*
 * Gson model of the outlet profile reply. It holds the outlets object, read into Outlets, beside
 * the error and errorMessage fields inherited from GeneralModelResponse.
 */
package com.mivalia.foodapprestaurant.mvvm.models.profile_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivalia.foodapprestaurant.mvvm.models.GeneralModelResponse;

/** The answer of getOutletProfile. */
public class ProfileResponse extends GeneralModelResponse {
    @SerializedName("outlets")
    @Expose
    private Outlets outlets;

    public Outlets getOutlets() { return outlets; }

    public void setOutlets(Outlets outlets) { this.outlets = outlets; }
}
