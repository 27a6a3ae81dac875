package com.mivalia.foodapprestaurant

import android.app.Application

import com.app.applibrary.AppController
import com.mivalia.foodapprestaurant.utilities.AppSharedPreference

/** Hands the application context to the request queue and the preferences before any screen starts. */
class RestaurantApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppController.init(this)
        AppSharedPreference.appContextPref = this
    }
}
