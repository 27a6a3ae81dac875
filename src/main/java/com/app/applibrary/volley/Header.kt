package com.app.applibrary.volley

import android.content.Context

/** The Authorization header of getHeader, as a property of the context. */
val Context.header: HashMap<String, String>
    get() = getHeader(this)
