/*
 * Builds a new HomePageDataSource each time the Paging library asks for one, giving every instance
 * the same request input and the same LiveData, so all instances report into one observer stream.
 */
package com.mivalia.foodapprestaurant.mvvm.ui.paging.homepage_paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.app.applibrary.volley.apicall.InputForAPI
import com.mivalia.foodapprestaurant.mvvm.models.homepage.ListCurrentOrdersModel
import com.mivalia.foodapprestaurant.mvvm.models.homepage.ListPreviousOrder

class HomePageDataSourceFactory(
        var inputForAPI: InputForAPI,
        var listPreviousOrder: MutableLiveData<ListCurrentOrdersModel>
) : DataSource.Factory<Int, ListPreviousOrder>(){

    private val dataSourceLiveData = MutableLiveData<PageKeyedDataSource<Int, ListPreviousOrder>>()

    override fun create(): DataSource<Int, ListPreviousOrder> {

        val homePageDataSource : HomePageDataSource =
                HomePageDataSource(
                        inputForAPI,
                        listPreviousOrder
                )

        // postValue lets create() run off the main thread, and the LiveData then holds the newest
        // source.
        dataSourceLiveData.postValue(homePageDataSource)

        return homePageDataSource

    }

}
