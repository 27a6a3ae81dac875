/*
 * Lists the customisation items of one dish as data-bound rows. OrderDetailsAdapter creates one of
 * these per dish row and hands it that dish's items through setAdapterList.
 */
package com.mivalia.foodapprestaurant.mvvm.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.databinding.ItemsOrderDetailsAddonBinding
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.CustomisationItem

class OrderDetailsAddsOnAdapter: RecyclerView.Adapter<OrderDetailsAddsOnAdapter.ViewHolder>() {
    /**
     * Starts empty, so no rows appear until setAdapterList is called.
     */
    var addonList = ArrayList<CustomisationItem>()
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.addOnItem = addonList[position]
        // Applies the bound item at once so the row already has its content when RecyclerView
        // measures it, rather than on the next frame.
        holder.binding.executePendingBindings()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemsOrderDetailsAddonBinding>(
            LayoutInflater.from(parent.context),
            R.layout.items_order_details_addon,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return addonList.size
    }

    fun setAdapterList(list: ArrayList<CustomisationItem>) {

        // Keeps the caller's list by reference, so later changes to it appear only after another
        // notify call.
        addonList = list
        notifyDataSetChanged()
    }


    inner class ViewHolder(itemView: ItemsOrderDetailsAddonBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemsOrderDetailsAddonBinding = itemView
    }
}
