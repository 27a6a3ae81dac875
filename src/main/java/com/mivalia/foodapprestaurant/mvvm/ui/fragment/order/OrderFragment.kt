/*
 * Shows previous orders as a paged RecyclerView list and opens OrderDetailsActivity for a tapped
 * row. onViewCreated asks the view model for page 1, observes its response LiveData, then builds
 * the adapter and a scroll listener that requests later pages. Replies replace the list while
 * pageSize is 0 and are appended after that. currentPage and pageSize are shared by the refresh
 * listener, the observer and the scroll listener.
 */
package com.mivalia.foodapprestaurant.mvvm.ui.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.applibrary.utilities.openActivityWithBundle
import com.app.applibrary.utilities.toast
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.interfaceListener.OnItemClickListener
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.ListPreviousOrder
import com.mivalia.foodapprestaurant.mvvm.ui.OrderDetailsActivity
import com.mivalia.foodapprestaurant.mvvm.ui.adapter.OrderPageAdapter
import com.mivalia.foodapprestaurant.mvvm.viewmodel.OrderListFactory

import kotlinx.android.synthetic.main.fragment_orders.*

class OrderFragment : Fragment(), OnItemClickListener {

    private lateinit var orderViewModel: OrderViewModel
    // Total page count taken from the first reply of a load. While it is 0 the next reply replaces
    // the list and the scroll listener requests nothing.
    private var pageSize: Int = 0
    // Last page requested; starts at 1 because init asks for page 1 itself.
    private var currentPage: Int = 1
    lateinit var adapter: OrderPageAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val factory = OrderListFactory(requireContext())
        orderViewModel = ViewModelProvider(this, factory).get(OrderViewModel::class.java)

        return inflater.inflate(R.layout.fragment_orders, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run before observer, because orderListResponse reads the repository that
        // orderViewModel.init creates. The adapter from setScrollObserver exists before the
        // observer can fire, since LiveData only delivers once the view lifecycle is started.
        init()
        observer()
        setScrollObserver()
    }

    private fun init() {

        swipeRefresh.setOnRefreshListener {
            // Setting 0 rather than 1 tells the scroll listener that page 1 is loaded, and
            // pageSize 0 makes the reply replace the old list.
            currentPage = 0
            pageSize = 0

            orderViewModel.orderListRequest(1)
            swipeRefresh.isRefreshing = false
        }

        orderViewModel.init()
        orderViewModel.orderListRequest(1)
    }

    private fun observer() {
        orderViewModel.orderListResponse().observe(viewLifecycleOwner,
            Observer {
                // The error flag arrives as a string, so only the exact text "false" counts as
                // success.
                if (it.error.equals("false")) {
                    if (it.listPreviousOrders != null) {
                        if (it.listPreviousOrders!!.size > 0) {

                            // For example, with totalPage 3 the first page sets pageSize to 3, and
                            // pages 2 and 3 are appended later.
                            if (pageSize == 0) {
                                adapter.setAdapterList(it.listPreviousOrders!!)
                                pageSize = it.totalPage!!
                            } else {
                                adapter.addList(it.listPreviousOrders!!)
                            }
                            errorMessage?.visibility = View.GONE

                        } else {
                            // An empty page empties the list and shows the empty message. A null
                            // list leaves the view unchanged.
                            adapter.setAdapterList(it.listPreviousOrders!!)
                            errorMessage?.visibility = View.VISIBLE
                        }
                    }

                } else {
                    it.errorMessage?.let { it1 ->
                        it1.toast(requireContext())
                    }
                }

            })
    }

    override fun onClickView(
        item: Any
    ) {
        // Expects the adapter to pass ListPreviousOrder rows; the order id goes to the details
        // screen as a string under "orderId".
        val obj = item as ListPreviousOrder
        val bundle = Bundle()
        bundle.putString("orderId", obj.orderId!!.toString())
        requireActivity().openActivityWithBundle(OrderDetailsActivity::class.java, bundle)
    }

    private fun setScrollObserver() {
        adapter = OrderPageAdapter()
        adapter.setClickListener(this)
        val linearLayoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        order_recyclerView.layoutManager = linearLayoutManager
        order_recyclerView.adapter = adapter

        order_recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A request is sent only when scrolling stops with the last row visible and pages
                // remain. For example, currentPage 2 and pageSize 3 requests page 3, and then 3 <
                // 3 stops further loads.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && linearLayoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1
                    && currentPage < pageSize
                ) {
                    // After a refresh page 1 is already loaded, so move straight on to page 2
                    if (currentPage == 0) {
                        currentPage++
                    }
                    currentPage++

                    orderViewModel.orderListRequest(currentPage)
                }
            }
        })
    }
}
