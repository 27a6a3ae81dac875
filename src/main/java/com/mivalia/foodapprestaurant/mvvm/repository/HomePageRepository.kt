/*
 * Loads home-page data, the current order list and new orders through ApiCall, each result going
 * to its own MutableLiveData. For every request the success path parses the JSON body with Gson
 * into that request's model, and the error path creates an empty model with error "true" and
 * errorMessage set to the error text. Observers thus get a single model type per request and read
 * error to decide how to show it. The home-page call is a GET and the two order-list calls are
 * POSTs. A new call replaces the earlier value rather than merging lists.
 */
package com.mivalia.foodapprestaurant.mvvm.repository

import androidx.lifecycle.MutableLiveData

import com.app.applibrary.volley.apicall.ApiCall
import com.app.applibrary.volley.apicall.ApiCall.ResponseHandler
import com.app.applibrary.volley.apicall.InputForAPI
import com.google.gson.Gson
import com.mivalia.foodapprestaurant.mvvm.models.homepage.HomePageModel
import com.mivalia.foodapprestaurant.mvvm.models.homepage.ListCurrentOrdersModel
import com.mivalia.foodapprestaurant.mvvm.models.homepage.newOrders.NewOrderModel

import org.json.JSONObject

class HomePageRepository {

    /**
     * Holds the last home-page result, whether parsed or built by the error handler.
     */
    var homePageResponse = MutableLiveData<HomePageModel>()

    var listCurrentOrderResponse  = MutableLiveData<ListCurrentOrdersModel>()
    var newOrderResponse  = MutableLiveData<NewOrderModel>()

    fun homePageRequest(inputForAPI : InputForAPI){
        val gSon = Gson()
        ApiCall.GetMethod(inputForAPI, object : ResponseHandler {
            override fun setDataResponse(response: JSONObject) {
                val generalModelResponse = gSon.fromJson(response.toString(), HomePageModel::class.java)
                // LiveData.setValue must run on the main thread, so this callback has to be
                // delivered there.
                homePageResponse.value = generalModelResponse

            }

            override fun setResponseError(error: String?) {
                // Besides error and errorMessage, the fallback model keeps all its default field
                // values.
                val generalModelResponse = HomePageModel()
                generalModelResponse.error = "true"
                generalModelResponse.errorMessage = error
                homePageResponse.value = generalModelResponse
            }
        })

    }


    fun listCurrentOrdersRequest(inputForAPI : InputForAPI){
        val gSon = Gson()
        ApiCall.PostMethod(inputForAPI, object : ResponseHandler {
            override fun setDataResponse(response: JSONObject) {
                // The whole response, including any order list, is rebuilt from scratch, so a
                // later call fully replaces what observers saw before.
                val generalModelResponse = gSon.fromJson(response.toString(), ListCurrentOrdersModel::class.java)
                listCurrentOrderResponse.value = generalModelResponse

            }

            override fun setResponseError(error: String?) {
                val generalModelResponse = ListCurrentOrdersModel()
                generalModelResponse.error = "true"
                generalModelResponse.errorMessage = error
                listCurrentOrderResponse.value = generalModelResponse
            }
        })

    }


    /**
     * New orders use their own model and LiveData, separate from the current-order list above.
     */
    fun newOrdersRequest(inputForAPI : InputForAPI){
        val gSon = Gson()
        ApiCall.PostMethod(inputForAPI, object : ResponseHandler {
            override fun setDataResponse(response: JSONObject) {
                val generalModelResponse = gSon.fromJson(response.toString(), NewOrderModel::class.java)
                newOrderResponse.value = generalModelResponse

            }

            override fun setResponseError(error: String?) {
                val generalModelResponse = NewOrderModel()
                generalModelResponse.error = "true"
                generalModelResponse.errorMessage = error
                newOrderResponse.value = generalModelResponse
            }
        })

    }






}
