/*
 * Shows a home screen with a summary bound into the layout, a paged list of current orders, and a
 * popup for the first pending new order. Requests go out through homeViewModel and
 * commonViewModel, and results come back through LiveData observers that fill the adapter, the
 * dialog or a toast. The paging state is pageSize and currentPage, which the list observer and the
 * scroll listener share. homeScreenViewModel is shared with the activity and carries refresh
 * commands in refreshApi. A local "notification" broadcast, handled only while the fragment is
 * resumed, triggers a delayed new-order check.
 */
package com.mivalia.foodapprestaurant.mvvm.ui.fragment.home

import android.app.Dialog
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.applibrary.coroutines.CoroutinesUtils
import com.app.applibrary.utilities.Utils
import com.app.applibrary.utilities.getStringKt
import com.app.applibrary.utilities.isNetworkConnected
import com.app.applibrary.utilities.openActivityResultWithBundle
import com.app.applibrary.utilities.setThrottledOnClickListener
import com.app.applibrary.utilities.toast
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.databinding.DialogNewOrderBinding
import com.mivalia.foodapprestaurant.databinding.FragmentHomeBinding
import com.mivalia.foodapprestaurant.interfaceListener.HomePageItemListener
import com.mivalia.foodapprestaurant.mvvm.models.homepage.ListPreviousOrder
import com.mivalia.foodapprestaurant.mvvm.models.homepage.newOrders.PastOrder
import com.mivalia.foodapprestaurant.mvvm.ui.OrderDetailsActivity
import com.mivalia.foodapprestaurant.mvvm.ui.adapter.HomePagePagedListAdapter
import com.mivalia.foodapprestaurant.mvvm.ui.adapter.NewOrderListAdapter
import com.mivalia.foodapprestaurant.mvvm.viewmodel.CommonViewFactory
import com.mivalia.foodapprestaurant.mvvm.viewmodel.CommonViewModel
import com.mivalia.foodapprestaurant.mvvm.viewmodel.HomePageFactory
import com.mivalia.foodapprestaurant.mvvm.viewmodel.HomeScreenViewModel
import com.mivalia.foodapprestaurant.utilities.DialogUtils
import kotlinx.android.synthetic.main.fragment_home.*
import kotlinx.coroutines.delay

