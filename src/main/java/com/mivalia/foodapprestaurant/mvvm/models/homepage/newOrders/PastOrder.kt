/*
 * Maps one entry of NewOrderModel.pastOrders: summary text fields plus a nested OrderDetails
 * object.
 */
package com.mivalia.foodapprestaurant.mvvm.models.homepage.newOrders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PastOrder {
    @SerializedName("buttonName")
    @Expose
    var buttonName: String? = null

    @SerializedName("displayDish")
    @Expose
    var displayDish: String? = null

    @SerializedName("displayNetAmount")
    @Expose
    var displayNetAmount: String? = null

    @SerializedName("displaydate")
    @Expose
    var displaydate: String? = null

    /**
     * The same key also appears inside OrderDetails; Gson fills the two copies independently.
     */
    @SerializedName("isdelivered")
    @Expose
    var isdelivered: String? = null

    /**
     * Null when the JSON omits the object, so readers must check it before reaching charges or
     * dishes.
     */
    @SerializedName("orderDetails")
    @Expose
    var orderDetails: OrderDetails? = null

    @SerializedName("orderId")
    @Expose
    var orderId: String? = null

    @SerializedName("outletLocation")
    @Expose
    var outletLocation: String? = null

    @SerializedName("outletName")
    @Expose
    var outletName: String? = null
}
