/*
 * Sends JSON POST and GET requests through a Volley queue and multipart JPEG uploads through
 * OkHttp, and reports each result to a ResponseHandler. Each entry point checks connectivity
 * first. When offline, it shows a toast and calls setResponseError with the no-internet text, and
 * no request is made. When online, it shows ApiCustomLoader, and the success or failure path
 * dismisses it. For the two JSON methods, a body that flags an unauthorized user clears the stored
 * access token and opens the login screen instead of calling setDataResponse.
 */
package com.app.applibrary.volley.apicall

import android.content.Context
import android.util.Log
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.app.applibrary.AppController
import com.app.applibrary.R
import com.app.applibrary.coroutines.CoroutinesUtils
import com.app.applibrary.utilities.ApiCustomLoader
import com.app.applibrary.utilities.getStringKt
import com.app.applibrary.utilities.isNetworkConnected
import com.app.applibrary.utilities.openLogin
import com.app.applibrary.utilities.toast
import com.app.applibrary.utilities.preference.AppSettings
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

object ApiCall {
    /**
     * Holds the simple class name "ApiCall", which tags every log line written by the three
     * request methods.
     */
    private var TAG = ApiCall::class.java.simpleName

    /**
     * Starting timeout in milliseconds for each Volley request, 60000 ms or 60 seconds, passed to
     * DefaultRetryPolicy in both JSON methods.
     */
    private var MY_SOCKET_TIMEOUT_MS = 60000
    /**
     * Posts input.jsonObject with input.headers. Volley calls the anonymous listeners below on the
     * main thread once the request finishes.
     */
    fun PostMethod(input: InputForAPI, volleyCallback: ResponseHandler) {
        val url = input.url
        val mContext = input.context
        val params = input.jsonObject
        val headers = input.headers
        if (isNetworkConnected(mContext)) {
            ApiCustomLoader.show(mContext)
            Log.d(TAG, "url:$url--input: $params--headers: $headers")
            val jsonObjReq: JsonObjectRequest =
                object : JsonObjectRequest(Method.POST, url, params, Response.Listener { responses ->
                    Log.d(TAG, "url:$url,response: $responses")
                    // optBoolean and optInt return false and 0 when a key is missing, so a body
                    // without these keys goes to setDataResponse. For example,
                    // {"error":true,"statusCode":401} opens login, while
                    // {"error":false,"statusCode":401} is passed to the handler as data.
                    if (responses.optBoolean("error") && (responses.optInt("statusCode") == 401 || responses.optString(
                            "message"
                        ).equals(input.context.getString(R.string.unauthorized_user)))
                    ) {
                        // In this branch the handler gets neither callback: the token is set to an
                        // empty string and only the login screen is opened.
                        val appSettings = AppSettings(input.context)
                        appSettings.setAccessToken("")
                        input.context.openLogin()
                    } else {
                        volleyCallback.setDataResponse(responses)
                    }
                    // Here the loader is dismissed after the handler or login call runs; GetMethod
                    // dismisses it before either.
                    ApiCustomLoader.dismiss()
                }, object : Response.ErrorListener {
                    override fun onErrorResponse(error: VolleyError) {
                        Log.d(TAG, "PostMethod url:$url,response: $$error")
                        ApiCustomLoader.dismiss()
                        // NoConnectionError is a subclass of NetworkError in Volley, so it must be
                        // tested before the NetworkError branch, or it would get the network_error
                        // text instead of no_internet_connection.
                        if (error is TimeoutError || error is NoConnectionError) {
                            volleyCallback.setResponseError(mContext.resources.getString(R.string.no_internet_connection))
                        } else if (error is AuthFailureError) {
                            volleyCallback.setResponseError(mContext.resources.getString(R.string.authentication_error))
                        } else if (error is ServerError) {
                            volleyCallback.setResponseError(mContext.resources.getString(R.string.server_error))
                        } else if (error is NetworkError) {
                            volleyCallback.setResponseError(mContext.resources.getString(R.string.network_error))
                        } else if (error is ParseError) {
                            volleyCallback.setResponseError(mContext.resources.getString(R.string.parse_error))
                        }
                    }
                }) {
                    // Sends input.headers as the request headers, replacing Volley's default empty
                    // map.
                    @Throws(AuthFailureError::class)
                    override fun getHeaders(): HashMap<String, String>? {
                        return headers
                    }
                }
            // Allows one retry with a backoff multiplier of 1.0. DefaultRetryPolicy adds timeout ×
            // multiplier on each retry, so the first attempt waits 60 s and the retry waits 120 s.
            jsonObjReq.retryPolicy = DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 1, 1.0f)
            // Adds the request to the shared queue held by AppController, which sends it off the
            // main thread.
            AppController.getInstance().addRequestToQueue(jsonObjReq)
        } else {
            // Offline path: the toast and the callback use the same string resource, and the
            // loader is never shown.
            mContext.getStringKt(R.string.no_internet_connection).toast(mContext)
            volleyCallback.setResponseError(mContext.resources.getString(R.string.no_internet_connection))
        }
    }

    /**
     * Same flow as PostMethod, but passing null as the JSON body makes the Volley request carry no
     * body, so only the URL and headers are sent.
     */
    fun GetMethod(input: InputForAPI, volleyCallback: ResponseHandler) {
        val url = input.url
        val mContext = input.context
        val headers = input.headers
        if (isNetworkConnected(mContext)) {
            ApiCustomLoader.show(mContext)
            val jsonObjReq: JsonObjectRequest =
                object : JsonObjectRequest(Method.GET, url, null, Response.Listener { responses ->
                    Log.d(TAG, "GetMethod url:$url,response: $responses")
                    // Dismissing first means the loader is already gone when login opens or the
                    // handler runs.
                    ApiCustomLoader.dismiss()
                    if (responses.optBoolean("error") && (responses.optInt("statusCode") == 401 || responses.optString(
                            "message"
                        ).equals(input.context.getString(R.string.unauthorized_user)))
                    ) {
                        val appSettings = AppSettings(input.context)
                        appSettings.setAccessToken("")
                        input.context.openLogin()
                    } else {
                        volleyCallback.setDataResponse(responses)
                    }
                }, object : Response.ErrorListener {
                    override fun onErrorResponse(error: VolleyError) {
                        ApiCustomLoader.dismiss()
                        Log.d(TAG, "url:$url, onErrorResponse: $error")
                        if (error is TimeoutError || error is NoConnectionError) {
                            volleyCallback.setResponseError(mContext.resources.getString(R.string.no_internet_connection))
                        } else if (error is AuthFailureError) {
                            volleyCallback.setResponseError(mContext.resources.getString(R.string.authentication_error))
                        } else if (error is ServerError) {
                            volleyCallback.setResponseError(mContext.resources.getString(R.string.server_error))
                        } else if (error is NetworkError) {
                            volleyCallback.setResponseError(mContext.resources.getString(R.string.network_error))
                        } else if (error is ParseError) {
                            volleyCallback.setResponseError(mContext.resources.getString(R.string.parse_error))
                        }
                    }
                }) {
                    @Throws(AuthFailureError::class)
                    override fun getHeaders(): HashMap<String, String>? {
                        return headers
                    }
                }
            jsonObjReq.retryPolicy = DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 1, 1.0f)
            AppController.getInstance().addRequestToQueue(jsonObjReq)
        } else {
            mContext.getStringKt(R.string.no_internet_connection).toast(mContext)
            volleyCallback.setResponseError(mContext.resources.getString(R.string.no_internet_connection))
        }
    }

    /**
     * Uploads inputForAPI.file as a multipart POST. A new OkHttpClient with 30-second connect,
     * read and write timeouts is built on each call. The file must be non-null, because the !!
     * below throws NullPointerException otherwise.
     */
    fun uploadImage(inputForAPI: InputForAPI, apiResponseHandler: ResponseHandler) {
        val url = inputForAPI.url
        val mContext = inputForAPI.context
        val headers = inputForAPI.headers
        if (isNetworkConnected(mContext)) {
            ApiCustomLoader.show(mContext)
            val imageFile = inputForAPI.file
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()
            val MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg")
            // Builds a form body with a single part named "file". The part's filename is
            // imageFile.name, its content is read from imageFile.path, and its type is always
            // image/jpeg, whatever the file's extension.
            val requestBody: RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", imageFile!!.name, RequestBody.create(MEDIA_TYPE_JPEG, File(imageFile.path))
                )
                .build()
            val appSettings = AppSettings(inputForAPI.context)
            // The Authorization header carries the access token exactly as AppSettings returns it,
            // with nothing added in front of it.
            val request = okhttp3.Request.Builder()
                .url(inputForAPI.url)
                .post(requestBody)
                .addHeader("Accept", "application/json")
                .addHeader("Authorization", appSettings.getAccessToken())
                .build()

            Log.e(TAG, "url:  ,file: ${imageFile.path}")
            // The call and the body's read run on an IO thread; the loader and the callbacks stay
            // on the main thread.
            CoroutinesUtils.mainCoroutineScope {
                try {
                    val response = withContext(Dispatchers.IO) { client.newCall(request).execute() }
                    // Any HTTP status that comes with a body reaches JSON parsing. For example, a
                    // 500 reply with a JSON object body is passed to setDataResponse.
                    if (response.body() != null) {
                        val body = withContext(Dispatchers.IO) { response.body()!!.string() }
                        // Throws JSONException when the body is not a JSON object; the catch below
                        // turns that into setResponseError.
                        val responses = JSONObject(body)
                        Log.e(TAG, "url:  ,setResponseSuccess: $responses")
                        ApiCustomLoader.dismiss()
                        apiResponseHandler.setDataResponse(responses)
                    } else {
                        Log.e(TAG, "url:  ,setResponseError: ")
                        ApiCustomLoader.dismiss()
                        apiResponseHandler.setResponseError(inputForAPI.context.getString(R.string.network_error))
                    }
                } catch (e: IOException) {
                    Log.e(TAG, "url:  ,IOException: " + e.message)
                    ApiCustomLoader.dismiss()
                    apiResponseHandler.setResponseError(e.message)
                } catch (e: JSONException) {
                    Log.e(TAG, "url:  ,JSONException: " + e.message)
                    ApiCustomLoader.dismiss()
                    apiResponseHandler.setResponseError(e.message)
                }
            }
        } else {
            mContext.getStringKt(R.string.no_internet_connection).toast(mContext)
            apiResponseHandler.setResponseError(mContext.resources.getString(R.string.no_internet_connection))
        }
    }

    /**
     * Callback contract for all three methods. setDataResponse receives the parsed reply object,
     * and setResponseError receives either a localized message or an exception message, which may
     * be null.
     */
    interface ResponseHandler {
        fun setDataResponse(responseObj: JSONObject)
        fun setResponseError(responseError: String?)
    }
}
