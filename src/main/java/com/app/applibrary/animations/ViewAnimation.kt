/*
 * Slides a view vertically by its own height. slideToBottom moves it down over 1000 ms and sets it
 * GONE. slideToTop moves it up from one height below over 300 ms and sets it VISIBLE.
 */
package com.app.applibrary.animations

import android.view.View
import android.view.animation.TranslateAnimation

object ViewAnimation {

    fun slideToBottom(view: View) {
        val animate = TranslateAnimation(
            0f,                 // fromXDelta
            0f,                 // toXDelta
            0f,                 // fromYDelta
            view.height.toFloat()
        ) // toYDelta
        animate.duration = 1000
        animate.fillAfter = true
        view.startAnimation(animate)
        // Visibility changes as the animation starts, not when it ends.
        view.visibility = View.GONE
    }

    fun slideToTop(view:View) {
        val animate = TranslateAnimation(
            0f,                 // fromXDelta
            0f,                 // toXDelta
            view.height.toFloat(), // fromYDelta
            0f
        )                 // toYDelta
        animate.duration = 300
        animate.fillAfter = true
        view.startAnimation(animate)
        view.visibility = View.VISIBLE
    }


}
