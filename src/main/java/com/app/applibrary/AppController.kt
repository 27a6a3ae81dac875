/*
 * Keeps one shared Volley request queue. init stores the Context and creates the instance;
 * getInstance then returns it. addRequestToQueue tags each request and adds it to a queue that is
 * built on first use from that Context.
 */
package com.app.applibrary

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

class AppController {

    companion object {
        private val TAG = AppController::class.java.getSimpleName()
        var context: Context? = null
        private var instance: AppController? = null
        private var requestQueue: RequestQueue? = null

        // Fails if init() has not been called yet
        @Synchronized
        fun getInstance(): AppController {
            return instance as AppController
        }

        fun init(base: Context) {
            context = base
            instance = AppController()
        }
    }

    fun getRequestQueue():RequestQueue?{
        if (requestQueue == null){
            // Built once, from the Context that init stored; the companion field shares it across
            // all instances.
            requestQueue = Volley.newRequestQueue(context)
        }
        return requestQueue
    }

    fun <T>addRequestToQueue(request: Request<T>) {
        // Every request gets the class-name tag, so all of them can be addressed together by tag.
        request.tag = TAG
        getRequestQueue()?.add(request)
    }
}
