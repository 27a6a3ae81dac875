/*
 * Builds view models by reflection and passes each one the same Context; the aliases below are
 * other names for this one factory.
 */
package com.mivalia.foodapprestaurant.mvvm.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates any view model whose constructor takes the context. */
class ViewModelFactory(private val mContext: Context) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // getConstructor needs a public constructor that takes exactly a Context, else it throws
        // NoSuchMethodException.
        return modelClass.getConstructor(Context::class.java).newInstance(mContext)
    }
}

typealias CommonViewFactory = ViewModelFactory
typealias OrderDetailsFactory = ViewModelFactory
typealias ResetPasswordFactory = ViewModelFactory
typealias AccountFactory = ViewModelFactory
typealias HomePageFactory = ViewModelFactory
typealias OrderListFactory = ViewModelFactory
typealias MenuListFactory = ViewModelFactory
