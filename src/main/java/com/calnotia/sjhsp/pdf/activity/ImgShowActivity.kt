/*
 * Shows the picked image's name, size and thumbnail, lets the user choose a target format, then
 * converts the image through a remote service and opens the result. The download button leads to
 * getData, which on the first tap calls upload. A successful upload stores fileKey and
 * fileHandleType and starts getPollings, which repeats until the job finishes and then calls
 * download. download asks the server for a storage URL, saves the file with OkGo and hands it to
 * FileZipActivity. upload must succeed before polling or download, because both send the fileKey
 * it stores.
 */
package com.calnotia.sjhsp.pdf.activity

import android.content.Intent
import android.os.Environment
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import com.calnotia.sjhsp.pdf.View.MyRadioGroup
import com.calnotia.sjhsp.pdf.bean.DownloadBean
import com.calnotia.sjhsp.pdf.bean.PollingsBean
import com.calnotia.sjhsp.pdf.bean.SdkBean
import com.calnotia.sjhsp.pdf.utils.DownloadUtils
import com.calnotia.sjhsp.tool.Utils.MyLayoutManager
import com.calnotia.sjhsp.tool.adapter.FormatAdapter
import com.calnotia.sjhsp.tool.bean.FileInfo
import com.calnotia.sjhsp.tool.bean.FormatBean
import com.calnotia.sjhsp.ui.activity.LoginActivity
import com.calnotia.sjhsp.utils.FileUtil
import com.calnotia.sjhsp.utils.Logger
import com.calnotia.sjhsp.utils.SaveUtil
import com.calnotia.sjhsp.utils.click
import com.calnotia.sjhsp.utils.isNotNull
import com.calnotia.sjhsp.utils.toast
import java.io.File
import org.json.JSONObject

class ImgShowActivity : BaseActivity() {

    /**
     * Assigned only in initView from the "file" extra. upload reads its path and the thumbnail
     * uses it.
     */
    private lateinit var fileInfo: FileInfo
    private var fileJson: String? = null

    /**
     * Read from the "isPhoto" extra and false when the extra is absent.
     */
    private var isPhoto:Boolean = true
    /**
     * This is the handle_type code sent with the upload. The default matches format1, which is
     * JPG.
     */
    private var handleType: String = "img2jpg"


    /**
     * Key returned by a successful upload. Polling and download send it to identify the job, and
     * it stays empty until an upload succeeds.
     */
    var fileKey: String=""
    /**
     * The handle type that was actually uploaded. Polling and download send this value, not the
     * current handleType.
     */
    private var fileHandleType: String = handleType
    private var pictureBeans: MutableList<FormatBean> = mutableListOf()
    private var pictureAdapter: FormatAdapter = FormatAdapter()
    private var num: Int = -1
    /**
     * Stays true until polling reports state 3. After that getData skips the upload.
     */
    private var isFile:Boolean = true
    override fun layoutId(): Int {
        return R.layout.activity_img_show
    }

    override fun start() {
    }

    override fun initData() {


    }

    override fun initView() {
        // The title is the text form of SaveUtil.sdkType.
        setTop(SaveUtil.sdkType.toString())
        if (intent != null) {
            fileJson = intent.getStringExtra("file")
            isPhoto = intent.getBooleanExtra("isPhoto",false)
            // The extra holds a FileInfo serialised as JSON, which is the same form this class
            // sends to FileZipActivity.
            fileInfo = Gson().fromJson(fileJson, FileInfo::class.java)
            findViewById<TextView>(R.id.file_name).setText(fileInfo.fileName)
            findViewById<TextView>(R.id.file_size).setText(FileUtil.formatFileSize(fileInfo.fileSize))
            // If the path does not load as an image, R.drawable.image is shown instead.
            Glide.with(this).load(fileInfo.filePath).error(R.drawable.image)
                .into(findViewById<ImageView>(R.id.file_icon))
        }

        // Clearing first keeps the list at four labels if initView runs again.
        pictureBeans.clear()
        pictureBeans.add(FormatBean("jpg"))
        pictureBeans.add(FormatBean("png"))
        pictureBeans.add(FormatBean("bmp"))
        pictureBeans.add(FormatBean("icon"))
        val myLayoutManager = MyLayoutManager()
        myLayoutManager.isAutoMeasureEnabled = true;
        findViewById<RecyclerView>(R.id.imgRV).layoutManager = myLayoutManager
        // 给RecyclerView设置适配器
        pictureAdapter.setList(pictureBeans)
        pictureAdapter.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.imgRV).adapter = pictureAdapter

