/*
 * Fetches one order's details and sends mark-ready and status-update actions for the same order,
 * exposing each repository's LiveData for observers. The fetch goes through OrderDetailsRepository
 * and the two actions go through CommonRepository. init() must run before any request or response
 * getter, because both repositories are lateinit. All three request bodies share orderId, which
 * must be set first. Unlike CommonViewModel, the action values here are fixed. Each request checks
 * connectivity first; when offline it shows a toast and sends nothing.
 */
package com.mivalia.foodapprestaurant.mvvm.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.applibrary.utilities.getStringKt
import com.app.applibrary.utilities.isNetworkConnected
import com.app.applibrary.utilities.toast
import com.app.applibrary.volley.getHeader
import com.app.applibrary.volley.apicall.InputForAPI
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.utilities.ApiUrl
import com.mivalia.foodapprestaurant.mvvm.models.GeneralModelResponse
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.OrderDetailsResponse
import com.mivalia.foodapprestaurant.mvvm.repository.CommonRepository
import com.mivalia.foodapprestaurant.mvvm.repository.OrderDetailsRepository

import org.json.JSONException
import org.json.JSONObject

class OrderDetailsViewModel(var context: Context) : ViewModel() {

    /**
     * Public but assigned only in init(); reading it, or calling orderDetailsResponse(), before
     * init() throws UninitializedPropertyAccessException.
     */
    lateinit var orderDetailsRepository: OrderDetailsRepository
    private lateinit var commonRepository: CommonRepository

    var orderId = ""
    var number = ""

    fun init() {
        orderDetailsRepository = OrderDetailsRepository()
        commonRepository = CommonRepository()
    }

    fun orderDetailsResponse(): MutableLiveData<OrderDetailsResponse> {
        return orderDetailsRepository.orderResponse
    }

    fun markReadyResponse(): MutableLiveData<GeneralModelResponse> {
        return commonRepository.markReadyResponse
    }

    fun updateOrderStatusResponse(): MutableLiveData<GeneralModelResponse> {
        return commonRepository.updateOrderStatusResponse
    }

    /**
     * The body carries only orderId and is posted to ApiUrl.getOrders with headers from getHeader.
     */
    fun orderDetailsRequest() {
        if (isNetworkConnected(context)) {
            orderDetailsRepository.orderDetailsRequest(inputApiForOrderDetails())
        } else {
            context.getStringKt(R.string.no_internet_connection).toast(context)
        }
    }

    /**
     * JSONObject.put throws JSONException only for a null name or a non-finite number; the bodies
     * built here contain only strings.
     */
    @Throws(JSONException::class)
    fun markReadyRequest() {
        if (isNetworkConnected(context)) {
            commonRepository.markReadyRequest(inputApiForMarkReady())
        } else {
            context.getStringKt(R.string.no_internet_connection).toast(context)
        }
    }

    @Throws(JSONException::class)
    fun updateOrderStatusRequest() {
        if (isNetworkConnected(context)) {
            commonRepository.updateOrderStatusRequest(inputApiForUpdateOrder())
        } else {
            context.getStringKt(R.string.no_internet_connection).toast(context)
        }
    }

    /**
     * The body and headers are rebuilt on each call, so a changed orderId takes effect on the next
     * fetch.
     */
    private fun inputApiForOrderDetails(): InputForAPI {
        val jsonObject = JSONObject()
        jsonObject.put("orderId", orderId)
        val inputForAPI = InputForAPI(context)
        inputForAPI.headers = getHeader(context)
        inputForAPI.url = ApiUrl.getOrders
        inputForAPI.jsonObject = jsonObject
        return inputForAPI
    }

    @Throws(JSONException::class)
    private fun inputApiForMarkReady() : InputForAPI {
        val jsonObject = JSONObject()
        jsonObject.put("orderId", orderId)
        // Always "1" here, whereas CommonViewModel lets the caller pass the markReady value.
        jsonObject.put("markReady", "1")
        val inputForAPI = InputForAPI(context)
        inputForAPI.headers = getHeader(context)
        inputForAPI.url = ApiUrl.listCurrentOrders
        inputForAPI.jsonObject = jsonObject
        return inputForAPI
    }

    @Throws(JSONException::class)
    private fun inputApiForUpdateOrder(): InputForAPI {
        val jsonObject = JSONObject()
        jsonObject.put("orderId", orderId)
        // Always "1" here, whereas CommonViewModel.updateOrderStatusRequest takes the status from
        // its caller.
        jsonObject.put("orderStatus", "1")
        val inputForAPI = InputForAPI(context)
        inputForAPI.headers = getHeader(context)
        inputForAPI.url = ApiUrl.listCurrentOrders
        inputForAPI.jsonObject = jsonObject
        return inputForAPI
    }
}
