/*
 * Starts watching network connectivity when the activity is created and passes each connection
 * state to the subclass's isNetworking.
 */
package com.app.applibrary.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.app.applibrary.networkconnection.NetworkConnectionLiveData
import com.app.applibrary.networkconnection.NetworkInfoModel

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         init()
    }

    private fun init() {
        isNetworkCheck()
    }

    private  var networkConnectionLiveData: NetworkConnectionLiveData? =null

    private fun isNetworkCheck() {
        networkConnectionLiveData = NetworkConnectionLiveData(applicationContext)
        // With this activity as the lifecycle owner, updates arrive only while it is started, and
        // the observer is removed when it is destroyed.
        networkConnectionLiveData?.observe(this, Observer<NetworkInfoModel> { model -> isNetworking(model.isConnected) })
    }

    abstract fun isNetworking(connection: Boolean)

}
