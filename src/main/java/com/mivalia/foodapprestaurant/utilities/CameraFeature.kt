/*
 * Starts the camera or the gallery from the activity that setCameraFeatureActivity stored, using
 * request codes that come back to that activity. setCameraFeatureActivity has to run first:
 * requestStoragePermission returns at once without a stored activity. A camera request also
 * records mPhotoFile, so the file the camera writes to can be found once the result arrives.
 */
package com.mivalia.foodapprestaurant.utilities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import id.zelory.compressor.Compressor
import java.io.File

/**
 * Starts the camera or the gallery from the home activity; the results come back to
 * HomePageActivity.onActivityResult with these request codes.
 */
object CameraFeature {
    const val REQUEST_TAKE_PHOTO = 101
    const val GALLERY_INTENT = 102
    private const val PERMISSION_REQUEST = 103

    /**
     * These are singleton fields, so they stay set across screens until they are replaced.
     */
    private var activity: Activity? = null
    var mPhotoFile: File? = null
    var mCompressor: Compressor? = null

    fun setCameraFeatureActivity(activity: Activity) {
        this.activity = activity
    }

    fun cameraInit() {
        mCompressor = Compressor(activity)
    }

    /** Asks for what is not granted yet; with everything granted, opens the camera or the gallery. */
    fun requestStoragePermission(openCamera: Boolean) {
        val activity = activity ?: return
        val permissions = if (openCamera) arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) {
            // Only the permissions still missing are requested, under PERMISSION_REQUEST. Nothing
            // is opened in this call, even after they are granted.
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), PERMISSION_REQUEST)
        } else if (openCamera) {
            // Falls back to a Pictures folder under internal files when external files are
            // unavailable. mkdirs does nothing harmful if the folder already exists.
            val folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(activity.filesDir, "Pictures")
            folder.mkdirs()
            // A timestamped name gives each photo its own file.
            mPhotoFile = File(folder, "dish_${System.currentTimeMillis()}.jpg")
            // The authority is the package name plus .fileprovider, and it must match the
            // FileProvider declared for the app. The write grant lets the camera app fill the file
            // through the URI.
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", mPhotoFile!!)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO)
        } else {
            activity.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY_INTENT)
        }
    }
}
