/*
 * Maps one dish line of an order summary for Gson; every field is nullable and starts null, so an
 * absent key leaves a null.
 */
package com.mivalia.foodapprestaurant.mvvm.models.homepage.newOrders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Dish {

    @SerializedName("dishTotal")
    @Expose
    var dishTotal: Double? = null

    /**
     * The serialized name must match the JSON key's spelling exactly, or Gson leaves this field
     * null.
     */
    @SerializedName("dishplayDish")
    @Expose
    var dishplayDish: String? = null

    @SerializedName("displayPrice")
    @Expose
    var displayPrice: String? = null

    @SerializedName("isVeg")
    @Expose
    var isVeg: Int? = null

    @SerializedName("originalDishTotal")
    @Expose
    var originalDishTotal: Double? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null
}
