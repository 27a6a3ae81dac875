/*
 * Lets a user set a new password after login asked for one. It takes the email that LoginActivity
 * put in the intent bundle, stores it in ResetPasswordViewModel, and sends resetPasswordApiRequest
 * when the button is tapped. An error-text observer shows messages and hides them after 1500 ms. A
 * response observer opens the home page on success and otherwise feeds the server message back
 * into errorMessage. In onCreate, init must run before getIntentData, listener and observer, since
 * all three use the lateinit view model.
 */
package com.mivalia.foodapprestaurant.mvvm.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.app.applibrary.utilities.openFreshActivity
import com.app.applibrary.utilities.setStatusBarColor
import com.app.applibrary.utilities.setSystemBarTheme
import com.app.applibrary.utilities.setThrottledOnClickListener
import com.app.applibrary.view.BaseActivity
import com.app.applibrary.coroutines.CoroutinesUtils
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.databinding.ActivityResetPasswordBinding
import com.mivalia.foodapprestaurant.mvvm.viewmodel.ResetPasswordFactory
import com.mivalia.foodapprestaurant.mvvm.viewmodel.ResetPasswordViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class RestPasswordActivity : BaseActivity() {

    private lateinit var binding: ActivityResetPasswordBinding
    private lateinit var resetPasswordViewModel: ResetPasswordViewModel
    private var hideError: Job? = null

    /**
     * Empty, so changes in connectivity give no feedback on this screen.
     */
    override fun isNetworking(connection: Boolean) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_reset_password)
        binding.lifecycleOwner = this
        statusBar()
        init()
        getIntentData()
        listener()
        observer()
    }

    private fun statusBar(){
        // setSystemBarTheme runs only on API 23 and above; the white colour is set on every
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setSystemBarTheme(this,false)
        }
        setStatusBarColor(Color.WHITE)
    }

    private fun init(){
        resetPasswordViewModel = ViewModelProvider(this, ResetPasswordFactory(this))
            .get(ResetPasswordViewModel::class.java)
        binding.resetViewModel = resetPasswordViewModel
        resetPasswordViewModel.init()
    }


    private fun getIntentData(){
        val bundle = intent.extras
        // With no extras, emailId keeps whatever init gave it; a bundle that lacks "email" yields
        // null, and toString() turns that into the text "null".
        bundle?.let{
            resetPasswordViewModel.emailId = bundle.getString("email").toString()
        }
    }


    private fun listener(){
        val resetButton = findViewById<Button>(R.id.restPwdButton)
        resetButton.setThrottledOnClickListener {
            resetPasswordViewModel.resetPasswordApiRequest()
        }
    }

    private fun observer(){
        resetPasswordViewModel.errorMessage.observe(this, Observer {
            // Each emission, blank or not, schedules a hide 1500 ms later; a newer emission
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

        resetPasswordViewModel.resetPwdResponse().observe(this, Observer {
            // Same string check as login: only "false" counts as success.
            if(it.error == "false"){
                openFreshActivity(HomePageActivity::class.java)
            }else{
                // Writing here triggers the errorMessage observer, which shows the text and starts
                // its 1500 ms hide.
                resetPasswordViewModel.errorMessage.value = it.errorMessage
            }
        })
    }
}
