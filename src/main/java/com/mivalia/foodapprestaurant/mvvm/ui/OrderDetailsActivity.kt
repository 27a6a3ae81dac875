/*
 * Shows one order's details and lets staff accept, reject or mark it ready. onCreate builds two
 * view models, copies the intent's order id into both, picks which action row to show from the
 * intent's orderType, then wires adapters, click handlers and observers. The order view model's
 * details response fills the data binding and both lists. The common view model's status and
 * mark-ready responses end the screen with RESULT_OK and an orderType extra, or show a toast on
 * error.
 */
package com.mivalia.foodapprestaurant.mvvm.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.app.applibrary.utilities.openDialPad
import com.app.applibrary.utilities.setThrottledOnClickListener
import com.app.applibrary.utilities.toast
import com.app.applibrary.view.BaseActivity
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.databinding.ActivityOrderDetailsBinding
import com.mivalia.foodapprestaurant.mvvm.ui.adapter.OrderDetailsAdapter
import com.mivalia.foodapprestaurant.mvvm.ui.adapter.OrderDetailsBillAdapter
import com.mivalia.foodapprestaurant.mvvm.viewmodel.CommonViewFactory
import com.mivalia.foodapprestaurant.mvvm.viewmodel.CommonViewModel
import com.mivalia.foodapprestaurant.mvvm.viewmodel.OrderDetailsFactory
import com.mivalia.foodapprestaurant.mvvm.viewmodel.OrderDetailsViewModel
import kotlinx.android.synthetic.main.activity_order_details.*

class OrderDetailsActivity : BaseActivity() {

