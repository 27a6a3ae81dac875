/*
 * Validates the old and new password from a reset-password form and, when both pass, sends a
 * change-password request through LoginRepository. The view binds oldPassword and newPassword,
 * sets emailId, and must call init first, because loginRepository is lateinit.
 * resetPasswordApiRequest checks connectivity, runs the three validators in order and then builds
 * the request. Failures surface only through errorMessage, and the server reply arrives on the
 * LiveData returned by resetPwdResponse.
 */
package com.mivalia.foodapprestaurant.mvvm.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.applibrary.utilities.default
import com.app.applibrary.utilities.getStringKt
import com.app.applibrary.utilities.isNetworkConnected
import com.app.applibrary.volley.header
import com.app.applibrary.volley.apicall.InputForAPI
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.mvvm.models.ResetPasswordModel
import com.mivalia.foodapprestaurant.mvvm.repository.LoginRepository
import com.mivalia.foodapprestaurant.utilities.ApiUrl
import com.mivalia.foodapprestaurant.utilities.AppConstant

import org.json.JSONObject

class ResetPasswordViewModel(var context: Context) : ViewModel() {

    /**
     * Created only in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var loginRepository: LoginRepository

    var errorMessage = MutableLiveData<String>().default("")
    var oldPassword = MutableLiveData<String>().default("")
    var newPassword = MutableLiveData<String>().default("")
    /**
     * Sent unchanged as the email parameter, so it must be set before resetPasswordApiRequest.
     */
    var emailId= ""

    fun init() {
        loginRepository = LoginRepository()
    }

    //check if old pwd field is empty or not...
    private fun isOldPwdValidation(): Boolean {
        // Writing the trimmed text back updates the bound field, so later checks and the request
        // use it; a null value makes !! throw.
        oldPassword.value = oldPassword.value!!.trim()
        when {
            oldPassword.value.isNullOrBlank() -> {
                errorMessage.value = context.getStringKt(R.string.oldPassword_empty)
                return false
            }
            oldPassword.value!!.trim().length > 0 -> {
                return when {
                    // Length is counted after trimming: "  abc  " becomes "abc", which has 3
                    // characters, fewer than 6, so the invalid message is set.
                    oldPassword.value!!.length < 6 -> {
                        errorMessage.value = context.getStringKt(R.string.oldPassword_invalid)
                        false
                    }
                    else -> {
                        true
                    }
                }
            }
            else -> {
                errorMessage.value = context.getStringKt(R.string.oldPassword_empty)
                return false
            }
        }
    }

    //check if new pwd field is empty or not...
    private fun isNewPasswordValidation(): Boolean {
        newPassword.value = newPassword.value!!.trim()
        when {
            newPassword.value.isNullOrBlank() -> {
                errorMessage.value = context.getStringKt(R.string.newPassword_empty)
                return false
            }
            newPassword.value!!.trim().length > 0 -> {
                return when {
                    newPassword.value!!.length < 6 -> {
                        errorMessage.value = context.getStringKt(R.string.newPassword_invalid)
                        false
                    }
                    else -> {
                        true
                    }
                }
            }
            else -> {
                errorMessage.value = context.getStringKt(R.string.newPassword_empty)
                return false
            }
        }
    }

    /** Validation for same password */
    private fun isSamePwdValidation(): Boolean {

        oldPassword.value = oldPassword.value!!.trim()
        newPassword.value = newPassword.value!!.trim()

        // Compared after trimming, so "secret1 " and "secret1" count as the same password.
        if (oldPassword.value == newPassword.value) {
            errorMessage.value = context.getStringKt(R.string.isPwdSame)
            return false
        }
        return true
    }

    //mutable live data for reset pwd data
    fun resetPwdResponse(): MutableLiveData<ResetPasswordModel> {
        // Returns the repository's own LiveData, so observers see whatever the repository posts
        // for later requests.
        return loginRepository.resetPwdResponse
    }

    //api call for reset pwd from repository
    fun resetPasswordApiRequest() {
        if (isNetworkConnected(context)) {
            // && stops at the first failing check, so errorMessage holds only that check's message
            // and no request is sent.
            if (isOldPwdValidation() && isNewPasswordValidation() && isSamePwdValidation()) {
                loginRepository.resetPasswordRequest(inputApiForLogin())
            }
        } else {
            errorMessage.value = context.getStringKt(R.string.no_internet_connection)
        }
    }


    /** Api input values to hit api... */
    private fun inputApiForLogin(): InputForAPI {
        val inputAPI = InputForAPI(context)
        inputAPI.context = context
        inputAPI.headers = context.header
        inputAPI.url = ApiUrl.changePassword
        val params = JSONObject()
        // Keys come from AppConstant; the password values are the trimmed ones left by the
        // validators.
        params.put(AppConstant.email, emailId)
        params.put(AppConstant.oldPassword, oldPassword.value)
        params.put(AppConstant.password, newPassword.value)
        inputAPI.jsonObject = params
        return inputAPI
    }
}
