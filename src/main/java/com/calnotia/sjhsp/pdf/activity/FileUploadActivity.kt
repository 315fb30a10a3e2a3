/*
 * Shows a selected file and, on a button press, runs a remote conversion in three steps: it
 * uploads the file with a handle type and an options JSON, polls the task state, then asks for
 * download info and saves the result locally. The key returned by the upload is stored in fileKey
 * and reused by polling and download. isFile flips to false once conversion finishes, so a later
 * press goes straight to download. The loading dialog is hidden and reshown with new text at each
 * step. Users without a token are sent to login instead.
 */
package com.calnotia.sjhsp.pdf.activity

import android.content.Intent
import android.os.Environment
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.lzy.okgo.callback.FileCallback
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
import com.calnotia.sjhsp.utils.isNotNull
import com.calnotia.sjhsp.utils.click
import com.calnotia.sjhsp.utils.toast

import java.io.File

import org.json.JSONObject

/**
 * 文件操作
 * @property fileInfo FileInfo
 * @property fileJson String?
 * @property isPhoto Boolean
 * @property handleType String
 * @property fileKey String
 * @property isFile Boolean
 * @property json JSONObject
 */
class FileUploadActivity : BaseActivity() {
    /**
     * Assigned only inside initView's intent check, and read later by upload.
     */
    private lateinit var fileInfo: FileInfo
    private var fileJson: String? = null

    /**
     * The default true is replaced by the intent extra, whose own default is false.
     */
    private var isPhoto = true
    /**
     * Replaced in initView by SaveUtil.sdkHandleType through a string template, so a null there
     * becomes the text "null".
     */
    private var handleType: String = "pdf2cad"
    /**
     * Empty until an upload answers with code 0; polling and download both send it.
     */
    var fileKey: String = ""
    /**
     * True means the next button press uploads; it is set to false once polling reports state 3.
     */
    private var isFile: Boolean = true

    override fun layoutId(): Int {
        return R.layout.activity_file_show
    }

