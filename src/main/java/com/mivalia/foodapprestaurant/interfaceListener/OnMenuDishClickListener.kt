package com.mivalia.foodapprestaurant.interfaceListener

import com.mivalia.foodapprestaurant.mvvm.models.listDishesModel.MenuList

/**
 * Callbacks for a dish's enable and edit actions.
 */
interface OnMenuDishClickListener {
    fun dishEnableClick(obj : MenuList)
    fun dishEditClick(obj : MenuList)
}
