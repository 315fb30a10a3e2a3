/*
 * Sends HTTP requests through OkHttp and reports each outcome to an HttpCallBack: multipart file
 * uploads, JSON and form POSTs, and GETs with a built query string. Every request method builds
 * its Request, calls onStart on the caller's thread, then enqueues the call so it runs off that
 * thread. The OkHttp callbacks run on OkHttp's worker threads and pass results to onSuccess or
 * onError, which post to a main-looper handler, so HttpCallBack.onSuccess and onError run on the
 * UI thread. A successful body is parsed as a JSONObject before delivery. A transport failure
 * becomes a fixed network message, and a non-2xx status becomes the response's status message.
 */
package com.calnotia.sjhsp.pdf.utils

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.calnotia.sjhsp.utils.Logger
import com.calnotia.sjhsp.utils.SaveUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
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
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

class DownloadUtils {


    /**
     * Assigned once in init and shared by every request method except uploadFile, which builds its
     * own client.
     */
    private var client: OkHttpClient

    companion object {
        /**
         * 超时时间 3小时
         */
        val TIMEOUT = 1000 * 60 * 60 * 3
        
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * construct only one DownloadUtils.
         */
        private val sInstance: DownloadUtils by lazy {
            DownloadUtils()
        }
        fun getInstance(): DownloadUtils = sInstance

        /**
         * Passed to toRequestBody in both postJson overloads; its utf-8 charset is what encodes
         * the JSON string into bytes.
         */
        val JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()

    }

