/*
 * Shows dishes in RecyclerView rows and forwards toggle and edit taps to an
 * OnMenuDishClickListener. A toggle tap stores its row in selectedItem before notifying the
 * listener. updateDishItem later writes the returned dish into that row and redraws only it.
 * setListener must be called before any tap, since clickListener is lateinit.
 */
package com.mivalia.foodapprestaurant.mvvm.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.applibrary.utilities.setThrottledOnClickListener
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.databinding.ItemsMenuListBinding
import com.mivalia.foodapprestaurant.interfaceListener.OnMenuDishClickListener
import com.mivalia.foodapprestaurant.mvvm.models.listDishesModel.MenuList

class MenuAdapter() : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    var listDish = ArrayList<MenuList>()
    /**
     * Row of the dish whose toggle awaits an update, or -1 when none does.
     */
    var selectedItem = -1
    lateinit var clickListener: OnMenuDishClickListener

    inner class ViewHolder(var binding: ItemsMenuListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemsMenuListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.items_menu_list,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listDish.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.menuList = listDish[position]
        holder.binding.executePendingBindings()

        holder.binding.itemToggleButton.setThrottledOnClickListener {
            // Recorded before the listener call, so an update arriving afterwards finds the right
            // row.
            selectedItem = position
            clickListener.dishEnableClick(listDish[position])
        }

        holder.binding.edit.setThrottledOnClickListener {
            clickListener.dishEditClick(listDish[position])
        }

    }

    fun setAdapterList(dishList: ArrayList<MenuList>) {
        listDish = dishList
        notifyDataSetChanged()
    }

    fun addList(dishList: ArrayList<MenuList>) {
        notifyItemChanged(listDish.size)
    }

    fun updateDishItem(dishItem: MenuList) {
        // Ignored unless a toggle tap recorded a row, and reset to -1 after a single use.
        if (selectedItem != -1) {
            listDish[selectedItem] = dishItem
            notifyItemChanged(selectedItem)
            selectedItem = -1
        }
    }

    fun setListener(clickListener: OnMenuDishClickListener) {
        this.clickListener = clickListener
    }


}
