/*
 * Covers the start and sign-in flow: SplashScreenActivity routing by the stored logged-in flag,
 * LoginActivity's local checks and server login, RestPasswordActivity's forced password change,
 * and the return to login after an unauthorized answer. Screens are built one at a time with
 * Robolectric. nextStarted takes each started intent from the application's queue, and that intent
 * is passed on to build the next screen. submit fills both fields, waits out the button's 500 ms
 * guard, clicks and runs the main looper, so each call counts as a separate press. backendLogin
 * asks the backend directly, to learn its messages and to check which password it accepts.
 */
package com.mivalia.foodapprestaurant.jobs

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.app.applibrary.utilities.preference.AppSettings
import com.app.europet.app_libraries.appsettings.SharedConstants
import com.mivalia.foodapprestaurant.BackendTest
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.mvvm.models.loginResponsemodel.LoginResponse
import com.mivalia.foodapprestaurant.mvvm.ui.HomePageActivity
import com.mivalia.foodapprestaurant.mvvm.ui.LoginActivity
import com.mivalia.foodapprestaurant.mvvm.ui.RestPasswordActivity
import com.mivalia.foodapprestaurant.mvvm.ui.SplashScreenActivity
import com.mivalia.foodapprestaurant.utilities.AppSharedPreference
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Start routing, log in, forced password change and session expiry. */
class LoginJobsTest : BackendTest() {
    /**
     * The shadow of the main looper, looked up again on every access.
     */
    private val main get() = shadowOf(Looper.getMainLooper())
    /**
     * The login screen and the password screen both show their errors in a view with id
     * errorMessage.
     */
    private val Activity.errorText get() = findViewById<TextView>(R.id.errorMessage)

    private fun nextStarted(): Intent {
        var intent: Intent? = null
        // also keeps the intent that was taken, because nextStartedActivity removes it from the
        // queue and a second read would return null.
        waitFor("a started activity") { shadowOf(app).nextStartedActivity.also { intent = it } != null }
        return intent!!
    }

    /** Gives a reply that was wrongly asked for the time to come back; the clock stays put. */
    private fun settle() = repeat(30) { main.idle(); Thread.sleep(20) }

    /** Types into two fields and presses the button (which ignores a second press within 500 ms). */
    private fun Activity.submit(first: Int, firstText: String, second: Int, secondText: String, button: Int) {
        findViewById<EditText>(first).setText(firstText)
        findViewById<EditText>(second).setText(secondText)
        // Waiting 550 ms gets past the button's 500 ms guard, so a press right after an earlier
        // submit is not ignored.
        Thread.sleep(550)
        findViewById<Button>(button).performClick()
        main.idle()
    }

    private fun LoginActivity.logIn(email: String, password: String) =
        submit(R.id.loginEdit, email, R.id.passwordedit, password, R.id.loginButton)

    private fun RestPasswordActivity.change(old: String, new: String) =
        submit(R.id.oldPwdEdit, old, R.id.passwordedit, new, R.id.restPwdButton)

    private fun backendLogin(password: String) =
        call("loginRestaurantAdmin", JSONObject().put("email", EMAIL).put("password", password))

