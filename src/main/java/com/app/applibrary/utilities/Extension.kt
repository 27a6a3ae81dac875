/*
 * Extension and top-level helpers for Android UI code: starting activities with various intent
 * flags, looking up resources, hiding the keyboard, opening the dialer, showing snackbars and
 * toasts, formatting dates, styling the status bar and throttling clicks. The functions do not
 * depend on each other, except that toast reads and replaces the shared top-level toast reference.
 * Several are declared on Any only so they can be called from any class; only getName and toast
 * use their receiver.
 */
package com.app.applibrary.utilities

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.app.applibrary.R
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.view.RxView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Holds the last Toast shown by the toast extension, so that the next call can cancel it.
 */
var toast: Toast? = null

/**
 * This targets an explicit class outside this library, in the package of the context it is
 * called on, so only the app that declares that LoginActivity can open it.
 */
fun Context.openLogin() {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.component = ComponentName(this, "com.mivalia.foodapprestaurant.mvvm.ui.LoginActivity")
    this.startActivity(intent)
}

fun <T> Context.openActivity(it: Class<T>) {
    this.startActivity(Intent(this, it))
}

fun <T> Context.openActivityWithBundle(it: Class<T>, bundle: Bundle) {
    val intent = Intent(this, it)
    intent.putExtras(bundle)
    startActivity(intent)

}

/**
 * The result comes back to this activity's onActivityResult with the same requestCode.
 */
fun <T> Activity.openActivityResultWithBundle(d: Class<T>, bundle: Bundle, requestCode: Int) {
    val intent = Intent(this, d)
    intent.putExtras(bundle)
    startActivityForResult(intent, requestCode)

}

fun <T> Context.openFreshActivity(it: Class<T>) {
    val intent = Intent(this, it)
    // CLEAR_TASK with NEW_TASK finishes every activity in the target task, so the new activity
    // becomes its root and Back leaves the app.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
}

fun <T> Context.openActivityWithClearTop(it: Class<T>) {
    val intent = Intent(this, it)
    // If an instance already exists in the task, the activities above it are finished and it comes
    // to the front.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    startActivity(intent)
}

/**
 * An instance already at the top is reused and gets the intent through onNewIntent instead of
 * being recreated.
 */
fun <T> Context.openActivityWithSingleTop(it: Class<T>) {
    val intent = Intent(this, it)
    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    startActivity(intent)
}

// Recursively enables or disables every child view of the group
fun Any.enableViews(isEnable: Boolean, viewGroup: ViewGroup) {
    val count = viewGroup.childCount
    for (i in 0 until count) {
        val view = viewGroup.getChildAt(i)
        view.isEnabled = isEnable
        // The group passed in keeps its own enabled state; only its descendants change, depth
        // first.
        if (view is ViewGroup) enableViews(isEnable, view)
    }
}


fun Context.getStringKt(it: Int): String {
    return resources.getString(it)
}

fun Context.getColorKt(it: Int): Int {
    // Resolved through the application context, not the calling context.
    return ContextCompat.getColor(applicationContext, it)
}

////////////////////////This function is used to hide Keyboard ///////////////////////////////////
fun Any.hideKeyboard(activity: Activity) {
    val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    var view = activity.currentFocus
    if (view == null) {
        // A new View is used only so that there is a non-null object to read windowToken from when
        // nothing has focus.
        view = View(activity)
    }
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The formatter and Calendar use the default locale and time zone, so the same millis can give
 * different text on different devices.
 */
fun Any.getDateFromMilli(milliSeconds: Long, dateFormat: String): String {
//this converts Long value into the given date format
    val formatter = SimpleDateFormat(dateFormat)
    // Create a calendar object that will convert the date and time value in milliseconds to date.
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = milliSeconds
    return formatter.format(calendar.time)

}

@Throws(ParseException::class)
fun getTodayOrYesterday(date: String, context: Context): String {
    // Input must match dd/MM/yyyy, or parse throws ParseException.
    val value = SimpleDateFormat("dd/MM/yyyy").parse(date)
    val calendar = Calendar.getInstance()
    calendar.time = value
    val nowCalendar = Calendar.getInstance()
    val yesterday = Calendar.getInstance()
    // add() rolls across month and year bounds, so on the first day of a year the last day of the
    // previous year still matches as yesterday.
    yesterday.add(Calendar.DATE, -1)
    val todayStr = context.getString(R.string.today)
    val  yesterdayStr = context.getString(R.string.yesterday)
    // Any date that is neither today nor yesterday is returned unchanged, in its original text.
    var relativePrefix = date
    if (calendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR) &&
        calendar.get(Calendar.DAY_OF_YEAR) == nowCalendar.get(Calendar.DAY_OF_YEAR)) {

        relativePrefix = todayStr;

    }else
    if (calendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
        calendar.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {

        relativePrefix = yesterdayStr;

    }
    return relativePrefix

}

fun Any.openDialPad(activity: Activity, mobileNum: String) {
    // ACTION_DIAL only fills the number into the dialer and places no call; the number goes into
    // the URI as given, without encoding.
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$mobileNum")
    activity.startActivity(intent)
}

/**
 * Both colours are resolved colour ints, for example from getColorKt, not resource ids.
 */
fun showSnackBar(view: View, text: String, backgroundColor: Int, textColor: Int) {
    val snackbar = Snackbar
        .make(view, text, Snackbar.LENGTH_LONG)
    val snackView = snackbar.view
    snackView.setBackgroundColor(backgroundColor)
    snackbar.setTextColor(textColor)
    snackbar.show()

}

fun Any.getName(): String {
    // For example, "Main".getName() returns "MainApp".
    return this.toString() + "App"
}


fun Any.toast(context: Context, duration: Int = Toast.LENGTH_SHORT): Toast {
    // Cancelling first means rapid calls replace the visible toast instead of queuing behind it.
    toast?.cancel()
    return Toast.makeText(context, this.toString(), duration).also {
        toast = it
        it.show()
    }
}

fun Activity.setStatusBarColor(color: Int) {
    // Below Lollipop this does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val window = window
        window.statusBarColor = color
    }
}

/**
 * Returns the same LiveData, so it can be written as MutableLiveData<Int>() default 0 at
 * declaration.
 */
infix fun <T : Any?> MutableLiveData<T>.default(initialValue: T) = apply {
    value = initialValue
}

fun setSystemBarTheme(pActivity: Activity, pIsDark: Boolean) {
    // Fetch the current flags.
    val lFlags = pActivity.window.decorView.systemUiVisibility
    // Update the SystemUiVisibility dependening on whether we want a Light or Dark theme.
    pActivity.window.decorView.systemUiVisibility =
        if (pIsDark) lFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else lFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

fun View.setThrottledOnClickListener(
    function: () -> Unit
) {
    RxView.clicks(this)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe {
            function.invoke()

        }
}
