/*
 * Shows each dish of an order as a data-bound row. When the dish has customisation items, it fills
 * a nested list inside the row using OrderDetailsAddsOnAdapter. Callers pass in the dishes with
 * setAdapterList, which redraws every row, and binding reads listDish by position.
 */
package com.mivalia.foodapprestaurant.mvvm.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.databinding.ItemsOrderItemsBinding
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.Dish

class OrderDetailsAdapter: RecyclerView.Adapter<OrderDetailsAdapter.ViewHolder>() {
    var listDish = ArrayList<Dish>()
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.dishItem = listDish[position]
        val customisationList = listDish[position].customisationItems
        // customisationItems must be non-null here because the !! throws otherwise; an empty list
        // takes the GONE branch instead.
        val customSize = customisationList?.size!!
        if (customSize > 0){
            // A fresh nested adapter is built on every bind, so a recycled row never shows the
            // add-ons of the dish it held before.
            val adapter = OrderDetailsAddsOnAdapter()
            holder.binding.addOnRec.adapter = adapter
            adapter.setAdapterList(customisationList)
            holder.binding.addOnLayout.visibility = View.VISIBLE
        } else {
            // Both branches set visibility because rows are recycled; otherwise a row reused from
            // a dish with add-ons would keep its add-on section shown.
            holder.binding.addOnLayout.visibility = View.GONE
        }
        holder.binding.executePendingBindings()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemsOrderItemsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.items_order_items,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listDish.size
    }

    fun setAdapterList(dishList: ArrayList<Dish>) {
        // The caller's list is kept by reference rather than copied.
        listDish = dishList
        notifyDataSetChanged()
    }


    inner class ViewHolder(itemView: ItemsOrderItemsBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemsOrderItemsBinding = itemView
    }
}
