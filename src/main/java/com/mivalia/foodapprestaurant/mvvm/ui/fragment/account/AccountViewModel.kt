/*
 * Builds the profile and logout requests for an outlet and passes them to AccountRepository. It
 * exposes that repository's LiveData, so the fragment observes the same objects the requests fill.
 * init must be called first, because every other method reads the lateinit repository.
 */
package com.mivalia.foodapprestaurant.mvvm.ui.fragment.account

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.applibrary.volley.apicall.InputForAPI
import com.app.applibrary.volley.getHeader
import com.mivalia.foodapprestaurant.mvvm.models.GeneralModelResponse
import com.mivalia.foodapprestaurant.mvvm.models.profile_model.ProfileResponse
import com.mivalia.foodapprestaurant.mvvm.repository.AccountRepository
import com.mivalia.foodapprestaurant.utilities.ApiUrl

class AccountViewModel(var context: Context) : ViewModel() {
    lateinit var accountRepository: AccountRepository
    fun init(){
        // Each call replaces the repository, so observers must attach through the getters after
        // the latest init to receive its results.
        accountRepository = AccountRepository()
    }


    fun profileResponse(): MutableLiveData<ProfileResponse>{
        return accountRepository.profileResponse
    }

    fun logoutResponse(): MutableLiveData<GeneralModelResponse>{
        return accountRepository.logoutResponse
    }

    fun profileRequest(){
        accountRepository.profileRequest(inputApiForProfile())
    }

    fun logoutRequest(){
        accountRepository.logoutRequest(inputApiForLogout())
    }

    /**
     * Both builders follow the same pattern: a new InputForAPI with headers from
     * getHeader(context), differing only in the ApiUrl endpoint.
     */
    private fun inputApiForProfile(): InputForAPI {
        val inputForAPI = InputForAPI(context)
        inputForAPI.apply {
            headers = getHeader(context)
            url = ApiUrl.getOutletProfile
        }
        return inputForAPI
    }

    private fun inputApiForLogout(): InputForAPI {
        val inputForAPI = InputForAPI(context)
        inputForAPI.apply {
            headers = getHeader(context)
            url = ApiUrl.logout
        }
        return inputForAPI
    }



}
