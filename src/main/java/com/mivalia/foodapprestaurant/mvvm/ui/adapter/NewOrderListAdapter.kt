/*
 * Displays the dishes of a new order as read-only RecyclerView rows. Each row is inflated from
 * items_new_order_list and filled through data binding, with no click handling. setAdapterList
 * swaps in the given list and redraws every row. Row count always follows listDish, which callers
 * may also replace directly because it is public.
 */
package com.mivalia.foodapprestaurant.mvvm.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.databinding.ItemsNewOrderListBinding
import com.mivalia.foodapprestaurant.mvvm.models.homepage.newOrders.Dish

class NewOrderListAdapter : RecyclerView.Adapter<NewOrderListAdapter.ViewHolder>() {

    var listDish = ArrayList<Dish>()

    inner class ViewHolder(var binding: ItemsNewOrderListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemsNewOrderListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.items_new_order_list,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listDish.size
    }

    fun setAdapterList(dishList: ArrayList<Dish>) {
        // Keeps the caller's list reference and then redraws all rows.
        listDish = dishList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.dishItem = listDish[position]
        // Forces the binding to apply the new dish right away instead of on the next frame, so a
        // recycled row never shows the previous dish.
        holder.binding.executePendingBindings()

    }

}
