/*
 * Launches the app as a launcher would under Robolectric and prints what the screen it settles on
 * shows. It starts a BackendServer, stores its URL in the backend.url property and builds the
 * launch activity. For up to five one-second steps it then runs the main looper and follows any
 * activity the current one started. Visible texts and hints are printed depth first, and the
 * window is drawn to a PNG when native graphics allows.
 */
package com.mivalia.foodapprestaurant

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app's start, with Robolectric as the device: the backend stand-in serves on 127.0.0.1, the
 * launcher activity starts in the app's Application, the clock runs, and the screen that shows is
 * printed (and drawn to target/start-screen.png where native graphics works).
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val server = BackendServer.start(0)
        // Set before any activity is built, so requests made at launch already see this URL.
        System.setProperty("backend.url", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // With no newly started activity, the current one stays for the remaining steps. A
            // started one replaces it and is built in turn.
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        }
        shadowOf(Looper.getMainLooper()).idle()
        println("Showing: " + activity.javaClass.simpleName)
        printTexts(activity.window.decorView)
        // Drawing sits in a try because it can throw outside native graphics. A zero-size window
        // makes createBitmap throw too. Either way the error is printed and the run goes on.
        try {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            FileOutputStream(File("target/start-screen.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen: target/start-screen.png")
        } catch (e: Throwable) {
            println("No screen image: $e")
        }
        server.stop()
    }

    private fun printTexts(view: View) {
        // A hidden view is skipped together with its whole subtree. A TextView with blank text
        // prints its hint in brackets instead.
        if (!view.isShown) return
        if (view is TextView && (view.text.isNotBlank() || !view.hint.isNullOrBlank())) {
            println("  ${view.javaClass.simpleName}: ${view.text.ifBlank { "[" + view.hint + "]" }}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