    private  lateinit var commonViewModel: CommonViewModel
    lateinit var orderViewModel: OrderDetailsViewModel
    private lateinit var orderItemsAdapter: OrderDetailsAdapter
    private lateinit var billTotalAdapter: OrderDetailsBillAdapter
    private lateinit var binding: ActivityOrderDetailsBinding
    var isApiCalled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderViewModel = ViewModelProvider(this, OrderDetailsFactory(this))[OrderDetailsViewModel::class.java]
        commonViewModel = ViewModelProvider(this, CommonViewFactory(this))[CommonViewModel::class.java]
        // The view models must exist before getIntentData() passes them the order id, and the
        // synthetic view lookups there only work after setContentView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details)
        getIntentData()
        // getIntentData() runs first so both view models hold the order id before init() sends the
        // first details request.
        init()
        listener()
        observer()
    }

    private fun init(){
        // Pulling to refresh sends the details request again. The spinner is cleared at once
        // rather than when the response arrives.
        swipeRefresh.setOnRefreshListener {
            orderViewModel.orderDetailsRequest()
            swipeRefresh.isRefreshing = false
        }

        orderItemsAdapter = OrderDetailsAdapter()
        billTotalAdapter = OrderDetailsBillAdapter()
        orderedItem_rec.adapter = orderItemsAdapter
        amountCal_rec.adapter = billTotalAdapter

        orderViewModel.init()
        commonViewModel.init()
        // This is the first details request. Its result reaches the observer registered later in
        // observer(), because LiveData delivers the latest value when observation starts.
        orderViewModel.orderDetailsRequest()
    }

    override fun isNetworking(connection: Boolean) {

    }

    private fun getIntentData(){
        // Both action rows start INVISIBLE, so they keep their layout space. Only "newOrder" or
        // "orderInList" reveals one of them; missing extras or any other orderType leave both
        // hidden.
        hideButtons()
        val extras = intent.extras
        if (extras != null){
            // If the key is missing, getString returns null and toString() turns it into the text
            // "null", which becomes the id.
            orderViewModel.orderId = extras.getString("orderId").toString()
            commonViewModel.orderId = extras.getString("orderId").toString()
            when(extras.getString("orderType")){
                "newOrder"->{
                    accept_reject_button.visibility = View.VISIBLE
                }
                "orderInList"->{
                    // For "orderInList", the markReady extra must exist and parse as an Int, or
                    // this line throws. For example, "0" enables the button, while "1" disables
                    // and dims it.
                    markReadyView(markReadyButton,extras.getString("markReady")!!.toInt())
                    markReady_trackDriver_button.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun hideButtons(){
        accept_reject_button.visibility = View.INVISIBLE
        markReady_trackDriver_button.visibility = View.INVISIBLE
    }

    private fun listener(){
        backButton.setThrottledOnClickListener {
            onBackPressed()
        }

        phoneCallButton.setThrottledOnClickListener {
            // The number comes from the button's tag, which must hold a String. An empty string
            // skips opening the dial pad.
            val phoneNumber = phoneCallButton.tag as String
            if (phoneNumber.isNotEmpty()){
                openDialPad(this,phoneNumber)
            }
        }

        acceptButton.setThrottledOnClickListener {
            // Accept sends "1" and reject sends "0" through the same request. Both results arrive
            // in the updateOrderStatusResponse observer.
            commonViewModel.updateOrderStatusRequest("1")
        }

        rejectButton.setThrottledOnClickListener {
            commonViewModel.updateOrderStatusRequest("0")
        }

        markReadyButton.setThrottledOnClickListener {
            commonViewModel.markReadyRequest("1")
        }

        trackDriverButton.setThrottledOnClickListener {

        }
    }

    private fun observer(){
        orderViewModel.orderDetailsResponse().observe(this, { response ->
            if (response.error == "false"){
                errorMessage.visibility  = View.GONE
                orderDetailsLayout.visibility = View.VISIBLE
                binding.response = response
                // For the four closed statuses, the call button is hidden but keeps its space, and
                // userName2 is shown. Any other status shows the call button, userName and
                // amountText. A null status runs neither branch.
                response.orders?.orderStatus?.let { orderStatus ->
                    when(orderStatus){
                        "unassigned","cancelled","delivered","rejected"->{
                            phoneCallButton.visibility = View.INVISIBLE
                            userName2.visibility = View.VISIBLE
                        }
                        else ->{
                            phoneCallButton.visibility = View.VISIBLE
                            userName.visibility = View.VISIBLE
                            amountText.visibility = View.VISIBLE
                        }
                    }
                }
                // A successful response must carry orders with non-null dishes and billTotals, or
                // the !! throws.
                orderItemsAdapter.setAdapterList(response.orders?.dishes!!)
                billTotalAdapter.setAdapterList(response.orders?.billTotals!!)
            }else{
                // On failure the details layout is removed and the error view is shown. A toast
                // appears only when errorMessage is non-null.
                errorMessage.visibility  = View.VISIBLE
                orderDetailsLayout.visibility = View.GONE
                response.errorMessage?.let { it.toast(this) }
            }
        })

        commonViewModel.markReadyResponse().observe(this, { response ->
            if (response.error == "false"){
                // A successful mark-ready returns orderType "checkList" to the caller and closes
                // the screen. On failure the screen stays open.
                val intent = Intent()
                intent.putExtra("orderType","checkList")
                setResult(RESULT_OK,intent)
                finish()
            }else{
                response.errorMessage?.let { it.toast(this) }
            }
        })

        commonViewModel.updateOrderStatusResponse().observe(this, { response ->
            if (response.error == "false"){
                // A successful accept or reject returns orderType "checkOrder" and closes the
                // screen.
                val intent = Intent()
                intent.putExtra("orderType","checkOrder")
                setResult(RESULT_OK,intent)
                finish()
            }else{
                response.errorMessage?.let { it.toast(this) }
            }
        })
    }

    // A status of 0 enables the button at full opacity. Any other value disables it at half
    // opacity.
    private fun markReadyView(button: Button,status: Int){
        if (status == 0){
            button.isEnabled = true
            button.alpha = 1F
        }else{
            button.isEnabled = false
            button.alpha = 0.5F
        }
    }

    private fun trackDriverView(button: Button,status: String){
        if (status != "unassigned"){
            button.isEnabled = true
            button.alpha = 1F
        }else{
            button.isEnabled = false
            button.alpha = 0.5F
        }
    }

}