    @Test
    fun splashRoutesAfterOneSecondByLoggedInFlag() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreenActivity::class.java.name, launch.component!!.className)
        // Flag 0 must route to LoginActivity and flag 1 to HomePageActivity.
        for ((flag, target) in listOf(0 to LoginActivity::class.java, 1 to HomePageActivity::class.java)) {
            AppSharedPreference.loggedInPref = flag
            Robolectric.buildActivity(SplashScreenActivity::class.java, launch).setup()
            // At 990 ms nothing has started yet; 10 ms more reaches the one-second delay and the
            // routing fires.
            main.idleFor(Duration.ofMillis(990))
            assertNull(shadowOf(app).nextStartedActivity)
            main.idleFor(Duration.ofMillis(10))
            assertEquals(target.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun logInStoresEncryptedTokenAndOpensPasswordChangeWithEmail() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.logIn(EMAIL, PASSWORD)
        val next = nextStarted()
        assertEquals(RestPasswordActivity::class.java.name, next.component!!.className)
        assertEquals(EMAIL, next.getStringExtra("email"))
        // AppSettings returns the token with a "Bearer " prefix, while the Cache preference holds
        // a non-empty value that does not contain the raw token.
        val bearer = AppSettings(app).getAccessToken()
        val token = bearer.removePrefix("Bearer ")
        assertTrue(bearer.startsWith("Bearer ") && token.isNotEmpty())
        val stored = app.getSharedPreferences("Cache", Context.MODE_PRIVATE).getString(SharedConstants.accessToken, "")!!
        assertFalse(stored.isEmpty() || stored.contains(token))
        assertFalse(call("homePage", token = token).optBoolean("error"))
        // The flag stays 0 after a login that still needs a password change.
        assertEquals(0, AppSharedPreference.loggedInPref)
    }

    @Test
    fun loginChecksShowTheirMessageAndSendNothingThenServerMessageOnWrongPassword() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Each triple holds an email, a password and the message that the local check must show;
        // none of these cases may reach the backend.
        val cases = listOf(
            Triple("  ", PASSWORD, R.string.emailId_empty),
            Triple("admin@saffronspoon", PASSWORD, R.string.emailId_invalid),
            Triple(EMAIL, "", R.string.password_empty),
            Triple(EMAIL, "spoon", R.string.password_invalid))
        for ((email, password, message) in cases) {
            login.logIn(email, password)
            assertEquals(login.getString(message), login.errorText.text.toString())
            assertEquals(View.VISIBLE, login.errorText.visibility)
        }
        // After settling, the last message is still shown and the server has no sessions, so no
        // check sent a request whose reply came back late.
        settle()
        assertEquals(login.getString(R.string.password_invalid), login.errorText.text.toString())
        assertEquals(0, server.sessionCount())

        login.logIn(EMAIL, "spoon999")
        // The same wrong password is sent to the backend directly to learn the message the screen
        // must copy.
        val serverMessage = backendLogin("spoon999").getString("errorMessage")
        waitFor("the server's message") { login.errorText.text.toString() == serverMessage }
        assertNull(shadowOf(app).nextStartedActivity)

        // A refusal without an errorMessage is posted straight to the view model, and 1.5 s later
        // the error view must be hidden.
        login.loginViewModel.loginResponse().value = LoginResponse().apply { error = "true" } // a refusal with no message
        main.idleFor(Duration.ofMillis(1500))
        assertEquals(View.GONE, login.errorText.visibility)
    }

    @Test
    fun logInWithoutPasswordChangeOpensHomeAndSetsLoggedIn() {
        // Changing the password beforehand means the account no longer needs a forced change, so
        // login goes straight to home.
        val token = backendLogin(PASSWORD).getString("accessToken")
        call("changePassword", JSONObject().put("email", EMAIL).put("oldpassword", PASSWORD).put("password", "spoon456"), token)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.logIn(EMAIL, "spoon456")
        assertEquals(HomePageActivity::class.java.name, nextStarted().component!!.className)
        assertEquals(1, AppSharedPreference.loggedInPref)
    }

    @Test
    fun forcedPasswordChangeOpensHomeAndOnlyTheNewPasswordLogsIn() {
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().logIn(EMAIL, PASSWORD)
        // The intent that LoginActivity started, which carries the email, is used to build the
        // reset screen.
        val reset = Robolectric.buildActivity(RestPasswordActivity::class.java, nextStarted()).setup().get()
        reset.change(PASSWORD, "spoon456")
        assertEquals(HomePageActivity::class.java.name, nextStarted().component!!.className)
        assertEquals(1, AppSharedPreference.loggedInPref)
        // After the change, the backend accepts only the new password.
        assertFalse(backendLogin("spoon456").optBoolean("error"))
        assertTrue(backendLogin(PASSWORD).optBoolean("error"))
    }

    @Test
    fun passwordChangeChecksShowTheirMessageAndSendNothing() {
        logIn()
        val reset = Robolectric.buildActivity(RestPasswordActivity::class.java,
            Intent(app, RestPasswordActivity::class.java).putExtra("email", EMAIL)).setup().get()
        // The cases run in order: empty old password, rejected old password, blank new password,
        // rejected new password, and a new password equal to the old one.
        val cases = listOf(
            Triple("", "spoon456", R.string.oldPassword_empty),
            Triple("spoon", "spoon456", R.string.oldPassword_invalid),
            Triple(PASSWORD, " ", R.string.newPassword_empty),
            Triple(PASSWORD, "spoon", R.string.newPassword_invalid),
            Triple(PASSWORD, PASSWORD, R.string.isPwdSame))
        for ((old, new, message) in cases) {
            reset.change(old, new)
            assertEquals(reset.getString(message), reset.errorText.text.toString())
        }
        settle()
        // The last case's message remains, no screen starts and the original password still logs
        // in, so no change request was sent.
        assertEquals(reset.getString(R.string.isPwdSame), reset.errorText.text.toString())
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(backendLogin(PASSWORD).has("accessToken"))
    }

    @Test
    fun unauthorizedAnswerClearsStoredTokenAndOpensThisAppsLogin() {
        // Logging out on the backend first leaves the app with a token the backend refuses, so the
        // home screen's first request gets an unauthorized answer.
        call("logout", token = logIn())
        Robolectric.buildActivity(HomePageActivity::class.java).setup()
        val next = nextStarted()
        // Comparing the full ComponentName checks that the login screen opened belongs to this
        // app's package.
        assertEquals(ComponentName(app.packageName, LoginActivity::class.java.name), next.component)
        // The stored token is cleared down to the bare "Bearer " prefix.
        assertEquals("Bearer ", AppSettings(app).getAccessToken())
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertEquals(0, AppSharedPreference.loggedInPref)
        assertTrue(login.findViewById<View>(R.id.loginButton).isShown)
    }
}
