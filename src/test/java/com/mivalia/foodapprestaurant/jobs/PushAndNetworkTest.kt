/*
 * Exercises FCMService, the route a notification tap takes through LoginActivity, how the home
 * screen reacts to push messages, and the connectivity callbacks of the library's BaseActivity.
 * deliver creates a fresh service for each message and passes it a RemoteMessage built from string
 * pairs. route starts LoginActivity with a tap intent and returns the next activity it starts.
 * goOffline marks mobile and wifi as disconnected in the shadow ConnectivityManager and broadcasts
 * the change, and NetworkScreen records each isNetworking value it hears.
 */
package com.mivalia.foodapprestaurant.jobs

import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.app.applibrary.view.BaseActivity
import com.google.firebase.messaging.RemoteMessage
import com.mivalia.foodapprestaurant.BackendTest
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.fcm.FCMService
import com.mivalia.foodapprestaurant.mvvm.ui.HomePageActivity
import com.mivalia.foodapprestaurant.mvvm.ui.LoginActivity
import com.mivalia.foodapprestaurant.utilities.AppSharedPreference
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Push notices and connectivity. */
class PushAndNetworkTest : BackendTest() {
    private val main get() = shadowOf(Looper.getMainLooper())

    /**
     * create() runs the service's onCreate before it is used.
     */
    private fun service() = Robolectric.buildService(FCMService::class.java).create().get()

    private fun deliver(vararg data: Pair<String, String>) = service().onMessageReceived(RemoteMessage(bundleOf(*data)))

    /**
     * Thirty rounds of idle plus a 20 ms sleep let replies from other threads reach the main
     * looper.
     */
    private fun settle() = repeat(30) { main.idle(); Thread.sleep(20) }

    private fun LoginActivity.logIn(email: String, password: String) {
        findViewById<EditText>(R.id.loginEdit).setText(email)
        findViewById<EditText>(R.id.passwordedit).setText(password)
        findViewById<Button>(R.id.loginButton).performClick()
        main.idle()
    }

    /** Opens LoginActivity as the notification's tap does and returns where it routes. */
    private fun route(tap: Intent): Intent {
        Robolectric.buildActivity(LoginActivity::class.java, tap).setup()
        main.idle()
        return shadowOf(app).nextStartedActivity
    }

