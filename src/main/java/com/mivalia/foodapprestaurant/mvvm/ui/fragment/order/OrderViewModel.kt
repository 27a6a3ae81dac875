/*
 * Builds page requests for the past orders endpoint and passes them to OrderDetailsRepository,
 * whose orderListResponse LiveData carries the replies. init must run before orderListResponse or
 * orderListRequest, since both use the lateinit repository.
 */
package com.mivalia.foodapprestaurant.mvvm.ui.fragment.order

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.applibrary.volley.apicall.InputForAPI
import com.app.applibrary.volley.getHeader
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.OrderListResponse
import com.mivalia.foodapprestaurant.mvvm.repository.OrderDetailsRepository
import com.mivalia.foodapprestaurant.utilities.ApiUrl

import org.json.JSONObject

class OrderViewModel(var context: Context) : ViewModel() {

    lateinit var orderDetailsRepository: OrderDetailsRepository

    fun init() {
        orderDetailsRepository = OrderDetailsRepository()
    }

    fun orderListResponse(): MutableLiveData<OrderListResponse> {
        return orderDetailsRepository.orderListResponse
    }

    fun orderListRequest(pageNumber: Int) {
        orderDetailsRepository.listPastOrdersRequest(inputApiForOrderList(pageNumber))
    }

    /**
     * The request body is the JSON object {"pageNumber": n}, sent with the headers that getHeader
     * builds from the stored context.
     */
    private fun inputApiForOrderList(pageNumber: Int): InputForAPI {
        val jsonObject = JSONObject()

        jsonObject.put("pageNumber", pageNumber)

        val apiInput = InputForAPI(context)
        apiInput.headers = getHeader(context)
        apiInput.url = ApiUrl.listPastOrders
        apiInput.jsonObject = jsonObject

        return apiInput
    }


}
