/*
 * Top-level response for a page of past orders: error text, a list of PastOrder entries and a page
 * count, all null until Gson sets them from their keys.
 */
package com.mivalia.foodapprestaurant.mvvm.models.homepage.newOrders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewOrderModel {

    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("errorMessage")
    @Expose
    var errorMessage: String? = null

    @SerializedName("pastOrders")
    @Expose
    var pastOrders: ArrayList<PastOrder>? = null

    @SerializedName("totalPage")
    @Expose
    var totalPage: Int? = null

}
