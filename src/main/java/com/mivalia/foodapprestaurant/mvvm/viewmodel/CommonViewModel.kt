/*
 * Sends two actions for a single order through a CommonRepository: marking it ready and updating
 * its status. It also exposes the repository's LiveData so callers can observe the results. init()
 * must run before any other method, because the repository is created only there. orderId must be
 * set before a request, since each request body reads it at build time. Each request checks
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
import com.mivalia.foodapprestaurant.mvvm.repository.CommonRepository

import org.json.JSONObject

class CommonViewModel(var context: Context) : ViewModel() {
    /**
     * Calling any method before init() throws UninitializedPropertyAccessException, because this
     * lateinit field is still unset.
     */
    private lateinit var commonRepository: CommonRepository

    /**
     * Copied into every request body when that body is built, so an order set after a request does
     * not change that request; an empty value is sent as an empty string.
     */
    var orderId = ""

    fun init() {
        commonRepository = CommonRepository()
    }

    /**
     * Returns the repository's own LiveData, so an observer attached here receives whatever the
     * repository posts for markReadyRequest.
     */
    fun markReadyResponse(): MutableLiveData<GeneralModelResponse> {
        return commonRepository.markReadyResponse
    }

    fun updateOrderStatusResponse(): MutableLiveData<GeneralModelResponse> {
        return commonRepository.updateOrderStatusResponse
    }

    /**
     * The value goes unchanged into the markReady field, so the caller decides what is sent.
     */
    fun markReadyRequest(value: String) {
        if (isNetworkConnected(context)) {
            commonRepository.markReadyRequest(inputApiForMarkReady(value))
        } else {
            context.getStringKt(R.string.no_internet_connection).toast(context)
        }
    }

    fun updateOrderStatusRequest(orderStatus: String) {
        if (isNetworkConnected(context)) {
            commonRepository.updateOrderStatusRequest(inputApiForUpdateOrder(orderStatus))
        } else {
            context.getStringKt(R.string.no_internet_connection).toast(context)
        }
    }

    /**
     * A fresh InputForAPI is built on every call, so the orderId and the getHeader values are
     * taken at request time rather than cached.
     */
    private fun inputApiForMarkReady(value: String) : InputForAPI {
        val jsonObject = JSONObject()
        jsonObject.put("orderId", orderId)
        jsonObject.put("markReady", value)
        val inputForAPI = InputForAPI(context)
        inputForAPI.headers = getHeader(context)
        inputForAPI.url = ApiUrl.markReady
        inputForAPI.jsonObject = jsonObject
        return inputForAPI
    }

    private fun inputApiForUpdateOrder(orderStatus: String): InputForAPI {
        val jsonObject = JSONObject()
        jsonObject.put("orderId", orderId)
        jsonObject.put("orderStatus", orderStatus)
        val inputForAPI = InputForAPI(context)
        inputForAPI.headers = getHeader(context)
        inputForAPI.url = ApiUrl.updateOrderStatus
        inputForAPI.jsonObject = jsonObject
        return inputForAPI
    }
}
