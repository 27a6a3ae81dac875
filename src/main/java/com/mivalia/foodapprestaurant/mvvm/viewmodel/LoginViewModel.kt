/*
 * Validates the entered email and password and, when both pass and the device is online, sends a
 * login request through LoginRepository; loginResponse() exposes the result. The email and
 * password are LiveData fields that validation trims in place. The first failure reason goes to
 * errorMessage rather than a toast. init() must run first to create the repository.
 */
package com.mivalia.foodapprestaurant.mvvm.viewmodel

import android.content.Context
import android.util.Patterns

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.applibrary.utilities.default
import com.app.applibrary.utilities.getStringKt
import com.app.applibrary.utilities.isNetworkConnected
import com.app.applibrary.volley.apicall.InputForAPI
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.utilities.ApiUrl
import com.mivalia.foodapprestaurant.mvvm.models.loginResponsemodel.LoginResponse
import com.mivalia.foodapprestaurant.mvvm.repository.LoginRepository
import com.mivalia.foodapprestaurant.utilities.AppSharedPreference

import org.json.JSONObject

class LoginViewModel(var context: Context) : ViewModel() {

    /**
     * Set by validation and by the offline check; this class overwrites it but never resets it to
     * empty, so a stale message stays until the next failure.
     */
    var errorMessage = MutableLiveData<String>().default("")

    lateinit var loginRepository: LoginRepository

    var emailId = MutableLiveData<String>().default("")
    var password = MutableLiveData<String>().default("")

    fun init() {
        loginRepository = LoginRepository()
    }

    private fun isEmailValidation(): Boolean {
        emailId.value = emailId.value!!.trim()
        return when {
            emailId.value.isNullOrBlank() ||
                    emailId.value!!.trim().isEmpty() -> {
                errorMessage.value = context.getStringKt(R.string.emailId_empty)
                false
            }

            // matches() requires the whole string to fit the Android EMAIL_ADDRESS pattern, not
            // just a part of it.
            !emailId.value!!.matches(Patterns.EMAIL_ADDRESS.toRegex()) -> {
                errorMessage.value = context.getStringKt(R.string.emailId_invalid)
                false
            }

            else -> {
                true
            }
        }
    }

    private fun isPasswordValidation(): Boolean {
        // Trimming happens before both the length check and the request, so surrounding spaces are
        // neither counted nor sent.
        password.value = password.value!!.trim()
        return when {
            password.value.isNullOrBlank() ||
                    password.value!!.isEmpty() -> {
                errorMessage.value = context.getStringKt(R.string.password_empty)
                false
            }

            // Length is counted after trimming: "  abc12 " trims to 5 characters and fails, while
            // "abc123" passes.
            password.value!!.length < 6 -> {
                errorMessage.value = context.getStringKt(R.string.password_invalid)
                false
            }

            else -> {
                true
            }
        }
    }

    fun loginResponse(): MutableLiveData<LoginResponse> {
        return loginRepository.loginResponse
    }

    fun loginRequest() {
        if (isNetworkConnected(context)) {
            // The && short-circuits, so the password is validated and trimmed only after the email
            // passes, and errorMessage shows only the email's error in that case.
            if (isEmailValidation() && isPasswordValidation()) {
                loginRepository.loginRequest(inputApiForLogin())
            }
        } else {
            errorMessage.value = context.getStringKt(R.string.no_internet_connection)
        }
    }

    private fun inputApiForLogin(): InputForAPI {
        val inputForAPI = InputForAPI(context)
        inputForAPI.url = ApiUrl.loginRestaurantAdmin
        val jsonObject = JSONObject()
        jsonObject.put("email", emailId.value)
        jsonObject.put("password", password.value)
        // The device token is read from shared preferences each time the body is built; the os
        // field is always "android".
        jsonObject.put("deviceToken", AppSharedPreference.deviceTokenPref)
        jsonObject.put("os", "android")
        inputForAPI.jsonObject = jsonObject
        return inputForAPI
    }
}
