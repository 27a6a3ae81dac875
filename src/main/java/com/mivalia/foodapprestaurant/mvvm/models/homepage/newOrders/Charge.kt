/*
 * Maps one charge entry of an order for Gson; each field starts null, so a key absent from the
 * JSON stays null.
 */
package com.mivalia.foodapprestaurant.mvvm.models.homepage.newOrders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Charge {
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
    var itemTotal: Double?= null

    @SerializedName("netAmount")
    @Expose
    var netAmount: String? = null

    /**
     * Typed as String here, so callers must parse it before doing any arithmetic with it.
     */
    @SerializedName("percentage")
    @Expose
    var percentage: String? = null

    @SerializedName("status")
    @Expose
    var status: Int?= null
}
