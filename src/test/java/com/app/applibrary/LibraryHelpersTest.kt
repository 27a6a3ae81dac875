/*
 * Robolectric tests of the shared library helpers, run against the BackendServer that BackendTest
 * starts for each test. Images load through GlideImageLoader into views inside a real activity,
 * and waitFor runs the main looper until Glide's request ends. The blur is checked two ways: by a
 * roughness measure on a real image, and by exact pixel values on a two-colour bitmap. The date,
 * validation, animation and settings helpers are checked on fixed inputs.
 */
package com.app.applibrary

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.app.applibrary.animations.ViewAnimation
import com.app.applibrary.glide.GlideImageLoader
import com.app.applibrary.imageutils.FastBlur
import com.app.applibrary.utilities.Utils
import com.app.applibrary.utilities.getTodayOrYesterday
import com.app.applibrary.utilities.isValidEmail
import com.app.applibrary.utilities.isValidName
import com.app.applibrary.utilities.preference.AppSettings
import com.app.europet.app_libraries.appsettings.SharedConstants
import com.bumptech.glide.request.Request
import com.mivalia.foodapprestaurant.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** The com.app.applibrary helpers offered to callers, on real input (images served by the backend stand-in). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryHelpersTest : BackendTest() {
    /**
     * Built lazily, once per test. setup() takes it to the resumed state, so views added to it are
     * attached and laid out.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }
    private val layout by lazy { LinearLayout(activity).also { activity.setContentView(it) } }

    /**
     * Each view is added at 96 by 96 pixels, so Glide has a fixed target size to load for.
     */
    private fun imageView() = ImageView(activity).also { layout.addView(it, 96, 96) }
    /**
     * Glide keeps its request as a tag under this id on the view it loads into. The cast fails if
     * the view has had no load.
     */
    private fun request(view: ImageView) = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request
    /** Glide's request on [view] has ended: its image shows, or it failed (a paused request is cleared until it starts). */
    private fun loaded(view: ImageView) = request(view).let { it.isComplete || !it.isRunning && !it.isCleared }
    private fun bitmap(view: ImageView) = (view.drawable as BitmapDrawable).bitmap
    /**
     * Compares pixels with the drawable resource, so a placeholder counts only while its bitmap is
     * drawn unchanged.
     */
    private fun shows(view: ImageView, drawable: Int) =
        bitmap(view).sameAs((ContextCompat.getDrawable(activity, drawable) as BitmapDrawable).bitmap)

    /**
     * Long, because a whole image can pass Int's range: 250 by 249 neighbour pairs, times three
     * squared steps of up to 255, is about 12 billion.
     */
    private fun sq(d: Int) = (d * d).toLong()

    /** Sum of the squared colour steps between neighbouring pixels along the rows: a blur, spreading steps, lowers it. */
    private fun roughness(b: Bitmap): Long {
        var sum = 0L
        for (y in 0 until b.height) for (x in 1 until b.width) {
            val p = b.getPixel(x, y); val q = b.getPixel(x - 1, y)
            sum += sq(Color.red(p) - Color.red(q)) + sq(Color.green(p) - Color.green(q)) + sq(Color.blue(p) - Color.blue(q))
        }
        return sum
    }

    @Test
    fun glideLoadsShowTheirPlaceholderUntilTheImageArrivesOrFails() {
        val loader = GlideImageLoader(activity)
        // Images come from the same server under another path. The test expects missing.png to
        // fail.
        val images = server.baseUrl().replace("restaurant/", "images/")
        val missing = server.baseUrl().replace("restaurant/", "missing.png")
        // The loaders that unescape JSON-escaped slashes ("http:\/\/...") are given the URL in that form. Each
        // loads its own image, since an image in Glide's memory cache shows at once, without a placeholder.
        val loads = listOf<Triple<(String, ImageView) -> Unit, Int, Boolean>>(
            Triple(loader::loadImage, R.drawable.squareplaceholder, true),
            Triple(loader::load, R.drawable.profile_placeholder, true),
            Triple(loader::loadThumbNail, R.drawable.profile_placeholder, true),
            Triple(loader::loadThumbNailSquarePlaceholder, R.drawable.squareplaceholder, true),
            Triple(loader::loadThumbNailImage, R.drawable.image_placeholder, true),
            Triple(loader::loadDp, R.drawable.profile_placeholder, false),
            Triple(loader::loadPost, R.drawable.profile_placeholder, false))
        for ((i, entry) in loads.withIndex()) {
            val (load, placeholder, unescapes) = entry
            // Images are named dish-101 onward, so each loader gets an image no earlier loader put
            // in the cache.
            val image = "${images}dish-${101 + i}.png"
            val view = imageView()
            load(if (unescapes) image.replace("/", "\\/") else image, view)
            // Checked right after the call, before the looper runs, when only the placeholder can
            // be on the view.
            assertTrue(shows(view, placeholder))
            waitFor("image") { loaded(view) }
            assertTrue(request(view).isComplete)
            assertFalse(shows(view, placeholder))

            // Reuses the same view, so the earlier image has to give way to the placeholder again
            // when this load fails.
            load(missing, view)
            waitFor("failure") { loaded(view) }
            // A failed request is not complete, which is what tells it apart from a success that
            // loaded also accepts.
            assertFalse(request(view).isComplete)
            assertTrue(shows(view, placeholder))
        }
    }

    @Test
    fun blurredBackgroundIsASmootherCopyOfTheLoadedImage() {
        val view = imageView()
        val background = imageView()
        GlideImageLoader(activity).loadImageWithBlurBgnd(server.baseUrl().replace("restaurant/", "images/outlet.png"), view, background)
        waitFor("image and its blurred copy") { loaded(view) && background.drawable != null }
        // Scaled to the blurred copy's 250 by 250 without filtering, so both are measured on the
        // same grid and the scaling adds no smoothing of its own.
        val source = Bitmap.createScaledBitmap(bitmap(view), 250, 250, false)
        val blurred = bitmap(background)
        assertEquals(250, blurred.width)
        assertEquals(250, blurred.height)
        // The blur has to at least halve the roughness.
        assertTrue(roughness(blurred) < roughness(source) / 2)
    }

    @Test
    fun blurAveragesUpToTheEdgesWithoutFadingThem() {
        val source = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888)
        // Left half black, right half white: one sharp step between x 9 and x 10 on every row.
        for (y in 0 until 10) for (x in 0 until 20) source.setPixel(x, y, if (x < 10) Color.BLACK else Color.WHITE)
        // Reuse is refused, so the source has to stay untouched, as the next assert checks.
        val blurred = FastBlur.doBlur(source, 2, false)!!
        assertEquals(Color.BLACK, source.getPixel(9, 5))
        assertEquals(20 to 10, blurred.width to blurred.height)
        for (y in 0 until 10) {
            val row = (0 until 20).map { blurred.getPixel(it, y) }
            assertEquals((0 until 20).map { blurred.getPixel(it, 5) }, row)
            // Alpha stays 255 because every window averages only opaque pixels.
            assertTrue(row.all { Color.alpha(it) == 255 })
            // The ends keep their pure colours, because their clipped windows never reach the
            // step.
            assertEquals(Color.BLACK, row[0])
            assertEquals(Color.WHITE, row[19])
            // With radius 2 the windows near the step are five wide, so red climbs by 255 / 5 = 51
            // per pixel. x 8 covers 6..10, which holds one white pixel, giving 51. x 11 covers
            // 9..13, with four white pixels, giving 204.
            assertEquals(listOf(0, 0, 51, 102, 153, 204, 255, 255), row.subList(6, 14).map { Color.red(it) })
        }
    }

    @Test
    fun dateAndTimeFormatsAndTodayOrYesterday() {
        // A fixed local moment, 21:05 on 5 March 2024, which the 12-hour formats show as 09:05 PM.
        // Each expected string ends with a space, as the formatters return it.
        val time = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 21, 5, 0) }.timeInMillis
        assertEquals("09:05 PM ", Utils.convertTime(time))
        assertEquals("05 Mar , 09:05 PM ", Utils.convertDateTime(time))
        assertEquals("05 Mar 2024 ", Utils.convertDate(time))
        assertEquals("Mar 05, 2024 ", Utils.convertDateFormatMDY(time))

        val now = System.currentTimeMillis()
        // 45.5 minutes ahead gives 45, so partial minutes are dropped. The cases below show that
        // 90 minutes ahead, a day and a half hour ahead, and a past time all give 0.
        assertEquals(45, Utils.calculateTimeLeft(now + 45 * 60_000 + 30_000))
        assertEquals(0, Utils.calculateTimeLeft(now + 90 * 60_000))
        assertEquals(0, Utils.calculateTimeLeft(now + (24 * 60 + 30) * 60_000L + 30_000))
        assertEquals(0, Utils.calculateTimeLeft(now - 10 * 60_000))

        // Dates are written in the dd/MM/yyyy pattern. A date that is neither today nor yesterday
        // comes back unchanged.
        val day = SimpleDateFormat("dd/MM/yyyy")
        assertEquals(app.getString(R.string.today), getTodayOrYesterday(day.format(Date(now)), app))
        // 86,400,000 ms is one day earlier.
        assertEquals(app.getString(R.string.yesterday), getTodayOrYesterday(day.format(Date(now - 86_400_000)), app))
        assertEquals("05/03/2024", getTodayOrYesterday("05/03/2024", app))
    }

    @Test
    fun validationAcceptsEmailsAndPlainNamesOnly() {
        assertTrue(isValidEmail("admin@saffronspoon.example.com"))
        assertFalse(isValidEmail(""))
        assertFalse(isValidEmail("admin@"))
        assertFalse(isValidEmail("admin saffronspoon.example.com"))
        assertTrue(isValidName("Saffron Spoon No. 2"))
        assertFalse(isValidName(" "))
        // Accented letters and hyphens are rejected, while digits, spaces and a full stop are
        // accepted.
        assertFalse(isValidName("Crème Brûlée"))
        assertFalse(isValidName("Tikka-Masala"))
    }

    @Test
    fun viewAnimationSlidesByTheViewsHeight() {
        val view = View(activity).apply { layout(0, 0, 100, 40) }
        // Reads the vertical translation an animation applies at a given time, after sizing it to
        // the 100 by 40 view.
        fun yAt(a: Animation, time: Long): Float {
            val t = Transformation()
            a.initialize(100, 40, 100, 40)
            // A start time of 0 makes the time argument the elapsed milliseconds.
            a.startTime = 0
            a.getTransformation(time, t)
            return FloatArray(9).also { t.matrix.getValues(it) }[Matrix.MTRANS_Y]
        }
        ViewAnimation.slideToBottom(view)
        assertEquals(View.GONE, view.visibility)
        // slideToBottom moves from 0 down by the view's height of 40, and has finished by 1000 ms.
        assertEquals(listOf(0f, 40f), listOf(yAt(view.animation, 0), yAt(view.animation, 1000)))
        ViewAnimation.slideToTop(view)
        assertEquals(View.VISIBLE, view.visibility)
        // slideToTop starts 40 below and is back at 0 by 300 ms. fillAfter keeps the view at the
        // end position.
        assertEquals(listOf(40f, 0f), listOf(yAt(view.animation, 0), yAt(view.animation, 300)))
        assertTrue(view.animation.fillAfter)
    }

    @Test
    fun appSettingsKeepUserIdAndTokenAcrossInstances() {
        // Fresh settings give user id 0 and a token of just the Bearer prefix.
        assertEquals(0, AppSettings(app).getUserId())
        assertEquals("Bearer ", AppSettings(app).getAccessToken())
        AppSettings(app).setUserId(42)
        AppSettings(app).setAccessToken("tok-123")
        assertEquals(42, AppSettings(app).getUserId())
        assertEquals("Bearer tok-123", AppSettings(app).getAccessToken())
        // The raw token must not appear under the accessToken key of the Cache preferences.
        assertFalse(app.getSharedPreferences("Cache", Context.MODE_PRIVATE).getString(SharedConstants.accessToken, "")!!.contains("tok-123"))
    }
}
