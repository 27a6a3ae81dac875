/*
 * Maps the detailed part of one order, reached through PastOrder.orderDetails, with nested Charge
 * and Dish lists that Gson builds from the matching JSON arrays.
 */
package com.mivalia.foodapprestaurant.mvvm.models.homepage.newOrders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderDetails {
    /**
     * Typed as a read-only Kotlin List, unlike dishes, so callers cannot add to it without casting
     * or copying.
     */
    @SerializedName("charges")
    @Expose
    var charges: List<Charge>? = null

    /**
     * Kept as one preformatted string; nothing here splits the deliverer from the time.
     */
    @SerializedName("deliveriedByAndTime")
    @Expose
    var deliveriedByAndTime: String? = null

    @SerializedName("dishes")
    @Expose
    var dishes: ArrayList<Dish>? = null

    @SerializedName("displayNetAmount")
    @Expose
    var displayNetAmount: String? = null

    @SerializedName("displayOrderId")
    @Expose
    var displayOrderId: String? = null

    @SerializedName("displayTotalItems")
    @Expose
    var displayTotalItems: String? = null

    /**
     * Held as text rather than a Boolean, so any check must compare strings.
     */
    @SerializedName("isdelivered")
    @Expose
    var isdelivered: String? = null

    @SerializedName("outletAddress")
    @Expose
    var outletAddress: String? = null

    @SerializedName("outletId")
    @Expose
    var outletId: Int? = null

    @SerializedName("outletName")
    @Expose
    var outletName: String? = null

    @SerializedName("paymentMethod")
    @Expose
    var paymentMethod: String? = null

    @SerializedName("userAddress")
    @Expose
    var userAddress: String? = null

    @SerializedName("userAddressType")
    @Expose
    var userAddressType: String? = null
}
