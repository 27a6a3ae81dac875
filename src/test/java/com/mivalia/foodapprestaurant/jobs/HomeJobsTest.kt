/*
 * Exercises the Home tab that HomePageActivity opens on: the dashboard header and revenue boxes,
 * the paged current-orders list, its row buttons, and the new-order popup with its accept, reject
 * and details paths. Each test gets the activity from openHome. It then checks the screen against
 * replies that call fetches with the same token, so the expected values come from the backend data
 * and are not copied into the test. The order ids follow the seeded data: 1000s for past orders,
 * 2000s for current ones and 3000s for pending ones.
 */
package com.mivalia.foodapprestaurant.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.app.applibrary.utilities.Utils
import com.mivalia.foodapprestaurant.BackendTest
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.mvvm.ui.OrderDetailsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The Home tab of HomePageActivity (its nav graph's start) against the backend stand-in. */
class HomeJobsTest : BackendTest() {
    /**
     * Pending orders come back from newOrders under the key pastOrders; only page 1 is read, and
     * the popup tests take its order as the order the popup shows them in.
     */
    private fun pending() = call("newOrders", JSONObject().put("pageNumber", "1"), token).getJSONArray("pastOrders")

    @Test
    fun dashboardShowsOutletAndRevenue() {
        val home = openHome()
        val expected = call("homePage", token = token)
        // The name view starts empty, so a non-empty name shows that the homePage reply has been
        // applied.
        waitFor("home page") { home.findViewById<TextView>(R.id.name).text.isNotEmpty() }
        assertEquals(expected.getString("restaurantName"), home.text(R.id.name))
        assertEquals(expected.getString("restaurantAddress"), home.text(R.id.address))
        // Each pair links the layout of one revenue box to the reply key whose totalAmount and
        // totalOrders it must show; for example, totalOrders 4 must appear as "4 Orders".
        for ((box, key) in listOf(R.id.today to "todayRevenue", R.id.yesterdayLayout to "yesterdayRevenue", R.id.weekFarLayout to "weekSoFar")) {
            val revenue = expected.getJSONObject(key)
            assertTrue(key, home.findViewById<View>(box).texts().containsAll(listOf(
                revenue.getString("totalAmount"), revenue.getInt("totalOrders").toString() + " Orders")))
        }
        assertTrue(home.findViewById<View>(R.id.weekFarLayout).texts().contains("Week so far"))
    }

    @Test
    fun currentOrdersAppendPagesOnScrollAndReplaceOnPull() {
        val home = openHome()
        val list = home.findViewById<RecyclerView>(R.id.item_recyclerview)
        // Page 1 holds 10 rows, and the later scroll brings the total to 12, so page 2 adds 2
        // rows.
        waitFor("page 1") { list.adapter!!.itemCount == 10 }
        assertTrue(list.row(0).texts().containsAll(listOf("ORD2012", "accepted", order(2012).getString("netAmount"))))
        val inserted = mutableListOf<Int>()
        // Records every position reported as inserted, so the test can tell an append from a full
        // reload.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { inserted += start until start + count }
        })
        list.scrollToEnd()
        waitFor("page 2") { list.adapter!!.itemCount == 12 }
        assertEquals(listOf(10, 11), inserted) // the list is told of new rows, not of changed ones
        assertEquals("ORD2001", list.row(11).text(R.id.orderId))
        list.scrollToEnd() // totalPage is 2: no page 3
        // The pause and the idle give any stray page-3 request time to land, so an unchanged count
        // of 12 means none was made.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(12, list.adapter!!.itemCount)
        // A pull starts paging again from page 1 and replaces the 12 rows with 10.
        home.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).pull()
        waitFor("page 1 again") { list.adapter!!.itemCount == 10 }
        assertEquals(View.GONE, home.findViewById<View>(R.id.errorMessage).visibility)
    }

    @Test
    fun afterLeavingHomeItsOldViewStaysQuietAndBackOnHomeTheListPagesFromOne() {
        val home = openHome()
        var list = home.findViewById<RecyclerView>(R.id.item_recyclerview)
        waitFor("page 1") { list.adapter!!.itemCount == 10 }
        list.scrollToEnd()
        waitFor("page 2") { list.adapter!!.itemCount == 12 }
        // The pending-order popup appears here by itself and is dismissed, so it cannot be
        // mistaken for one raised after leaving the tab.
        waitFor("popup") { popups().isNotEmpty() }
        popups().forEach { it.dismiss() }

        // The pull's reply is still out when the tab changes; the second newOrders answer shows
        // that it arrived, and it must not raise a popup.
        home.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).pull()
        home.leaveTabFor(R.id.navigation_orders)
        waitFor("the pull's new orders") { answers("newOrders") == 2 }
        assertTrue(popups().isEmpty())

        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_home
        // The tab's views are built again on return, so the list is looked up afresh and its
        // adapter must start over at page 1.
        waitFor("page 1 again") { home.findViewById<RecyclerView>(R.id.item_recyclerview)?.adapter?.itemCount == 10 }
        list = home.findViewById(R.id.item_recyclerview)
        list.scrollToEnd()
        waitFor("page 2 again") { list.adapter!!.itemCount == 12 }
    }

    @Test
    fun emptyCurrentOrdersShowTheEmptyMessage() {
        // Keeping only orders with ids in the 1000s leaves no current orders.
        restartWithOrders { it.getInt("id") / 1000 == 1 } // past orders only
        val home = openHome()
        waitFor("empty message") { home.findViewById<View>(R.id.errorMessage).visibility == View.VISIBLE }
        assertEquals(0, home.findViewById<RecyclerView>(R.id.item_recyclerview).adapter!!.itemCount)
    }

    @Test
    fun rowButtonsFollowMarkReadyAndDriverEta() {
        val list = openHome().findViewById<RecyclerView>(R.id.item_recyclerview)
        waitFor("page 1") { list.adapter!!.itemCount == 10 }
        val fresh = list.row(0) // 2012: markReady 0, driver due in 17 min
        assertTrue(fresh.findViewById<Button>(R.id.markReadyButton).isEnabled)
        assertEquals(View.VISIBLE, fresh.findViewById<View>(R.id.driverIn).visibility)
        val ready = list.row(6) // 2006: markReady 1, driver ETA passed
        assertEquals("ORD2006", ready.text(R.id.orderId))
        assertFalse(ready.findViewById<Button>(R.id.markReadyButton).isEnabled)
        assertEquals(View.INVISIBLE, ready.findViewById<View>(R.id.driverIn).visibility)
    }

    @Test
    fun newOrderPopupShowsFirstPendingOrderAndAcceptFetchesTheNext() {
        val home = openHome()
        val first = pending().getJSONObject(0)
        waitFor("popup") { popups().isNotEmpty() }
        val dialog = popups().single()
        // The dish list fills after the dialog appears; its three rows are the dishes of the first
        // pending order.
        waitFor("dishes") { dialog.findViewById<RecyclerView>(R.id.dishList_rec).childCount == 3 }
        assertEquals(first.getString("displayDish"), dialog.findViewById<TextView>(R.id.userName).text.toString())
        // displaydate is a numeric string that the dialog formats with Utils.convertDateTime, so
        // the same call gives the expected text.
        assertEquals(Utils.convertDateTime(first.getString("displaydate").toLong()), dialog.findViewById<TextView>(R.id.timingText).text.toString())
        assertTrue(dialog.findViewById<View>(R.id.dishList_rec).texts().containsAll(listOf("Butter Naan", "Qty 3", "Kadai Paneer")))

        dialog.findViewById<View>(R.id.viewDetails).performClick()
        val started = shadowOf(home).nextStartedActivityForResult
        // Details must open OrderDetailsActivity for a result with request code 100, marked
        // newOrder and carrying order id 3001.
        assertEquals(100, started.requestCode)
        assertEquals(OrderDetailsActivity::class.java.name, started.intent.component!!.className)
        assertEquals("newOrder", started.intent.getStringExtra("orderType"))
        assertEquals("3001", started.intent.getStringExtra("orderId"))

        // The next order's dish is read before the click while it is still second in line;
        // accepting keeps the dialog open and loads that order into it.
        val next = pending().getJSONObject(1).getString("displayDish")
        dialog.findViewById<View>(R.id.acceptButton).performClick()
        waitFor("next order") { dialog.findViewById<TextView>(R.id.userName).text.toString() == next }
        assertEquals("accepted", order(3001).getString("orderStatus"))
        assertTrue(dialog.isShowing)
    }

    @Test
    fun rejectingTheLastPendingOrderClosesThePopup() {
        // Removing 3001 and 3002 leaves 3003 as the only pending order, so rejecting it empties
        // the queue and the popup closes.
        restartWithOrders { it.getInt("id") !in setOf(3001, 3002) }
        openHome()
        waitFor("popup") { popups().isNotEmpty() }
        popups().single().findViewById<View>(R.id.rejectButton).performClick()
        waitFor("popup closed") { popups().isEmpty() }
        assertEquals("rejected", order(3003).getString("orderStatus"))
    }

    @Test
    fun aDetailsResultAfterVisitingAnotherTabRefreshesOnePopup() {
        val home = openHome()
        waitFor("popup") { popups().isNotEmpty() }
        popups().forEach { it.dismiss() }
        val nav = home.findViewById<BottomNavigationView>(R.id.nav_view)
        // Going away and coming back raises the popup again, and the result below must then
        // refresh a single popup, not one for each visit.
        nav.selectedItemId = R.id.navigation_orders
        nav.selectedItemId = R.id.navigation_home
        waitFor("popup again") { popups().isNotEmpty() }
        popups().last().findViewById<View>(R.id.viewDetails).performClick()
        val started = shadowOf(home).nextStartedActivityForResult
        // Accepting 3001 directly on the backend first means the next pending order differs from
        // the one shown.
        call("updateOrderStatus", JSONObject().put("orderId", "3001").put("orderStatus", "1"), token) // as the details screen does
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("orderType", "checkOrder"))
        val next = pending().getJSONObject(0).getString("displayDish")
        waitFor("next order") { popups().any { it.findViewById<TextView>(R.id.userName).text.toString() == next } }
        // The pause and the idle let any duplicate popup appear before the popups are counted.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, popups().size)
    }

    @Test
    fun markReadyFromTheListDisablesTheRowButton() {
        val list = openHome().findViewById<RecyclerView>(R.id.item_recyclerview)
        waitFor("page 1") { list.adapter!!.itemCount == 10 }
        list.row(0).findViewById<Button>(R.id.markReadyButton).performClick()
        waitFor("button disabled") { !list.row(0).findViewById<Button>(R.id.markReadyButton).isEnabled }
        // The button is only disabled once the backend has stored markReady 1 for order 2012.
        assertEquals(1, order(2012).getInt("markReady"))
    }
}

