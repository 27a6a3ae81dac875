/*
 * Whether a network connection exists, as NetworkConnectionLiveData sets it.
 */
package com.app.applibrary.networkconnection

data class NetworkInfoModel(val isConnected: Boolean)
