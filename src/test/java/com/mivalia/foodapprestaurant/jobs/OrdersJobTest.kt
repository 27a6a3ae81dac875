/*
 * Checks the Orders tab of HomePageActivity: the first page of past orders, loading more on
 * scroll, stopping at the last page, restarting on pull-to-refresh, and the empty message. The
 * rows, count and emptyMessage getters look their views up on each read, so they follow the
 * activity that openOrdersTab sets, and openOrdersTab must run first. pastOrders fetches the same
 * pages straight from the backend, so the rows are compared with the backend's own answer.
 * scrollToEnd and settle drive the main looper so that the app's scroll listener and any late
 * replies get to run.
 */
package com.mivalia.foodapprestaurant.jobs

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.applibrary.utilities.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mivalia.foodapprestaurant.BackendTest
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.mvvm.ui.HomePageActivity
import com.mivalia.foodapprestaurant.mvvm.ui.OrderDetailsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Orders tab lists past orders page by page (listPastOrders) and opens one. */
class OrdersJobTest : BackendTest() {
    private lateinit var activity: HomePageActivity
    private val rows get() = activity.findViewById<RecyclerView>(R.id.order_recyclerView)
    /**
     * count is 0 while no adapter is attached, so a wait can begin before the list is set up.
     */
    private val count get() = rows.adapter?.itemCount ?: 0
    private val emptyMessage get() = activity.findViewById<View>(R.id.errorMessage)

    private fun openOrdersTab() {
        activity = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_orders
        // Idling runs the tab switch's pending work before any view lookup.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pastOrders(page: Int, token: String) =
        call("listPastOrders", JSONObject().put("pageNumber", page), token).getJSONArray("listPreviousOrders")

    /** Scrolls the list to its last row; the app's listener hears the scroll end in SCROLL_STATE_IDLE. */
    private fun scrollToEnd() {
        rows.smoothScrollToPosition(count - 1)
        // Idles in 50 ms steps until the scroll has come to rest, which is when the app's listener
        // reacts.
        do shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) while (rows.scrollState != RecyclerView.SCROLL_STATE_IDLE)
    }

    /** Gives a request that should not be sent time to arrive, had it been sent. */
    private fun settle() = repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun ordersTabShowsPastOrdersLoadsNextPageOnScrollAndOpensOne() {
        val token = logIn()
        openOrdersTab()
        waitFor("page 1") { count == 10 }
        val page1 = pastOrders(1, token)
        val green = ContextCompat.getColor(app, R.color.colorOrderGreen)
        val red = ContextCompat.getColor(app, R.color.colorOrderRed)
        // Only the attached rows are checked, each mapped through its adapter position to its
        // page-1 entry.
        for (i in 0 until rows.childCount) {
            val row = rows.getChildAt(i)
            val order = page1.getJSONObject(rows.getChildAdapterPosition(row))
            assertEquals(order.getString("orderReferenceId"), row.text(R.id.orderId))
            assertEquals(order.getString("netAmount"), row.text(R.id.amountText))
            assertEquals(Utils.convertDateTime(order.getString("orderPlaceTime").toLong()), row.text(R.id.dateText))
            val status = row.findViewById<TextView>(R.id.orderStatusText)
            assertEquals(order.getString("orderStatus"), status.text.toString())
            // Delivered orders are green; every other status is red.
            assertEquals(if (order.getString("orderStatus") == "delivered") green else red, status.backgroundTintList!!.defaultColor)
        }

        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, details.component!!.className)
        // The backend sends orderId as a number, but the app passes it on as a string extra.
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
        // Page 3 holds two rows, so with 22 orders the last page is 3.
        waitFor("page 3") { count == 22 }
        scrollToEnd()
        settle()
        // Scrolling past the last page must send no request: after settling, the count is still 22
        // and no error shows.
        assertEquals(22, count)
        assertEquals(View.GONE, emptyMessage.visibility)

        rows.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).pull()
        // A refresh drops the loaded rows and starts again from page 1, so the count falls back to
        // 10.
        waitFor("page 1 again") { count == 10 }
        scrollToEnd()
        waitFor("page 2 after refresh") { count == 20 }
        val second = pastOrders(2, token)
        rows.scrollToPosition(10)
        shadowOf(Looper.getMainLooper()).idle()
        // Position 10 holds the first row of page 2, which shows that paging restarted its page
        // numbers after the refresh.
        assertEquals(second.getJSONObject(0).getString("orderReferenceId"),
            rows.findViewHolderForAdapterPosition(10)!!.itemView.text(R.id.orderId))
    }

    @Test
    fun noPastOrdersShowsTheEmptyMessage() {
        // Restarts the backend with only the orders whose status is not delivered, rejected or
        // cancelled; the tab is then expected to have no rows.
        restartWithOrders { it.getString("status") !in setOf("delivered", "rejected", "cancelled") }

        logIn()
        openOrdersTab()
        waitFor("empty message") { emptyMessage.visibility == View.VISIBLE }
        assertEquals(0, count)
    }
}
