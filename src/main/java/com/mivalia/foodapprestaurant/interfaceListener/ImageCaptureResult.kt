/*
 * Callback that receives the result of an image capture as a nullable string.
 */
package com.mivalia.foodapprestaurant.interfaceListener

interface ImageCaptureResult {
    fun onImageCaptureResult(s: String?)

}
