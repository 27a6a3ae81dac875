package com.mivalia.foodapprestaurant.jobs

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import com.app.applibrary.utilities.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mivalia.foodapprestaurant.BackendTest
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.mvvm.ui.HomePageActivity
import com.mivalia.foodapprestaurant.mvvm.ui.OrderDetailsActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** J9: the Orders tab lists past orders page by page (listPastOrders) and opens one. */
class OrdersJobTest : BackendTest() {
    private lateinit var activity: HomePageActivity
    private val rows get() = activity.findViewById<RecyclerView>(R.id.order_recyclerView)
    private val count get() = rows.adapter?.itemCount ?: 0
    private val emptyMessage get() = activity.findViewById<View>(R.id.errorMessage)

    private fun openOrdersTab() {
        activity = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_orders
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pastOrders(page: Int, token: String) =
        call("listPastOrders", JSONObject().put("pageNumber", page), token).getJSONArray("listPreviousOrders")

    /** Scrolls the list to its last row; the app's listener hears the scroll end in SCROLL_STATE_IDLE. */
    private fun scrollToEnd() {
        rows.smoothScrollToPosition(count - 1)
        do shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) while (rows.scrollState != RecyclerView.SCROLL_STATE_IDLE)
    }

    /**
     * A pull past the threshold ends in the SwipeRefreshLayout's spinner animation calling its refresh listener;
     * Robolectric draws no frames, so the animation never ends and the listener is called as its end would.
     */
    private fun pullToRefresh() {
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Gives a request that should not be sent time to arrive, had it been sent. */
    private fun settle() = repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun ordersTabShowsPastOrdersLoadsNextPageOnScrollAndOpensOne() {
        val token = logIn()
        openOrdersTab()
        waitFor("page 1") { count == 10 }
        val page1 = pastOrders(1, token)
        val green = ContextCompat.getColor(app, R.color.colorOrderGreen)
        val red = ContextCompat.getColor(app, R.color.colorOrderRed)
        for (i in 0 until rows.childCount) {
            val row = rows.getChildAt(i)
            val order = page1.getJSONObject(rows.getChildAdapterPosition(row))
            assertEquals(order.getString("orderReferenceId"), row.text(R.id.orderId))
            assertEquals(order.getString("netAmount"), row.text(R.id.amountText))
            assertEquals(Utils.convertDateTime(order.getString("orderPlaceTime").toLong()), row.text(R.id.dateText))
            val status = row.findViewById<TextView>(R.id.orderStatusText)
            assertEquals(order.getString("orderStatus"), status.text.toString())
            assertEquals(if (order.getString("orderStatus") == "delivered") green else red, status.backgroundTintList!!.defaultColor)
        }

        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(page1.getJSONObject(0).getInt("orderId").toString(), details.getStringExtra("orderId"))

        scrollToEnd()
        waitFor("page 2") { count == 20 }
    }

    @Test
    fun pagingStopsAtTotalPageAndPullToRefreshStartsAgainFromPageOne() {
        val token = logIn()
        openOrdersTab()
        waitFor("page 1") { count == 10 }
        scrollToEnd()
        waitFor("page 2") { count == 20 }
        scrollToEnd()
        waitFor("page 3") { count == 22 }
        scrollToEnd()
        settle()
        assertEquals(22, count)
        assertEquals(View.GONE, emptyMessage.visibility)

        rows.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        pullToRefresh()
        waitFor("page 1 again") { count == 10 }
        scrollToEnd()
        waitFor("page 2 after refresh") { count == 20 }
        val second = pastOrders(2, token)
        rows.scrollToPosition(10)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(second.getJSONObject(0).getString("orderReferenceId"),
            rows.findViewHolderForAdapterPosition(10)!!.itemView.text(R.id.orderId))
    }

    @Test
    fun noPastOrdersShowsTheEmptyMessage() {
        val seed = JSONObject(File("stubs/backend/seed.json").readText())
        val orders = seed.getJSONArray("orders")
        val open = JSONArray()
        for (i in 0 until orders.length()) orders.getJSONObject(i).let {
            if (it.getString("status") !in setOf("delivered", "rejected", "cancelled")) open.put(it)
        }
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.put("orders", open).toString()) }
        server.stop()
        System.setProperty("backend.seed", file.path)
        try { server = BackendServer.start(0) } finally { System.clearProperty("backend.seed") }
        System.setProperty("backend.url", server.baseUrl())

        logIn()
        openOrdersTab()
        waitFor("empty message") { emptyMessage.visibility == View.VISIBLE }
        assertEquals(0, count)
    }
}
