/*
 * A screen that lists image files found on external storage and deletes the ones taken from its
 * adapter. initData reads the "file" extra into fileKind, builds the progress popup and requests
 * storage permissions. Once they are granted, getData walks the folders picked by fileKind on the
 * IO dispatcher, filling imageData and maxSize. Only after that walk finishes does message 2 reach
 * the main-thread handler, which fills the grid and steps a percentage popup through messages 4
 * and then 3. The delete button needs a token; it hands the adapter's list to deleteImages, which
 * removes the files from disk and from imageData and then reloads the grid.
 */
package com.calnotia.sjhsp.delete

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.mumu.dialog.MMAlertDialog
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.delete.adapter.ImgAdapter
import com.calnotia.sjhsp.tool.bean.FileInfo
import com.calnotia.sjhsp.ui.activity.LoginActivity
import com.calnotia.sjhsp.utils.FileUtil
import com.calnotia.sjhsp.utils.SaveUtil
import com.calnotia.sjhsp.utils.click
import com.calnotia.sjhsp.utils.isNotNull
import com.calnotia.sjhsp.utils.toast

import java.io.File

import kotlinx.android.synthetic.main.activity_photo.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *图片选择
 */
class PhotoActivity : BaseActivity() {
    /**
     * Used as the request code that onRequestPermissionsResult matches against; it stays 0 in this
     * class.
     */
    private var permissionStatus:Int=0
    private var intents: Intent? = null
    /**
     * Set to imageData.size by scanDir each time it finishes listing a directory, so after a scan
     * it is the image count that the progress popup counts up to.
     */
    private var maxSize = 0
    /**
     * Remaining progress steps for the popup; each step raises the shown percentage by ten until
     * it reaches 100.
     */
    private var nums = 0
    /**
     * Content view of mPopupWindow; the handler writes the percentage into numTV and the image
     * count into content.
     */
    private lateinit var popView: View
    /**
     * Holds the extra "file": "img", "qqimg", "wximg" or "allimg". Any other value, or none, makes
     * getData scan nothing and setData leave the list untouched.
     */
    private var state = 0
    /**
     * The "file" extra from the launching intent; getData and setData act only for "img", "qqimg",
     * "wximg" or "allimg".
     */
    private var fileKind : String? = null
    /**
     * Filled by the scan methods, shown by the adapter, and shrunk by deleteImages as files are
     * removed.
     */
    private val imageData: ArrayList<FileInfo> = arrayListOf()
    /**
     * Set by the download click from imgAdapter.getList() just before deleteImages runs over it.
     */
    private var imageTypeData: ArrayList<FileInfo> = arrayListOf()
    private val fileList: ArrayList<FileInfo> = arrayListOf()

    var wxOldPath = Environment.getExternalStorageDirectory().path + "/tencent/micromsg/download/"
    var wxPath = Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mm/MicroMsg/Download"
    var qqOldPath = Environment.getExternalStorageDirectory().path + "/tencent/QQfile_recv"
    var qqPath = Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"
    val sdpath = Environment.getExternalStorageDirectory().absolutePath

    private var imgAdapter = ImgAdapter()

    private var size: Int = -1
    private var qqNum: Int = -1
    private var wxNum: Int = -1
    private var imgNum: Int = -1

    private var permissionFlag=true
    override fun onStart() {
        super.onStart()
    }

    override fun onRestart() {
        super.onRestart()
        // start has an empty body in this class, so coming back to the activity does not rescan or
        // refresh the grid.
        start()
    }

