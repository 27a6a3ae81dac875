package com.mivalia.foodapprestaurant.mvvm.models.listDishesModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A dish of the menu; price carries its currency symbol, isVeg and status are "0" or "1". */
class MenuList {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("isVeg")
    @Expose
    var isVeg: String? = null

    @SerializedName("price")
    @Expose
    var price: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null
}
