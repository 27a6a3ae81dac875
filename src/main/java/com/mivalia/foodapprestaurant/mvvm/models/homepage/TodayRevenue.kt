/*
 * Gson model of today's totals, with the order count as an integer and the amount kept as a
 * string.
 */
package com.mivalia.foodapprestaurant.mvvm.models.homepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TodayRevenue {
    @SerializedName("totalOrders")
    @Expose
    var totalOrders: Int? = null

    @SerializedName("totalAmount")
    @Expose
    var totalAmount: String? = null
}
