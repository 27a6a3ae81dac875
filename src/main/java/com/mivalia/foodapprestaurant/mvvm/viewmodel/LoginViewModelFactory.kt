/*
 * Lets ViewModelProvider construct a LoginViewModel that needs a Context; create returns a new
 * LoginViewModel cast to the requested type.
 */
package com.mivalia.foodapprestaurant.mvvm.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LoginViewModelFactory(mContext: Context) : ViewModelProvider.NewInstanceFactory() {

    var mContext: Context = mContext

    override fun <T: ViewModel?> create(modelClass: Class<T>): T {
        return LoginViewModel(mContext) as T
    }
}
