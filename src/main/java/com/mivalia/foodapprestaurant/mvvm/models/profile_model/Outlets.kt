/*
 * Gson model of an outlet's profile fields. Each property reads the JSON key of the same name, and
 * a key missing from the reply leaves it null.
 */
package com.mivalia.foodapprestaurant.mvvm.models.profile_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Outlets {
    @SerializedName("outletName")
    @Expose
    var outletName: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("country")
    @Expose
    var country: String? = null

    @SerializedName("contactNumber")
    @Expose
    var contactNumber: String? = null
}
