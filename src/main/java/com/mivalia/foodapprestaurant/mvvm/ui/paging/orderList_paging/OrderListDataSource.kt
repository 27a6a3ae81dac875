/*
 * Feeds a Paging list of previous orders by posting a page-numbered request through ApiCall and
 * parsing each JSON reply into an OrderListResponse with Gson. loadInitial fetches page 1 and
 * returns 2 as the next key. loadAfter and loadBefore step that key forward or back. All three
 * update TOTAL_PAGE from a successful reply. Every reply, or a built error response on failure, is
 * also written to listPreviousOrder, and all requests reuse the one inputForAPI object.
 */
package com.mivalia.foodapprestaurant.mvvm.ui.paging.orderList_paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.app.applibrary.volley.apicall.ApiCall
import com.app.applibrary.volley.apicall.InputForAPI
import com.google.gson.Gson
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.ListPreviousOrder
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.OrderListResponse

import org.json.JSONObject

/**
 * Loads ListPreviousOrder pages keyed by page number. Every response, success or error, is also
 * pushed to listPreviousOrder so observers can read the error state.
 */
class OrderListDataSource(
    var inputForAPI: InputForAPI,
    var listPreviousOrder: MutableLiveData<OrderListResponse>
) :
    PageKeyedDataSource<Int, ListPreviousOrder>() {

    private val FIRSTPAGE = 1
    /**
     * Starts at 1 and is overwritten by every successful reply, so the bound in loadAfter is only
     * as current as the latest page fetched.
     */
    var TOTAL_PAGE = 1
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ListPreviousOrder>
    ) {

        val gSon = Gson()
        ApiCall.PostMethod(input(FIRSTPAGE), object : ApiCall.ResponseHandler {
            override fun setDataResponse(response: JSONObject) {
                val orderListData =
                    gSon.fromJson(
                        response.toString(),
                        OrderListResponse::class.java
                    )
                // Success is signalled by the string "false" in error. Any other value, including
                // null, skips the paging callback, but the response is still published below.
                if (orderListData.error.equals("false")) {

                    TOTAL_PAGE = orderListData!!.totalPage!!


                    // The callback runs only for a non-empty list, with null as the previous key
                    // and 2 as the next. An empty or missing list leaves it uncalled.
                    orderListData.listPreviousOrders?.let { orders ->
                        if (orders.size > 0) {

                            callback.onResult(
                                orderListData.listPreviousOrders!!,
                                null,
                                FIRSTPAGE + 1
                            )

                        }

                    }
                }

                listPreviousOrder.value = orderListData

            }

            // A failure becomes an OrderListResponse with error "true" and the message, so
            // observers check the same field as for server replies. The paging callback is not
            // called.
            override fun setResponseError(error: String?) {

                var orderListData = OrderListResponse()
                orderListData.error = "true"
                orderListData.errorMessage = error
                listPreviousOrder.value = orderListData
            }

        })


    }


    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ListPreviousOrder>) {

        val gson = Gson()
        // Example: with TOTAL_PAGE 3, key 4 returns here with no request and no callback.
        if (params.key > TOTAL_PAGE) {
            //we are already past the last page
            return
        }
        ApiCall.PostMethod(input(params.key), object : ApiCall.ResponseHandler {
            override fun setDataResponse(response: JSONObject) {


                val orderListData = gson.fromJson(
                    response.toString(),
                    OrderListResponse::class.java
                )

                if (orderListData?.error.equals("false")) {
                    TOTAL_PAGE = orderListData!!.totalPage!!
                    // Keys from loadInitial start at 2, so key 2 gives next key 3. A key of 1 or
                    // less yields null, which tells Paging there is no later page.
                    val nextPage = if (params.key > 1) params.key + 1 else null
                    orderListData?.listPreviousOrders?.let { orders ->

                        callback.onResult(
                            orderListData.listPreviousOrders!!,
                            nextPage
                        )
                    }

                }

                listPreviousOrder.value = orderListData

            }

            override fun setResponseError(error: String?) {

                var orderListData = OrderListResponse()
                orderListData.error = "true"
                orderListData.errorMessage = error
                listPreviousOrder.value = orderListData
            }

        })


    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ListPreviousOrder>
    ) {


        ApiCall.PostMethod(input(params.key), object : ApiCall.ResponseHandler {
            override fun setDataResponse(response: JSONObject) {
                val orderListData =
                    Gson().fromJson(
                        response.toString(),
                        OrderListResponse::class.java
                    )
                if (orderListData.error.equals("false")) {
                    TOTAL_PAGE = orderListData!!.totalPage!!

                    // Steps the key back by one, so key 3 gives 2. At key 1 or below it is null,
                    // meaning no earlier page.
                    val nextPage =
                        if (params.key > 1) params.key - 1
                        else null


                    orderListData.listPreviousOrders?.let { orders ->

                        callback.onResult(orderListData.listPreviousOrders!!, nextPage)

                    }

                }

                listPreviousOrder.value = orderListData

            }

            override fun setResponseError(error: String?) {

                var orderListData = OrderListResponse()
                orderListData.error = "true"
                orderListData.errorMessage = error
                listPreviousOrder.value = orderListData
            }

        })

    }

    /**
     * Writes pageNumber as a string into the shared object's JSON and returns that same object, so
     * each call overwrites the previous page number. If jsonObject is null, no page number is
     * added.
     */
    private fun input(pagenumber: Int): InputForAPI {
        var input = inputForAPI
        var jsonObject = input.jsonObject
        jsonObject?.put("pageNumber", "" + pagenumber)
        input.jsonObject = jsonObject
        return input
    }
}
