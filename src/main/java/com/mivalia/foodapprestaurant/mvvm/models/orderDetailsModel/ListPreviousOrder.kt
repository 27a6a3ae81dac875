package com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel

/** A row of the past orders list: the same keys as a current order's row. */
class ListPreviousOrder : com.mivalia.foodapprestaurant.mvvm.models.homepage.ListPreviousOrder()
