/*
 * Loads previous orders page by page for the Android Paging library and posts each server reply to
 * a shared LiveData while also passing the items to the paging callbacks. Every load stamps its
 * page number into the shared request body through input(), sends it with ApiCall.PostMethod and
 * parses the reply with Gson into ListCurrentOrdersModel. A reply whose error is "false" refreshes
 * TOTAL_PAGE and hands the list on with the next key. Failures reach observers only through the
 * LiveData.
 */
package com.mivalia.foodapprestaurant.mvvm.ui.paging.homepage_paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.app.applibrary.volley.apicall.ApiCall
import com.app.applibrary.volley.apicall.InputForAPI
import com.google.gson.Gson
import com.mivalia.foodapprestaurant.mvvm.models.homepage.ListCurrentOrdersModel
import com.mivalia.foodapprestaurant.mvvm.models.homepage.ListPreviousOrder

import org.json.JSONObject

class HomePageDataSource(
    var inputForAPI: InputForAPI,
    var listPreviousOrder: MutableLiveData<ListCurrentOrdersModel>
) : PageKeyedDataSource<Int, ListPreviousOrder>(){

    /**
     * Page numbers start at 1, so loadInitial always requests this page and offers FIRSTPAGE+1 as
     * the next key.
     */
    private val FIRSTPAGE = 1
    /**
     * Upper bound checked by loadAfter; it stays 1 until a successful reply overwrites it with
     * totalPage.
     */
    var TOTAL_PAGE = 1

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ListPreviousOrder>
    ) {

        val gson = Gson()

        ApiCall.PostMethod(
            input(FIRSTPAGE),
            object : ApiCall.ResponseHandler{

                override fun setDataResponse(response: JSONObject) {
                    val listPreviousOrderData: ListCurrentOrdersModel =
                        gson.fromJson(
                            response.toString(),
                            ListCurrentOrdersModel::class.java
                        )
                    if(listPreviousOrderData.error == "false"){

                        // totalPage is force-unwrapped, so a success reply without it throws here.
                        TOTAL_PAGE = listPreviousOrderData.totalPage!!

                        val list:List<ListPreviousOrder>? =
                            listPreviousOrderData.listPreviousOrders
                        // A null or empty list leaves the initial callback uncalled, but the
                        // parsed model is still posted below.
                        if (list != null) {
                            if(list.size > 0){
                                // With a null previous key the list starts at page 1, and next key
                                // 2 becomes params.key of the first loadAfter.
                                callback.onResult(list, null,FIRSTPAGE+1)
                            }
                        }
                    }
                    // Posted whatever the error flag is, so observers can read totalPage or the
                    // server's error text.
                    listPreviousOrder.value = listPreviousOrderData
                }

                // A failure gets a built model with error "true" and the message, and the paging
                // callback is not called.
                override fun setResponseError(error: String?) {
                    val errorResponse: ListCurrentOrdersModel =
                        ListCurrentOrdersModel()
                    errorResponse.error = "true"
                    errorResponse.errorMessage = error
                    listPreviousOrder.value = errorResponse
                }

            }

        )

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ListPreviousOrder>) {


        val gson = Gson()

        // Requests past the last known page return without a network call, e.g. with TOTAL_PAGE 3
        // a request for page 4 stops here.
        if (params.key > TOTAL_PAGE) {
            return
        }

        ApiCall.PostMethod(
            input(params.key),
            object : ApiCall.ResponseHandler{
                override fun setDataResponse(response: JSONObject) {
                    val listPreviousOrderData: ListCurrentOrdersModel =
                        gson.fromJson(
                            response.toString(),
                            ListCurrentOrdersModel::class.java
                        )
                    if(listPreviousOrderData.error == "false"){

                        TOTAL_PAGE = listPreviousOrderData.totalPage!!

                        var key: Int? = null
                        // Keys above 1 advance by one, e.g. page 2 yields next key 3, while a key
                        // of 1 or less yields null and ends forward paging.
                        if(params.key > 1) key = params.key + 1

                        val list:List<ListPreviousOrder>? =
                            listPreviousOrderData.listPreviousOrders

                        if (list != null) {
                            callback.onResult(list, key)
                        }

                    }
                    listPreviousOrder.value = listPreviousOrderData
                }

                override fun setResponseError(error: String?) {
                    val errorResponse: ListCurrentOrdersModel =
                        ListCurrentOrdersModel()
                    errorResponse.error = "true"
                    errorResponse.errorMessage = error
                    listPreviousOrder.value = errorResponse
                }

            }

        )


    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ListPreviousOrder>) {
        ApiCall.PostMethod(
            input(params.key),
            object : ApiCall.ResponseHandler{
                override fun setDataResponse(response: JSONObject) {
                    val gson = Gson()
                    val listPreviousOrderData: ListCurrentOrdersModel = gson.fromJson(response.toString(), ListCurrentOrdersModel::class.java)
                    if(listPreviousOrderData.error == "false"){

                        TOTAL_PAGE = listPreviousOrderData.totalPage!!

                        var key: Int? = null
                        // Steps back one page, e.g. key 3 yields 2, and at page 1 the key is null,
                        // which ends backward paging.
                        if(params.key > 1) key = params.key - 1

                        val list:List<ListPreviousOrder>? =
                            listPreviousOrderData.listPreviousOrders
                        if (list != null) {
                            callback.onResult(list, key)
                        }

                    }
                    listPreviousOrder.value = listPreviousOrderData
                }

                override fun setResponseError(error: String?) {
                    val listCurrentOrdersModel: ListCurrentOrdersModel = ListCurrentOrdersModel()
                    listCurrentOrdersModel.error = "true"
                    listCurrentOrdersModel.errorMessage = error
                    listPreviousOrder.value = listCurrentOrdersModel
                }

            }

        )
    }

    // Writes the requested page number into the shared request body
    private fun input(pageNumber: Int): InputForAPI {

        // This is the constructor's object itself, so each call overwrites pageNumber in the one
        // body that all requests share.
        val inputForAPI = inputForAPI
        val jsonObject: JSONObject? = inputForAPI.jsonObject
        // The page number is stored as a string, and with no JSON body nothing is added, so the
        // request goes out without a page.
        if(jsonObject != null) jsonObject.put("pageNumber","$pageNumber")
        inputForAPI.jsonObject = jsonObject


        return inputForAPI

    }

}
