/*
 * Binds previous orders to RecyclerView rows. Each row's mark-ready and track-driver buttons are
 * enabled or dimmed from the order's fields, and button taps are forwarded to a
 * HomePageItemListener. setAdapterList replaces the list, and addList appends to it. A mark-ready
 * tap records its row in selectedMarkReady before calling the listener, and a later
 * updateMarkReady call uses that row to swap in the returned order and redraw only it.
 * setClickListener must run before any row is tapped, because the listener is lateinit.
 */
package com.mivalia.foodapprestaurant.mvvm.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.applibrary.utilities.Utils
import com.app.applibrary.utilities.setThrottledOnClickListener
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.databinding.ItemsHomepageBinding
import com.mivalia.foodapprestaurant.interfaceListener.HomePageItemListener
import com.mivalia.foodapprestaurant.mvvm.models.homepage.ListPreviousOrder

class HomePagePagedListAdapter : RecyclerView.Adapter<HomePagePagedListAdapter.ViewHolder>() {

    private var listPreviousOrder = ArrayList<ListPreviousOrder>()
    lateinit var listener: HomePageItemListener
    /**
     * Row index of the pending mark-ready request, or -1 when none is pending.
     */
    var selectedMarkReady = -1

    inner class ViewHolder(var binding: ItemsHomepageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemsHomepageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.items_homepage,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listPreviousOrder.size
    }

    fun setAdapterList(listPreviousOrder: ArrayList<ListPreviousOrder>) {
        // Stores the passed list reference and redraws every row.
        this.listPreviousOrder = listPreviousOrder
        notifyDataSetChanged()
    }

    fun addList(listPreviousOrder: ArrayList<ListPreviousOrder>) {
        for (order in listPreviousOrder) {
            this.listPreviousOrder.add(order)
            // Each appended order is announced at its own new last index. For example, adding two
            // orders to a list of 3 notifies index 3, then index 4.
            notifyItemInserted(this.listPreviousOrder.size - 1)
        }
    }

    fun updateMarkReady(order: ListPreviousOrder) {
        // A call with no recorded row is ignored. The index is reset afterwards, so a repeated
        // call does nothing.
        if (selectedMarkReady != -1) {
            listPreviousOrder[selectedMarkReady] = order
            notifyItemChanged(selectedMarkReady)
            selectedMarkReady = -1
        }
    }


    fun setClickListener(listener: HomePageItemListener) {
        this.listener = listener
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        listPreviousOrder[position].let {
            holder.binding.orderItems = it
            // Applies the new order to the views at once, so a recycled row does not briefly show
            // the previous order.
            holder.binding.executePendingBindings()

            // The driver group is shown only when restaurantEta is set and calculateTimeLeft
            // returns a positive value. A null ETA or a non-positive result makes it INVISIBLE,
            // which keeps its layout space.
            if (it.restaurantEta == null)
                holder.binding.driverInGroup.visibility = View.INVISIBLE
            else if (Utils.calculateTimeLeft(it.restaurantEta!!.toLong()) > 0) {
                holder.binding.driverInGroup.visibility = View.VISIBLE
            } else
                holder.binding.driverInGroup.visibility = View.INVISIBLE

            // markReady of 0 enables the button, and any other value disables and half-fades it.
            markReadyView(holder.binding.markReadyButton, it.markReady!!)
            trackDriverView(holder.binding.trackDriverButton, it.orderStatus.toString())

            // The lambda captures the position at bind time. The same index is later read back by
            // updateMarkReady.
            holder.binding.markReadyButton.setThrottledOnClickListener {
                selectedMarkReady = position
                listener.markReady(listPreviousOrder[position])
            }

            holder.binding.trackDriverButton.setThrottledOnClickListener {
                listener.trackDriver(listPreviousOrder[position])
            }

            holder.binding.viewDetails.setThrottledOnClickListener {
                listener.viewDetails(listPreviousOrder[position])
            }
        }
    }

    private fun markReadyView(view: Button, markReady: Int) {
        if (markReady == 0) {
            view.isEnabled = true
            view.alpha = 1.0f
        } else {
            view.isEnabled = false
            view.alpha = 0.5f
        }
    }

    private fun trackDriverView(view: Button, orderStatus: String) {
        // Only the exact status string "unassigned" disables tracking.
        if (orderStatus == "unassigned") {
            view.isEnabled = false
            view.alpha = 0.5f
        } else {
            view.isEnabled = true
            view.alpha = 1.0f
        }
    }

}
