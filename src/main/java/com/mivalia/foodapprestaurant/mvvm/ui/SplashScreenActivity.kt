/*
 * Shows the splash layout, waits one second on a main-thread coroutine, then opens the home page
 * when the stored login flag equals 1 and the login screen otherwise.
 */
package com.mivalia.foodapprestaurant.mvvm.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.applibrary.coroutines.CoroutinesUtils
import com.app.applibrary.utilities.openFreshActivity
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.utilities.AppSharedPreference
import kotlinx.coroutines.delay

class SplashScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        CoroutinesUtils.mainCoroutineScope {
            delay(1000)
            // Any other flag value, including 0, leads to the login screen.
            if (AppSharedPreference.loggedInPref == 1)
                openFreshActivity(HomePageActivity::class.java)
            else
                openFreshActivity(LoginActivity::class.java)
        }
    }
}
