package com.mivalia.foodapprestaurant

import android.app.Application
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import backend.BackendServer
import com.app.applibrary.utilities.preference.AppSettings
import com.mivalia.foodapprestaurant.mvvm.ui.HomePageActivity
import com.mivalia.foodapprestaurant.utilities.AppSharedPreference
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** A fresh backend stand-in for each test, with the app's setting pointing at it. */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    lateinit var server: BackendServer
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        // As in a new process, no screen left open by an earlier test still hears local broadcasts
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl())
    }

    @After
    fun stopBackend() = server.stop()

    /** Runs the main looper until [done] holds; replies come on the network threads. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Runs [block] while the backend holds its replies: it answers under this lock. */
    fun <T> holdingReplies(block: () -> T): T =
        synchronized(BackendServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(server)) { block() }

    /** Restarts the backend with only the seed's orders that pass [keep]. */
    fun restartWithOrders(keep: (JSONObject) -> Boolean) {
        server.stop()
        val seed = JSONObject(File("stubs/backend/seed.json").readText())
        val orders = seed.getJSONArray("orders")
        for (i in orders.length() - 1 downTo 0) if (!keep(orders.getJSONObject(i))) orders.remove(i)
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        System.setProperty("backend.seed", file.path)
        try { server = BackendServer.start(0) } finally { System.clearProperty("backend.seed") }
        System.setProperty("backend.url", server.baseUrl())
    }

    /** One request to the backend, as a test's own client. */
    fun call(name: String, body: JSONObject? = null, token: String? = null): JSONObject {
        val c = URL(server.baseUrl() + name).openConnection() as HttpURLConnection
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /** The session token of the last logIn(). */
    lateinit var token: String

    /** Logs in as the seed's admin and stores the session as the app does; returns the token. */
    fun logIn(): String {
        token = call("loginRestaurantAdmin", JSONObject().put("email", EMAIL).put("password", PASSWORD)
            .put("deviceToken", "").put("os", "android")).getString("accessToken")
        AppSettings(app).setAccessToken(token)
        AppSharedPreference.loggedInPref = 1
        return token
    }

    /** Logs in and opens the home screen. */
    fun openHome(): HomePageActivity {
        logIn()
        return Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
    }

    /** One order as the backend holds it (getOrders). */
    fun order(id: Int) = call("getOrders", JSONObject().put("orderId", id), token).getJSONObject("orders")

    companion object {
        const val EMAIL = "admin@saffronspoon.example.com"
        const val PASSWORD = "spoon123"
    }
}
