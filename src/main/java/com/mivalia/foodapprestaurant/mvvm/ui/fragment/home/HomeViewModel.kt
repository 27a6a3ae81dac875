/*
 * Builds the API requests for the restaurant home screen and exposes the LiveData that their
 * responses land in. A caller must run init first, which creates the HomePageRepository. Each
 * request method then checks connectivity, builds an InputForAPI with headers, a URL and, where
 * needed, a JSON body, and passes it to the repository. Results are read through the three
 * response getters, which return the repository's LiveData rather than holding their own.
 */
package com.mivalia.foodapprestaurant.mvvm.ui.fragment.home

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
import com.mivalia.foodapprestaurant.mvvm.models.homepage.HomePageModel
import com.mivalia.foodapprestaurant.mvvm.models.homepage.ListCurrentOrdersModel
import com.mivalia.foodapprestaurant.mvvm.models.homepage.ListPreviousOrder
import com.mivalia.foodapprestaurant.mvvm.models.homepage.newOrders.NewOrderModel
import com.mivalia.foodapprestaurant.mvvm.repository.HomePageRepository

import org.json.JSONObject

class HomeViewModel(var context: Context) : ViewModel() {
    /**
     * This is lateinit, so calling any request or response method before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var homePageRepository: HomePageRepository
    lateinit var markReadyOrder: ListPreviousOrder

    fun init() {
        homePageRepository = HomePageRepository()
    }

    fun homeResponse(): MutableLiveData<HomePageModel> {
        return homePageRepository.homePageResponse
    }

    fun listCurrentOrderResponse(): MutableLiveData<ListCurrentOrdersModel> {
        return homePageRepository.listCurrentOrderResponse
    }

    fun newOrderResponse(): MutableLiveData<NewOrderModel> {
        return homePageRepository.newOrderResponse
    }

    /**
     * When offline, no request is made and only a toast is shown, so the response LiveData is left
     * untouched.
     */
    fun homePageRequest() {
        if (isNetworkConnected(context)) {
            homePageRepository.homePageRequest(inputApiForHomePage())
        } else {
            context.getStringKt(R.string.no_internet_connection).toast(context)
        }
    }

    fun listCurrentOrdersRequest(pageNumber: String) {
        if (isNetworkConnected(context)) {
            homePageRepository.listCurrentOrdersRequest(inputApiForOrderList(pageNumber))
        } else {
            context.getStringKt(R.string.no_internet_connection).toast(context)
        }
    }

    fun newOrdersRequest() {
        if (isNetworkConnected(context)) {
            homePageRepository.newOrdersRequest(inputNewOrders())
        } else {
            context.getStringKt(R.string.no_internet_connection).toast(context)
        }
    }

    private fun inputApiForHomePage(): InputForAPI {
        // The home page call carries only headers and a URL, with no JSON body.
        val inputForAPI = InputForAPI(context)
        inputForAPI.headers = getHeader(context)
        inputForAPI.url = ApiUrl.homePage
        return inputForAPI
    }

    /**
     * pageNumber is stored as a JSON string, so page 2 is sent as "2", not as a number.
     */
    private fun inputApiForOrderList(pageNumber: String): InputForAPI {
        val jsonObject = JSONObject()
        jsonObject.put("pageNumber", pageNumber)
        val inputForAPI = InputForAPI(context)
        inputForAPI.headers = getHeader(context)
        inputForAPI.url = ApiUrl.listCurrentOrders
        inputForAPI.jsonObject = jsonObject
        return inputForAPI
    }

    /**
     * This always asks for the first page, as the string "1", and callers cannot choose another
     * page.
     */
    private fun inputNewOrders(): InputForAPI {
        val jsonObject = JSONObject()
        jsonObject.put("pageNumber", "1")
        val inputForAPI = InputForAPI(context)
        inputForAPI.headers = getHeader(context)
        inputForAPI.url = ApiUrl.newOrders
        inputForAPI.jsonObject = jsonObject
        return inputForAPI
    }
}
