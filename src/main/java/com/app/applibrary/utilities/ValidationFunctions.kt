/*
 * Top-level checks for network connection and for email and name text. The text checks reject
 * blank input before running their pattern.
 */
package com.app.applibrary.utilities

import android.content.Context
import android.net.ConnectivityManager
import android.util.Patterns
import java.util.regex.Pattern

fun isNetworkConnected(context: Context?): Boolean {
    val connectivityManager = context?.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager
    val mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
    val wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
    // Either network may be missing on the device
    return wifiNetworkInfo?.isConnected == true || mobileNetworkInfo?.isConnected == true

}

/**
 * Uses the Android Patterns.EMAIL_ADDRESS matcher on the whole text.
 */
fun isValidEmail(text: String): Boolean { return text.isNotBlank() && (Patterns.EMAIL_ADDRESS.matcher(text).matches())}

/**
 * Only ASCII letters, digits, dots and spaces pass: "J. Doe" matches, but "Anne-Marie" and
 * accented letters do not.
 */
fun isValidName(text: String): Boolean {return text.isNotBlank() && Pattern.matches("[a-zA-Z0-9. ]+", text)}