        // handleType is read when upload runs. Changing the radio button after uploading leaves
        // the type sent in later polling and download requests as uploaded.
        findViewById<MyRadioGroup>(R.id.formatRG).setOnCheckedChangeListener{ group: RadioGroup, checkedId: Int ->
            Log.d(TAG, "initView: ++++++++++++" + checkedId)
            // Checked ids outside these four cases leave handleType unchanged.
            when (checkedId) {
                R.id.format1 -> {
                    handleType= "img2jpg"
                }
                R.id.format2 -> {
                    handleType = "img2png"
                }
                R.id.format3 -> {
                    handleType = "img2bmp"
                }
                R.id.format4 -> {
                    handleType = "img2icon"
                }
            }
        }
        click(findViewById<Button>(R.id.download)){
            // Without a token nothing is uploaded, and the user is sent to the login screen
            // instead.
            if (isNotNull(SaveUtil.token)){
                getData()
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }


    }


    fun getData(){

        // The first tap uploads, then polls, then downloads. Once isFile is false, taps go
        // straight to download() and reuse the fileKey and its handle type from the last upload.
        if (isFile) {
            showLoading("正在上传中")
            upload()

        } else {
            hideLoading()
            showLoading("正在下载中")
            download()
        }


    }
    /**
     * 文件上传
     */
    private fun upload() {
        // The file's name is sent as the upload file name alongside the file itself.
        val file = File(fileInfo.filePath)


        val params = HashMap<String, String>()
        params["handle_type"] = handleType
        params["option"] = ""
        Logger.d(TAG, "upload: ++++++++++++" + params)
        DownloadUtils.getInstance().uploadFileHeader(SdkApiConfig.upload,params,file.name, file,
            object : DownloadUtils.HttpCallBack() {
                override fun onSuccess(data: JSONObject) {
                    //上传成功
                    val bean = Gson().fromJson(data.toString(), SdkBean::class.java)
                    Log.d("TAG", "onSuccess: +++++++++++++" + file.name)
                    // A non-zero code counts as a failure. fileKey and fileHandleType keep their
                    // earlier values, so isFile stays true and the next tap uploads again.
                    if (bean.code != 0) {
                        hideLoading()
                        showToastFailure("上传失败")
                        return
                    }
                    fileKey = bean.data.file_key
                    // Taking the value from params records the type that was really sent, even if
                    // the radio selection changes while the upload is running.
                    fileHandleType = params["handle_type"]!!
                    hideLoading()
                    showLoading("正在转换中")

                    getPollings()

                }

                override fun onError(meg: String?) {
                    //上传失败
                    Log.d("TAG", "onSuccess: +++++++++++++" + meg)
                    // The user sees both a short toast and the failure toast.
                    toast(this@ImgShowActivity, "网络波动，上传失败，请重试")
                    hideLoading()
                    showToastFailure("上传失败")
                }
            })
    }

    fun getPollings(){
        val params = HashMap<String, String>()
        params["handle_type"] = fileHandleType
        params["file_key"] = fileKey

        DownloadUtils.getInstance().getFileJson(SdkApiConfig.pollings, params,
            object : DownloadUtils.HttpCallBack() {
                override fun onSuccess(data: JSONObject) {
                    var bean: PollingsBean = Gson().fromJson(data.toString(), PollingsBean::class.java)

                    Log.d(TAG, "onSuccess: +++++++++++++" + data)
                    // Only the first entry of data is checked. State 3 means done, states 1 and 4
                    // poll again, and any other state fails. For example, responses with states 1,
                    // 1 and 3 make three requests and then start the download.
                    if (bean.data.get(0).state == 3) {
                        // From now on taps go straight to download() with the stored key.
                        isFile = false;
                        findViewById<Button>(R.id.download).text = "前往下载"
                        hideLoading()
                        showLoading("正在下载中")
                        download()
                    } else if (bean.data.get(0).state == 1 || bean.data.get(0).state == 4) {
                        // The next request is sent right away from inside this callback, with no
                        // delay, so polling continues until a state other than 1 or 4 arrives.
                        getPollings()
                    } else {
                        hideLoading()
                        showToastFailure("转换失败")
                    }
                    Logger.d("test", "upload+++++++++++++++++ data:" + data)
                }

                // A polling error hides the loading dialog and shows a failure toast.
                override fun onError(meg: String?) {
                    hideLoading()
                    showToastFailure("转换失败")
                    Logger.d("test", "upload+++++++++++++++++ meg:" + meg)
                }
            })
    }


