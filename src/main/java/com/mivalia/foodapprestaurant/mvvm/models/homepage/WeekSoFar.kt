/*
 * Gson model of the week's totals so far, with the order count as an integer and the amount as a
 * string.
 */
package com.mivalia.foodapprestaurant.mvvm.models.homepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WeekSoFar {
    @SerializedName("totalOrders")
    @Expose
    var totalOrders: Int? = null

    @SerializedName("totalAmount")
    @Expose
    var totalAmount: String? = null
}
