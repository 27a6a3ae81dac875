/*
 * Top-level response for a paged dish listing: error text, a list of MenuList items and totalPage,
 * each left null when its key is absent.
 */
package com.mivalia.foodapprestaurant.mvvm.models.listDishesModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListDishesResponse {

    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("errorMessage")
    @Expose
    var errorMessage: String? = null

    @SerializedName("list")
    @Expose
    var list: ArrayList<MenuList>? = null

    @SerializedName("totalPage")
    @Expose
    var totalPage: Int? = null

}
