/*
 * Uploads one local file to a remote conversion service and fetches the converted result for a
 * signed-in user. initView reads a FileInfo passed as JSON in the intent, shows its name, size and
 * icon, and makes the button call getData. The first press uploads the file and keeps the returned
 * key in fileKey. That key drives polling until the service reports state 3; download then asks
 * for a storage URL, saves the file with OkGo and opens it in FileZipActivity. isFile and fileKey
 * carry state between these steps, and the loading dialog is replaced at each stage.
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
import com.calnotia.sjhsp.utils.isNotNull
import com.calnotia.sjhsp.utils.click
import com.calnotia.sjhsp.utils.toast

import java.io.File

import org.json.JSONObject

class Img2PdfActivity : BaseActivity() {
    /**
     * Set in initView from the "file" extra; upload reads its filePath, so initView must run
     * before any upload.
     */
    private lateinit var fileInfo: FileInfo
    private var fileJson: String? = null
    /**
     * initView overwrites this default with the "isPhoto" extra, which falls back to false when
     * the extra is absent.
     */
    private var isPhoto: Boolean = true
    /**
     * initView replaces this default with SaveUtil.sdkHandleType; the same value is then sent as
     * handle_type by upload, polling and download.
     */
    private var handleType = "pdf2cad"
    /**
     * Empty until an upload succeeds, then reused unchanged by getPollings and download.
     */
    var fileKey = ""
    /**
     * Stays true until polling reports state 3; after that getData skips the upload and reuses the
     * existing fileKey.
     */
    private var isFile = true
    override fun initView() {
        setTop(SaveUtil.sdkType.toString())

        intent?.let {
            fileJson = it.getStringExtra("file")
            isPhoto = it.getBooleanExtra("isPhoto", false)
            // The "file" extra must hold FileInfo JSON, because its fields are read on the next
            // lines.
            fileInfo = Gson().fromJson(fileJson, FileInfo::class.java)
            findViewById<TextView>(R.id.file_name).text = fileInfo.fileName
            findViewById<TextView>(R.id.file_size).text = FileUtil.formatFileSize(fileInfo.fileSize)
            if (isPhoto) {
                // For photos the file itself is the preview, with a stock drawable shown if
                // loading fails; other files get an icon chosen from their path.
                Glide.with(this).load(fileInfo.filePath).error(R.drawable.image)
                    .into(findViewById<ImageView>(R.id.file_icon))
            } else
                Glide.with(this)
                    .load(FileUtil.getFileTypeImageId(this, fileInfo.filePath))
                    .fitCenter()
                    .into(findViewById<ImageView>(R.id.file_icon))
        }
        handleType = SaveUtil.sdkHandleType.toString()
        findViewById<Button>(R.id.download).click {
            // Without a token the press only opens LoginActivity, so the user must press again
            // after logging in.
            if (SaveUtil.token.isNotNull()) {
                getData()
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }

    }

    override fun initData() {

    }

    override fun start() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_file_show
    }

    /**
     * Routes a button press: upload while isFile is true, otherwise download the already converted
     * file.
     */
    fun getData() {
        if (isFile) {
            showLoading("正在上传中")
            upload()
        } else {
            // Clears any dialog left from an earlier stage before showing the download one.
            hideLoading()
            showLoading("正在下载中")
            download()
        }
    }


    private fun upload() {
        val file = File(fileInfo.filePath)
        var params = HashMap<String, String>()
        params["handle_type"] = handleType
        params["option"] = ""
        DownloadUtils.getInstance().uploadFileHeader(SdkApiConfig.upload,
            params, file.name, file,
            object : DownloadUtils.HttpCallBack() {
                override fun onSuccess(data: JSONObject) {
                    val bean = Gson().fromJson(data.toString(), SdkBean::class.java)
                    Log.d("TAG", "onSuccess: +++++++++++++" + file.name)
                    // Only code 0 counts as success; any other code ends the flow with isFile
                    // still true, so the next press uploads again.
                    if (bean.code == 0) {
                        fileKey = bean.data.file_key
                        hideLoading()
                        showLoading("正在转换中")
                        getPollings()
                    } else {
                        hideLoading()
                        showToastFailure("上传失败")
                    }
                }

                override fun onError(meg: String?) {
                    Log.d("TAG", "onSuccess: +++++++++++++" + meg)
                    toast("网络波动，上传失败，请重试")
                    hideLoading()
                    showToastFailure("上传失败")
                }
            })
    }

    /**
     * Each call sends one request, and onSuccess calls this method again, so polling continues
     * until state 3, another state or a network error.
     */
    fun getPollings() {
        var params = HashMap<String, String>()
        params["handle_type"] = handleType
        params["file_key"] = fileKey
        DownloadUtils.getInstance().getFileJson(SdkApiConfig.pollings,
            params,
            object : DownloadUtils.HttpCallBack() {
                override fun onSuccess(data: JSONObject) {

                    val pollingsBean = Gson().fromJson(data.toString(), PollingsBean::class.java)
                    Log.d(TAG, "onSuccess: +++++++++++++" + data)
                    // Only the first entry of data is checked. State 3 starts the download, state
                    // 1 or 4 issues a new poll as soon as the response arrives, and any other
                    // state ends with a failure toast.
                    if (pollingsBean.data[0].state == 3) {
                        // Once this flag is false, later presses go straight to download, and the
                        // new button text shows that.
                        isFile = false
                        findViewById<Button>(R.id.download).text = "前往下载"
                        hideLoading()
                        showLoading("正在下载中")
                        download()
                    } else if (pollingsBean.data[0].state == 1 || pollingsBean.data[0].state == 4) {
                        getPollings()
                    } else {
                        hideLoading()
                        showToastFailure("转换失败")
                    }
                    Logger.d("test", "upload+++++++++++++++++ data:$data")
                }

                // A polling error clears the loading indicator and shows a failure toast, like an
                // upload error.
                override fun onError(meg: String?) {

                    hideLoading()
                    showToastFailure("转换失败")
                    Logger.d("test", "upload+++++++++++++++++ meg:$meg")

                }
            })
    }

    /**
     * 下载转换后的文件
     */
    private fun download() {
        val url =
            SdkApiConfig.download + "?file_key=" + fileKey + "&handle_type=" + handleType
        val params = JSONObject()
        params.put("handle_type", handleType)
        params.put("file_key", fileKey)
        // The token is sent in the JSON body together with the key and type.
        params.put("token", SaveUtil.token)
        DownloadUtils.getInstance()
            .postJson(ApiConfig.download, params.toString(), object :
                DownloadUtils.HttpCallBack() {
                override fun onSuccess(data: JSONObject) {
                    val bean = Gson().fromJson(
                        data.toString(),
                        DownloadBean::class.java
                    ) ?: return
                    Log.d(TAG, "upload: ++++++++++++" + data)
                    Log.d(TAG, "upload: ++++++++++++" + url)
                    val basePath =
                        Environment.getExternalStorageDirectory().path + "/yangji/down/"
                    Log.d(TAG, "upload: ++++++++++++" + bean.data.oss_url)
                    // The storage URL returned by the server is fetched with OkGo; FileCallback
                    // writes the body to basePath/oss_name and reports progress and completion
                    // below.
                    OkGo.get<File>(bean.data.oss_url)
                        .tag(this)
                        .execute(object : FileCallback(basePath, bean.data.oss_name) {

                            override fun onStart(request: Request<File, out Request<Any, Request<*, *>>>?) {
                                super.onStart(request)
                            }

                            override fun onSuccess(response: Response<File>?) {
                                Logger.d(TAG, "onSuccess: +++++++++++++")
                                val baseName = bean.data.oss_name.substring(
                                    0,
                                    bean.data.oss_name.indexOf(".")
                                )
                                val unzipPath =
                                    Environment.getExternalStorageDirectory().path + "/yangji/down/" + baseName + "/"
                                val intent =
                                    Intent(this@Img2PdfActivity, FileZipActivity::class.java)
                                // The saved file is described as a FileInfo in the same JSON form
                                // this activity received.
                                intent.putExtra(
                                    "file",
                                    Gson().toJson(FileUtil.getFileInfoFromFile(File(basePath + bean.data.oss_name)))
                                )
                                // The type is everything after the first dot of oss_name, so
                                // "plan.dwg" gives "dwg" and "a.tar.gz" gives "tar.gz".
                                intent.putExtra(
                                    "type",
                                    bean.data.oss_name.substring(
                                        bean.data.oss_name.indexOf(".") + 1
                                    )
                                )
                                intent.putExtra(
                                    "path",
                                    bean.data.oss_url
                                )
                                intent.putExtra("isPhoto", false)
                                startActivity(intent)
                                // Finishing here means the back button from FileZipActivity does
                                // not return to this screen.
                                finish()
                            }

                            // Only the dialog is cleared. isFile stays false, so the next press
                            // retries the download without uploading again.
                            override fun onError(response: Response<File>) {
                                Logger.d(TAG, "onError: +++++++++++++")
                                hideLoading()
                            }

                            override fun downloadProgress(progress: Progress) {
                                Logger.d(TAG, "downloadProgress: +++++++++++++$progress")
                            }
                        })

                }

                // A failed request for the download info also only clears the dialog and logs the
                // message.
                override fun onError(meg: String?) {
                    hideLoading()
                    Logger.d("test", "支付数据 meg:$meg")

                }
            })
    }


}
