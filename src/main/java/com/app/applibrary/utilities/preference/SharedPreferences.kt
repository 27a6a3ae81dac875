/*
 * Stores and reads strings, ints and booleans in the private preferences file named "Cache". Each
 * call fetches that file from the given context and assigns it to the shared sharedPreferences
 * property, so no setup call is needed first. Writes use apply, which updates memory at once and
 * saves to disk in the background.
 */
package com.app.applibrary.utilities.preference

import android.content.Context
import android.content.SharedPreferences

lateinit var sharedPreferences: SharedPreferences
lateinit var editor: SharedPreferences.Editor

fun putString(context: Context,key:String, value: String) {
    sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putString(key, value)
    editor.apply()
}

/**
 * A missing key returns an empty string rather than null.
 */
fun getString(context: Context,key:String): String? {
    sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE)
    return sharedPreferences.getString(key,"")

}

fun putInt(context: Context,key:String, value: Int) {
    sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putInt(key, value)
    editor.apply()
}

/**
 * A missing key returns 0, so a stored 0 and an absent key look the same.
 */
fun getInt(context: Context,key:String): Int {
    sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE)
    return sharedPreferences.getInt(key,0)
}

fun putBoolean(context: Context,key:String, value: Boolean) {
    sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putBoolean(key, value)
    editor.apply()
}

/**
 * A missing key returns false.
 */
fun getBoolean(context: Context,key:String): Boolean {
    sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE)
    return sharedPreferences.getBoolean(key,false)
}
