/*
 * Runs OrderDetailsActivity under Robolectric the way each caller opens it, and checks what it
 * shows, what it sends to the backend and what it hands back. It uses helpers from BackendTest
 * (openHome, logIn, call, order, waitFor). openDetails builds the activity from an intent and
 * waits until a loaded-condition holds, so the assertions see fetched data. The first two tests
 * start from HomePageActivity: they click a row or the popup, take the intent that home started
 * for a result, open details from it, then feed the finish result back with receiveResult to check
 * how home reacts. The other tests log in and open details directly with extras from
 * detailsIntent.
 */
package com.mivalia.foodapprestaurant.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.applibrary.utilities.Utils
import com.mivalia.foodapprestaurant.BackendTest
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.mvvm.ui.OrderDetailsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** OrderDetailsActivity, opened from the home list, the new-order popup and the past-orders list. */
class OrderDetailsJobTest : BackendTest() {
    /** The details screen as the caller's intent starts it, once the order has arrived. */
    private fun openDetails(intent: Intent, loaded: (OrderDetailsActivity) -> Boolean = { it.text(R.id.orderId).isNotEmpty() }) =
        Robolectric.buildActivity(OrderDetailsActivity::class.java, intent).setup().get().also { a -> waitFor("details") { loaded(a) } }

    /**
     * Each pair becomes a string extra, so a call with no pairs gives an intent that names neither
     * list nor popup as its caller.
     */
    private fun detailsIntent(vararg extras: Pair<String, String>) =
        Intent(app, OrderDetailsActivity::class.java).apply { extras.forEach { putExtra(it.first, it.second) } }

