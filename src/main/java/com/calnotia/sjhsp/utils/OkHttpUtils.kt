/*
 * Sends JSON POSTs, query-string GETs and multipart uploads through one shared OkHttpClient,
 * reached as getInstance() or instance. Each public method only builds a Request, logs its URL and
 * passes it to enqueue. enqueue runs the call on OkHttp's own threads and posts every outcome
 * through a main-looper Handler, so callbacks may touch views directly.
 */
package com.calnotia.sjhsp.utils

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Client for the app backend (ApiConfig) and the data service (JuHeApiConfig). Every answer is
 * parsed to a JSONObject and handed to the callback on the main thread; a network failure, an
 * HTTP error or a body that is not a JSON object goes to onError instead.
 */
class OkHttpUtils private constructor() {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create a single
         * client.
         */
        private val sInstance: OkHttpUtils by lazy { OkHttpUtils() }

        fun getInstance(): OkHttpUtils = sInstance

        /**
         * Without this name, the property getter would compile to getInstance() and clash with the
         * function above.
         */
        @get:JvmName("instance")
        val instance: OkHttpUtils get() = sInstance

        /**
         * toMediaTypeOrNull returns null only for a malformed type string; this one parses.
         */
        private val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
    }

    /**
     * Has no members of its own; it gives Kotlin callers a nested name while overrides may still
     * declare the error text as String or String?.
     */
    interface HttpCallBack : OkHttpCallBack

    /**
     * Bound to the main looper, so every posted callback runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Connects time out after 30 s, reads and writes after 60 s; a timeout arrives in onFailure.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    fun postJson(url: String, json: String, callBack: HttpCallBack) {
        val request = Request.Builder()
            .url(url)
            .post(json.toRequestBody(JSON))
            .build()
        Logger.v("url", url)
        enqueue(request, callBack)
    }

    /**
     * GET with the map sent as query parameters (encoded).
     */
    fun getJson(api: String, content: Map<String, String>, callBack: HttpCallBack) {
        val httpUrl = api.toHttpUrlOrNull()
        if (httpUrl == null) {
            // Posted rather than called directly, so the error reaches the caller asynchronously
            // on the main thread like every other answer.
            handler.post { callBack.onError("地址错误：$api") }
            return
        }
        val builder = httpUrl.newBuilder()
        // addQueryParameter percent-encodes keys and values; parameters follow the map's iteration
        // order.
        for ((key, value) in content) {
            builder.addQueryParameter(key, value)
        }
        val request = Request.Builder().url(builder.build()).get().build()
        Logger.v("url", request.url.toString())
        enqueue(request, callBack)
    }

    /**
     * Multipart POST: the file as part "file", plus each entry of params as a text part.
     */
    fun uploadFile(url: String, params: Map<String, String>?, file: File, callBack: HttpCallBack) {
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file", file.name,
                file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            )
            .apply {
                // A null map sends the file part alone.
                params?.forEach { (key, value) -> addFormDataPart(key, value) }
            }
            .build()
        val request = Request.Builder().url(url).post(body).build()
        Logger.v("url", url)
        enqueue(request, callBack)
    }

    private fun enqueue(request: Request, callBack: HttpCallBack) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // The exception text goes only to the log; the callback gets a fixed message.
                Logger.d("TAG", "onFailure: $e")
                handler.post { callBack.onError("请检查手机网络") }
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response in every case; the body is read only for a 2xx code, so
                // an error status or a missing body both leave text null, and a 200 without a body
                // reports "200" plus the status message.
                val text = response.use { if (it.isSuccessful) it.body?.string() else null }
                if (text == null) {
                    handler.post { callBack.onError("${response.code} ${response.message}") }
                    return
                }
                // JSONObject rejects a top-level array or plain text, so "[]" ends in the
                // parse-error callback even though the HTTP call succeeded.
                val json = try {
                    JSONObject(text)
                } catch (e: JSONException) {
                    handler.post { callBack.onError("数据解析错误") }
                    return
                }
                // The full body is logged only after it parsed.
                Logger.d("http", text)
                handler.post { callBack.onSuccess(json) }
            }
        })
    }
}
