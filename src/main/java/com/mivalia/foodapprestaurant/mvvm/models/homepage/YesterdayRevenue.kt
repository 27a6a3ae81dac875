/*
 * Gson model of yesterday's totals, with an integer order count and the amount kept as the string
 * received.
 */
package com.mivalia.foodapprestaurant.mvvm.models.homepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class YesterdayRevenue {
    @SerializedName("totalOrders")
    @Expose
    var totalOrders: Int? = null

    @SerializedName("totalAmount")
    @Expose
    var totalAmount: String? = null
}
