/*
 * Drives the Menu tab of HomePageActivity: dish list paging, pull-to-refresh, search, the enable
 * toggle and the edit dialog with gallery and camera photos, and also MenuViewModel's own checks.
 * openMenu must run first; after it, list and count read the live RecyclerView. row lays the list
 * out by hand after scrolling so that any position has a view holder, and shownNames reads every
 * row that way. Expected values come from the backend through call over pages 1 and 2. requests
 * counts what the app sent by reading ApiCall's log, so a test can show that no request went out.
 */
package com.mivalia.foodapprestaurant.jobs

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mivalia.foodapprestaurant.BackendTest
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.mvvm.models.listDishesModel.MenuList
import com.mivalia.foodapprestaurant.mvvm.ui.HomePageActivity
import com.mivalia.foodapprestaurant.mvvm.ui.fragment.menu.MenuViewModel
import com.mivalia.foodapprestaurant.utilities.CameraFeature
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.OutputStream
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

/** The Menu tab of HomePageActivity against the backend stand-in. */
class MenuJobsTest : BackendTest() {
    private lateinit var home: HomePageActivity
    /**
     * The list is looked up on every access because the tab's view can be rebuilt, which would
     * leave a saved reference pointing at a detached list.
     */
    private val list get() = home.findViewById<RecyclerView>(R.id.menu_recyclerView)
    private val count get() = list.adapter!!.itemCount

    private fun openMenu() {
        logIn()
        home = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_menu
        waitFor("menu page 1") { list != null && count > 0 }
    }

