/*
 * Shows previous orders as data-bound rows and reports the tapped row's order to an
 * OnItemClickListener. setClickListener must run before any row is tapped. setAdapterList replaces
 * the whole list, while addList appends orders without redrawing the existing rows.
 */
package com.mivalia.foodapprestaurant.mvvm.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.applibrary.utilities.setThrottledOnClickListener
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.databinding.ItemsOrderpageBinding
import com.mivalia.foodapprestaurant.interfaceListener.OnItemClickListener
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.ListPreviousOrder

class OrderPageAdapter :RecyclerView.Adapter<OrderPageAdapter.ViewHolder>(){
    var orderList = ArrayList<ListPreviousOrder>()
    /**
     * lateinit: a tap that happens before setClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClickList: OnItemClickListener
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.orderItem = orderList[position]
        holder.binding.executePendingBindings()

        holder.itemView.setThrottledOnClickListener {
            // The order is looked up with the position captured when the row was bound.
            onClickList.onClickView(orderList[position])
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemsOrderpageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.items_orderpage,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return orderList.size
    }

    fun setAdapterList(listPreviousOrder: ArrayList<ListPreviousOrder>) {
        // Keeps the caller's list itself, so a later addList also appends to that same list.
        orderList = listPreviousOrder
        notifyDataSetChanged()
    }
    fun addList(listPreviousOrder: ArrayList<ListPreviousOrder>) {
        for (i in listPreviousOrder.indices) {
            orderList.add(listPreviousOrder[i])
            // Each appended order gets its own insertion notice at the new last index; with 10
            // orders and 3 added, the notices are for 10, 11 and 12.
            notifyItemInserted(orderList.size - 1)
        }
    }
    fun setClickListener(onClick: OnItemClickListener){
        this.onClickList = onClick
    }

    inner class ViewHolder(itemView: ItemsOrderpageBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemsOrderpageBinding = itemView
    }
}
