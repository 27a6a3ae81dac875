/*
 * Fetches a list of past orders and a single order's details by POST, and publishes each outcome
 * into its own LiveData field for observers. Success callbacks parse the JSON object with Gson
 * into the matching response model. Error callbacks create an empty model with error set to "true"
 * and the message, so failures reach observers through the same field and must be checked for
 * first.
 */
package com.mivalia.foodapprestaurant.mvvm.repository

import androidx.lifecycle.MutableLiveData

import com.app.applibrary.volley.apicall.ApiCall
import com.app.applibrary.volley.apicall.InputForAPI
import com.google.gson.Gson
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.OrderDetailsResponse
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.OrderListResponse

import org.json.JSONObject

class OrderDetailsRepository {

    /**
     * Both fields keep only the most recent result, so when two requests of the same kind overlap,
     * whichever response arrives last wins.
     */
    var orderResponse=MutableLiveData<OrderDetailsResponse>()
    var orderListResponse=MutableLiveData<OrderListResponse>()

    fun listPastOrdersRequest(inputForAPI: InputForAPI) {
        val gSon = Gson()
        ApiCall.PostMethod(inputForAPI, object : ApiCall.ResponseHandler{
            override fun setDataResponse(jsonObject: JSONObject) {
                val list = gSon.fromJson(jsonObject.toString(), OrderListResponse::class.java)
                orderListResponse.value = list
            }

            override fun setResponseError(error: String?) {
                val generalModel = OrderListResponse()
                generalModel.error = "true"
                generalModel.errorMessage = error
                orderListResponse.value = generalModel
            }
        })
    }

    fun orderDetailsRequest(inputForAPI: InputForAPI) {
        val gSon = Gson()
        ApiCall.PostMethod(inputForAPI, object : ApiCall.ResponseHandler{
            override fun setDataResponse(jsonObject: JSONObject) {
                val orderDetails = gSon.fromJson(jsonObject.toString(), OrderDetailsResponse::class.java)
                orderResponse.value = orderDetails
            }

            override fun setResponseError(error: String?) {
                val generalModel = OrderDetailsResponse()
                generalModel.error = "true"
                generalModel.errorMessage = error
                orderResponse.value = generalModel
            }
        })

    }
}
