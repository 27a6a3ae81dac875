package com.mivalia.foodapprestaurant.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mivalia.foodapprestaurant.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/** Every text shown in this view's tree. */
fun View.texts(): List<String> =
    if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
    else listOfNotNull((this as? TextView)?.text?.toString()?.trim())

fun RecyclerView.row(i: Int): View {
    scrollToPosition(i)
    shadowOf(Looper.getMainLooper()).idle()
    return findViewHolderForAdapterPosition(i)!!.itemView
}

/** Scrolls to the last row as a fling would, so the list comes to rest (SCROLL_STATE_IDLE). */
fun RecyclerView.scrollToEnd() {
    smoothScrollToPosition(adapter!!.itemCount - 1)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
}

/**
 * What a completed pull gesture does: the layout calls its refresh listener (at the end of its
 * spinner animation, which Robolectric never draws).
 */
fun SwipeRefreshLayout.pull() {
    val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (field.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** The new-order popups showing (the request loader is a dialog too). */
fun popups() = ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(R.id.acceptButton) != null }.distinct()

/** Picks another bottom tab and lets the change finish: the old tab's view is gone when this returns. */
fun FragmentActivity.leaveTabFor(tab: Int) {
    findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = tab
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.executePendingTransactions()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the change's animation ends and the old view goes
}

/** How many replies from [endpoint] ApiCall has handed on: it logs each as it comes in. */
fun answers(endpoint: String) = ShadowLog.getLogsForTag("ApiCall").count { it.msg.contains("/$endpoint,response") }