    /**
     * Needs a token; without one it does nothing. The count argument is not read. Each entry of
     * imageTypeData is deleted from disk by path and removed from imageData by equality, in list
     * order.
     */
    fun deleteImages(count: Int) {
        if (isNotNull(SaveUtil.token)) {
            showLoading("删除中")
            val total = imageTypeData.size
            for (index in 0 until total) {
                val fileInfo = imageTypeData[index]
                Log.d(TAG, "onSuccess: ++++++++++++++++"+index)
                Log.d(TAG, "onSuccess: ++++++++++++++++"+fileInfo.filePath)
                FileUtil.deleteFile(fileInfo.filePath)
                imageData.remove(fileInfo)
                // The grid is reloaded only after the final entry, so it shows imageData once
                // every file is gone. With an empty list this branch never runs and the loading
                // view stays up, which is why the caller checks that the size is above zero.
                if (index == imageTypeData.size - 1) {
                    imgAdapter.clear()
                    imgAdapter.setList(imageData)
                    hideLoading()
                    showToastSuccess("删除成功")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending messages 3 and 4, which are sent with delays of up to two seconds, so none
        // of them touches the popup or views after destroy.
        handler.removeCallbacksAndMessages(null)
        mPopupWindow.dismiss()
    }

    override fun layoutId() = R.layout.activity_photo

    override fun start() {}

    /**
     * The order matters: fileKind must be set before getData reads it, and setPopWindow must run
     * before the permission result arrives, because message 2 shows mPopupWindow and writes into
     * popView.
     */
    override fun initData() {
        requestMember()
        this.intent?.let {
            fileKind=it.getStringExtra("file")
        }

        setPopWindow()
        XXPermissions.with(this)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // Nothing is scanned unless every requested permission was granted; a partial
                    // grant leaves the screen empty.
                    if (all) {
                        // lifecycleScope launches on the main dispatcher. The scan runs inside
                        // withContext(IO), and the message is sent only after that block returns,
                        // so the handler never sees a half-filled imageData.
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO){
                                getData()
                            }
                            val msg = Message()
                            msg.what = 2
                            handler.sendMessage(msg)
                        }
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // never is true when the denial is permanent. The system permission page is
                    // opened only when SaveUtil.examine is also set; otherwise the user only gets
                    // a toast.
                    if (never) {
                        toast(this@PhotoActivity, "请打开存储权限")
                        if (SaveUtil.examine) {
                            XXPermissions.startPermissionActivity(this@PhotoActivity, permissions)
                        }
                    } else {
                        toast(this@PhotoActivity, "请打开存储权限")
                        Log.d("TAG", "onDenied: +++++++++++1")
                    }
                }
            })

    }

    override fun initView() {
        setTop("图片选择")
        // Three columns per row.
        imgList.layoutManager = GridLayoutManager(this, 3)
        imgList.adapter = imgAdapter
        imgAdapter.setMember(SaveUtil.member)
        imgAdapter.setOnItemClickListener(object : ImgAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int, item: FileInfo, data: Boolean) {

            }

        })
        imgAdapter.setLongItemClickListener(object : ImgAdapter.LongItemClickListener {
            override fun onItemLongClick(pos: Int, item: FileInfo) {

            }

        })
        // Without a token the user is sent to LoginActivity instead. With one, an empty adapter
        // list only shows a toast.
        download.click {
            if (isNotNull(SaveUtil.token)) {
                if (imgAdapter.getList().size > 0) {
                    // imageTypeData now refers to the list that getList returns; deleteImages
                    // works through that list.
                    imageTypeData =imgAdapter.getList()
                    deleteImages(imgAdapter.getList().size)
                } else {
                    toast(this, "请选择图片")
                }

            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }

        }
    }

    /**
     * Each kind scans a fixed set of folders under the external storage root, one after another,
     * and appends to the same imageData. A folder that is missing or cannot be listed adds
     * nothing. Any other fileKind, or null, scans nothing and leaves maxSize at 0.
     */
    suspend fun getData() {
        when(fileKind){
            "img"->{
                val dcimCamera =Environment.getExternalStorageDirectory().path + "/DCIM/Camera"
                val pictures = Environment.getExternalStorageDirectory().path + "/Pictures"
                val photo = Environment.getExternalStorageDirectory().path + "/Photo"
                val image = Environment.getExternalStorageDirectory().path + "/image"
                val recoveryImages = Environment.getExternalStorageDirectory().path + "/Android/data/com.afa.recovery"
                scanDir(File(dcimCamera))
                scanDir(File(pictures))
                scanDir(File(photo))
                scanDir(File(image))
                scanDir(File(recoveryImages))
            }
            "qqimg" -> {
                val tencent = Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mobileqq/Tencent"
                val qq = Environment.getExternalStorageDirectory().path + "/Pictures/QQ"
                val mobileQQ = Environment.getExternalStorageDirectory().path + "/tencent/MobileQQ"
                val qqImages = Environment.getExternalStorageDirectory().path + "/tencent/QQ_Images"
                scanDir(File(tencent))
                scanDir(File(qq))
                scanDir(File(mobileQQ))
                scanDir(File(qqImages))
            }
            "wximg"->{
                val microMsg = Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mm/MicroMsg"
                val wxPictures = Environment.getExternalStorageDirectory().path + "/Pictures/WeiXin"
                val oldMicroMsg = Environment.getExternalStorageDirectory().path + "/tencent/MicroMsg"
                scanDir(File(microMsg))
                scanDir(File(wxPictures))
                scanDir(File(oldMicroMsg))
            }
            "allimg"->{
                // Starts at the storage root itself, so every folder under it is walked through
                // dirOther.
                dirOther(File(Environment.getExternalStorageDirectory().absolutePath))
            }
        }
    }

    /**
     * All four branches are identical: give the adapter the scanned list, turn selection mode on
     * and hide the loading view.
     */
    fun setData() {
        when(fileKind){
            "img"->{
                imgAdapter.setList(imageData)
                imgAdapter.setSelect(true)
                hideLoading()
            }
            "qqimg"->{
                imgAdapter.setList(imageData)
                imgAdapter.setSelect(true)
                hideLoading()
            }
            "wximg"->{
                imgAdapter.setList(imageData)
                imgAdapter.setSelect(true)
                hideLoading()
            }
            "allimg"->{
                imgAdapter.setList(imageData)
                imgAdapter.setSelect(true)
                hideLoading()
            }
        }


    }

    /**
     * Created with the no-argument Handler constructor during activity construction, so it is
     * bound to the main looper; every popup and view update here runs on the UI thread.
     */
    var handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                setData()
            } else if (msg.what == 2) {
                hideLoading()
                setData()
                bgAlpha(0.5f)
                mPopupWindow.showAtLocation(popView, Gravity.CENTER, 0, 0)
                // The step count grows by one per 500 images, up to ten. For example, maxSize 1200
                // gives nums 3 and size 12 * 70 = 840. After the decrement the label shows 70%.
                nums = minOf(maxSize / 500 + 1, 10)
                Log.d(TAG, "handleMessage: +++++++++" + nums)
                // Integer division truncates first: maxSize 150 gives 1 * 70 = 70, not 105. The
                // count is computed before the decrement, while the label is computed after it,
                // which is why the label subtracts an extra ten.
                val size = maxSize / 100 * (100 - nums * 10)
                nums--
                popView.findViewById<TextView>(R.id.numTV).text = "${(100 - nums * 10 - 10)}%"
                popView.findViewById<TextView>(R.id.content).text = "已扫描到${size}张图片"
                val msg = Message()
                msg.what = 4
                // Each step waits 1.5 seconds before the next message 4.
                sendMessageDelayed(msg, 1500)
            } else if (msg.what == 3) {
                bgAlpha(1f)
                mPopupWindow.dismiss()
                MMAlertDialog.showDialog(
                    this@PhotoActivity,
                    "提示",
                    "已为你扫描到${imageData.size}张图片",
                    null,
                    "确定",
                    false,
                    null
                ) { di, which ->
                    di.dismiss()
                }
            } else if (msg.what == 4) {
                // Continuing the maxSize 1200 run: nums 2 shows 80% and 960 images, nums 1 shows
                // 90% and 1080, and nums 0 shows 100%.
                val size = maxSize / 100 * (100 - nums * 10)
                popView.findViewById<TextView>(R.id.numTV).text = "${(100 - nums * 10)}%"
                // Only true once nums has reached 0. At that point the content shows the exact
                // maxSize rather than the truncated product.
                if (100 - nums * 10 == 100) {
                    if (maxSize != 0) {
                        popView.findViewById<TextView>(R.id.content).text = "已扫描到${maxSize}张图片"
                        val msg = Message()
                        msg.what = 3
                        sendMessageDelayed(msg, 2000)
                    } else {
                        bgAlpha(1f)
                        mPopupWindow.dismiss()
                        bottomLin.visibility = View.GONE
                        no_more.visibility = View.VISIBLE
                    }
                } else {
                    // The decrement comes after the percentage is drawn, so the next message shows
                    // ten more.
                    nums--
                    popView.findViewById<TextView>(R.id.content).text = "已扫描到${size}张图片"
                    val msg = Message()
                    msg.what = 4
                    sendMessageDelayed(msg, 1500)
                }
            }

        }
    }
    private lateinit var mPopupWindow: PopupWindow
    /**
     * Called once from initData. It creates popView and mPopupWindow, which the handler and
     * onDestroy need to be initialized.
     */
    private fun setPopWindow() {
        popView =
            LayoutInflater.from(this)
                .inflate(R.layout.layout_photo_dialog, null)
        mPopupWindow = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mPopupWindow.isFocusable = true
        // 60% of the display width; the height follows the content.
        mPopupWindow.width = windowManager.defaultDisplay.width * 6 / 10
        mPopupWindow.softInputMode = PopupWindow.INPUT_METHOD_NEEDED
        // This assignment replaces the one above, so SOFT_INPUT_ADJUST_RESIZE is the mode in
        // effect.
        mPopupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // The popup takes no touches and cannot be dismissed from outside; only messages 3 and 4
        // or onDestroy close it.
        mPopupWindow.isTouchable = false
        mPopupWindow.isOutsideTouchable = false
        mPopupWindow.animationStyle = R.style.PopAnimation
        // However the popup is closed, the background opacity set by bgAlpha(0.5f) returns to
        // full.
        mPopupWindow.setOnDismissListener { bgAlpha(1f) }
        if (mPopupWindow.isShowing) {
            mPopupWindow.dismiss()
        }
    }

    var dirAllStrArr: ArrayList<String> = arrayListOf()
    /**
     * Reads image rows from MediaStore, newest DATE_MODIFIED first, takes each row's DATA path and
     * keeps the files whose fileSize is above 1024. The two queries are identical, and the rows
     * from both cursors are appended to imageData.
     */
    fun getImages() {
        val projection = arrayOf(
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.ImageColumns.DISPLAY_NAME
        )
        val cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null, null, MediaStore.Images.Media.DATE_MODIFIED + "  desc"
        )
        val cursor2 = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null, null, MediaStore.Images.Media.DATE_MODIFIED + "  desc"
        )

        // The !! throws if the query returned null instead of a cursor.
        while (cursor!!.moveToNext()) {
            val filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            val fileInfo: FileInfo = FileUtil.getFileInfoFromFile(File(filePath))
            if (fileInfo.fileSize> 1024) {
                imageData.add(fileInfo)
            }

        }
        cursor.close()
        while (cursor2!!.moveToNext()) {
            val filePath = cursor2.getString(cursor2.getColumnIndex(MediaStore.Images.Media.DATA))
            val fileInfo: FileInfo = FileUtil.getFileInfoFromFile(File(filePath))
            if (fileInfo.fileSize> 1024) {
                imageData.add(fileInfo)
            }
        }
        cursor2.close()
    }

    /**
     * Same depth-first walk as scanDir, except that a subdirectory whose name ends in "Android" is
     * not entered, and maxSize is not updated.
     */
    fun scanDirExceptAndroid(dirFile: File) {
        if (dirFile.exists()) {
            val files = dirFile.listFiles()
            if (files != null) {
                var i = 0
                while (i < files.size) {
                    val file = files[i]
                    if (file.isDirectory) {
                        if (!file.name.endsWith("Android")) {
                            scanDirExceptAndroid(file)
                        }
                    } else {
                        // endsWith is case-sensitive, so "photo.JPG" or "a.PNG" is not matched.
                        if (file.name.endsWith(".jpg")
                            || file.name.endsWith(".jpeg")
                            || file.name.endsWith(".bmp")
                            || file.name.endsWith(".gif")
                            || file.name.endsWith(".png")
                            || file.name.endsWith(".icon")
                            || file.name.endsWith(".emf")
                            || file.name.endsWith(".tif")
                            || file.name.endsWith(".wmf")
                        ) {
                            var fileInfo: FileInfo
                            // Joins the parent path and the file name with exactly one separator:
                            // "/" + "a.jpg" gives "/a.jpg", while "/sdcard/DCIM" becomes
                            // "/sdcard/DCIM/a.jpg".
                            if (dirFile.path.endsWith(File.separator)) {
                                fileInfo = FileUtil.getFileInfoFromFile(
                                    File(
                                        dirFile.path + file.name
                                    )
                                )
                                if (fileInfo.fileSize> 1024) {
                                    imageData.add(fileInfo)
                                }

                            } else {
                                fileInfo = FileUtil.getFileInfoFromFile(
                                    File(
                                        dirFile
                                            .path + File.separator
                                                + file.name
                                    )
                                )
                                if (fileInfo.fileSize> 1024) {
                                    imageData.add(fileInfo)
                                }

                            }
                        }
                    }
                    i++
                }
            }
        }
    }

    /**
     * Depth-first. Each subdirectory is scanned fully when it is met, before later entries of the
     * same listing. Image files whose fileSize is above 1024 are appended to imageData in listing
     * order. A directory that does not exist or cannot be listed is skipped without touching
     * maxSize.
     */
    fun scanDir(dirFile: File) {
        if (dirFile.exists()) {
            val files = dirFile.listFiles()
            if (files != null) {
                var i = 0
                while (i < files.size) {
                    val file = files[i]
                    if (file.isDirectory) {
                        scanDir(file)
                    } else {
                        if (file.name.endsWith(".jpg")
                            || file.name.endsWith(".jpeg")
                            || file.name.endsWith(".bmp")
                            || file.name.endsWith(".gif")
                            || file.name.endsWith(".png")
                            || file.name.endsWith(".icon")
                            || file.name.endsWith(".emf")
                            || file.name.endsWith(".tif")
                            || file.name.endsWith(".wmf")
                        ) {
                            var fileInfo: FileInfo
                            if (dirFile.path.endsWith(File.separator)) {
                                fileInfo = FileUtil.getFileInfoFromFile(File(dirFile.path + file.name))
                                if (fileInfo.fileSize> 1024) {
                                    imageData.add(fileInfo)
                                }
                            } else {
                                fileInfo = FileUtil
                                    .getFileInfoFromFile(
                                        File(
                                            dirFile.path
                                                    + File.separator + file.name
                                        )
                                    )
                                if (fileInfo.fileSize> 1024) {
                                    imageData.add(fileInfo)
                                }
                            }
                        }
                    }
                    i++
                }
                // Runs after every listed directory, nested ones included, so when the outermost
                // call returns, maxSize equals imageData.size at that moment.
                maxSize = imageData.size
            }
        }
    }

    /**
     * Scans the root's own image files, then hands each subdirectory to scanDir. That also
     * keeps maxSize current for the "allimg" case.
     */
    fun dirOther(dirFile: File) {
        // Only the direct children of dirFile are checked here; the deeper walk is left to
        // scanDir.
        if (dirFile.exists()) {
            val files = dirFile.listFiles()
            if (files != null) {
                var i = 0
                while (i < files.size) {
                    val file = files[i]
                    if (file.isDirectory) {
                        if (!file.name.endsWith("/DCIM/Camera")
                            || !file.name.endsWith("/Pictures")
                            || !file.name.endsWith("Photo")
                            || !file.name.endsWith("/image")
                        ) {
                            scanDir(file)
                        }
                    } else {
                        // Same extension and size rules as scanDir, applied to files lying
                        // directly in the root.
                        if (file.name.endsWith(".jpg")
                            || file.name.endsWith(".jpeg")
                            || file.name.endsWith(".bmp")
                            || file.name.endsWith(".gif")
                            || file.name.endsWith(".png")
                            || file.name.endsWith(".icon")
                            || file.name.endsWith(".emf")
                            || file.name.endsWith(".tif")
                            || file.name.endsWith(".wmf")
                        ) {
                            var fileInfo: FileInfo
                            if (dirFile.path.endsWith(File.separator)) {
                                fileInfo = FileUtil.getFileInfoFromFile(File(
                                        dirFile.path + file.name))
                                if (fileInfo.fileSize > 1024) {
                                    imageData.add(fileInfo)
                                }
                            } else {
                                fileInfo = FileUtil.getFileInfoFromFile(File(
                                                    dirFile.path + File.separator + file.name))
                                if (fileInfo.fileSize > 1024) {
                                    imageData.add(fileInfo)
                                }
                            }
                        }
                    }
                    i++
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // permissionFlag becomes true only when the request code equals permissionStatus and the
        // first five results are all PERMISSION_GRANTED; otherwise only a log line is written.
        if (requestCode == permissionStatus) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED && grantResults[3] == PackageManager.PERMISSION_GRANTED && grantResults[4] == PackageManager.PERMISSION_GRANTED) {
               permissionFlag = true
            } else {
                Log.d(TAG, "onRequestPermissionsResult: +++++++++++++请打开手机相应权限")
            }
        }
    }
}
