package com.mivalia.foodapprestaurant.utilities

object ApiUrl {

    private const val baseURL = "http://203.0.113.10/gojek-backend-laravel/public/restaurant/"
    const val loginRestaurantAdmin = baseURL+"loginRestaurantAdmin"
    const val homePage = baseURL+"homePage"
    const val newOrders = baseURL+"newOrders"
    const val getOutletProfile = baseURL+"getOutletProfile"
    const val listCurrentOrders = baseURL+"listCurrentOrders"
    const val updateOrderStatus = baseURL+"updateOrderStatus"
    const val listDishes = baseURL+"listDishes"
    const val dishesEnableDisable = baseURL+"dishesEnableDisable"
    const val dishSearch = baseURL+"dishSearch"
    const val listPastOrders = baseURL+"listPastOrders"
    const val getOrders = baseURL+"getOrders"
    const val editDishes = baseURL+"editDishes"
    const val markReady = baseURL+"markReady"
    const val changePassword = baseURL+"changePassword"
    const val logout = baseURL+"logout"
    const val fileUpload = baseURL+"fileUpload"

}
