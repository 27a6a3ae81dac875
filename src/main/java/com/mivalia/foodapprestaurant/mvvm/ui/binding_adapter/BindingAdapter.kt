/*
 * Data-binding adapters that turn string values from layout expressions into view content: a
 * remote image or a placeholder, HTML text with a coloured suffix, one of two drawables, a
 * status-based background tint, and formatted times. Each method is static so generated binding
 * classes can call it directly, and none keeps state between calls. The time adapters parse their
 * string as a Long and pass it to Utils for formatting.
 */
package com.mivalia.foodapprestaurant.mvvm.ui.binding_adapter

import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.applibrary.glide.GlideImageLoader
import com.app.applibrary.utilities.Utils
import com.mivalia.foodapprestaurant.R

object BindingAdapter
{   @androidx.databinding.BindingAdapter("imageUrl")
    @JvmStatic
    fun imageUrl(imageView: ImageView, url: String) {
        // An empty URL shows the account drawable instead of calling Glide, so a missing image
        // still gets a placeholder.
        if (url.length>0) {
            GlideImageLoader(imageView.context!!).loadImage(url, imageView)
        }else{
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.account))
        }
    }

    @androidx.databinding.BindingAdapter("tools:s1","tools:s2")
    @JvmStatic
    fun textColor(textView: TextView,s1: String,s2:String) {
        // With s1 "Burger" and s2 "2" this builds "Burger  <font color='#5A8EE5'> x2</font>.", so
        // the quantity shows in blue; a blank s2 leaves s1 unchanged.
        val html = if (s2.isNotBlank()) {
            s1 + "  <font color='#5A8EE5'> x" + s2 + "</font>."
        } else {
            s1
        }

        textView.setText(Html.fromHtml(html), TextView.BufferType.SPANNABLE)
    }

    @androidx.databinding.BindingAdapter("tools:status","tools:d1","tools:d2")
    @JvmStatic
    fun changeDrawable(imageView: ImageView,status:String,d1: Drawable,d2: Drawable) {
        // Only the exact string "0" selects d2; any other value, including an empty string,
        // selects d1.
        if (status=="0"){
            imageView.setImageDrawable(d2)
        }else{
            imageView.setImageDrawable(d1)
        }
    }

    @androidx.databinding.BindingAdapter("order_status")
    @JvmStatic
    fun orderStatusColor(textView: TextView,status: String) {
        // Matching is exact and case-sensitive: "delivered" and "accepted" give green, the six
        // listed in-progress values give orange, any other non-blank value gives red, and a blank
        // status leaves the current tint unchanged.
        if (status.isNotBlank() && status.isNotEmpty()){
                if (status=="delivered" || status=="accepted"){
                    textView.backgroundTintList   = ContextCompat.getColorStateList(textView.context, R.color.colorOrderGreen)
                }else if (status=="Preparing" ||  status=="reachOutlet" ||  status=="unassigned" ||
                        status=="assigned" ||  status=="pickedup" || status=="reachUserLocation"){

                    textView.backgroundTintList   = ContextCompat.getColorStateList(textView.context, R.color.colorOrderOrange)
                }else{

                    textView.backgroundTintList   = ContextCompat.getColorStateList(textView.context, R.color.colorOrderRed)
                }
            }
        }

    @androidx.databinding.BindingAdapter("tools:convertToTime")
    @JvmStatic
    fun convertToTime(view: TextView,time: String){
        // A blank value leaves the text as it was; a non-numeric value makes toLong throw.
        if (time.isNotBlank()){
            view.text = Utils.convertTime(time.toLong())
        }
    }
    @androidx.databinding.BindingAdapter("tools:convertDateTime")
    @JvmStatic
    fun convertDateTime(view: TextView,time: String){
        if (time.isNotBlank()){
            view.text = Utils.convertDateTime(time.toLong())
        }
    }
    @androidx.databinding.BindingAdapter("tools:convertDate")
    @JvmStatic
    fun convertDate(view: TextView,time: String){
        if (time.isNotBlank()){
            view.text = Utils.convertDate(time.toLong())
        }
    }

    @androidx.databinding.BindingAdapter("tools:convertDateFormatMDY")
    @JvmStatic
    fun convertDateFormatMDY(view: TextView,time: String){
        if (time.isNotBlank()){
            view.text = Utils.convertDateFormatMDY(time.toLong())
        }
    }
    @androidx.databinding.BindingAdapter("tools:convertToMin")
    @JvmStatic
    fun convertToMin(view: TextView,time: String){
        // A result of 15 shows "15" above "mins" because of the embedded newline; a result of zero
        // or less clears the text.
        if (time.isNotBlank() && time.isNotEmpty()){
            val calculated = Utils.calculateTimeLeft(time.toLong())
            if (calculated>0){
            view.text =calculated.toString()+" \n mins"
            }else{
                view.text = ""
            }
        }
    }

}
