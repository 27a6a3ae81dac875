/*
 * Exposes connectivity as LiveData. While it has active observers, a registered receiver sets a
 * fresh NetworkInfoModel on each connectivity broadcast.
 */
package com.app.applibrary.networkconnection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import com.app.applibrary.utilities.isNetworkConnected

/**
 * Posts the connectivity state when observed, and again on every connectivity change.
 */
class NetworkConnectionLiveData(private val context: Context) : LiveData<NetworkInfoModel>() {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            value = NetworkInfoModel(isNetworkConnected(context))
        }
    }

    override fun onActive() {
        // The state is set before registering, so an observer gets a value even if no broadcast
        // ever arrives.
        value = NetworkInfoModel(isNetworkConnected(context))
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onInactive() {
        context.unregisterReceiver(receiver)
    }
}
