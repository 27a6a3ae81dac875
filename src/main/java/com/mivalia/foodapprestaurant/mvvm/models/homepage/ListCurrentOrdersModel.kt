/*
 * Gson model of a paged order list response, holding error fields, totalPage and a list of
 * ListPreviousOrder entries. Each field stays null when its key is missing from the JSON.
 */
package com.mivalia.foodapprestaurant.mvvm.models.homepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ListCurrentOrdersModel {
    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("errorMessage")
    @Expose
    var errorMessage: String? = null

    @SerializedName("totalPage")
    @Expose
    var totalPage: Int? = null

    @SerializedName("listPreviousOrders")
    @Expose
    var listPreviousOrders: ArrayList<ListPreviousOrder>? = null
}
