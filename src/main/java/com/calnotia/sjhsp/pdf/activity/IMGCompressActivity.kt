/*
 * Takes an image described by JSON in the launching intent and lets the user choose a quality on a
 * seek bar. It uploads the image for server-side conversion, polls until the job finishes, then
 * asks for a download address and saves the result before opening FileZipActivity. A button press
 * runs getData, which calls upload; upload calls getPollings, which repeats until it calls
 * download, and download hands off to an OkGo file download. The fields fileKey, quality,
 * handleType and isFile carry state between these steps, and a stored token is required before any
 * of it starts.
 */
package com.calnotia.sjhsp.pdf.activity

import android.content.Intent
import android.os.Environment
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.constant.ApiConfig
import com.calnotia.sjhsp.pdf.SdkApiConfig
import com.calnotia.sjhsp.pdf.bean.DownloadBean
import com.calnotia.sjhsp.pdf.bean.PollingsBean
import com.calnotia.sjhsp.pdf.bean.SdkBean
import com.calnotia.sjhsp.pdf.utils.DownloadUtils
import com.calnotia.sjhsp.tool.bean.FileInfo
import com.calnotia.sjhsp.ui.activity.LoginActivity
import com.calnotia.sjhsp.utils.FileUtil
import com.calnotia.sjhsp.utils.Logger
import com.calnotia.sjhsp.utils.SaveUtil
import com.calnotia.sjhsp.utils.click
import com.calnotia.sjhsp.utils.isNotNull
import com.calnotia.sjhsp.utils.toast
import kotlinx.android.synthetic.main.activity_file_compress.*
import org.json.JSONObject
import java.io.File

class IMGCompressActivity : BaseActivity() {
    /**
     * Assigned only inside the intent check in initView, and upload reads it, so it must be set
     * before the button is pressed.
     */
    private lateinit var fileInfo: FileInfo
    private var fileJson: String? = null
    private var isPhoto = true
    /**
     * The default is replaced in initView by SaveUtil.sdkHandleType, and the same value is sent to
     * the upload, polling and download calls.
     */
    private var handleType = "pdf2cad"
    /**
     * Empty until an upload succeeds; polling and download both send it to identify the
     * server-side job.
     */
    var fileKey = ""
    /**
     * Sent as data_quality, so it stays 70 unless the seek bar reports a change before upload.
     */
    private var quality = 70
    /**
     * True means the next press uploads. getPollings sets it false once the job is finished, so a
     * later press skips the upload and downloads again with the stored fileKey.
     */
    private var isFile = true

    override fun start() {
    }

    override fun layoutId(): Int = R.layout.activity_file_compress

