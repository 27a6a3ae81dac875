/*
 * Inflates the new-order and edit-dish pop-up bindings and wraps a view in a title-less dialog
 * stretched to the screen width. showPopUpDialog only builds the dialog; callers call show()
 * themselves.
 */
package com.mivalia.foodapprestaurant.utilities

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.mivalia.foodapprestaurant.databinding.DialogEditDishBinding
import com.mivalia.foodapprestaurant.databinding.DialogNewOrderBinding

/** Bindings of the pop-up layouts, and the dialog that shows one. */
object DialogUtils {
    fun newOrderBinding(context: Context): DialogNewOrderBinding? = DialogNewOrderBinding.inflate(LayoutInflater.from(context))

    fun editDishBinding(context: Context): DialogEditDishBinding? = DialogEditDishBinding.inflate(LayoutInflater.from(context))

    fun showPopUpDialog(context: Context, view: View): Dialog? = Dialog(context).apply {
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