    /**
     * 文件下载
     */
    private fun download() {
        // For example, a key K and type img2png give the download endpoint with
        // "?file_key=K&handle_type=img2png".
        val url = (
                SdkApiConfig.download + "?file_key=" + fileKey +
                        "&handle_type=" + fileHandleType
                )

        // The body carries the same key and type plus the login token. It is posted to
        // ApiConfig.download, not to the SdkApiConfig endpoint.
        val jsonObject = JSONObject()
        jsonObject.put("handle_type",fileHandleType)
        jsonObject.put("file_key",fileKey)
        jsonObject.put("token", SaveUtil.token)
        DownloadUtils.getInstance().postJson(
            ApiConfig.download,
            jsonObject.toString(),
            object : DownloadUtils.HttpCallBack() {
                override fun onSuccess(data: JSONObject) {
                    val bean = Gson().fromJson(data.toString(), DownloadBean::class.java)
                    // If Gson returns null, the callback ends here.
                    if (bean == null)
                        return
                    Log.d(TAG, "upload: ++++++++++++" + data)
                    Log.d(TAG, "upload: ++++++++++++" + url)
                    // The file is saved in the yangji/down folder under external storage.
                    val destPath = Environment.getExternalStorageDirectory().getPath() + "/yangji/down/"
                    Log.d(TAG, "upload: ++++++++++++" + bean.getData().getOss_url())
                    // The storage URL is fetched and saved as oss_name inside destPath. The
                    // request is tagged with this HttpCallBack object.
                    OkGo.get<File>(bean.getData().getOss_url()).tag(this)
                        .execute(object : FileCallback(destPath, bean.getData().getOss_name()) {
                            override fun onStart(request: Request<File, out Request<Any, Request<*, *>>>?) {
                                super.onStart(request)
                            }
                            override fun onSuccess(response: Response<File>) {
                                Logger.d(TAG, "onSuccess: +++++++++++++")
                                // doc is the name up to the first dot. For example, "photo.png"
                                // gives "photo".
                                val doc = bean.getData().getOss_name().substring(0,bean.getData().getOss_name().indexOf("."))
                                val thisPath = Environment.getExternalStorageDirectory().getPath() + "/yangji/down/"+doc+"/"

                                val intent = Intent(this@ImgShowActivity, FileZipActivity::class.java)
                                // The saved file is described as a FileInfo and passed as JSON,
                                // the form the next screen expects.
                                intent.putExtra("file", Gson().toJson(FileUtil.getFileInfoFromFile(File(destPath+bean.getData().getOss_name()))))
                                // type is everything after the first dot. For example, "photo.png"
                                // gives "png" and "a.tar.gz" gives "tar.gz".
                                val type = bean.getData().getOss_name().substring(bean.getData().getOss_name().indexOf(".")+1)
                                intent.putExtra("type",type)
                                intent.putExtra("path",bean.getData().getOss_url())
                                intent.putExtra("isPhoto",true)
                                startActivity(intent)
                                // Finishing means that pressing back from the result screen does
                                // not return here.
                                finish()

                            }
                            // A failed file fetch only logs and hides the loading dialog. isFile
                            // is already false, so the next tap retries the download without
                            // uploading.
                            override fun onError(response: Response<File>) {
                                Logger.d(TAG, "onError: +++++++++++++")
                                hideLoading()
                            }


                            override fun downloadProgress(progress: Progress) {
                                //这里回调下载进度
                                Logger.d(TAG, "downloadProgress: +++++++++++++$progress")
                            }
                        })
                }

                // If the request for the storage URL fails, the loading dialog is hidden and the
                // message is logged. No toast is shown.
                override fun onError(meg: String?) {
                    hideLoading()
                    Logger.d("test", "支付数据 meg:$meg")
                }
            })
    }

}