    @Test
    fun orderFromTheHomeListShowsDetailsDialsAndMarksReady() {
        val home = openHome()
        val list = home.findViewById<RecyclerView>(R.id.item_recyclerview)
        // Home shows ten current orders on its first page, so row 0 exists before it is clicked.
        waitFor("current orders") { list.adapter!!.itemCount == 10 }
        list.row(0).findViewById<View>(R.id.viewDetails).performClick()
        // The home list starts details for a result with request code 100. The same intent is
        // handed back later so that home matches the result to its request.
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(100, started.requestCode)
        val details = openDetails(started.intent)

        // order(2012) reads the order's current backend state, so the expected values follow the
        // seed data rather than fixed strings.
        val expected = order(2012)
        assertEquals("ORD2012", details.text(R.id.orderId))
        assertEquals("Order ORD2012", details.text(R.id.userName))
        assertEquals("Delivery by Ravi Kumar", details.findViewById<View>(R.id.headerLayout).text(R.id.amountText))
        assertEquals("accepted", details.statusPill().text.toString())
        assertEquals(ContextCompat.getColor(app, R.color.colorOrderGreen), details.statusPill().backgroundTintList!!.defaultColor)
        // The expected time goes through the app's own Utils.convertTime, so the check does not
        // depend on the format or time zone.
        assertEquals(Utils.convertTime(expected.getString("orderPlaceTime").toLong()), details.text(R.id.orderTiming))
        assertEquals("Priya Nair", details.text(R.id.customerName))
        assertEquals(expected.getString("deliveryAddress"), details.text(R.id.address))
        assertEquals("Extra napkins and cutlery", details.text(R.id.userSuggestions))
        val dishes = details.findViewById<View>(R.id.orderedItem_rec).texts()
        // containsAll is used because the list also holds other texts, and the message prints
        // every text found. The dish price ("₹320") and the add-on prices ("₹ 20") are shown in
        // different formats.
        assertTrue(dishes.toString(), dishes.containsAll(listOf("Kadai Paneer x1.", "₹320", "Extra butter x1.", "₹ 20", "Extra gravy x1.")))
        val bill = details.findViewById<View>(R.id.amountCal_rec).texts()
        // The last two texts of the bill list are the grand-total label and its value, which must
        // equal the order's netAmount.
        assertEquals(listOf("Grand Total", expected.getString("netAmount")), bill.takeLast(2))

        details.findViewById<View>(R.id.phoneCallButton).performClick()
        val dial = shadowOf(details).nextStartedActivity
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:9845011111"), dial.data)

        val markReady = details.findViewById<Button>(R.id.markReadyButton)
        assertEquals(View.VISIBLE, markReady.visibility)
        // An accepted order shows mark-ready and hides accept. INVISIBLE rather than GONE keeps
        // the button's space.
        assertEquals(View.INVISIBLE, details.findViewById<View>(R.id.acceptButton).visibility)
        markReady.performClick()
        // The screen finishes only after the backend answers, so the test waits for that before
        // reading the result.
        waitFor("result") { details.isFinishing }
        assertEquals(1, order(2012).getInt("markReady"))
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
        val result = shadowOf(details).resultIntent
        // A result from the list carries orderType checkList; the popup's result carries
        // checkOrder instead.
        assertEquals("checkList", result.getStringExtra("orderType"))

        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, result)
        // After the reload, row 0's mark-ready button is disabled, the same state an order that is
        // already marked ready shows when opened.
        waitFor("list reloaded") { !list.row(0).findViewById<Button>(R.id.markReadyButton).isEnabled }
    }

    @Test
    fun newOrderFromThePopupIsAcceptedAndThePopupMovesOn() {
        val home = openHome()
        // The popup appears only once home has fetched pending orders, so the test polls for it.
        waitFor("popup") { popups().isNotEmpty() }
        val popup = popups().single()
        popup.findViewById<View>(R.id.viewDetails).performClick()
        val started = shadowOf(home).nextStartedActivityForResult
        val details = openDetails(started.intent)
        assertEquals("pending", details.statusPill().text.toString())
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.rejectButton).visibility)
        // A pending order offers accept and reject, and hides mark-ready.
        assertEquals(View.INVISIBLE, details.findViewById<View>(R.id.markReadyButton).visibility)

        details.findViewById<View>(R.id.acceptButton).performClick()
        waitFor("result") { details.isFinishing }
        assertEquals("accepted", order(3001).getString("orderStatus"))
        val result = shadowOf(details).resultIntent
        assertEquals("checkOrder", result.getStringExtra("orderType"))
        // After 3001 is accepted, the first entry of newOrders page 1 is the order the popup
        // should show next, by its displayDish text.
        val next = call("newOrders", JSONObject().put("pageNumber", "1"), token).getJSONArray("pastOrders").getJSONObject(0).getString("displayDish")
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, result)
        // The same popup dialog is reused; its userName text changes to the next order.
        waitFor("next pending order") { popup.findViewById<TextView>(R.id.userName).text.toString() == next }
    }

    @Test
    fun buttonsFollowWhereTheScreenWasOpened() {
        logIn()
        // An order from the list that is already marked ready keeps the button visible but
        // disabled, with an orange pill.
        val ready = openDetails(detailsIntent("orderType" to "orderInList", "markReady" to "1", "orderId" to "2001"))
        assertEquals(View.VISIBLE, ready.findViewById<View>(R.id.markReadyButton).visibility)
        assertFalse(ready.findViewById<Button>(R.id.markReadyButton).isEnabled)
        assertEquals(ContextCompat.getColor(app, R.color.colorOrderOrange), ready.statusPill().backgroundTintList!!.defaultColor)

        // With no orderType the screen acts as the past-orders view: every action is hidden,
        // userName2 is shown, and a rejected order gets a red pill.
        val past = openDetails(detailsIntent("orderId" to "1004")) // rejected, from the past-orders list
        assertEquals(View.INVISIBLE, past.findViewById<View>(R.id.markReadyButton).visibility)
        assertEquals(View.INVISIBLE, past.findViewById<View>(R.id.acceptButton).visibility)
        assertEquals(View.INVISIBLE, past.findViewById<View>(R.id.phoneCallButton).visibility)
        assertEquals(View.VISIBLE, past.findViewById<View>(R.id.userName2).visibility)
        assertEquals(ContextCompat.getColor(app, R.color.colorOrderRed), past.statusPill().backgroundTintList!!.defaultColor)
        past.findViewById<View>(R.id.backButton).performClick()
        // Back finishes at once, with no backend call to wait for.
        assertTrue(past.isFinishing)
    }

    @Test
    fun pullToRefreshShowsTheOrdersNewState() {
        logIn()
        val details = openDetails(detailsIntent("orderType" to "newOrder", "orderId" to "3002"))
        assertEquals("pending", details.statusPill().text.toString())
        // The status changes on the backend behind the screen's back; orderStatus "1" is expected
        // to read as accepted after the refresh.
        call("updateOrderStatus", JSONObject().put("orderId", "3002").put("orderStatus", "1"), token)
        // pull() calls the refresh listener directly, as a finished swipe would.
        details.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).pull()
        waitFor("new state") { details.statusPill().text.toString() == "accepted" }
        // The call button appears once the order is accepted.
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.phoneCallButton).visibility)
    }

    @Test
    fun anErrorAnswerShowsTheErrorAndHidesTheDetails() {
        logIn()
        // On an error answer orderId stays empty, so the wait is on the error message instead of
        // the default condition.
        val details = openDetails(detailsIntent("orderId" to "9999")) { it.findViewById<View>(R.id.errorMessage).visibility == View.VISIBLE }
        assertEquals(View.GONE, details.findViewById<View>(R.id.orderDetailsLayout).visibility)
        // The backend's message for an unknown order is shown as a toast.
        assertEquals("Order not found", ShadowToast.getTextOfLatestToast())
    }
}

/** The status text (the second view with the id orderStatus, next to its label). */
private fun Activity.statusPill() = (findViewById<View>(R.id.orderStatus).parent as ViewGroup).getChildAt(1) as TextView

