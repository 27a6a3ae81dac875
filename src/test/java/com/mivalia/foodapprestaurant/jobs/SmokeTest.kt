package com.mivalia.foodapprestaurant.jobs

import android.widget.Button
import android.widget.EditText
import com.mivalia.foodapprestaurant.BackendTest
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.mvvm.ui.LoginActivity
import com.mivalia.foodapprestaurant.mvvm.ui.RestPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SmokeTest : BackendTest() {
    @Test
    fun logInOpensPasswordChange() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.loginEdit).setText(EMAIL)
        activity.findViewById<EditText>(R.id.passwordedit).setText(PASSWORD)
        activity.findViewById<Button>(R.id.loginButton).performClick()
        waitFor("next screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(RestPasswordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
