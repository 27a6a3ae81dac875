/*
 * Sends order-status, mark-ready and image-upload requests through ApiCall, with each outcome
 * delivered on its own MutableLiveData. The success callback turns the JSON body into the response
 * model with Gson; the error callback builds an empty model whose error is "true" and whose
 * errorMessage is the reported text. Observers therefore receive one object type per request and
 * tell success from failure by its error field. The two order requests share GeneralModelResponse
 * but publish to separate LiveData, so an observer of one never sees the other's result.
 */
package com.mivalia.foodapprestaurant.mvvm.repository

import androidx.lifecycle.MutableLiveData

import com.app.applibrary.volley.apicall.ApiCall
import com.app.applibrary.volley.apicall.ApiCall.ResponseHandler
import com.app.applibrary.volley.apicall.InputForAPI
import com.google.gson.Gson
import com.mivalia.foodapprestaurant.mvvm.models.GeneralModelResponse
import com.mivalia.foodapprestaurant.mvvm.models.ImageUploadResponse

import org.json.JSONObject

class CommonRepository {
    var imageUploadResponse = MutableLiveData<ImageUploadResponse>()
    var updateOrderStatusResponse = MutableLiveData<GeneralModelResponse>()
    var markReadyResponse = MutableLiveData<GeneralModelResponse>()



    /**
     * Both order requests go out as POST, with the body and URL coming from the given InputForAPI.
     */
    fun updateOrderStatusRequest(inputForAPI : InputForAPI){
        val gSon = Gson()
        ApiCall.PostMethod(inputForAPI, object : ResponseHandler {
            override fun setDataResponse(response: JSONObject) {
                val generalModelResponse = gSon.fromJson(response.toString(), GeneralModelResponse::class.java)
                updateOrderStatusResponse.value = generalModelResponse

            }

            override fun setResponseError(error: String?) {
                val generalModelResponse = GeneralModelResponse()
                generalModelResponse.error = "true"
                generalModelResponse.errorMessage = error
                // Setting value directly means this callback must run on the main thread, as
                // LiveData requires.
                updateOrderStatusResponse.value = generalModelResponse
            }
        })

    }

    fun markReadyRequest(inputForAPI : InputForAPI){
        val gSon = Gson()
        ApiCall.PostMethod(inputForAPI, object : ResponseHandler {
            override fun setDataResponse(response: JSONObject) {
                val generalModelResponse = gSon.fromJson(response.toString(), GeneralModelResponse::class.java)
                markReadyResponse.value = generalModelResponse

            }

            override fun setResponseError(error: String?) {
                val generalModelResponse = GeneralModelResponse()
                generalModelResponse.error = "true"
                generalModelResponse.errorMessage = error
                markReadyResponse.value = generalModelResponse
            }
        })

    }

    fun uploadImage(inputForAPI: InputForAPI){
        // The upload goes through ApiCall.uploadImage rather than PostMethod, and creates its Gson
        // inside the callback instead of before the call.
        ApiCall.uploadImage(inputForAPI,object : ResponseHandler {
            override fun setDataResponse(response: JSONObject) {
                val generalModelResponse = Gson().fromJson(response.toString(), ImageUploadResponse::class.java)
                imageUploadResponse.value = generalModelResponse

            }

            override fun setResponseError(error: String?) {
                val generalModelResponse = ImageUploadResponse()
                generalModelResponse.error = "true"
                generalModelResponse.errorMessage = error
                imageUploadResponse.value = generalModelResponse
            }
        })
    }

}
