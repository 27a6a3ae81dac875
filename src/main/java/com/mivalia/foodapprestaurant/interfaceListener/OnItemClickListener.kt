package com.mivalia.foodapprestaurant.interfaceListener

/**
 * Click callback. obj is untyped, so the receiver must cast it.
 */
interface OnItemClickListener {
    fun onClickView(obj : Any)
}
