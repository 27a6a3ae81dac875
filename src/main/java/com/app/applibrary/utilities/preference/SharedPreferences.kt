package com.app.applibrary.utilities.preference

import android.content.Context
import android.content.SharedPreferences

/**
 * Every helper reassigns this to the "Cache" file, so it always holds the last instance opened.
 */
lateinit var sharedPreferences: SharedPreferences
lateinit var editor: SharedPreferences.Editor

fun putString(context: Context,Key:String, value: String) {
    sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putString(Key, value)
    // apply() commits to memory at once and writes to disk in the background; a following read
    // already sees the value.
    editor.apply()
}

fun getString(contextGetKey: Context,Key:String): String? {
    sharedPreferences = contextGetKey.getSharedPreferences("Cache", Context.MODE_PRIVATE)
    // A missing key returns "" rather than null.
    return sharedPreferences.getString(Key,"")

}

fun putInt(context: Context,Key:String, value: Int) {
    sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putInt(Key, value)
    editor.apply()
}

fun getInt(contextGetKey: Context,Key:String): Int {
    sharedPreferences = contextGetKey.getSharedPreferences("Cache", Context.MODE_PRIVATE)
    // A missing key returns 0.
    return sharedPreferences.getInt(Key,0)
}

fun putBoolean(context: Context,Key:String, value: Boolean) {
    sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putBoolean(Key, value)
    editor.apply()
}

fun getBoolean(contextGetKey: Context,Key:String): Boolean {
    sharedPreferences = contextGetKey.getSharedPreferences("Cache", Context.MODE_PRIVATE)
    // A missing key returns false.
    return sharedPreferences.getBoolean(Key,false)
}
