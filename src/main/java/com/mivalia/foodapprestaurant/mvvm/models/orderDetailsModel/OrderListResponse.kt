/*
 * Top-level response for a paged list of previous orders: error text, the order list and
 * totalPage, all null until Gson finds their keys.
 */
package com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderListResponse {

    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("errorMessage")
    @Expose
    var errorMessage: String? = null

    @SerializedName("listPreviousOrders")
    @Expose
    var listPreviousOrders: ArrayList<ListPreviousOrder>? = null

    @SerializedName("totalPage")
    @Expose
    var totalPage: Int? = null
}
