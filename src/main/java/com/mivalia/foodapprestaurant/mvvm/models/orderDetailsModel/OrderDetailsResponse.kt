package com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderDetailsResponse {
    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("errorMessage")
    @Expose
    var errorMessage: String? = null

    @SerializedName("orders")
    @Expose
    var orders: Orders? = null
}
