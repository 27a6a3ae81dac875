/*
 * Sends profile and logout requests through ApiCall and publishes each result on its own
 * MutableLiveData for observers. On success the JSON body is parsed by Gson into the response
 * model; on failure a fresh model is built with error set to "true" and errorMessage holding the
 * error text, so observers check error on one type for both outcomes. Each call overwrites the
 * previous value, so an observer sees only the latest result.
 */
package com.mivalia.foodapprestaurant.mvvm.repository

import androidx.lifecycle.MutableLiveData

import com.app.applibrary.volley.apicall.ApiCall
import com.app.applibrary.volley.apicall.ApiCall.ResponseHandler
import com.app.applibrary.volley.apicall.InputForAPI
import com.google.gson.Gson
import com.mivalia.foodapprestaurant.mvvm.models.GeneralModelResponse
import com.mivalia.foodapprestaurant.mvvm.models.profile_model.ProfileResponse

import org.json.JSONObject

class AccountRepository {
    var profileResponse = MutableLiveData<ProfileResponse>()
    var logoutResponse = MutableLiveData<GeneralModelResponse>()

    fun profileRequest(inputForAPI : InputForAPI){
        val gSon = Gson()
        // The profile request is sent as a POST, while logoutRequest below sends a GET.
        ApiCall.PostMethod(inputForAPI,object : ResponseHandler{
            override fun setDataResponse(response: JSONObject) {
                val profile = gSon.fromJson(response.toString(), ProfileResponse::class.java)
                // Assigning value rather than using postValue requires this callback to run on the
                // main thread.
                profileResponse.value = profile

            }

            override fun setResponseError(error: String?) {
                // Only error and errorMessage are set here; the other fields keep their defaults.
                val generalModelResponse = ProfileResponse()
                generalModelResponse.error = "true"
                generalModelResponse.errorMessage = error
                profileResponse.value = generalModelResponse
            }
        })

    }



    fun logoutRequest(inputForAPI : InputForAPI){
        val gSon = Gson()
        ApiCall.GetMethod(inputForAPI,object : ResponseHandler{
            override fun setDataResponse(response: JSONObject) {
                val logout = gSon.fromJson(response.toString(), GeneralModelResponse::class.java)
                logoutResponse.value = logout

            }

            override fun setResponseError(error: String?) {
                val generalModelResponse = GeneralModelResponse()
                generalModelResponse.error = "true"
                generalModelResponse.errorMessage = error
                logoutResponse.value = generalModelResponse
            }
        })

    }



}
