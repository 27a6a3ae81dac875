package com.app.applibrary.utilities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/**
 * The progress dialog shown while a request runs; one at a time, shown only over an activity.
 */
object ApiCustomLoader {
    private var dialog: Dialog? = null

    fun show(context: Context) {
        dismiss()
        if (context !is Activity || context.isFinishing) return
        dialog = Dialog(context).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            show()
        }
    }

    fun dismiss() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
    }
}
