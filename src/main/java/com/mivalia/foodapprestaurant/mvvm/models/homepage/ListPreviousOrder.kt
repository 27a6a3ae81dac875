/*
 * Gson model of one order row, mapping each JSON key to a nullable property of the same name.
 * orderId and markReady are parsed as integers, while amounts, times and the ETA stay strings
 * exactly as sent. Any formatting or arithmetic on those strings is therefore left to the caller.
 * The class is open, so it can be subclassed.
 */
package com.mivalia.foodapprestaurant.mvvm.models.homepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ListPreviousOrder {
    @SerializedName("confirmedTime")
    @Expose
    var confirmedTime: String? = null

    @SerializedName("netAmount")
    @Expose
    var netAmount: String? = null

    @SerializedName("orderId")
    @Expose
    var orderId: Int? = null

    @SerializedName("markReady")
    @Expose
    var markReady: Int? = null

    @SerializedName("staffName")
    @Expose
    var staffName: String? = null

    @SerializedName("mobileNumber")
    @Expose
    var mobileNumber: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("orderReferenceId")
    @Expose
    var orderReferenceId: String? = null

    @SerializedName("displayDish")
    @Expose
    var displayDish: String? = null

    @SerializedName("orderStatus")
    @Expose
    var orderStatus: String? = null

    @SerializedName("orderPlaceTime")
    @Expose
    var orderPlaceTime: String? = null

    @SerializedName("restaurantEta")
    @Expose
    var restaurantEta: String? = null
}