    /**
     * Bound to the main looper, so it can be created on any thread and still delivers callbacks on
     * the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * One client for the shared instance, with TIMEOUT (3 hours) for each phase; failed
     * connections are not retried, so a dropped connection goes straight to onFailure.
     */
    init {
        //配置默认的客户外
        client = OkHttpClient.Builder()
            .retryOnConnectionFailure(false)
            .connectTimeout(TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .build()
    }


    /**
     * Sends the file under form field "file" with its own file name, and takes the Authorization
     * header from SaveUtil.sdkToken.
     */
    fun uploadFileHeader(
        url: String,
        map: HashMap<String,String>?,
        fileName:String,
        file: File,
        callBack: HttpCallBack
    ): Unit {
        // The file part's content type comes from SaveUtil.sdkMediaType; if it is null or unparsable,
        // the part is sent with no content type.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file", file.name,
                file.asRequestBody(SaveUtil.sdkMediaType.toMediaTypeOrNull())
            )
            .apply {
                // A null map sends only the file part; otherwise each entry becomes a text part
                // after the file, in the HashMap's iteration order.
                if (map != null) {
                    for (data in map.entries) {
                        addFormDataPart(data.key, data.value)
                    }
                }
            }
            .build()
        val request = Request.Builder()
            .url(url)
            .post(body)
            .addHeader("Authorization",SaveUtil.sdkToken.toString())
            .build()

        Logger.v("url", url)
        onStart(callBack)
        // enqueue returns at once; onFailure or onResponse later runs on an OkHttp dispatcher
        // thread, never the caller's thread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.d("TAG", "onFailure: +++++++++++++++"+e)
                onError(callBack, "请检查手机网络")
            }
            override fun onResponse(call: Call, response: Response) {
                Logger.d("TAG", "onResponse: +++++++++++++++"+response.message)
                Logger.d("TAG", "onResponse: +++++++++++++++"+response)
                // isSuccessful covers status codes 200 to 299; a 404 or 500 takes the else branch
                // even though a body arrived.
                if (response.isSuccessful) {

                    // string() reads the whole body into memory on the worker thread; only the
                    // resulting text is posted to the main thread.
                    onSuccess(callBack, response.body!!.string())
                } else {
                    // message is the HTTP reason phrase, which can be empty (for example over
                    // HTTP/2), so onError may receive an empty string.
                    onError(callBack, response.message)
                    response.close()

                }
            }
        })
    }


    /**
     * Unlike uploadFileHeader, the file goes under field "long_link" with the fixed name
     * "file.mp4" whatever the real file name, and a "token" text part is added.
     */
    fun uploadFile(
        url: String,
        map: HashMap<String, String>?,
        file: File,
        callBack: HttpCallBack
    ): Unit {
        // This local client shadows the field, so the call runs with OkHttp's default timeouts (10
        // seconds each) and connection retries, not the three-hour settings.
        val client = OkHttpClient()
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "long_link", "file.mp4",
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            .apply {
                // The token part is added before the map entries, so a map key "token" adds a
                // second part rather than replacing this one.
                addFormDataPart(
                    "token",
                     SaveUtil.token
                        ?: "YOUR_TOKEN_HERE"
                )
                if (map != null) {
                    for (data in map.entries) {
                        addFormDataPart(data.key, data.value)
                    }
                }
            }
            .build()
        val request = Request.Builder()
            .url(url)
            .post(body)
            .build()
        Logger.v("url", url)
        onStart(callBack)
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onError(callBack, "请检查手机网络")
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {

                    onSuccess(callBack, response.body!!.string())
                } else {
                    onError(callBack, response.message)
                    response.close()

                }
            }
        })
    }

    /**
     * 文件上传
     */
    fun upload(url: String, file: File, callBack: HttpCallBack): Unit {
        // Sends only the file part, with no extra fields and no Authorization header, on the
        // shared client.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file", file.name,
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            .build()
        val request = Request.Builder()
            .url(url)
            .post(body)
            .build()
        Logger.v("url", url)
        onStart(callBack)
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("TAG", "onFailure: +++++++++++++++++" + e)
                onError(callBack, "请检查手机网络")

            }

            override fun onResponse(call: Call, response: Response) {


                if (response.isSuccessful) {

                    onSuccess(callBack, response.body!!.string())
                } else {
                    onError(callBack, response.message)
                    response.close()

                }
            }
        })

    }


    /**
     * Each map entry becomes a request header, not a body field; the JSON string is sent unchanged
     * as the body.
     */
    fun postJson(
        url: String,
        json: String,
        map: Map<String, String>?,
        callBack: HttpCallBack
    ): Unit {
        val body = json.toRequestBody(JSON);
        // "Connection: close" asks the server to close the connection after replying. If the map
        // also holds a Connection header, both are sent, because addHeader appends.
        val request = Request.Builder()
            .url(url)
            .post(body)
            .apply {
                // A null or empty map adds no headers.
                if (map != null && !map.isEmpty()) {
                    for (data in map.entries) {
                        addHeader(data.key, data.value)
                    }
                }
            }
            .addHeader("Connection", "close")
            .build()
        Logger.v("url", url)
        onStart(callBack)
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onError(callBack, "请检查手机网络");

            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    onSuccess(callBack, response.body!!.string())
                } else {
                    onError(callBack, response.message);
                    response.close()
                }
            }

        })
    }


    /**
     * getjson request
     */
    fun getJson(url: String,map:HashMap<String, String>, callBack: HttpCallBack): Unit {
        var methodUrl = "$url?"
        // Each pass appends "key=value&", so with {a=1, b=x y} the string grows to
        // "url?a=1&b=x+y&" (URLEncoder turns spaces into "+"); pair order follows the HashMap.
        for (data in map.entries) {
            methodUrl = "$methodUrl${data.key}=${URLEncoder.encode(data.value, "UTF-8")}&"
        }
        // Drops the trailing separator: with url "a" and map {k=v} the loop builds "a?k=v&" and
        // this yields "a?k=v". With an empty map it yields "a", removing the "?" instead. Values
        // are URL-encoded; keys go in as given.
        val requestUrl  = methodUrl.substring(0, methodUrl.length - 1)
        // Request.Builder.url throws at once for a string that is not a valid http or https URL,
        // so neither onStart nor any callback runs.
        val request = Request.Builder()
            .url(requestUrl)
            .addHeader("Connection", "close")
            .build();
        onStart(callBack)
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("TAG", "验证码 +++++++++++++++" + e)
                onError(callBack, "请检查手机网络");

            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    onSuccess(callBack, response.body!!.string())
                } else {
                    onError(callBack, response.message);
                    response.close()
                }
            }

        })
    }

    /**
     * getjson request
     */
    fun getFileJson(url: String,map:HashMap<String, String>, callBack: HttpCallBack): Unit {
        // Same query building as getJson, but the request carries the Authorization header instead
        // of "Connection: close".
        var methodUrl = "$url?"
        for (data in map.entries) {
            methodUrl = "$methodUrl${data.key}=${URLEncoder.encode(data.value, "UTF-8")}&"
        }
        // Trims the last character as in getJson: "b?k=v&" becomes "b?k=v", and an empty map turns
        // "b?" into "b".
        val requestUrl  = methodUrl.substring(0, methodUrl.length - 1)
        val request = Request.Builder()
            .url(requestUrl)
            .addHeader("Authorization",SaveUtil.sdkToken.toString())
            .build();
        // Logs only the base url, not the query string.
        Logger.v("url", url)
        onStart(callBack)
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("TAG", "验证码 +++++++++++++++" + e)
                onError(callBack, "请检查手机网络");

            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    onSuccess(callBack, response.body!!.string())
                } else {
                    onError(callBack, response.message);
                    response.close()
                }
            }

        })
    }

    /**
     * postjson request
     */
    fun postJson(url: String, json: String, callBack: HttpCallBack): Unit {
        // Same as the header-taking postJson with no extra headers.
        val body = json.toRequestBody(JSON);
        val request = Request.Builder()
            .url(url)
            .post(body)
            .addHeader("Connection", "close")
            .build()
        Logger.v("url", url)
        onStart(callBack)
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onError(callBack, "请检查手机网络");

            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    onSuccess(callBack, response.body!!.string())
                } else {
                    onError(callBack, response.message);
                    response.close()
                }
            }

        })
    }


    /**
     * postmap request
     */
    fun postMap(url: String, map: Map<String, String>?, callBack: HttpCallBack): Unit {
        // FormBody sends the entries URL-encoded as application/x-www-form-urlencoded; a null map
        // posts an empty form.
        val bodyBuilder = FormBody.Builder()
        if (map != null) {
            for (data in map.entries)
                bodyBuilder.add(data.key, data.value)
        }
        val body = bodyBuilder.build();
        val request = Request.Builder()
            .url(url)
            .post(body)
            .addHeader("Connection", "close")
            .build()
        onStart(callBack)
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Unlike the other methods, this passes the exception's own message, which can be
                // null, instead of the fixed network message.
                onError(callBack, e.message);
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    onSuccess(callBack, response.body!!.string())
                } else {
                    onError(callBack, response.message);
                    response.close()
                }
            }

        })
    }


    /**
     * Runs on the calling thread, before the request is queued, unlike onError and onSuccess,
     * which post to the main thread.
     */
    fun onStart(callBack: HttpCallBack?): Unit {
        callBack?.onStart()
    }

    /**
     * 错误回调
     */
    fun onError(callBack: HttpCallBack?, msg: String?): Unit {
        // With a null callback nothing is logged or posted; otherwise the callback runs later on
        // the main thread, after work already queued there.
        if (callBack != null) {
            Logger.d("TAG", "onError: +++++++++++++++$msg")
            handler.post {
                callBack.onError(msg)
            }
        }
    }


    /**
     * 成功回调
     */
    fun onSuccess(callBack: HttpCallBack?, data: String): Unit {
        // Parsing happens inside the posted block, so JSONObject construction runs on the main
        // thread.
        callBack?.let {
            handler.post {
                try {
                    // A body that is not a JSON object throws here, before the callback runs, and
                    // reaches the caller as onError.
                    val json = JSONObject(data)
                    Logger.d("http", json.toString())
                    // If the callback itself throws JSONException, the catch below also calls
                    // onError, so the same callback receives both onSuccess and onError.
                    callBack.onSuccess(json)
                    // The callback has already run on the parsed object; these lookups read
                    // "message" and "errorCode" where present.
                    json.optString("message");
                    json.optString("errorCode");
                    json.optBoolean("state");


                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Any other exception from parsing or from the callback is not caught here and
                    // propagates on the main thread.
                    callBack.onError(e.message)
                }

            }
        };
    }


    /**
     * onStart is not open, so subclasses cannot override it and DownloadUtils.onStart has no effect beyond the
     * call.
     */
    abstract class HttpCallBack {

        fun onStart(): Unit {

        }

        /**
         * msg may be null (postMap's exception message) or empty (a missing reason phrase).
         */
        abstract fun onError(meg: String?): Unit

        /**
         * Receives the parsed top-level JSON object of a 2xx response; a top-level array or plain
         * text arrives through onError instead.
         */
        abstract fun onSuccess(data: JSONObject): Unit
    }
}
