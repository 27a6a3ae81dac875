/*
 * A singleton object that groups a connectivity check, helpers that turn milliseconds into text,
 * and one text helper. The four converters all pass a fixed pattern to getDateFromMilli and add a
 * single trailing space.
 */
package com.app.applibrary.utilities

import android.content.Context
import android.net.ConnectivityManager

object Utils {
    fun isNetworkConnected(context: Context?): Boolean {
        val connectivityManager = context?.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        // Asks for the mobile and Wi‑Fi networks separately; one connected network is enough.
        val mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        val wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // Either network may be missing on the device
        return wifiNetworkInfo?.isConnected == true || mobileNetworkInfo?.isConnected == true

    }

    fun convertTime(myMilliSeconds : Long) : String{
        // With "hh:mm a", 3:05 in the afternoon gives "03:05 PM ", with the marker in the default
        // locale.
        return getDateFromMilli(myMilliSeconds,"hh:mm a") +" "
    }
    fun convertDateTime(myMilliSeconds : Long) : String{
        return getDateFromMilli(myMilliSeconds,"dd MMM , hh:mm a") +" "
    }
    fun convertDate(mills: Long) : String{
        return getDateFromMilli(mills,"dd MMM yyyy") +" "
    }
    fun convertDateFormatMDY(mills: Long) : String{
        return getDateFromMilli(mills,"MMM dd, yyyy") +" "
    }


    // Minutes left until the given time, only when less than an hour remains
    fun calculateTimeLeft(myMilliSeconds : Long) : Int{
        val milliseconds = myMilliSeconds - System.currentTimeMillis()

        // Example: 45 minutes 30 seconds ahead is 2,730,000 ms, so minutes 45 and hours 0, which
        // gives 45; 90 minutes ahead gives hours 1 and so 0; past times give 0.
        var minutes = (milliseconds / (1000 * 60) % 60).toInt()
        val hours = (milliseconds / (1000 * 60 * 60)).toInt()
        if (hours != 0 || minutes <= 0) {
            minutes = 0
        }

        return if (minutes > 0) minutes  else 0
    }

    fun getFirstLetter(str: String): String {
        // The string must not be empty; index 0 of an empty array throws.
        val names = str.toCharArray()
        return names[0].toString()
    }

}
