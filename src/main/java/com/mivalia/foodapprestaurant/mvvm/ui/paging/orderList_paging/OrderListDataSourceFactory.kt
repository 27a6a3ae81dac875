/*
 * Builds a new OrderListDataSource each time Paging asks for one, passing on the shared request
 * input and response LiveData. It also records the newest source in dataSourceLiveData.
 */
package com.mivalia.foodapprestaurant.mvvm.ui.paging.orderList_paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.app.applibrary.volley.apicall.InputForAPI
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.ListPreviousOrder
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.OrderListResponse

class OrderListDataSourceFactory(
    var inputForAPI: InputForAPI,
    var listPreviousOrder: MutableLiveData<OrderListResponse>
) :
    DataSource.Factory<Int, ListPreviousOrder>() {
    /**
     * Filled with postValue, so observers receive the newest source later on the main thread
     * rather than at once inside create.
     */
    val dataSourceLiveData = MutableLiveData<PageKeyedDataSource<Int, ListPreviousOrder>>()

    override fun create(): DataSource<Int, ListPreviousOrder> {

        val orderListDataSource =
            OrderListDataSource(
                inputForAPI,
                listPreviousOrder
            )

        dataSourceLiveData.postValue(orderListDataSource)
        return orderListDataSource
    }
}
