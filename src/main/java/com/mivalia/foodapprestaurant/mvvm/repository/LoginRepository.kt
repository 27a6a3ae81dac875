/*
 * Handles login and password reset through ApiCall POST requests and publishes each result on its
 * own MutableLiveData. A successful login stores the access token through AppSettings and, when
 * newPassword is 0, sets AppSharedPreference.loggedInPref to 1; a successful reset also sets that
 * flag to 1. These side effects happen before the LiveData is updated, so an observer reacting to
 * success finds the token and flag already stored. On failure an empty model with error "true" and
 * the error text is published instead.
 */
package com.mivalia.foodapprestaurant.mvvm.repository

import androidx.lifecycle.MutableLiveData

import com.app.applibrary.utilities.preference.AppSettings
import com.app.applibrary.volley.apicall.ApiCall
import com.app.applibrary.volley.apicall.ApiCall.ResponseHandler
import com.app.applibrary.volley.apicall.InputForAPI
import com.google.gson.Gson
import com.mivalia.foodapprestaurant.mvvm.models.ResetPasswordModel
import com.mivalia.foodapprestaurant.mvvm.models.loginResponsemodel.LoginResponse
import com.mivalia.foodapprestaurant.utilities.AppSharedPreference

import org.json.JSONObject

class LoginRepository {
    var loginResponse = MutableLiveData<LoginResponse>()
    var resetPwdResponse = MutableLiveData<ResetPasswordModel>()



    fun loginRequest(inputForAPI : InputForAPI){
        val gSon = Gson()
        ApiCall.PostMethod(inputForAPI,object : ResponseHandler{
            override fun setDataResponse(response: JSONObject) {
                val loginResponse = gSon.fromJson(response.toString(), LoginResponse::class.java)
                // The server's error field is a string, so success is the exact text "false"; any
                // other value skips the stored token and flag.
                if (loginResponse.error == "false"){
                    // A successful response must carry accessToken, since the non-null assertion
                    // throws if it is missing.
                    AppSettings(inputForAPI.context).setAccessToken(loginResponse.accessToken!!)// To set Preference
                    // Only newPassword equal to 0 marks the user as logged in; for example, 1 or
                    // null leaves the flag as it was.
                    if(loginResponse.newPassword != null && loginResponse.newPassword == 0) {
                        AppSharedPreference.loggedInPref = 1//To set logged in or not to avoid login screen
                    }
                }
                loginResponse.let {
                    // The local val shadows the LiveData property of the same name, so the outer
                    // instance is named to reach the LiveData.
                    this@LoginRepository.loginResponse.value = loginResponse

                }

            }

            override fun setResponseError(error: String?) {
                // This fallback never touches the stored token or flag, so earlier stored values
                // stay as they were.
                val generalModelResponse = LoginResponse()
                generalModelResponse.error = "true"
                generalModelResponse.errorMessage = error
                this@LoginRepository.loginResponse.value = generalModelResponse
            }
        })

    }

    fun resetPasswordRequest(inputForAPI : InputForAPI){
        val gSon = Gson()
        ApiCall.PostMethod(inputForAPI,object : ResponseHandler{
            override fun setDataResponse(response: JSONObject) {
                val resetResponse = gSon.fromJson(response.toString(), ResetPasswordModel::class.java)
                // Unlike login, a successful reset sets the flag with no newPassword check and
                // stores no token.
                if (resetResponse.error == "false" ){
                    AppSharedPreference.loggedInPref = 1//To set logged in or not to avoid login screen

                }
                resetResponse.let {
                    // The response is published for both success and server-reported errors, after
                    // the flag has been set.
                    resetPwdResponse.value = resetResponse

                }

            }

            override fun setResponseError(error: String?) {
                val generalModelResponse = ResetPasswordModel()
                generalModelResponse.error = "true"
                generalModelResponse.errorMessage = error
                resetPwdResponse.value = generalModelResponse
            }
        })
    }


}
