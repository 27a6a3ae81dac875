/*
 * Maps one ordered dish with its customisation list for Gson; missing keys leave fields null.
 */
package com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Dish {
    /**
     * Null, not empty, when the JSON lacks the array, so iterate with a null check.
     */
    @SerializedName("customisationItems")
    @Expose
    var customisationItems: ArrayList<CustomisationItem>? = null

    @SerializedName("dishId")
    @Expose
    var dishId: Int? = null

    @SerializedName("dishName")
    @Expose
    var dishName: String? = null

    @SerializedName("dishTotal")
    @Expose
    var dishTotal: Double? = null

    @SerializedName("displayDishTotal")
    @Expose
    var displayDishTotal: String? = null

    /**
     * A String here, unlike the Int isVeg in the newOrders Dish.
     */
    @SerializedName("isVeg")
    @Expose
    var isVeg: String? = null

    @SerializedName("price")
    @Expose
    var price: String? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null
}
