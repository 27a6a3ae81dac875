package com.mivalia.foodapprestaurant.interfaceListener

/**
 * Row action callbacks. obj is untyped and nullable, so implementers must cast and null-check it.
 */
interface HomePageItemListener {
     fun viewDetails(obj:Any)
     fun trackDriver(obj:Any)
    fun markReady(obj:Any)
}
