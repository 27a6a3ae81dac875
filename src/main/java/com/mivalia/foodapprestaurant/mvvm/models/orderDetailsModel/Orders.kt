/*
 * Holds the details of one order as Gson builds them from a JSON response, with each property
 * filled from the key named in its @SerializedName. Every property is nullable and starts as null,
 * so a key absent from the JSON leaves null instead of failing the parse. @Expose only matters if
 * Gson is set to require it.
 */
package com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Orders {
    @SerializedName("orderId")
    @Expose
    var orderId: Int? = null
    @SerializedName("userId")
    @Expose
    var userId: Int? = null
    /**
     * The amount arrives as a string, so any arithmetic needs the caller to parse it first.
     */
    @SerializedName("netAmount")
    @Expose
    var netAmount: String? = null
    @SerializedName("userEmail")
    @Expose
    var userEmail: String? = null
    /**
     * Properties typed Any? take whatever Gson makes of the JSON value, such as a String, a Double
     * for a number, or a map for an object, so readers must check the type before casting.
     */
    @SerializedName("staffName")
    @Expose
    var staffName: Any? = null
    @SerializedName("userName")
    @Expose
    var userName: String? = null
    @SerializedName("orderReferenceId")
    @Expose
    var orderReferenceId: String? = null
    @SerializedName("paymentDetails")
    @Expose
    var paymentDetails: String? = null
    @SerializedName("confirmedTime")
    @Expose
    var confirmedTime: Any? = null
    @SerializedName("orderPlaceTime")
    @Expose
    var orderPlaceTime: String? = null
    /**
     * Gson fills this list with BillTotal objects built from the JSON array under this key.
     */
    @SerializedName("billTotals")
    @Expose
    var billTotals: ArrayList<BillTotal>? = null
    @SerializedName("pickedupTime")
    @Expose
    var pickedupTime: Any? = null
    @SerializedName("tripStatus")
    @Expose
    var tripStatus: Any? = null
    @SerializedName("rejectedTime")
    @Expose
    var rejectedTime: Any? = null
    @SerializedName("staffMobileNumber")
    @Expose
    var staffMobileNumber: Any? = null
    @SerializedName("deliveryAddress")
    @Expose
    var deliveryAddress: String? = null
    /**
     * The key string must match the JSON exactly as written; changing its spelling stops this
     * property from being filled.
     */
    @SerializedName("staffeEmail")
    @Expose
    var staffeEmail: Any? = null
    @SerializedName("deliveredTime")
    @Expose
    var deliveredTime: Any? = null
    @SerializedName("userMobileNumber")
    @Expose
    var userMobileNumber: String? = null
    @SerializedName("dishes")
    @Expose
    var dishes: ArrayList<Dish>? = null
    @SerializedName("deliveryAddressType")
    @Expose
    var deliveryAddressType: String? = null
    @SerializedName("orderStatus")
    @Expose
    var orderStatus: String? = null
    @SerializedName("acceptedTime")
    @Expose
    var acceptedTime: Any? = null
    @SerializedName("orderSuggestions")
    @Expose
    var orderSuggestions: String? = null

}