    /** The row the list shows at position [i], scrolled into view. */
    private fun row(i: Int): View {
        list.scrollToPosition(i)
        // No frames are drawn in the test, so measure and layout are called here to bind the rows
        // around the scroll target; without this, findViewHolderForAdapterPosition returns null
        // for rows off screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The names the list shows, row by row. */
    private fun shownNames() = (0 until count).map { row(it).findViewById<TextView>(R.id.dishName).text.toString() }

    /**
     * Joins the names from pages 1 and 2 of an endpoint; the body is copied through its string
     * form, so adding pageNumber leaves the caller's object unchanged.
     */
    private fun backendNames(endpoint: String, body: JSONObject) = (1..2).flatMap { page ->
        val l = call(endpoint, JSONObject(body.toString()).put("pageNumber", page), token).getJSONArray("list")
        (0 until l.length()).map { l.getJSONObject(it).getString("name") }
    }

    /**
     * Looks for the dish with the given id across both listDishes pages; first throws if no dish
     * matches.
     */
    private fun dish(id: Int) = (1..2).map { call("listDishes", JSONObject().put("pageNumber", it), token).getJSONArray("list") }
        .flatMap { l -> (0 until l.length()).map { l.getJSONObject(it) } }.first { it.getInt("id") == id }

    /**
     * Gives the resource id the ImageView's drawable was created from, which tells veg from nonveg
     * and toggle on from toggle off.
     */
    private fun drawableRes(view: View, id: Int) = shadowOf((view.findViewById<ImageView>(id)).drawable).createdFromResId

    /** Flings the list to its end; when it settles, the app's scroll listener sees SCROLL_STATE_IDLE. */
    private fun scrollToEnd() {
        // Laying out row 0 first gives the list real sizes to scroll with, and twenty idles of 100
        // ms let the smooth scroll finish.
        row(0)
        list.smoothScrollToPosition(count - 1)
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * Drags the list down from its top, which puts SwipeRefreshLayout into refreshing; on a device the
     * spinner's settling animation (never drawn under Robolectric) then calls the refresh listener.
     */
    private fun pullToRefresh() {
        row(0)
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // All events share one timestamp, and the moves run from y 40 to 340 in steps of 20 px, a
        // drag long enough to start refreshing.
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Int) = swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, action, swipe.width / 2f, y.toFloat(), 0))
        touch(MotionEvent.ACTION_DOWN, 20)
        for (y in 40..340 step 20) touch(MotionEvent.ACTION_MOVE, y)
        touch(MotionEvent.ACTION_UP, 340)
        assertTrue("pulled into refreshing", swipe.isRefreshing)
        // pull then triggers the refresh listener that the settling animation would otherwise have
        // called.
        swipe.pull()
    }

    /**
     * With submit false, only the text change reaches the app's query listener.
     */
    private fun search(text: String) = home.findViewById<SearchView>(R.id.searchView).setQuery(text, false)

    /** How many requests the app sent to [endpoint]: ApiCall logs each one as it queues it. */
    private fun requests(endpoint: String) = ShadowLog.getLogsForTag("ApiCall").count { it.msg.startsWith("url:") && it.msg.contains("/$endpoint--") }

    @Test
    fun menuTabListsDishesPagesOnScrollAndRefreshesOnPull() {
        openMenu()
        val all = backendNames("listDishes", JSONObject())
        // Page 1 is the first 10 names the backend lists.
        assertEquals(all.take(10), shownNames())
        val tikka = row(0)
        // Row 0, dish 101, shows its price with the rupee sign, a veg icon and the toggle on; row
        // 9 is non-veg with the toggle off.
        assertEquals("₹220", tikka.findViewById<TextView>(R.id.amountText).text.toString())
        assertEquals(R.drawable.veg, drawableRes(tikka, R.id.vegNonVegIcon))
        assertEquals(R.drawable.toggle_on, drawableRes(tikka, R.id.itemToggleButton))
        val muttonDisabled = row(9)
        assertEquals(R.drawable.nonveg, drawableRes(muttonDisabled, R.id.vegNonVegIcon))
        assertEquals(R.drawable.toggle_off, drawableRes(muttonDisabled, R.id.itemToggleButton))

        scrollToEnd()
        // Page 2 adds 4 dishes for 14 in all, and the combined list must match backendNames over
        // both pages.
        waitFor("page 2") { count == 14 }
        assertEquals(all, shownNames())

        // Renaming dish 101 on the backend lets the pull show that the list reloads page 1 with
        // fresh data.
        call("editDishes", JSONObject().put("dishId", 101).put("name", "Paneer Tikka Royale").put("price", "230")
            .put("isVeg", "1").put("imageUrl", dish(101).getString("image")), token)
        pullToRefresh()
        waitFor("page 1 again") { count == 10 }
        assertEquals(backendNames("listDishes", JSONObject()).take(10), shownNames())
    }

    @Test
    fun searchShowsMatchesPagedAndBlankRestoresWithoutRequest() {
        openMenu()
        val menu = shownNames()
        search("paneer")
        waitFor("paneer matches") { shownNames() == listOf("Paneer Tikka", "Paneer Butter Masala", "Kadai Paneer") }

        search("a")
        waitFor("page 1 of 'a'") { count == 10 && shownNames().all { it.contains("a", ignoreCase = true) } }
        scrollToEnd()
        // "a" matches 12 dishes over two pages, 10 plus 2.
        waitFor("page 2 of 'a'") { count == 12 }
        assertEquals(backendNames("dishSearch", JSONObject().put("key", "a")), shownNames())

        search("zzz")
        waitFor("no match") { count == 0 }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.errorMessage).visibility)

        // The request counts taken before clearing the box must be unchanged afterwards, because a
        // blank query brings back the earlier menu without asking the backend.
        val sent = requests("listDishes") + requests("dishSearch")
        search("")
        waitFor("menu restored") { count == 10 }
        assertEquals(menu, shownNames())
        assertEquals(View.GONE, home.findViewById<View>(R.id.errorMessage).visibility)
        assertEquals(sent, requests("listDishes") + requests("dishSearch"))
    }

    @Test
    fun toggleFlipsAtOnceAndBackendStoresTheStatus() {
        openMenu()
        row(0).findViewById<View>(R.id.itemToggleButton).performClick()
        // The icon flips as soon as it is clicked, before any reply; the backend's status only
        // becomes "0" later.
        assertEquals(R.drawable.toggle_off, drawableRes(row(0), R.id.itemToggleButton))
        waitFor("disabled on the backend") { dish(101).getString("status") == "0" }
    }

    @Test
    fun editSendsNameVegPriceAndGalleryPhotoThenReloads() {
        openMenu()
        // Granting the permissions beforehand makes the gallery item start the picker at once
        // instead of asking for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        row(0).findViewById<View>(R.id.edit).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Paneer Tikka", dialog.findViewById<EditText>(R.id.editName).text.toString())
        assertEquals("220", dialog.findViewById<EditText>(R.id.editPrice).text.toString())
        assertEquals(R.drawable.toggle_off, drawableRes(dialog.window!!.decorView, R.id.itemToggleButton))
        dialog.findViewById<View>(R.id.itemToggleButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.drawable.toggle_on, drawableRes(dialog.window!!.decorView, R.id.itemToggleButton))
        dialog.findViewById<EditText>(R.id.editName).setText("Paneer Tikka Special")
        dialog.findViewById<EditText>(R.id.editPrice).setText("245")

        val photo = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "tikka.jpg")
        // Writes a 200 by 150 JPEG into DCIM, so the gallery answer points at a real file.
        jpeg(photo.apply { parentFile!!.mkdirs() }.outputStream(), 200, 150)
        val picker = pickPicture(dialog, 0)!!
        assertEquals(Intent.ACTION_PICK, picker.action)
        // The gallery's answer is delivered as the result of the pick intent that was started.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo))) // the gallery's answer
        dialog.findViewById<View>(R.id.sendButton).performClick()

        // Page 1 replaces the list; page 2 may follow when clearing the search box's focus scrolls the list
        waitFor("list reloaded with the edit") { count >= 10 && shownNames()[0] == "Paneer Tikka Special" }
        assertFalse(dialog.isShowing)
        val saved = dish(101)
        assertEquals(listOf("Paneer Tikka Special", "₹245", "0"), listOf(saved.getString("name"), saved.getString("price"), saved.getString("isVeg")))
        assertTrue(saved.getString("image").contains("/uploads/"))
        // The uploaded file must match the picked photo byte for byte, so the gallery path uploads
        // the file as it is.
        assertTrue(photo.readBytes().contentEquals(URL(saved.getString("image")).readBytes()))
    }

    @Test
    fun cameraAsksPermissionsThenItsCompressedPhotoIsUploaded() {
        openMenu()
        row(0).findViewById<View>(R.id.edit).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Without the permissions, item 1 starts a request for the camera and storage permissions
        // instead of the camera.
        assertEquals("no camera before the permissions", "android.content.pm.action.REQUEST_PERMISSIONS", pickPicture(dialog, 1)?.action)
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
            shadowOf(home).lastRequestedPermission.requestedPermissions.toList())

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val camera = pickPicture(dialog, 1)!!
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The capture target is a URI under the package's fileprovider authority that names
        // CameraFeature's photo file.
        assertEquals(listOf("${app.packageName}.fileprovider", CameraFeature.mPhotoFile!!.name), listOf(output.authority, output.lastPathSegment))
        // The photo is 1224 by 1632 pixels; the check below expects the upload to be 612 by 816,
        // half the size on each side.
        jpeg(CameraFeature.mPhotoFile!!.outputStream(), 1224, 1632) // what the camera app writes to that URI
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null)
        dialog.findViewById<View>(R.id.sendButton).performClick()
        // The tap returns before the upload's reply: the upload does not hold the main thread
        assertTrue(ShadowLog.getLogsForTag("ApiCall").none { it.msg.contains("setResponse") })

        waitFor("saved with the upload") { dish(101).getString("image").contains("/uploads/") }
        val uploaded = ImageIO.read(URL(dish(101).getString("image")))
        assertEquals(listOf(612, 816), listOf(uploaded.width, uploaded.height))
    }

    @Test
    fun aSearchReplyAfterLeavingTheTabIsDropped() {
        openMenu()
        search("paneer")
        home.leaveTabFor(R.id.navigation_orders)
        Thread.sleep(1100) // the search box's debounce
        waitFor("the search reply") { answers("dishSearch") == 1 }
        // The orders tab must still load its 10 rows, which shows that a search reply landing
        // after the menu view is gone does not stop the app.
        waitFor("the orders tab") { home.findViewById<RecyclerView>(R.id.order_recyclerView)?.adapter?.itemCount == 10 }
    }

    @Test
    fun editValuesAreCheckedBeforeAnyRequestAndThePriceKeepsItsSymbol() {
        // A new view model is driven directly, with no activity, so its checks are tested apart
        // from the dialog.
        val vm = MenuViewModel(app).apply { init() }
        fun send(image: String?, change: MenuViewModel.() -> Unit = {}): String {
            // Each send first restores a complete dish 101 and then applies one change, so only
            // one value is wrong per call, and the latest toast carries the message for that
            // value.
            vm.editDishValue(MenuList().apply { id = 101; name = "Paneer Tikka"; price = "₹220"; isVeg = "1"; this.image = image })
            vm.change()
            vm.editDishesRequest()
            return ShadowToast.getTextOfLatestToast()
        }
        val url = "http://127.0.0.1/images/dish-101.png"
        // An empty image and a null image both give the image_isEmpty message.
        assertEquals(app.getString(R.string.image_isEmpty), send(""))
        assertEquals(app.getString(R.string.image_isEmpty), send(null))
        assertEquals(app.getString(R.string.name_isEmpty), send(url) { name.value = " " })
        assertEquals(app.getString(R.string.price_isEmpty), send(url) { price.value = "" })
        // None of the rejected edits sent an editDishes request.
        assertEquals(0, requests("editDishes"))
        val typed = SpannableStringBuilder("245")
        // The watcher puts the rupee sign in front of the typed digits, so 245 becomes ₹245.
        vm.currencyTextWatcher.afterTextChanged(typed)
        assertEquals("₹245", typed.toString())
    }

    /** Taps the dialog's "+" and the chooser's item (0 gallery, 1 camera); returns what HomePageActivity started. */
    private fun pickPicture(dialog: Dialog, item: Int): Intent? {
        Thread.sleep(600) // the "+" ignores a second tap within 500 ms
        dialog.findViewById<View>(R.id.plusIcon).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item)
        // Unless a permission request was started instead, the request code must match the chosen
        // item; returns null when nothing was started.
        return shadowOf(home).nextStartedActivityForResult?.let { started ->
            if (started.intent.action != "android.content.pm.action.REQUEST_PERMISSIONS")
                assertEquals(if (item == 0) CameraFeature.GALLERY_INTENT else CameraFeature.REQUEST_TAKE_PHOTO, started.requestCode)
            started.intent
        }
    }

    private fun jpeg(out: OutputStream, width: Int, height: Int) = out.use {
        // Fills a bitmap with one colour and writes it as a JPEG at quality 90; use closes the
        // stream when done.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFCC6633.toInt()) }
            .compress(Bitmap.CompressFormat.JPEG, 90, it)
    }
}