class HomeFragment : Fragment(),
    HomePageItemListener {
    /**
     * Its markReadyOrder field holds the list row waiting on a mark-ready reply.
     */
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var commonViewModel: CommonViewModel
    /**
     * Scoped to the activity rather than this fragment, so its refreshApi value can be set from
     * outside this fragment.
     */
    private lateinit var homeScreenViewModel: HomeScreenViewModel
    lateinit var binding: FragmentHomeBinding
    lateinit var adapter: HomePagePagedListAdapter
    lateinit var dialogAdapter: NewOrderListAdapter
    private var newOrderDialogBinding: DialogNewOrderBinding? = null
    private var newOrderDialog: Dialog? = null
    /**
     * Total page count taken from the first non-empty list response. Zero means page 1 has not
     * been loaded yet, so the next list response replaces the list instead of appending to it.
     */
    private var pageSize: Int = 0
    /**
     * Last page number requested. Reset to 1 together with pageSize on every reload.
     */
    private var currentPage: Int = 1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        homeViewModel =
            ViewModelProvider(
                this,
                HomePageFactory(
                    requireContext()
                )
            ).get(HomeViewModel::class.java)
        commonViewModel =
            ViewModelProvider(
                this,
                CommonViewFactory(
                    requireContext()
                )
            ).get(CommonViewModel::class.java)
        homeScreenViewModel = ViewModelProvider(requireActivity()).get(HomeScreenViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_home, container, false
        )
        // Lets LiveData bound in the layout, such as the home response, update the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Requests go out in init() before the adapter exists, but the observers only fire once the
     * view lifecycle has started. By then setScrollObserver has created the lateinit adapter and
     * newOrderDialogInit has built the dialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        observer()
        newOrderDialogInit()
        setScrollObserver()

    }

    private fun init() {
        // Resetting both counters makes the next list response replace the rows. The spinner is
        // hidden at once, not when the responses arrive.
        swipeRefresh.setOnRefreshListener {
            pageSize = 0
            currentPage = 1
            homeViewModel.homePageRequest()
            homeViewModel.listCurrentOrdersRequest("1")
            homeViewModel.newOrdersRequest()
            swipeRefresh.isRefreshing = false
        }

        commonViewModel.init()
        homeViewModel.init()
        // A view made again for this fragment (back from another tab) starts its list from page 1
        pageSize = 0
        currentPage = 1
        homeViewModel.homePageRequest()
        homeViewModel.listCurrentOrdersRequest("1")
        homeViewModel.newOrdersRequest()
    }

    private fun observer() {
        // "checkOrder" rechecks new orders and "checkList" reloads page 1. Any other value,
        // including the "" written after each response, does nothing.
        homeScreenViewModel.refreshApi.observe(viewLifecycleOwner, Observer {
            if (it == "checkOrder") {
                newOrderDialog?.dismiss()
                homeViewModel.newOrdersRequest()
            } else if (it == "checkList") {
                pageSize = 0
                currentPage = 1
                homeViewModel.listCurrentOrdersRequest("1")
            }
        })
        homeViewModel.homeResponse().observe(viewLifecycleOwner, Observer {
            // error arrives as a string, so only the exact text "false" counts as success.
            if (it.error == "false")
                binding.response = it
            else
                it.errorMessage?.let { it1 -> it1.toast(requireContext()) }
        })

        homeViewModel.listCurrentOrderResponse().observe(viewLifecycleOwner, Observer {
            if (it.error == "false") {
                if (it.listPreviousOrders != null) {
                    val size: Int = it.listPreviousOrders?.size!!
                    if (size > 0) {
                        // Worked case with totalPage 3: page 1 replaces the list and sets pageSize
                        // to 3, then pages 2 and 3 are appended as the scroll listener asks for
                        // them.
                        if (pageSize == 0) {
                            adapter.setAdapterList(it.listPreviousOrders!!)
                            pageSize = it.totalPage!!
                        } else {
                            adapter.addList(it.listPreviousOrders!!)
                        }
                        errorMessage?.visibility = View.GONE
                    } else {
                        if (it.listPreviousOrders != null) {
                            adapter.setAdapterList(it.listPreviousOrders!!)
                        }
                        errorMessage?.visibility = View.VISIBLE
                    }
                }
                // Cleared so that an observer attached later does not get the old command again,
                // since LiveData hands its latest value to new observers.
                homeScreenViewModel.refreshApi.value = ""
            } else {
                if (it.listPreviousOrders != null) {
                    adapter.setAdapterList(it.listPreviousOrders!!)
                }
                errorMessage?.visibility = View.VISIBLE
                it.errorMessage?.let { it1 -> it1.toast(requireContext()) }
            }
        })

        homeViewModel.newOrderResponse().observe(viewLifecycleOwner, Observer {
            if (it.error == "false") {
                // Only the first pending order is shown. Once it is accepted or rejected, the
                // status observer asks again, so orders come up one at a time.
                val arrayList = it.pastOrders!!
                if (arrayList.size > 0) {
                    showNewOrderDialog(it.pastOrders!![0])
                }
                homeScreenViewModel.refreshApi.value = ""
            }
        })
        commonViewModel.markReadyResponse().observe(viewLifecycleOwner, Observer {
            if (it.error == "false") {
                // markReadyOrder holds the row that markReady already switched to 1, so the adapter
                // can refresh that entry.
                adapter.updateMarkReady(homeViewModel.markReadyOrder)
            } else {
                // The server refused, so the row is no longer taken as ready
                homeViewModel.markReadyOrder.markReady = 0
                it.errorMessage?.let { it1 -> it1.toast(requireContext()) }
            }
        })
        commonViewModel.updateOrderStatusResponse().observe(viewLifecycleOwner, Observer {
            if (it.error == "false") {
                // A successful accept or reject closes the popup and fetches the next pending
                // order.
                newOrderDialog?.dismiss()
                homeViewModel.newOrdersRequest()
            } else {
                it.errorMessage?.let { it1 -> it1.toast(requireContext()) }
            }
        })
    }

    /******************** NewOrderDialog region start ************************/

    private fun newOrderDialogInit() {
        // One dialog is built per view and reused for each new order; showNewOrderDialog rebinds its
        // contents.
        newOrderDialogBinding = DialogUtils.newOrderBinding(requireContext())
        // The dialog is built but not shown here; only showNewOrderDialog shows it.
        newOrderDialog = DialogUtils.showPopUpDialog(requireContext(), newOrderDialogBinding?.root!!)
        newOrderDialogBinding?.lifecycleOwner = this
    }

    private fun showNewOrderDialog(newOrder: PastOrder) {
        // The accept and reject requests read this id. markReady writes the same field, so
        // whichever of the two ran last decides the order they act on.
        commonViewModel.orderId = newOrder.orderId!!
        // A new adapter for each order, so the dishes of an earlier order are not kept.
        dialogAdapter = NewOrderListAdapter()
        newOrderDialogBinding?.dishListRec?.adapter = dialogAdapter
        newOrderDialogBinding?.userName?.text = newOrder.displayDish
        // displaydate is a string parsed to Long before formatting, so a non-numeric value throws
        // here.
        newOrderDialogBinding?.timingText?.text = Utils.convertDateTime(newOrder.displaydate!!.toLong())
        dialogAdapter.setAdapterList(newOrder.orderDetails?.dishes!!)
        // The listeners are set again on each call, replacing the earlier ones, so they capture
        // the current newOrder.
        newOrderDialogBinding?.viewDetails?.setThrottledOnClickListener {
            val bundle = Bundle()
            bundle.putString("orderType", "newOrder")
            bundle.putString("orderId", newOrder.orderId!!.toString())
            requireActivity().openActivityResultWithBundle(
                OrderDetailsActivity::class.java,
                bundle,
                100
            )
        }

        newOrderDialogBinding?.rejectButton?.setThrottledOnClickListener {
            // The argument is the status sent with the update: "0" from the reject button, "1"
            // from the accept button below.
            commonViewModel.updateOrderStatusRequest("0")
        }
        newOrderDialogBinding?.acceptButton?.setThrottledOnClickListener {
            commonViewModel.updateOrderStatusRequest("1")
        }

        newOrderDialog?.show()
    }

    /******************** NewOrderDialog region end ************************/


    /******************** ClickListener region start ************************/

    override fun markReady(item: Any) {
        // Without a connection, nothing changes and only a toast is shown.
        if (isNetworkConnected(context)) {

            val listPreviousOrder =
                item as ListPreviousOrder
            // The row is switched to ready before the reply arrives. The markReady response
            // observer then either refreshes the row or sets it back to 0.
            if (listPreviousOrder.markReady != null && listPreviousOrder.markReady == 0)
                listPreviousOrder.markReady = 1

            homeViewModel.markReadyOrder = listPreviousOrder
            commonViewModel.orderId = listPreviousOrder.orderId!!.toString()
            commonViewModel.markReadyRequest("1")
        } else {
            requireActivity().getStringKt(R.string.no_internet_connection).toast(requireContext())
        }
    }

    override fun trackDriver(item: Any) {
    }

    override fun viewDetails(item: Any) {
        val listPreviousOrder =
            item as ListPreviousOrder
        val bundle = Bundle()
        bundle.putString("orderType", "orderInList")
        // markReady is nullable, so a missing value goes through as the text "null".
        bundle.putString("markReady", listPreviousOrder.markReady.toString())
        bundle.putString("orderId", listPreviousOrder.orderId!!.toString())
        // Opened with request code 100 and orderType "orderInList", while the dialog's details
        // button uses "newOrder".
        requireActivity().openActivityResultWithBundle(
            OrderDetailsActivity::class.java,
            bundle,
            100
        )
    }

    private fun setScrollObserver() {
        adapter = HomePagePagedListAdapter()
        adapter.setClickListener(this)
        val llm = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        item_recyclerview.layoutManager = llm
        item_recyclerview.adapter = adapter
        item_recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once the list has come to rest at its last item
                if (newState == RecyclerView.SCROLL_STATE_IDLE)

                    // Worked case with pageSize 3: currentPage goes 1 to 2, then 2 to 3,
                    // requesting "2" and then "3". At 3 the check 3 < 3 fails and paging stops.
                    // While pageSize is 0, no page after the first is requested.
                    if (llm.findLastVisibleItemPosition() >= adapter.itemCount - 1)
                        if (currentPage < pageSize) {
                            if (currentPage == 0)
                                currentPage++
                            currentPage++
                            homeViewModel.listCurrentOrdersRequest(currentPage.toString())
                        }
            }


        })
    }
    /******************** ClickListener region end ************************/


    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Starts two coroutines that run side by side. After 2 seconds all of this app's
        // notifications are cancelled, and after 5 seconds the new orders are fetched again.
        override fun onReceive(context: Context, intent: Intent) {
            try {
                CoroutinesUtils.mainCoroutineScope {
                    delay(5000)
                    homeViewModel.newOrdersRequest()
                }
                CoroutinesUtils.mainCoroutineScope {
                    delay(2000)
                    // The receiver's own context: the fragment may have left its activity by now
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancelAll()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Register mMessageReceiver to receive messages.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mMessageReceiver, IntentFilter("notification"))
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so broadcasts are handled only while the
        // fragment is resumed.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(mMessageReceiver)
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(mMessageReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(mMessageReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the dialog built for this view so it does not stay on screen after the view is
        // gone. A fresh dialog is built when the view is created again.
        newOrderDialog?.dismiss()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(mMessageReceiver)
    }

}
