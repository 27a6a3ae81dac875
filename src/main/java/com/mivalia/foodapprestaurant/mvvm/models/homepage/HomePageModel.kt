/*
 * Gson model of the home page response, holding error fields, three revenue summaries and the
 * restaurant's name and address. Every field is nullable and defaults to null, so a key absent
 * from the JSON leaves its field null.
 */
package com.mivalia.foodapprestaurant.mvvm.models.homepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HomePageModel {
    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("errorMessage")
    @Expose
    var errorMessage: String? = null
    @SerializedName("todayRevenue")
    @Expose
    var todayRevenue: TodayRevenue? = null

    @SerializedName("yesterdayRevenue")
    @Expose
    var yesterdayRevenue: YesterdayRevenue? = null

    @SerializedName("weekSoFar")
    @Expose
    var weekSoFar: WeekSoFar? = null

    @SerializedName("restaurantAddress")
    @Expose
    var restaurantAddress: String? = null

    @SerializedName("restaurantName")
    @Expose
    var restaurantName: String? = null
}
