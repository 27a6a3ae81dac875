/*
 * Holds shared home-screen state: a refresh trigger and an image path as LiveData, both starting
 * empty, plus a plain image-captured flag.
 */
package com.mivalia.foodapprestaurant.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.applibrary.utilities.default

class HomeScreenViewModel : ViewModel() {
    var refreshApi: MutableLiveData<String> = MutableLiveData<String>().default("")
    var imagePath: MutableLiveData<String> = MutableLiveData<String>().default("")
    var imageCaptured = false
}
