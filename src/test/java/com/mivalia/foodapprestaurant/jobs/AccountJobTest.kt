/*
 * Drives the Account tab of HomePageActivity under Robolectric and compares it with the
 * getOutletProfile reply fetched through call. Each test must call openAccountTab first, because
 * it sets the activity and outlet fields that the later assertions read. openAccountTab logs in,
 * reads the expected outlet, builds the activity, switches tabs and waits until the shown name
 * matches. The three tests cover a logout that succeeds, leaving the tab while the logout reply is
 * held back, and a logout that fails because the server is stopped.
 */
package com.mivalia.foodapprestaurant.jobs

import android.os.Looper
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.Request
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mivalia.foodapprestaurant.BackendTest
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.mvvm.ui.HomePageActivity
import com.mivalia.foodapprestaurant.mvvm.ui.LoginActivity
import com.mivalia.foodapprestaurant.utilities.AppSharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.json.JSONObject
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Account tab shows the outlet's profile (getOutletProfile) and logs out (logout). */
class AccountJobTest : BackendTest() {
    private lateinit var activity: HomePageActivity
    private lateinit var outlet: JSONObject

    private fun openAccountTab() {
        logIn()
        // The outlet is read from the backend before the activity is built, so the expected values
        // come from the same data the tab will load.
        outlet = call("getOutletProfile", token = token).getJSONObject("outlets")
        activity = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_account
        // Comparing fields is only meaningful after the name matches, because a matching name
        // means the profile reply has reached the screen.
        waitFor("profile") { text(R.id.userName) == outlet.getString("outletName") }
    }

    /**
     * Reads a TextView of the current activity as a plain String, so it only works after
     * openAccountTab has set activity.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun accountTabShowsTheProfileAndLogoutEndsTheSession() {
        openAccountTab()
        assertEquals(outlet.getString("email"), text(R.id.emailId))
        assertEquals(outlet.getString("country"), text(R.id.countryCode))
        assertEquals(outlet.getString("contactNumber"), text(R.id.mobileNumber))
        // Glide keeps its request on the view it loads into; complete means the image arrived and shows.
        val image = activity.findViewById<ImageView>(R.id.profileImage)
        waitFor("outlet image from ${outlet.getString("image")}") {
            (image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request)?.isComplete == true
        }

        activity.findViewById<Button>(R.id.logoutButton).performClick()
        // peekNextStartedActivity leaves the intent in the queue, so nextStartedActivity on the
        // next line can still take it.
        waitFor("login screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A finished logout must reset the flag to 0, leave the server with no sessions and make
        // the old token get 401 from homePage.
        assertEquals(0, AppSharedPreference.loggedInPref)
        assertEquals(0, server.sessionCount())
        assertEquals(401, call("homePage", token = token).getInt("statusCode"))
    }

    @Test
    fun leavingTheTabBeforeTheLogoutReplyKeepsTheAppRunning() {
        openAccountTab()
        // The click and the tab switch both happen while replies are held, so the logout answer
        // arrives only after the Account view is gone; the test then needs home still selected.
        holdingReplies {
            activity.findViewById<Button>(R.id.logoutButton).performClick()
            activity.leaveTabFor(R.id.navigation_home)
        }
        waitFor("the logout reply") { answers("logout") == 1 }
        assertEquals(R.id.navigation_home, activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
    }

    @Test
    fun failedLogoutShowsItsMessageAndStaysLoggedIn() {
        openAccountTab()
        // With the server stopped the logout request fails, and the app reports this with the
        // library's no-connection message.
        server.stop()
        activity.findViewById<Button>(R.id.logoutButton).performClick()
        val message = app.getString(com.app.applibrary.R.string.no_internet_connection)
        waitFor("error message") { ShadowToast.getTextOfLatestToast() == message }
        // Running the main-thread work queued after the toast means that a late navigation would
        // show up in the next assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1, AppSharedPreference.loggedInPref)
    }
}