    override fun initView() {
        setTop("${SaveUtil.sdkType}")
        if (intent != null) {
            fileJson = intent.getStringExtra("file")
            isPhoto = intent.getBooleanExtra("isPhoto", false)
            fileInfo = Gson().fromJson<FileInfo>(fileJson, FileInfo::class.java)
            findViewById<TextView>(R.id.file_name).text = fileInfo.fileName
            findViewById<TextView>(R.id.file_size).text = FileUtil.formatFileSize(fileInfo.fileSize)
            // Photos load the file itself, with a fallback drawable on error; other files show an
            // icon chosen from the file path.
            if (isPhoto) {
                Glide.with(this)
                    .load(fileInfo.filePath)
                    .error(R.drawable.image)
                    .into(findViewById<ImageView>(R.id.file_icon))
            } else {
                Glide.with(this)
                    .load(FileUtil.getFileTypeImageId(this, fileInfo.filePath))
                    .fitCenter()
                    .into(findViewById<ImageView>(R.id.file_icon))
            }
        }

        handleType = "${SaveUtil.sdkHandleType}"

        // Without a token the press opens login; with one, getData decides between upload and
        // download.
        findViewById<Button>(R.id.download).click {
            if (SaveUtil.token.isNotNull()) {
                getData()
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }

        // Fills the shared json options object that upload later serialises into the "option"
        // field.
        setJson()

    }

    /**
     * 各种各样可选json
     */
    private fun setJson() {

        // Maps the handle type to one option; for example "pdf2word" gives {"data_format":"doc"}.
        // A type that matches no branch leaves json empty, so "{}" is sent.
        when ("${SaveUtil.sdkHandleType}") {
            "pdf2word" ->{
                json.put("data_format", "doc")
            }
            "pdf2cad" ->{
                json.put("data_format", "dwg")
            }
            "pdf2excel" ->{
                json.put("data_format", "xls")
            }
            "pdf2html" ->{
                json.put("page_type", "all")
            }
            "pdf2txt" ->{
                json.put("page_type", "all")
            }
            "pdf2ppt" ->{
                json.put("data_format", "ppt")
            }
            "pdfextractimage" ->{
                json.put("data_format", "jpg")
            }

            "word2pdf" ->{
                json.put("page_type", "all")
            }
            "excel2pdf" ->{
                json.put("page_type", "all")
            }
            "ppt2pdf" ->{
                json.put("page_type", "all")
            }
            "txt2pdf" ->{
                json.put("page_type", "all")
            }
            "wps2pdf" ->{
                json.put("page_type", "all")
            }
            "xps2pdf" ->{
                json.put("page_type", "all")
            }
            "cad2pdf" ->{
                json.put("color_type", "1")
            }
            "eb2word" -> {
                json.put("", "")
            }
            "eb2pdf" -> {
                json.put("", "")
            }
            "eb2txt" ->{
                json.put("", "")
            }
            "cad2dwf" -> {
                json.put("", "")
            }
            else -> {
            }
        }

    }

    //提交的数据
    private val json = JSONObject()

    /**
     * 如果是要上传 就上传
     * 如果是要下载 就等待下载
     */
    fun getData() {
        // isFile picks the step: upload before conversion, download after polling has reached
        // state 3.
        if (isFile) {
            showLoading("正在上传中")
            upload()
        } else {
            // The current dialog is hidden before the download text is shown.
            hideLoading()
            showLoading("正在下载中")
            download()
        }
    }

    private fun upload() {
        val filePath = fileInfo.filePath
        val file = File(filePath)
        // Form fields sent with the file: the handle type and the serialised options.
        val data = HashMap<String, String>()
        data["handle_type"] = handleType
        data["option"] = json.toString()

        Logger.d("test", "upload+++++++++++++++++ ${fileInfo.filePath}")
        Logger.d("test", "upload+++++++++++++++++ data:${data}")
        Logger.d("test", "upload+++++++++++++++++ data:${json}")
        DownloadUtils.getInstance().uploadFileHeader(SdkApiConfig.upload,data,file.name,file, object : DownloadUtils.HttpCallBack() {
            override fun onSuccess(data: JSONObject) {
                val sdkBean = Gson().fromJson(data.toString(), SdkBean::class.java)
                Log.d("TAG", "onSuccess: +++++++++++++${file.name}")
                // Code 0 counts as success: the file key is kept and polling starts under a new
                // dialog; any other code ends with a failure toast.
                if (sdkBean.code == 0) {
                    fileKey = sdkBean.data.file_key
                    hideLoading()
                    showLoading("正在转换中")
                    getPollings()
                } else {
                    hideLoading()
                    showToastFailure("上传失败")
                }
            }

            override fun onError(meg: String?) {
                Log.d("TAG", "onSuccess: +++++++++++++${meg}")
                // On a network error the user sees both this toast and the failure toast.
                toast("网络波动，上传失败，请重试")
                hideLoading()
                showToastFailure("上传失败")
            }

        })



    }


    /**
     * Asks for the state of fileKey's task; states 1 and 4 call this method again right away, with
     * no delay, until another state arrives.
     */
    fun getPollings() {
        val data = HashMap<String, String>()
        data["handle_type"] = handleType
        data["file_key"] = fileKey
        DownloadUtils.getInstance().getFileJson(SdkApiConfig.pollings, data, object : DownloadUtils.HttpCallBack() {
            override fun onSuccess(data: JSONObject) {
                val bean = Gson().fromJson(data.toString(), PollingsBean::class.java)
                Log.d(TAG, "onSuccess: +++++++++++++${data}")
                // Only the first entry of data is read. Example: state 3 means ready, so it
                // downloads; state 1 or 4 polls again; any other state, or a request error, shows
                // a conversion failure.
                when (bean.data[0].state) {
                    3 -> {
                        // This lets a later button press skip the upload and download directly.
                        isFile = false

                        findViewById<Button>(R.id.download).text = "前往下载"
                        hideLoading()
                        showLoading("正在下载中")
                        download()
                    }
                    1 -> {
                        getPollings()

                    }
                    4 -> {
                        getPollings()

                    }
                    else -> {
                        hideLoading()
                        showToastFailure("转换失败")
                    }
                }
                Logger.d("test", "upload+++++++++++++++++ data:${data}")
            }

            override fun onError(meg: String?) {
                hideLoading()
                showToastFailure("转换失败")
                Logger.d("test", "upload+++++++++++++++++ meg:${meg}")

            }

        })
    }

    private fun download() {

        val downloadUrl = "${SdkApiConfig.download}?file_key=$fileKey&handle_type=$handleType"

        // Posted to the app API's download endpoint rather than the SDK base URL, with the user
        // token; the reply supplies oss_url and oss_name.
        val jsonBean = JSONObject()
        jsonBean.put("handle_type", handleType)
        jsonBean.put("file_key", fileKey)
        jsonBean.put("token", SaveUtil.token)
        DownloadUtils.getInstance().postJson(ApiConfig.download, jsonBean.toString(), object : DownloadUtils.HttpCallBack() {
            override fun onSuccess(data: JSONObject) {

                val bean = Gson().fromJson(data.toString(), DownloadBean::class.java)
                if (bean == null) {
                    return
                }
                Log.d(TAG, "upload: ++++++++++++${data}")
                Log.d(TAG, "upload: ++++++++++++${downloadUrl}")
                // Target folder on external storage; FileCallback writes the file there under
                // ossName.
                val path = Environment.getExternalStorageDirectory().path + "/yangji/down/"
                Log.d(TAG, "upload: ++++++++++++${bean.data.oss_url}")
                // File(...).name keeps only the last path segment, so "a/b/c.dwg" becomes "c.dwg";
                // an empty name, "." or ".." stops here and only closes the dialog.
                val ossName = File(bean.data.oss_name).name
                if (ossName.isEmpty() || ossName == "." || ossName == "..") {
                    hideLoading()
                    return
                }
                // Fetches the converted file from oss_url and saves it as path + ossName.
                OkGo.get<File>(bean.data.oss_url).tag(this)
                    .execute(object : FileCallback(path, ossName) {
                        override fun onStart(request: Request<File, out Request<Any, Request<*, *>>>?) {
                            super.onStart(request)
                        }

                        override fun onSuccess(response: Response<File>?) {
                            Logger.d(TAG, "onSuccess: +++++++++++++")
                            // Text before the first dot, e.g. "report.dwg" gives "report".
                            val substring = ossName.substring(0, ossName.indexOf("."))
                            val newPath = Environment.getExternalStorageDirectory().path + "/yangji/down/"+substring +"/"
                            val intent = Intent(this@FileUploadActivity, FileZipActivity::class.java)
                            intent.putExtra("file", Gson().toJson(FileUtil.getFileInfoFromFile(File(path+ossName))))//原图
                            // Type is everything after the first dot, so "a.b.zip" gives "b.zip".
                            intent.putExtra("type", ossName.substring(ossName.indexOf(".")+1))//类型
                            intent.putExtra("path", bean.data.oss_url)
                            intent.putExtra("isPhoto",false)
                            startActivity(intent)
                            // Closing this screen means pressing back does not return to the
                            // finished upload.
                            finish()

                        }

                        // A failed file download only closes the dialog; isFile stays false, so
                        // pressing the button again retries the download.
                        override fun onError(response: Response<File>) {
                            Logger.d(TAG, "onError: +++++++++++++")
                            hideLoading()
                        }

                        override fun downloadProgress(progress: Progress) {
                            Logger.d(TAG, "downloadProgress: +++++++++++++$progress")
                        }
                    })
            }

            override fun onError(meg: String?) {
                hideLoading()
                // A failed request for download info also only closes the dialog.
                Logger.d("test", "支付数据 meg:${meg}")

            }

        })

    }


    override fun initData() {
    }

    override fun start() {
    }
}
