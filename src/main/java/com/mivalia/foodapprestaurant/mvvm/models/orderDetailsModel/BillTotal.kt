/*
 * Maps one bill line of an order detail response for Gson, with every field null until set from
 * JSON.
 */
package com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BillTotal {
    @SerializedName("displayKey")
    @Expose
    var displayKey: String? = null

    @SerializedName("displayValue")
    @Expose
    var displayValue: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("itemTotal")
    @Expose
    var itemTotal: Double? = null

    @SerializedName("netAmount")
    @Expose
    var netAmount: String? = null

    /**
     * A Double here, so Gson throws during parsing if the JSON value cannot be read as a number.
     */
    @SerializedName("percentage")
    @Expose
    var percentage: Double? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null
}