    override fun initView() {
        setTop(SaveUtil.sdkType.toString())
        if (intent != null) {
            fileJson = intent.getStringExtra("file")
            isPhoto = intent.getBooleanExtra("isPhoto", false)
            fileInfo = Gson().fromJson<FileInfo>(fileJson, FileInfo::class.java)
            file_name.text = fileInfo.fileName
            file_size.text = FileUtil.formatFileSize(fileInfo.fileSize)
            Glide.with(this).load(fileInfo.filePath).error(R.drawable.image).into(file_icon)
        }
        handleType = SaveUtil.sdkHandleType.toString()
        download.click {
            // Without a token the user is sent to login, and nothing is uploaded.
            if (SaveUtil.token.isNotNull()) {
                getData()
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The value is taken directly as a percentage, so a progress of 45 shows "45%" and
                // uploads with data_quality 45.
                quality = progress
                seekTv.text = progress.toString() + "%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }


    fun getData() {
        if (isFile) {
            showLoading("正在上传中")
            upload()
        } else {
            // Clears any loading indicator still showing before the download one appears.
            hideLoading()
            showLoading("正在下载中")
            download()
        }
    }

    override fun initData() {}

    /**
     * Api 转换请求
     */
    private fun upload() {
        val file = File(fileInfo.filePath)
        // With quality 70 this builds {"data_format":"jpg","data_quality":70}, which is sent as a
        // string form field named option.
        val option = JSONObject()
        option.put("data_format", "jpg")
        option.put("data_quality", quality)
        val map: HashMap<String, String> = HashMap()
        map["handle_type"] = handleType
        map["option"] = option.toString()
        Logger.d("test", "upload+++++++++++++++++ " + fileInfo.filePath)
        DownloadUtils.getInstance().uploadFileHeader(SdkApiConfig.upload, map, file.name, file,
                object : DownloadUtils.HttpCallBack() {
                    override fun onSuccess(data: JSONObject) {
                        val bean = Gson().fromJson(data.toString(), SdkBean::class.java)
                        Log.d("TAG", "onSuccess: +++++++++++++" + file.name)
                        // A non-zero code is a failure; only code 0 goes on to store file_key and
                        // start polling.
                        if (bean.code != 0) {
                            hideLoading()
                            showToastFailure("上传失败")
                            return
                        }
                        fileKey = bean.data.file_key
                        hideLoading()
                        // Swaps the upload indicator for the converting one, which stays up across
                        // all polling rounds.
                        showLoading("正在转换中")
                        getPollings()
                    }

                    override fun onError(meg: String?) {
                        Log.d("TAG", "onSuccess: +++++++++++++$meg")
                        toast("网络波动，上传失败，请重试")
                        hideLoading()
                        showToastFailure("上传失败")
                    }
                })
    }

    /**
     * 轮询
     */
    fun getPollings() {
        val map: HashMap<String, String> = HashMap()
        map["handle_type"] = handleType
        map["file_key"] = fileKey
        DownloadUtils.getInstance().getFileJson(SdkApiConfig.pollings, map,
                object : DownloadUtils.HttpCallBack() {
                    override fun onSuccess(data: JSONObject) {
                        val bean = Gson().fromJson(data.toString(), PollingsBean::class.java)
                        Log.d(TAG, "onSuccess: +++++++++++++$data")
                        // Only the first entry of data is checked. State 3 means finished and
                        // moves to download. States 1 and 4 poll again. Any other state ends with
                        // a failure message.
                        if (bean.data[0].state == 3) {
                            isFile = false
                            download.text = "前往下载"
                            hideLoading()
                            showLoading("正在下载中")
                            download()
                        } else if (bean.data[0].state == 1 || bean.data[0].state == 4) {
                            // Polls again as soon as each response arrives, with no delay and no
                            // limit on rounds.
                            getPollings()
                        } else {
                            hideLoading()
                            showToastFailure("转换失败")
                        }
                        Logger.d("test", "upload+++++++++++++++++ data:$data")
                    }

                    override fun onError(meg: String?) {
                        hideLoading()
                        showToastFailure("转换失败")
                        Logger.d("test", "upload+++++++++++++++++ meg:$meg")
                    }
                })
    }

    /**
     * 获取下载地址并下载转换结果
     */
    private fun download() {
        // This URL is only logged; the actual request posts a JSON body with the token to
        // ApiConfig.download.
        val url = (SdkApiConfig.download
                + "?file_key=" + fileKey
                + "&handle_type=" + handleType)
        val params = JSONObject()
        params.put("handle_type", handleType)
        params.put("file_key", fileKey)
        params.put("token", SaveUtil.token)
        DownloadUtils.getInstance().postJson(ApiConfig.download, params.toString(), object : DownloadUtils.HttpCallBack() {
            override fun onSuccess(data: JSONObject) {
                // If Gson yields null, the method returns without hiding the loading indicator.
                val bean = Gson().fromJson(data.toString(), DownloadBean::class.java) ?: return
                Log.d(TAG, "upload: ++++++++++++$data")
                Log.d(TAG, "upload: ++++++++++++$url")
                // destPath ends with a slash because the saved file's path is built below by appending
                // oss_name directly.
                val destPath = Environment.getExternalStorageDirectory().path + "/yangji/down/"
                Log.d(TAG, "upload: ++++++++++++" + bean.data.oss_url)
                // Here tag(this) refers to the enclosing HttpCallBack object, not the activity.
                // FileCallback writes the response to destPath under oss_name.
                OkGo.get<File>(bean.data.oss_url).tag(this).execute(object : FileCallback(destPath, bean.data.oss_name) {
                    override fun onStart(request: Request<File, out Request<Any, Request<*, *>>>?) {
                        super.onStart(request)
                    }

                    override fun onSuccess(response: Response<File>) {
                        Logger.d(TAG, "onSuccess: +++++++++++++")
                        // Splits the name at the first dot, so "a.b.jpg" gives baseName "a" and
                        // type "b.jpg". A name without a dot makes indexOf return -1 and substring
                        // throw.
                        val baseName = bean.data.oss_name.substring(0, bean.data.oss_name.indexOf("."))
                        val unzipPath = Environment.getExternalStorageDirectory().path + "/yangji/down/" + baseName + "/"
                        val intent = Intent(this@IMGCompressActivity, FileZipActivity::class.java)
                        // The file is read from destPath + oss_name, the same directory and name that
                        // FileCallback was given, so both paths must change together.
                        intent.putExtra("file", Gson().toJson(FileUtil.getFileInfoFromFile(File(destPath + bean.data.oss_name))))
                        intent.putExtra("type", bean.data.oss_name.substring(bean.data.oss_name.indexOf(".") + 1))
                        // Passes the remote oss_url, not the local saved path.
                        intent.putExtra("path", bean.data.oss_url)
                        intent.putExtra("isPhoto", true)
                        startActivity(intent)
                        // Finishing means pressing back from FileZipActivity does not return to
                        // this screen.
                        finish()
                    }

                    override fun onError(response: Response<File>) {
                        Logger.d(TAG, "onError: +++++++++++++")
                        // A failed file download only hides the indicator and shows no message.
                        // isFile is already false, so pressing again retries the download without
                        // uploading again.
                        hideLoading()
                    }

                    // Progress is only logged and is not shown to the user.
                    override fun downloadProgress(progress: Progress) {
                        Logger.d(TAG, "downloadProgress: +++++++++++++$progress")
                    }
                })
            }

            // A failure to get the download address also only hides the indicator. The button text
            // has already changed to "前往下载", so pressing it retries download().
            override fun onError(meg: String?) {
                hideLoading()
                Logger.d("test", "支付数据 meg:$meg")
            }
        })
    }
}
