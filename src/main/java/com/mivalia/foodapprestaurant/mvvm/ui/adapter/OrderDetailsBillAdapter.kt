/*
 * Shows the bill lines of an order as data-bound rows, one BillTotal per row. The list is replaced
 * as a whole through setAdapterList, which redraws all rows.
 */
package com.mivalia.foodapprestaurant.mvvm.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.databinding.ItemsOrderDetailsAmountBinding
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.BillTotal

class OrderDetailsBillAdapter: RecyclerView.Adapter<OrderDetailsBillAdapter.ViewHolder>() {
    /**
     * Empty until setAdapterList runs, so getItemCount returns 0 and nothing is drawn.
     */
    var billList = ArrayList<BillTotal>()
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.billTotal = billList[position]
        holder.binding.executePendingBindings()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemsOrderDetailsAmountBinding>(
            LayoutInflater.from(parent.context),
            R.layout.items_order_details_amount,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return billList.size
    }

    fun setAdapterList(billList: ArrayList<BillTotal>) {
        // this. is needed because the parameter has the property's name; a bare assignment would
        // target the read-only parameter and not compile.
        this.billList = billList
        notifyDataSetChanged()
    }


    inner class ViewHolder(itemView: ItemsOrderDetailsAmountBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemsOrderDetailsAmountBinding = itemView
    }
}
