/*
 * Wraps four POST calls for the dish menu, and publishes each result into its own LiveData field,
 * so callers observe outcomes instead of receiving return values. Every request method works the
 * same way. ApiCall.PostMethod runs the request, the success callback parses the JSON object into
 * a response model with Gson, and the error callback builds an empty model with error set to
 * "true" plus the message. Success and failure land in the same LiveData, so observers must check
 * the error field to tell them apart.
 */
package com.mivalia.foodapprestaurant.mvvm.repository

import androidx.lifecycle.MutableLiveData

import com.app.applibrary.volley.apicall.ApiCall
import com.app.applibrary.volley.apicall.InputForAPI
import com.google.gson.Gson
import com.mivalia.foodapprestaurant.mvvm.models.GeneralModelResponse
import com.mivalia.foodapprestaurant.mvvm.models.listDishesModel.ListDishesResponse

import org.json.JSONObject

class MenuListRepository {

    /**
     * Observers must attach to these exact instances, because reassigning a var would leave
     * existing observers on the old LiveData. Each field holds only the latest result and replays
     * it to any new observer.
     */
    var menuListResponse = MutableLiveData<ListDishesResponse>()
    var searchResponse = MutableLiveData<ListDishesResponse>()
    var generalModelResponse = MutableLiveData<GeneralModelResponse>()
    var editDishResponse = MutableLiveData<GeneralModelResponse>()

    fun menuListRequest(inputForAPI: InputForAPI) {

        val gSon = Gson()
        ApiCall.PostMethod(inputForAPI, object : ApiCall.ResponseHandler {
            override fun setDataResponse(jsonObject: JSONObject) {
                // Assigning value rather than calling postValue requires this callback to run on
                // the main thread.
                val list = gSon.fromJson(jsonObject.toString(), ListDishesResponse::class.java)
                menuListResponse.value = list
            }

            override fun setResponseError(error: String?) {
                // Error is the string "true", not a boolean, so observers must compare it as text.
                val generalModel = ListDishesResponse()
                generalModel.error = "true"
                generalModel.errorMessage = error
                menuListResponse.value = generalModel
            }
        })
    }

    fun searchRequest(inputForAPI: InputForAPI) {

        val gSon = Gson()
        ApiCall.PostMethod(inputForAPI, object : ApiCall.ResponseHandler {
            override fun setDataResponse(jsonObject: JSONObject) {
                val list = gSon.fromJson(jsonObject.toString(), ListDishesResponse::class.java)
                searchResponse.value = list
            }

            override fun setResponseError(error: String?) {
                val generalModel = ListDishesResponse()
                generalModel.error = "true"
                generalModel.errorMessage = error
                searchResponse.value = generalModel
            }
        })
    }

    /**
     * Toggling a dish and editing one both parse a GeneralModelResponse but write to separate
     * fields, so an observer of one never receives the other's result.
     */
    fun dishEnableDisableRequest(inputForAPI: InputForAPI) {
        val gSon = Gson()
        ApiCall.PostMethod(inputForAPI, object : ApiCall.ResponseHandler {
            override fun setDataResponse(jsonObject: JSONObject) {
                val generalModel = gSon.fromJson(jsonObject.toString(), GeneralModelResponse::class.java)
                generalModelResponse.value = generalModel
            }

            override fun setResponseError(error: String?) {
                val generalModel = GeneralModelResponse()
                generalModel.error = "true"
                generalModel.errorMessage = error
                generalModelResponse.value = generalModel
            }
        })
    }


    fun editDishesRequest(inputForAPI: InputForAPI) {

        val gSon = Gson()
        ApiCall.PostMethod(inputForAPI, object : ApiCall.ResponseHandler {
            override fun setDataResponse(jsonObject: JSONObject) {
                val editResult = gSon.fromJson(jsonObject.toString(), GeneralModelResponse::class.java)
                editDishResponse.value = editResult
            }

            override fun setResponseError(error: String?) {
                val generalModel = GeneralModelResponse()
                generalModel.error = "true"
                generalModel.errorMessage = error
                editDishResponse.value = generalModel
            }
        })
    }
    }
