package com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mivalia.foodapprestaurant.mvvm.models.GeneralModelResponse

/** The answer of getOrders: the order, with error and errorMessage of every answer. */
class OrderDetailsResponse : GeneralModelResponse() {
    @SerializedName("orders")
    @Expose
    var orders: Orders? = null
}
