/*
 * Shows one file passed in through the intent. On the download button it either extracts a zip
 * archive into external storage and opens the extracted folder, or sends any other file to a
 * viewer chosen by its extension. initView reads the intent extras, sets isFile and the button
 * label, and must run before getData, which relies on fileInfo and unzipPath. isFile is the only
 * state carried between presses: 0 extracts, 1 reopens the extracted folder, and 2 previews. A
 * press with no token opens the login screen instead.
 */
package com.calnotia.sjhsp.pdf.activity

import android.content.Intent
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.calnotia.sjhsp.PlayVideoActivity
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.pdf.utils.ShareDialog
import com.calnotia.sjhsp.pdf.utils.ZipUtils
import com.calnotia.sjhsp.tool.bean.FileInfo
import com.calnotia.sjhsp.ui.activity.LoginActivity
import com.calnotia.sjhsp.utils.FileUtil
import com.calnotia.sjhsp.utils.SaveUtil
import com.calnotia.sjhsp.utils.click
import com.calnotia.sjhsp.utils.isNotNull
import com.calnotia.sjhsp.utils.toast
import java.io.IOException

@Suppress("DEPRECATION")
class FileZipActivity : BaseActivity() {
    /**
     * Raw JSON from the "file" extra, parsed into fileInfo and also used for the share and preview
     * actions.
     */
    private var fileJson: String? = null
    private var handleType = "pdf2cad"
    private lateinit var fileInfo: FileInfo
    /**
     * Replaced by the "path" extra in initView and used only as the first argument to ShareDialog.
     */
    private var path: String = "https://files.example/temp/sample.zip"
    /**
     * Stays empty unless type is "zip", so modes 0 and 1 only make sense for archives.
     */
    private var unzipPath: String = ""

    // 0: zip not yet extracted, 1: zip extracted, 2: other file to preview
    private var isFile = 0
    /**
     * Decides whether the icon loads the file itself or a generic icon for its type.
     */
    private var isPhoto = false
    /**
     * Only the value "zip" selects extraction; any other value selects preview mode.
     */
    private var type = ""
    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_file_show
    }

    override fun initView() {
        setTop(SaveUtil.sdkType.toString())
        if (intent != null) {
            fileJson = intent.getStringExtra("file")
            // The !! makes a missing "path" extra throw here, before any view is filled in.
            path = intent.getStringExtra("path")!!
            fileInfo =
                Gson().fromJson(fileJson, FileInfo::class.java)
            isPhoto = intent.getBooleanExtra("isPhoto", false)
            type = intent.getStringExtra("type")!!
            if (type == "zip") {
                val fileName: String = fileInfo.fileName
                // The folder is named after the text before the first dot, so "report.v2.zip"
                // extracts to <external storage>/shpi/down/report/.
                unzipPath =
                    Environment.getExternalStorageDirectory().path + "/shpi/down/" + fileName
                        .substring(0, fileName.indexOf(".")) + "/"
                isFile = 0
                findViewById<Button>(R.id.download).text = "开始解压"
            } else {
                isFile = 2
                findViewById<Button>(R.id.download).text = "点击预览"
                if (isPhoto) {
                    Glide.with(this).load(fileInfo.filePath)
                        .error(R.drawable.image).into(findViewById<ImageView>(R.id.file_icon))
                } else {
                    Glide.with(this).load(FileUtil.getFileTypeImageId(this, fileInfo.filePath))
                        .fitCenter().into(findViewById<ImageView>(R.id.file_icon))
                }
            }
            findViewById<TextView>(R.id.file_name).setText(fileInfo.fileName)
            findViewById<TextView>(R.id.file_size)
                .setText(FileUtil.formatFileSize(fileInfo.fileSize))
        }
        handleType = SaveUtil.sdkHandleType.toString()
        findViewById<Button>(R.id.share).visibility = View.VISIBLE

        findViewById<Button>(R.id.download).click {
            // Only a non-null token lets the press reach getData; otherwise login opens and isFile
            // is unchanged.
            if (SaveUtil.token.isNotNull()) {
                getData()
            } else {
                startActivity(
                    Intent(
                        this@FileZipActivity, LoginActivity::class.java
                    )
                )
            }
        }

        findViewById<Button>(R.id.share).click {
            ShareDialog(this).builder(path, fileInfo.fileName, fileInfo.filePath, false).show()
        }
    }

    override fun start() {
    }

    /**
     * Runs on each download press and picks its action from isFile, which was set in initView or
     * after an earlier failed extraction.
     */
    fun getData() {
        when (isFile) {
            0 -> {
                // A broken archive is reported as failed and leaves isFile at 0, so the next press
                // tries again.
                try {
                    Log.d("TAG", "+++++++++++++正在解压$unzipPath")
                    val unzipped = ZipUtils.unzipFile(fileInfo.filePath, unzipPath)
                    if (unzipped) {
                        toast(this@FileZipActivity, "解压完成")
                        findViewById<Button>(R.id.download).text = "解压完成"
                        val intent =
                            Intent(this@FileZipActivity, ZipShowActivity::class.java)
                        intent.putExtra("path", unzipPath)
                        startActivity(intent)
                        finish()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    toast(this@FileZipActivity, "解压失败")
                    Log.d("TAG", "+++++++解压出错++++$e")
                    return
                }
                // Reached only when unzipping returned false; a successful unzip has already
                // called finish(). The next press then skips extraction and opens ZipShowActivity
                // on unzipPath.
                isFile = 1
            }
            1 -> {
                // Unlike mode 0, this does not finish the activity, so the user can come back
                // here.
                val intent = Intent(this@FileZipActivity, ZipShowActivity::class.java)
                intent.putExtra("path", unzipPath)
                startActivity(intent)
            }
            2 -> {
                val fileName: String = fileInfo.fileName
                // Takes the text after the last dot, e.g. "plan.final.dwg" gives "dwg". The checks
                // below are case-sensitive, so "DWG" misses the CAD branch.
                val extension = fileName.substring(fileName.lastIndexOf(".") + 1)
                if (extension == "dwg" || extension == "dxf" || extension == "dwf") {
                    FileUtil.openFileByPath(this@FileZipActivity, fileInfo.filePath)
                } else if (extension == "wmv" || extension == "avi" || extension == "mp4" || extension == "mov" || extension == "flv" || extension == "mkv" || extension == "m4v") {
                    // Videos play in PlayVideoActivity.
                    val intent = Intent(this@FileZipActivity, PlayVideoActivity::class.java)
                    intent.putExtra("url", fileInfo.filePath)
                    startActivity(intent)
                } else if (SaveUtil.qbSdk || extension == "jpg" || extension == "jpeg" || extension == "png" || extension == "gif" || extension == "bmp" || extension == "wmf" || extension == "tif" || extension == "emf" || extension == "pdf") {
                    val intent = Intent(this@FileZipActivity, WebViewActivity::class.java)
                    // WebViewActivity receives the whole FileInfo re-serialised as JSON, not just
                    // the path.
                    intent.putExtra("file", Gson().toJson(fileInfo))
                    startActivity(intent)
                } else {
                    // Any other type is handed to FileUtil.openFileByPath, the same call used for
                    // CAD files.
                    FileUtil.openFileByPath(this@FileZipActivity, fileInfo.filePath)
                }
            }
        }
    }

}
