/*
 * Builds request header maps: a JSON content type, an authorization value holding the stored
 * access token, or both. Each authorization helper makes a new AppSettings from the context, so
 * the token is read and decrypted from preferences on every call.
 */
package com.app.applibrary.volley

import android.content.Context

import com.app.applibrary.utilities.preference.AppSettings
import com.app.libraries.volley.constants.ConstantKeys

import java.util.HashMap

fun getContentTypeHeader(context: Context):HashMap<String,String>{
    var headerParams = HashMap<String, String>()
    headerParams[ConstantKeys.kContentType] = ConstantKeys.kContentTypeValJSON
    return headerParams
}

fun getHeader(context: Context):HashMap<String,String>{
    var headerParams = HashMap<String, String>()
    // With no stored token, the value is "Bearer " alone, as returned by getAccessToken.
    headerParams[ConstantKeys.kAuthorizationKey] = AppSettings(context).getAccessToken()
    return headerParams
}

/**
 * Gives the same result as getAuthorizationHeaderThree: the token plus the JSON content type.
 */
fun getAuthorizationHeaderTwo(context: Context):HashMap<String,String>{
    var headerParams = HashMap<String, String>()
    headerParams[ConstantKeys.kAuthorizationKey] = AppSettings(context).getAccessToken()
    headerParams[ConstantKeys.kContentType] = ConstantKeys.kContentTypeValJSON
    return headerParams
}


fun getAuthorizationHeaderThree(context: Context):HashMap<String,String>{
    var headerParams = HashMap<String, String>()
    headerParams[ConstantKeys.kAuthorizationKey] = AppSettings(context).getAccessToken()
    headerParams[ConstantKeys.kContentType] = ConstantKeys.kContentTypeValJSON
    return headerParams
}
