/*
 * Loads images into ImageViews through Glide, with placeholder and error drawables. The companion
 * builds RequestOptions presets that differ in drawable and in whether disk caching is set to
 * RESOURCE. Each instance method picks a preset or builds options inline, then starts the load
 * with the stored context. Several methods first turn escaped slashes in the URL into plain ones.
 * The thumbnail variants decode to a Bitmap and skip the memory cache. loadImageWithBlurBgnd also
 * puts a blurred, downscaled copy into a second view.
 */
package com.app.applibrary.glide

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.app.applibrary.R
import com.app.applibrary.imageutils.FastBlur
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class GlideImageLoader(var context: Context){

    companion object {
        /**
         * RESOURCE caches only the decoded, transformed image on disk; the profile placeholder
         * shows while loading and on error.
         */
        fun getRequestOptions(): RequestOptions{
            val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.profile_placeholder)
                .error(R.drawable.profile_placeholder)
            return requestOptions
        }

        /**
         * Leaves Glide's default disk cache strategy; only the square drawable is set.
         */
        fun getRequestOptionsSquareDefaultCache(): RequestOptions{
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.squareplaceholder)
                .error(R.drawable.squareplaceholder)
            return requestOptions
        }

        /**
         * Same profile drawable as getRequestOptions, but with default disk caching; loadDp,
         * loadFile and loadPost use it.
         */
        fun getRequestOptionsDp(): RequestOptions{
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.profile_placeholder)
                .error(R.drawable.profile_placeholder)
            return requestOptions
        }

        fun getRequestOptionsSquarePlaceholder():RequestOptions{
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.squareplaceholder)
                .error(R.drawable.squareplaceholder)
            return  options
        }

        fun getRequestOptionsImageFilePlaceholder():RequestOptions{
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
            return  options
        }

    }

    fun loadImage(url:String,imageView:ImageView) {
        // Undoes JSON-style escaping, e.g. "a\/b.png" becomes "a/b.png"; the shadowing local is
        // the value that gets loaded.
        var url = url.replace("\\/", "/")
        Glide.with(context)
            .load(url)
            .dontAnimate()
            .apply(getRequestOptionsSquareDefaultCache())
            .into(imageView)
    }

    fun load(url:String,imageView:ImageView) {
        var url = url.replace("\\/", "/")
        Glide.with(context)
            .load(url)
            .dontAnimate()
            .apply(getRequestOptions())
            .into(imageView)
    }

    fun loadThumbNail(url:String,imageView:ImageView) {
        var url = url.replace("\\/", "/")
        // The builder calls inside also discard their return values, so these settings apply only
        // because each call changes this same RequestOptions.
        val options = RequestOptions()
            .also {
                it.placeholder(R.drawable.profile_placeholder)
                it.error(R.drawable.profile_placeholder)
                it.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            }
        // Decodes to a Bitmap, so an animated source shows as a still frame.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .dontAnimate()
            .apply(options.also { it.skipMemoryCache(true) })
            .into(imageView)
    }

    fun loadThumbNailSquarePlaceholder(url:String,imageView:ImageView) {
        var url = url.replace("\\/", "/")
        val options = RequestOptions()
            .also {
                it.placeholder(R.drawable.squareplaceholder)
                it.error(R.drawable.squareplaceholder)
                it.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            }
        Glide.with(context)
            .asBitmap()
            .load(url)
            .dontAnimate()
            .apply(options.also { it.skipMemoryCache(true) })
            .into(imageView)
    }

    fun loadThumbNailImage(url:String,imageView:ImageView) {
        var url = url.replace("\\/", "/")
        val options = RequestOptions()
            .also {
                it.placeholder(R.drawable.image_placeholder)
                it.error(R.drawable.image_placeholder)
                it.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            }
        Glide.with(context)
            .asBitmap()
            .load(url)
            .dontAnimate()
            .apply(options.also { it.skipMemoryCache(true) })
            .into(imageView)
    }

    fun loadDp(url:String,imageView:ImageView) {
        // Exceptions thrown while starting the load are caught and ignored; load failures after
        // that show the error drawable instead.
        try {
            Glide.with(context)
                .load(url)
                .apply(getRequestOptionsDp())
                .into(imageView)
        } catch (e: Exception) {
        }
    }
    /**
     * file is an Android resource id; Glide loads an Int model as a resource.
     */
    fun loadFile(file: Int, imageView:ImageView) {
        Glide.with(context)
            .load(file)
            .apply(getRequestOptionsDp())
            .into(imageView)
    }

    fun loadPost(url: String, imageView: ImageView) {
        try {
            Glide.with(context)
                .load(url)
                .apply(getRequestOptionsDp())
                .into(imageView)
        } catch (e: Exception) {
            // Same load as loadDp, but a thrown exception is printed rather than dropped silently.
            e.printStackTrace()
        }
    }

    /**
     * url may be null; Glide treats a null model as a failed load, and imageView must be non-null
     * or the call at into throws.
     */
    fun loadImageWithBlurBgnd(url:String?, imageView:ImageView?, blurImgView:ImageView) {
        var url = url
        url = url?.replace("\\/", "/")
        val requestBuilder: RequestBuilder<Bitmap> = Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(
            RequestOptions()
                .also { it.placeholder(R.drawable.image_placeholder) }
                .also { it.error(R.drawable.image_placeholder) }
                .also { it.diskCacheStrategy(DiskCacheStrategy.RESOURCE) }
                .also { it.skipMemoryCache(true) })
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the error drawable into imageView.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?, model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?, isFirstResource: Boolean
                ): Boolean {

                    // Scales to 250x250 before blurring, ignoring aspect ratio: a 1000x500 bitmap
                    // is squashed to 250x250, so the blur works on a fixed size whatever the
                    // source.
                    val sourceBitmap = Bitmap.createScaledBitmap(resource!!, 250, 250, false)
                    blurImgView.setImageBitmap(FastBlur.doBlur(sourceBitmap, 10, true))
                    // Returning false lets Glide still set the full bitmap into imageView after
                    // the blurred copy is shown.
                    return false
                }
            })
        requestBuilder.into(imageView!!)
    }

}
