/*
 * Hosts the home screen, where bottom navigation drives the navigation host and an activity-scoped
 * HomeScreenViewModel carries results from other activities back to the UI. onActivityResult
 * routes three kinds of result: an order screen asking for an order type to be reloaded, a camera
 * photo that gets compressed, and a gallery pick resolved to a file path. Photo results set
 * imageCaptured before imagePath, because writing imagePath notifies active observers immediately
 * and they must already see the flag.
 */
package com.mivalia.foodapprestaurant.mvvm.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController

import com.app.applibrary.utilities.getColorKt
import com.app.applibrary.utilities.setStatusBarColor
import com.app.applibrary.utilities.toast
import com.app.applibrary.view.BaseActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mybanana.mocial.Chat.SingleChat.Utils.FileRealPath
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.mvvm.viewmodel.HomeScreenViewModel
import com.mivalia.foodapprestaurant.utilities.CameraFeature

class HomePageActivity : BaseActivity() {

    lateinit var viewModel: HomeScreenViewModel

    /**
     * Connectivity changes are ignored on this screen.
     */
    override fun isNetworking(connection: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_screen)
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.nav_view)
        bottomNavigation.setupWithNavController(findNavController(R.id.nav_host_fragment))
        statusBar()
        CameraFeature.setCameraFeatureActivity(this)
        // ViewModelProvider(this) scopes the model to the activity, so it survives configuration
        // changes, and any fragment that asks with the activity as owner gets the same instance.
        viewModel = ViewModelProvider(this).get(HomeScreenViewModel::class.java)
    }

    private fun statusBar() {
        setStatusBarColor(getColorKt(R.color.colorDarkBlue))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {

            // 100: result of the order screen, asks to reload the given order type
            if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val extras = data.extras
                    // A missing orderType extra still writes null here, and observers of
                    // refreshApi receive that null.
                    viewModel.refreshApi.value = extras?.getString("orderType")
                }
            } else if (requestCode == CameraFeature.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
                // The compressed file replaces mPhotoFile, so the published path points at the
                // compressed copy.
                CameraFeature.mPhotoFile = CameraFeature.mCompressor?.compressToFile(CameraFeature.mPhotoFile)
                viewModel.imageCaptured=true
                viewModel.imagePath.value = CameraFeature.mPhotoFile?.absolutePath.toString()

            }
            // This check runs independently of the chain above. A missing Intent is ignored
            // silently, while a missing URI shows a toast.
            if (requestCode == CameraFeature.GALLERY_INTENT && resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val contentURI = data.data
                    if (contentURI != null) {
                        var path = FileRealPath.getPath(this, contentURI)
                        viewModel.imageCaptured=true
                        viewModel.imagePath.value=path
                    } else {
                        getString(R.string.unable_to_select_image).toast(this)
                    }
                }
            }
        }
    }
}
