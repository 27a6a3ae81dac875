package com.app.libraries.volley.constants

/** Header names and values of the API requests. */
object ConstantKeys {
    const val kAuthorizationKey = "Authorization"
    const val kContentType = "Content-Type"
    const val kContentTypeValJSON = "application/json"
}