    private fun goOffline() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        for (type in listOf(ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI))
            // The arguments are the detailed state, the network type, subtype 0, available, and
            // the DISCONNECTED state.
            connectivity.setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED))
        // Receivers listening for connectivity changes hear this broadcast.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /** A caller's screen built on the library's BaseActivity. */
    class NetworkScreen : BaseActivity() {
        val heard = mutableListOf<Boolean>()
        override fun isNetworking(connection: Boolean) { heard += connection }
    }

    @Test
    fun newDeviceTokenIsSentAtNextLogin() {
        // The token arrives before anyone logs in; the next login must still carry it.
        service().onNewToken("device-token-7")
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().logIn(EMAIL, PASSWORD)
        // server.sessionCount() counts live sessions, so 1 means the login has reached the
        // backend.
        waitFor("the login") { server.sessionCount() == 1 }
        assertEquals("device-token-7", server.lastDeviceToken())
    }

    @Test
    fun notificationOpensLoginWhichRoutesByLoggedInFlag() {
        logIn()
        deliver("title" to "Order update", "message" to "Order 2001 was picked up", "notifyType" to "orderStatus")
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Order update", notification.extras.getString(Notification.EXTRA_TITLE))
        // savedIntent is the intent inside the notification's PendingIntent, which is what a tap
        // would start.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LoginActivity::class.java.name, tap.component!!.className)
        assertEquals("Order 2001 was picked up", tap.getStringExtra("message"))
        // While logged in, LoginActivity routes straight to home.
        assertEquals(HomePageActivity::class.java.name, route(tap).component!!.className)

        // With loggedInPref at 0, the tap leads to the login form and the message extra is not
        // passed on.
        AppSharedPreference.loggedInPref = 0
        val form = route(tap)
        assertEquals(LoginActivity::class.java.name, form.component!!.className)
        assertFalse(form.hasExtra("message"))
        val login = Robolectric.buildActivity(LoginActivity::class.java, form).setup().get()
        assertTrue(login.findViewById<View>(R.id.loginButton).isShown)
    }

    @Test
    fun newOrderMessageMakesResumedHomeTabFetchNewOrders() {
        val token = logIn()
        // The pending order that the popup should show is the first entry of newOrders page 1.
        fun firstPending() = call("newOrders", JSONObject().put("pageNumber", "1"), token)
            .getJSONArray("pastOrders").getJSONObject(0)
        fun accept(order: JSONObject) =
            call("updateOrderStatus", JSONObject().put("orderId", order.getString("orderId")).put("orderStatus", "1"), token)
        Robolectric.buildActivity(HomePageActivity::class.java).setup()
        var popup: Dialog? = null
        fun shown() = popup?.findViewById<TextView>(R.id.userName)?.text.toString()
        val first = firstPending()
        // The popup is the first shown dialog that contains a userName view.
        waitFor("the new-order popup") {
            popup = ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<View>(R.id.userName) != null }
            shown() == first.getString("displayDish")
        }
        accept(first)
        val second = firstPending()

        deliver("title" to "Order update", "message" to "Order 2001 was picked up", "notifyType" to "orderStatus")
        // Five seconds of looper time let any delayed work after the message run.
        main.idleFor(Duration.ofSeconds(5))
        settle()
        // An orderStatus message does not refetch, so the popup still shows the first order even
        // though it was accepted.
        assertEquals(first.getString("displayDish"), shown())

        deliver("title" to "New order", "message" to "You have an order", "notifyType" to "newOrder")
        main.idleFor(Duration.ofSeconds(5))
        // A newOrder message makes home fetch again, and the popup moves to the next pending
        // order.
        waitFor("the next pending order") { shown() == second.getString("displayDish") }

        accept(second)
        val third = firstPending()
        // A message with no notifyType but the text "New Incoming Order" also triggers the fetch.
        deliver("title" to "New order", "message" to "New Incoming Order")
        main.idleFor(Duration.ofSeconds(5))
        waitFor("the last pending order") { shown() == third.getString("displayDish") }
    }

    @Test
    fun aMessageClearsTheNotificationsTwoSecondsLaterEvenIfHomeHasClosed() {
        logIn()
        val home = Robolectric.buildActivity(HomePageActivity::class.java).setup()
        deliver("title" to "New order", "message" to "You have an order", "notifyType" to "newOrder")
        main.idle()
        // Home is destroyed before the delay runs out, but clearing the notifications does not
        // depend on it.
        home.pause().stop().destroy()
        // Three seconds of looper time cover the two-second delay.
        main.idleFor(Duration.ofSeconds(3))
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun baseActivityHearsConnectivityChanges() {
        val screen = Robolectric.buildActivity(NetworkScreen::class.java).setup().get()
        goOffline()
        main.idle()
        // Setup reports true once, and the offline broadcast then reports false.
        assertEquals(listOf(true, false), screen.heard)
    }

    @Test
    fun offlineRequestsShowNoInternetAndSendNothing() {
        goOffline()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.logIn(EMAIL, PASSWORD)
        val noInternet = app.getString(R.string.no_internet_connection)
        // Offline, the login shows the no-internet text in its error field.
        assertEquals(noInternet, login.findViewById<TextView>(R.id.errorMessage).text.toString())
        settle()
        // No session was created, so the request was never sent.
        assertEquals(0, server.sessionCount())

        logIn()
        Robolectric.buildActivity(HomePageActivity::class.java).setup()
        assertEquals(noInternet, ShadowToast.getTextOfLatestToast())
        settle()
        // Home shows the no-internet toast and never shows a new-order popup.
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.userName) != null })
    }
}
