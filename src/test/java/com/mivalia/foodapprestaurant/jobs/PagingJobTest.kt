package com.mivalia.foodapprestaurant.jobs

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.app.applibrary.volley.apicall.InputForAPI
import com.app.applibrary.volley.getHeader
import com.mivalia.foodapprestaurant.BackendTest
import com.mivalia.foodapprestaurant.mvvm.models.homepage.ListCurrentOrdersModel
import com.mivalia.foodapprestaurant.mvvm.models.homepage.ListPreviousOrder
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.OrderListResponse
import com.mivalia.foodapprestaurant.mvvm.ui.paging.homepage_paging.HomePageDataSourceFactory
import com.mivalia.foodapprestaurant.mvvm.ui.paging.orderList_paging.OrderListDataSourceFactory
import com.mivalia.foodapprestaurant.utilities.ApiUrl
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A caller's PagedList on either paged data source factory, against the backend stand-in. */
class PagingJobTest : BackendTest() {

    @Before
    fun session() {
        logIn()
    }

    private fun input(url: String) = InputForAPI(app).apply {
        this.url = url
        headers = getHeader(app)
        jsonObject = JSONObject()
    }

    /**
     * Builds a PagedList on [factory], loads page 1 and then, at each end of the list, the next page up to the
     * backend's totalPage (the rows in the backend's order, one answer each in the factory's LiveData), asks once
     * more past the last page (no request), then loses the backend: a reload's error reaches the LiveData.
     */
    private fun <T : ListPreviousOrder> pageThrough(
        factory: DataSource.Factory<Int, T>, endpoint: String, answers: MutableLiveData<*>, error: () -> String?
    ) {
        val pages = (1..3).map { call(endpoint, JSONObject().put("pageNumber", it), token) }
        val totalPage = pages[0].getInt("totalPage")
        val expected = pages.take(totalPage).flatMap { page ->
            page.getJSONArray("listPreviousOrders").let { rows -> (0 until rows.length()).map { rows.getJSONObject(it).getInt("orderId") } }
        }
        var answered = 0
        answers.observeForever { answered++ }
        var list: PagedList<T>? = null
        LivePagedListBuilder(factory, 10).build().observeForever { list = it }

        for (page in 1..totalPage) {
            if (page > 1) list!!.loadAround(list!!.size - 1)
            waitFor("page $page") { answered == page && list?.size == minOf(10 * page, expected.size) }
        }
        assertEquals(expected, list!!.map { it.orderId })
        assertEquals("false", error())
        list!!.loadAround(list!!.size - 1)
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(totalPage, answered)

        server.stop()
        list!!.dataSource.invalidate()
        waitFor("error") { error() == "true" }
    }

    @Test
    fun homePageFactoryPagesCurrentOrders() {
        val answers = MutableLiveData<ListCurrentOrdersModel>()
        pageThrough(HomePageDataSourceFactory(input(ApiUrl.listCurrentOrders), answers), "listCurrentOrders", answers) { answers.value?.error }
    }

    @Test
    fun orderListFactoryPagesPastOrders() {
        val answers = MutableLiveData<OrderListResponse>()
        pageThrough(OrderListDataSourceFactory(input(ApiUrl.listPastOrders), answers), "listPastOrders", answers) { answers.value?.error }
    }
}
