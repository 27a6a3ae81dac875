/*
 * Stores the device token and the login state in shared preferences through the library's get and
 * put helpers.
 */
package com.mivalia.foodapprestaurant.utilities

import android.content.Context

import com.app.applibrary.utilities.preference.getInt
import com.app.applibrary.utilities.preference.getString
import com.app.applibrary.utilities.preference.putInt
import com.app.applibrary.utilities.preference.putString

object AppSharedPreference {

    /** Context for SharedPreference */
    var appContextPref: Context? = null
        set(value) {
            field = value
        }

    /** Device Token */
    var deviceTokenPref: String = ""
        get() = getString(appContextPref!!, AppConstant.deviceToken)!!
        set(value) {
            // The getter ignores this field and reads the stored value; an empty token is not
            // written, so the stored one stays.
            field = value
            if (value.isNotEmpty()) putString(appContextPref!!,
                AppConstant.deviceToken,
                field
            )
        }

    /** loggedIn */
    var loggedInPref: Int = 0
        get() = getInt(appContextPref!!, AppConstant.loggedIn)
        set(value) {
            field = value
            // Negative values are not stored, so after setting -1 the getter still returns the
            // previous number. Both properties need appContextPref set first, or !! throws.
            if (value >= 0) putInt(appContextPref!!,
                AppConstant.loggedIn,
                field
            )
        }


}
