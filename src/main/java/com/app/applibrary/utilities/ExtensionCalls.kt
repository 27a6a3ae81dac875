package com.app.applibrary.utilities

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast

// The extensions of Extension.kt in the form that passes the receiver as the first argument.

fun getStringKt(context: Context, id: Int) = context.getStringKt(id)

fun getColorKt(context: Context, id: Int) = context.getColorKt(id)

fun toast(text: Any, context: Context, duration: Int = Toast.LENGTH_SHORT) = text.toast(context, duration)

fun setStatusBarColor(activity: Activity, color: Int) = activity.setStatusBarColor(color)

fun <T> openFreshActivity(context: Context, cls: Class<T>) = context.openFreshActivity(cls)

fun <T> openActivityWithBundle(context: Context, cls: Class<T>, bundle: Bundle) = context.openActivityWithBundle(cls, bundle)

fun openLogin(context: Context) = context.openLogin()
