/*
 * Maps one customisation chosen for a dish, filled by Gson from the customisationItems array.
 */
package com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomisationItem {
    @SerializedName("displayPrice")
    @Expose
    var displayPrice: String? = null

    @SerializedName("elementId")
    @Expose
    var elementId: Int? = null

    @SerializedName("elementName")
    @Expose
    var elementName: String? = null

    /**
     * Price and quantity both arrive as strings, so any totals need parsing first.
     */
    @SerializedName("price")
    @Expose
    var price: String? = null

    @SerializedName("quantity")
    @Expose
    var quantity: String? = null
}
