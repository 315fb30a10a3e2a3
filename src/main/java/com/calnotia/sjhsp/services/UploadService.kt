/*
 * Uploads a file to ApiConfig.requestUploadVideo from an IntentService. upload puts the File into
 * the intent under "file". onHandleIntent casts it back and passes it to executeUpload, which
 * calls OkHttpUtils.uploadFile with a callback. On success the JSON reply is parsed by Gson into
 * UploadVideoResponse and its result goes to toast. An error is only logged.
 */
package com.calnotia.sjhsp.services

import android.app.IntentService
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.calnotia.sjhsp.bean.UploadVideoResponse
import com.calnotia.sjhsp.constant.ApiConfig
import com.calnotia.sjhsp.utils.Logger
import com.calnotia.sjhsp.utils.OkHttpUtils
import com.calnotia.sjhsp.utils.toast
import org.json.JSONObject
import java.io.File
import java.io.Serializable

class UploadService : IntentService("UploadService") {

    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) return
        // The cast throws if the "file" extra is missing, so intents should be built by upload.
        val file = intent.getSerializableExtra("file") as File

        executeUpload(file)
    }

    /**
     * 上传视频
     *
     */
    private fun executeUpload(file: File) {
        val jsonObject = JSONObject()
        Logger.d("test", "上传视频 json:$jsonObject")

        OkHttpUtils.getInstance().uploadFile(ApiConfig.requestUploadVideo, null, file, object :
            OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "处理视频 上传视频 data:$data")
                // The reply is turned back into a string so Gson can map it onto
                // UploadVideoResponse.
                val response = Gson().fromJson(data.toString(), UploadVideoResponse::class.java)
                toast(response.result)
            }

            override fun onError(meg: String) {
                Logger.d("test", "上传视频 meg:$meg")
            }

        })
    }

    companion object {
        fun upload(context: Context, file: File) {
            val intent = Intent(context, UploadService::class.java)
            intent.putExtra("file", file as Serializable)
            context.startService(intent)
        }
    }
}
