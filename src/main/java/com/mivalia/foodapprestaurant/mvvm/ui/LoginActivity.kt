/*
 * Decides where the app goes at launch and runs the login form. When the intent carries a
 * notification extra, it skips the form and, after a zero-delay coroutine, opens either the home
 * page or a fresh LoginActivity based on the stored login flag. Otherwise it binds the form to
 * LoginViewModel: a button tap sends loginRequest, and two observers react. One shows and later
 * hides the error text; the other routes to the home page, or to RestPasswordActivity with the
 * email when a new password is needed. Server errors are written back into errorMessage, so the
 * error text is shown in one place only.
 */
package com.mivalia.foodapprestaurant.mvvm.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.app.applibrary.coroutines.CoroutinesUtils
import com.app.applibrary.utilities.openActivityWithBundle
import com.app.applibrary.utilities.openFreshActivity
import com.app.applibrary.utilities.preference.AppSettings
import com.app.applibrary.utilities.setStatusBarColor
import com.app.applibrary.utilities.setThrottledOnClickListener
import com.app.applibrary.utilities.toast
import com.app.applibrary.view.BaseActivity
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.databinding.ActivityLoginBinding
import com.mivalia.foodapprestaurant.mvvm.viewmodel.LoginViewModel
import com.mivalia.foodapprestaurant.mvvm.viewmodel.LoginViewModelFactory
import com.mivalia.foodapprestaurant.utilities.AppSharedPreference

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class LoginActivity : BaseActivity() {
    /**
     * Set only on the form path; the notification path never assigns it or loginViewModel.
     */
    private lateinit var loginBinding: ActivityLoginBinding
    /**
     * Holds the routing coroutine started by animation.
     */
    private var activityScope: Job?= null
    private var hideError: Job? = null
    lateinit var loginViewModel: LoginViewModel
    var isApiCalled = false

    /**
     * The connection flag is not read: the 3000 ms toast depends only on isApiCalled.
     */
    override fun isNetworking(connection: Boolean) {
        if(isApiCalled) {
            val noNetwork = getString(R.string.no_internet_connection)
            noNetwork.toast(this, 3000)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bare "Bearer " token means there is no session left
        if(AppSettings(this).getAccessToken() == "Bearer "){
            AppSharedPreference.loggedInPref = 0
        }

        // Launched from a notification: skip the login form and route by login state
        if(!intent.hasExtra("notifyType") && !intent.hasExtra("message")){
            loginBinding = DataBindingUtil.setContentView(this,R.layout.activity_login)
            loginBinding.lifecycleOwner = this
            statusBar()
            // init must come before listener and observer, because both read the lateinit
            // loginViewModel.
            init()
            listener()
            observer()
        }else{
            animation(0)
        }

    }

    private fun init(){
        // The factory gets this activity; ViewModelProvider returns the same instance across
        // configuration changes.
        loginViewModel = ViewModelProvider(this,LoginViewModelFactory(this))
            .get(LoginViewModel::class.java)
        loginBinding.loginViewModel = loginViewModel
        loginViewModel.init()

    }

    private fun listener(){
        val loginButton = findViewById<Button>(R.id.loginButton)
        loginButton.setThrottledOnClickListener {
            loginViewModel.loginRequest()
        }
    }

    private fun observer(){
        loginViewModel.errorMessage.observe(this, Observer {
            // Every emission, blank or not, schedules a hide 1500 ms later; a newer emission
            // restarts that timer.
            if(!it.isNullOrBlank()){
                findViewById<TextView>(R.id.errorMessage).visibility = View.VISIBLE
            }

            hideError?.cancel()
            hideError = CoroutinesUtils.mainCoroutineScope {
                delay(1500)
                findViewById<TextView>(R.id.errorMessage).visibility = View.GONE
            }


        })

        loginViewModel.loginResponse().observe(this, Observer {
            // error is a string, so any value other than "false", null included, goes to the else
            // branch.
            if(it.error == "false"){
                // Only an exact 1 leads to the reset screen; null, 0 or any other number goes
                // home.
                if(it.newPassword != null && it.newPassword == 1){
                    it.errorMessage?.let { errorMsg -> errorMsg.toast(this) }
                    val bundle = Bundle()
                    // The "email" key must match what RestPasswordActivity.getIntentData() reads.
                    bundle.putString("email", loginViewModel.emailId.value)
                    openActivityWithBundle(RestPasswordActivity::class.java, bundle)
                }else{
                    openFreshActivity(HomePageActivity::class.java)
                }


            }else{
                // Setting the value triggers the errorMessage observer above, which shows the text
                // and schedules its hide.
                loginViewModel.errorMessage.value = it.errorMessage
            }
        })
    }

    /**
     * time is in milliseconds; with 0, routing still waits for the coroutine's first run on the
     * main dispatcher.
     */
    private fun animation(time:Long) {
        // The safe call is needed because no content view is set on this path, so the lookup can
        // return null.
        findViewById<ConstraintLayout>(R.id.loginLayout)?.visibility = View.INVISIBLE
        activityScope = CoroutinesUtils.mainCoroutineScope {
            delay(time)
            // onCreate sets this flag to 0 when the token is only "Bearer ", which sends that case
            // to the login branch.
            if(AppSharedPreference.loggedInPref == 1)
                openFreshActivity(HomePageActivity::class.java)
            else{
                // No form is set up on this path: a fresh start shows it.
                openFreshActivity(LoginActivity::class.java)
            }
        }

    }

    private fun statusBar(){
        setStatusBarColor(Color.BLACK)
    }

}
