/*
 * Builds each backend endpoint URL by appending a path segment to a base URL.
 */
package com.mivalia.foodapprestaurant.utilities

object ApiUrl {

    // The system property "backend.url" points the app at another backend
    private val baseURL get() = System.getProperty("backend.url") ?: "https://203.0.113.10/gojek-backend-laravel/public/restaurant/"
    /**
     * Every property is a getter, so the base URL, and the backend.url system property behind it,
     * are read on each access; setting the property later changes every URL returned after that.
     * The base ends with a slash, so names are appended directly.
     */
    val loginRestaurantAdmin get() = baseURL+"loginRestaurantAdmin"
    val homePage get() = baseURL+"homePage"
    val newOrders get() = baseURL+"newOrders"
    val getOutletProfile get() = baseURL+"getOutletProfile"
    val listCurrentOrders get() = baseURL+"listCurrentOrders"
    val updateOrderStatus get() = baseURL+"updateOrderStatus"
    val listDishes get() = baseURL+"listDishes"
    val dishesEnableDisable get() = baseURL+"dishesEnableDisable"
    val dishSearch get() = baseURL+"dishSearch"
    val listPastOrders get() = baseURL+"listPastOrders"
    val getOrders get() = baseURL+"getOrders"
    val editDishes get() = baseURL+"editDishes"
    val markReady get() = baseURL+"markReady"
    val changePassword get() = baseURL+"changePassword"
    val logout get() = baseURL+"logout"
    val fileUpload get() = baseURL+"fileUpload"

}
