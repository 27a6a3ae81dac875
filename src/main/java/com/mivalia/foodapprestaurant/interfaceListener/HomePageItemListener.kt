package com.mivalia.foodapprestaurant.interfaceListener

/**
 * Row action callbacks. obj is untyped, so implementers must cast it.
 */
interface HomePageItemListener {
     fun viewDetails(obj:Any)
     fun trackDriver(obj:Any)
    fun markReady(obj:Any)
}
