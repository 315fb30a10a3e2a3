/*
 * Lists video files found on external storage in a three-column grid, lets the user play one or
 * delete a batch, and shows a staged progress popup once scanning ends. initView asks for both
 * storage permissions; when all are granted, a coroutine runs getData on the IO dispatcher, which
 * fills imageData through recursive folder walks chosen by the fileKind extra, then posts message
 * 2 to handler. The handler loads imageData into imgAdapter through setData and moves the popup
 * through messages 4 and 3 on timed delays. imageData, maxSize and nums are therefore shared
 * between the scan and those delayed steps. Playback and deletion both require SaveUtil.token to
 * pass isNotNull and otherwise open the login screen.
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
import com.calnotia.sjhsp.PlayVideoActivity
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

class VideoActivity : BaseActivity() {

    /**
     * Removing every pending message stops the delayed 4 and 3 steps from touching popView or
     * opening a dialog after the activity is gone; mPopupWindow is a lateinit assigned by
     * setPopWindow from initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        mPopupWindow.dismiss()
    }

    /**
     * Request code matched in onRequestPermissionsResult; nothing in this class changes it from 0.
     */
    private var permissionStatus: Int = 0

    /**
     * The 'file' extra picks the folder set in getData and setData, and 'type' switches to play
     * mode, which also hides the delete button. When 'file' is absent, getStringExtra gives null
     * and toString turns it into the text null, which matches no branch, so nothing is scanned.
     */
    override fun initData() {
        if (intent != null) {
            fileKind = intent.getStringExtra("file").toString()
            type = intent.getBooleanExtra("type", false)
            if (type) download.visibility = View.GONE
        }
    }

    /**
     * Sets up the grid and popup before asking for permission, because the handler later shows
     * mPopupWindow and reads views from popView, both created in setPopWindow.
     */
    override fun initView() {
        setTop("视频选择")
        imgList.layoutManager = GridLayoutManager(this, 3)
        imgList.adapter = imgAdapter
        imgAdapter.setMember(type)
        setPopWindow()
        //视频点击
        imgAdapter.setOnItemClickListener(object : ImgAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int, item: FileInfo, data: Boolean) {
                // Taps only act in play mode; with type false this listener does nothing.
                if (type) {
                    //打开播放页面
                    if (SaveUtil.token.isNotNull()) {
                        val intent = Intent(this@VideoActivity, PlayVideoActivity::class.java)
                        // The player receives the file path under the 'url' key.
                        intent.putExtra("url", item.filePath);
                        startActivity(intent)
                    } else {
                        startActivity(Intent(this@VideoActivity, LoginActivity::class.java))
                    }
                }
            }
        })
        //视频长点击
        imgAdapter.setLongItemClickListener(object : ImgAdapter.LongItemClickListener {
            override fun onItemLongClick(pos: Int, item: FileInfo) {

            }
        })
        //删除选中的视频
        download.click {
            if (SaveUtil.token.isNotNull()) {
                // imageTypeData is filled from the adapter before deleteImages runs, because
                // deleteImages walks imageTypeData rather than asking the adapter again.
                if (imgAdapter.getList().size > 0) {
                    imageTypeData = imgAdapter.getList()
                    deleteImages(imgAdapter.getList().size)
                } else {
                    toast(this, "请选择视频")
                }
            } else {
                startActivity(Intent(this@VideoActivity, LoginActivity::class.java))
            }
        }
        // Both storage permissions are requested together; scanning starts only when all is true,
        // so a partial grant leaves the grid empty.
        XXPermissions.with(this)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        lifecycleScope.launch {
                            println("测试延迟结束")
                            // 在IO线程扫描视频文件
                            withContext(Dispatchers.IO) {
                                getData()
                            }
                            // 扫描完成后通知刷新界面
                            val message = Message()
                            message.what = 2
                            handler.sendMessage(message)
                        }
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // never is true when the user chose not to be asked again; the settings screen
                    // opens only if SaveUtil.examine is also true, otherwise just the toast shows.
                    if (never) {
                        toast(this@VideoActivity, "请打开存储权限")
                        //如果用户选择了不再询问，就跳转到系统设置页面
                        if (SaveUtil.examine) {
                            XXPermissions.startPermissionActivity(this@VideoActivity, permissions)
                        }
                    } else {
                        toast(this@VideoActivity, "请打开存储权限")
                        Log.d("TAG", "onDenied: +++++++++++1")
                    }
                }
            })

    }

    /**
     * Play mode flag from the 'type' extra: true plays tapped videos and hides the delete button.
     */
    private var type = false
    /**
     * Every scanned video over 1024 bytes. The scan methods fill it on the IO thread; setData,
     * deleteImages and message 3 read it on the main thread.
     */
    private val imageData: ArrayList<FileInfo> = arrayListOf()
    /**
     * Snapshot of the adapter's list taken when delete is tapped; deleteImages iterates it while
     * removing the same entries from imageData.
     */
    private var imageTypeData: ArrayList<FileInfo> = arrayListOf()
    private val fileList: ArrayList<FileInfo> = arrayListOf()

    /**
     * Each fileKind value maps to a fixed set of folders under external storage: 'video' walks the
     * whole root through dirOther, and the other kinds call scanDir on known app folders. Any
     * other value, including the default 'img', adds nothing. The function has no suspending calls
     * of its own; the caller moves it onto Dispatchers.IO.
     */
    suspend fun getData() {
        when (fileKind) {
            "video" -> {
                var sdpath = Environment.getExternalStorageDirectory().absolutePath
                dirOther(File(sdpath))
            }
            "qqVideo" -> {
                var tencent =
                    Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mobileqq/Tencent"
                var qq =
                    Environment.getExternalStorageDirectory().path + "/Pictures/QQ"
                var mobileQQ =
                    Environment.getExternalStorageDirectory().path + "/tencent/MobileQQ"
                var qqImages =
                    Environment.getExternalStorageDirectory().path + "/tencent/QQ_Images"
                // The paths are scanned in order. Missing folders are skipped by the exists()
                // check in scanDir.
                scanDir(File(tencent))
                scanDir(File(qq))
                scanDir(File(mobileQQ))
                scanDir(File(qqImages))
            }
            "ddVideo" -> {
                var dingTalk = Environment.getExternalStorageDirectory().path + "/DingTalk"
                scanDir(File(dingTalk))
            }
            "wxVideo" -> {
                var microMsg =
                    Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mm/MicroMsg"
                var wxPictures =
                    Environment.getExternalStorageDirectory().path + "/Pictures/WeiXin"
                var oldMicroMsg =
                    Environment.getExternalStorageDirectory().path + "/tencent/MicroMsg"
                scanDir(File(microMsg))
                scanDir(File(wxPictures))
                scanDir(File(oldMicroMsg))
            }
        }
    }

    /**
     * All four kinds pass the same imageData to the adapter and call setSelect(true); an unmatched
     * fileKind leaves the adapter untouched. maxSize is then set to the final list size, which the
     * popup steps use as their total.
     */
    fun setData() {

        when (fileKind) {
            "video" -> {
                imgAdapter.setList(imageData)
                imgAdapter.setSelect(true)
            }

            "qqVideo" -> {
                imgAdapter.setList(imageData)
                imgAdapter.setSelect(true)
            }

            "ddVideo" -> {
                imgAdapter.setList(imageData)
                imgAdapter.setSelect(true)
            }

            "wxVideo" -> {
                imgAdapter.setList(imageData)
                imgAdapter.setSelect(true)
            }
        }
        maxSize = imageData.size
        Log.d(TAG, "onGranted: +++++++++++++++" + imageData.size)
    }

    var wxOldPath =
        Environment.getExternalStorageDirectory().path + "/tencent/micromsg/download/"
    var wxPath =
        Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mm/MicroMsg/Download"
    var qqOldPath = Environment.getExternalStorageDirectory().path + "/tencent/QQfile_recv"
    var qqPath =
        Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"
    val sdpath = Environment.getExternalStorageDirectory().absolutePath

    private var imgAdapter: ImgAdapter = ImgAdapter()
    private var permissionFlag = true

    /**
     * Defaults to 'img', which no branch in getData or setData handles; initData replaces it from
     * the 'file' extra.
     */
    private var fileKind: String = "img"

    private lateinit var mPopupWindow: PopupWindow
    private lateinit var popView: View
    /**
     * Built with the no-argument Handler constructor while the activity object is created, so it
     * binds to the main thread's looper. Message 2 starts the progress popup, 4 advances it, and 3
     * closes it and shows the result dialog.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    setData()
                }

                2 -> {
                    hideLoading()
                    setData()
                    // Dims the window to half opacity while the popup is up; the popup's dismiss
                    // listener sets it back to 1.
                    bgAlpha(0.5f)
                    mPopupWindow.showAtLocation(popView, Gravity.CENTER, 0, 0)
                    // Progress is staged, not measured: the scan has already finished here, and
                    // the popup counts up in 10% steps. For maxSize 1234: nums = 1234/500+1 = 3,
                    // percent = 70, count = 1234/100*70 = 12*70 = 840 (integer division). nums then drops
                    // to 2 so the next step shows 80%.
                    nums = minOf((maxSize / 500) + 1, 10)
                    // nums is capped at 10, so 4500 or more videos start at 0% with ten steps to
                    // go. With no videos nums is 1: the popup shows 90% and count 0, and the next
                    // step reaches 100%.
                    var percent = 100 - (nums * 10)
                    // Division comes before multiplication, so with fewer than 100 videos count
                    // stays 0 until the final step. For 80 videos, 80/100 is 0.
                    var count = maxSize / 100 * percent
                    nums -= 1
                    popView.findViewById<TextView>(R.id.numTV).text = "${percent}%"
                    popView.findViewById<TextView>(R.id.content).text = "已扫描到${count}个视频"
                    val message = Message()
                    message.what = 4
                    sendMessageDelayed(message, 1500)

                }
                // Reached only after a 100% step with maxSize above zero. The dialog reports
                // imageData.size, which setData copied into maxSize.
                3 -> {
                    bgAlpha(1f)
                    mPopupWindow.dismiss()
                    MMAlertDialog.showDialog(
                        this@VideoActivity, "提示",
                        "已为你扫描到${imageData.size}个视频",
                        null, "确定", false, null
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                }
                // Each step raises the shown percentage by 10 and re-posts itself every 1500 ms
                // until nums reaches 0 (percent == 100). Continuing the 1234 example: 80% and 960,
                // then 90% and 1080, then 100% with the exact count 1234.
                4 -> {
                    Log.d(TAG, "handleMessage: ++++++++++++++${nums}")
                    var percent = 100 - (nums * 10)
                    var count = maxSize / 100 * percent
                    popView.findViewById<TextView>(R.id.numTV).text = "${percent}%"
                    // The 100% step shows maxSize instead of count, so the final figure is exact
                    // rather than rounded down.
                    if (percent == 100) {
                        if (maxSize != 0) {
                            popView.findViewById<TextView>(R.id.content)
                                .text = "已扫描到${maxSize}个视频"
                            val message = Message()
                            message.what = 3
                            // The finished 100% state stays on screen for 2000 ms before message 3
                            // closes the popup.
                            sendMessageDelayed(message, 2000)
                        } else {
                            // With nothing found, the popup closes with no dialog; bottomLin is
                            // hidden and the no_more view is shown instead.
                            bgAlpha(1f)
                            mPopupWindow.dismiss()
                            bottomLin.visibility = View.GONE
                            no_more.visibility = View.VISIBLE
                        }
                    } else {
                        // nums drops before the next step is posted; once it reaches 0, that step
                        // computes percent 100 and stops re-posting.
                        nums -= 1
                        popView.findViewById<TextView>(R.id.content).text = "已扫描到${count}个视频"
                        val message = Message()
                        message.what = 4
                        sendMessageDelayed(message, 1500)
                    }
                }
            }
        }
    }
    /**
     * Total used by the progress popup; scanDir updates it while scanning, and setData sets it to
     * the final size of imageData.
     */
    private var maxSize = 0
    /**
     * Remaining 10% steps before the popup shows 100%.
     */
    private var nums = 0
    private var size = 0

    /**
     * start has an empty body in this class, so coming back to the activity does not rescan.
     */
    override fun onRestart() {
        super.onRestart()
        start()
    }

    override fun start() {

    }

    var dirAllStrArr = arrayListOf<String>()

    private var intents: Intent? = null
    /**
     * Deletes each file in imageTypeData from disk through FileUtil.deleteFile and removes it from
     * imageData; ArrayList.remove matches entries with FileInfo's equals. The adapter refresh,
     * loading hide and success toast run once, on the last file. The whole loop runs on the main
     * thread.
     */
    fun deleteImages(count: Int) {
        if (isNotNull(SaveUtil.token)) {
            showLoading("删除中")
            var index = 0
            if (imageTypeData.size > 0) {
                imageTypeData.forEach { file ->
                    Log.d(TAG, "onSuccess: ++++++++++++++++" + index++)
                    Log.d(TAG, "onSuccess: ++++++++++++++++" + file.filePath)
                    FileUtil.deleteFile(file.filePath)
                    imageData.remove(file)
                    if (index - 1 == imageTypeData.size - 1) {
                        imgAdapter.clear()
                        imgAdapter.setList(imageData)
                        hideLoading()
                        showToastSuccess("删除成功")
                    }
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_photo

    //获取图片
    fun getImages() {
        //指定要查询的uri资源
        val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI //图片的uri
        //查询的字段
        val projection =
            arrayOf(
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME
            )
        // Rows come newest first by DATE_MODIFIED; the DATA column gives a filesystem path, which
        // FileUtil turns into a FileInfo.
        val cursor = contentResolver.query(
            imageUri,
            projection,
            null,
            null,
            MediaStore.Images.Media.DATE_MODIFIED + "  desc"
        )
        val cursor2 = contentResolver.query(
            imageUri,
            projection,
            null,
            null,
            MediaStore.Images.Media.DATE_MODIFIED + "  desc"
        )
        // Needs query to return a cursor; a null result throws at the !! before the loop starts.
        while (cursor?.moveToNext()!!) { //遍历结果
            val path =
                cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)) //文件路径
            val fileInfo = FileUtil.getFileInfoFromFile(File(path))
            // Files of 1024 bytes or less are left out, the same size floor the folder scans use.
            if (fileInfo.fileSize > 1024) {
                imageData.add(fileInfo)
            }

        }
        cursor.close()
        while (cursor2?.moveToNext()!!) { //遍历结果
            val path =
                cursor2.getString(cursor2.getColumnIndex(MediaStore.Images.Media.DATA)) //文件路径
            val fileInfo = FileUtil.getFileInfoFromFile(File(path))
            if (fileInfo.fileSize > 1024) {
                imageData.add(fileInfo)
            }

        }
        cursor2.close()
    }

    //遍历文件夹，跳过以Android结尾的目录
    fun scanDirExceptAndroid(dirFile: File) {
        // A missing folder returns at once and adds nothing.
        if (!dirFile.exists()) {
            return
        }
        // listFiles returns null when the path is not a readable directory, so that case also adds
        // nothing.
        val files = dirFile.listFiles()
        if (files != null) {
            for (file in files) {
                if (file.isDirectory) {
                    // Any subfolder whose name ends in 'Android' is skipped, together with
                    // everything below it.
                    if (file.name.endsWith("Android")) {
                    } else {
                        scanDirExceptAndroid(file)
                    }
                } else {
                    // Extension matching is case-sensitive, so a name ending in '.MP4' is not
                    // picked up.
                    if (file.name.endsWith(".mp4") ||
                        file.name.endsWith(".wmv") ||
                        file.name.endsWith(".avi") ||
                        file.name.endsWith(".mov") ||
                        file.name.endsWith(".flv") ||
                        file.name.endsWith(".mkv") ||
                        file.name.endsWith(".m4v")
                    ) {
                        // The child path is rebuilt from the parent path and the name; the
                        // separator check avoids a doubled separator when the parent path already
                        // ends with one.
                        if (dirFile.path.endsWith(File.separator)) {
                            val fileInfo: FileInfo =
                                FileUtil.getFileInfoFromFile(File(dirFile.path + file.name))
                            if (fileInfo.fileSize > 1024) {
                                imageData.add(fileInfo)
                            }
                        } else {
                            val fileInfo: FileInfo =
                                FileUtil.getFileInfoFromFile(File(dirFile.path + File.separator + file.name))
                            if (fileInfo.fileSize > 1024) {
                                imageData.add(fileInfo)
                            }
                        }
                    }
                }
            }
        }
    }

    //遍历文件夹
    fun scanDir(dirFile: File) {
        // Same walk as scanDirExceptAndroid but with no excluded folders: every subfolder is
        // entered, with no depth limit.
        if (!dirFile.exists()) {
            return
        }
        val files = dirFile.listFiles()
        if (files != null) {
            for (file in files) {
                if (file.isDirectory) {
                    scanDir(file)
                } else {
                    if (file.name.endsWith(".mp4") ||
                        file.name.endsWith(".wmv") ||
                        file.name.endsWith(".avi") ||
                        file.name.endsWith(".mov") ||
                        file.name.endsWith(".flv") ||
                        file.name.endsWith(".mkv") ||
                        file.name.endsWith(".m4v")
                    ) {
                        if (dirFile.path.endsWith(File.separator)) {
                            val fileInfo: FileInfo =
                                FileUtil.getFileInfoFromFile(File(dirFile.path + file.name))
                            if (fileInfo.fileSize > 1024) {
                                imageData.add(fileInfo)
                            }
                        } else {
                            val fileInfo: FileInfo =
                                FileUtil.getFileInfoFromFile(File(dirFile.path + File.separator + file.name))
                            if (fileInfo.fileSize > 1024) {
                                imageData.add(fileInfo)
                            }
                        }
                    }
                }
            }
            // Runs after each folder's loop, including in nested calls, so maxSize follows the
            // running size of imageData during the scan; setData later sets it to the final count.
            maxSize = imageData.size
        }
    }

    //遍历其他的文件夹
    fun dirOther(dirFile: File) {
        // Used for the 'video' kind on the storage root: video files sitting directly in the root
        // are checked here, and subfolders are handed to scanDir.
        if (!dirFile.exists()) {
            return
        }
        val files = dirFile.listFiles()
        if (files != null) {
            for (file in files) {
                if (file.isDirectory) {
                    if (file.name.endsWith("/DingTalk") &&
                        file.name.endsWith("/Pictures/QQ") &&
                        file.name.endsWith("/Pictures/WeiXin")
                    ) {
                    } else {
                        scanDir(file)
                    }
                } else {
                    if (file.name.endsWith(".mp4") ||
                        file.name.endsWith(".wmv") ||
                        file.name.endsWith(".avi") ||
                        file.name.endsWith(".mov") ||
                        file.name.endsWith(".flv") ||
                        file.name.endsWith(".mkv") ||
                        file.name.endsWith(".m4v")
                    ) {
                        if (dirFile.path.endsWith(File.separator)) {
                            val fileInfo: FileInfo =
                                FileUtil.getFileInfoFromFile(File(dirFile.path + file.name))
                            if (fileInfo.fileSize > 1024) {
                                imageData.add(fileInfo)
                            }
                        } else {
                            val fileInfo: FileInfo =
                                FileUtil.getFileInfoFromFile(File(dirFile.path + File.separator + file.name))
                            if (fileInfo.fileSize > 1024) {
                                imageData.add(fileInfo)
                            }
                        }
                    }
                }
            }
        }
    }

    /***
     * 设置窗口
     */
    private fun setPopWindow() {
        // Inflated with a null parent, so the layout root's own layout params are not applied; the
        // PopupWindow sets the size instead.
        popView =
            LayoutInflater.from(this)
                .inflate(R.layout.layout_photo_dialog, null)
        mPopupWindow = PopupWindow(
            popView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        mPopupWindow.isFocusable = true
        // Width is 60% of the display width; a 1080-pixel display gives 648.
        mPopupWindow.width = windowManager.defaultDisplay.width * 6 / 10
        
        mPopupWindow.softInputMode = PopupWindow.INPUT_METHOD_NEEDED
        mPopupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // With touch off both inside and outside, taps do not close the popup; the handler
        // dismisses it in steps 3 and 4.
        mPopupWindow.isTouchable = false
        mPopupWindow.isOutsideTouchable = false
        mPopupWindow.animationStyle =
            R.style.PopAnimation // 设置窗口出现和消失的动画效果

        // Restores full opacity whenever the popup closes, no matter which call dismissed it.
        mPopupWindow.setOnDismissListener { bgAlpha(1f) }
        if (mPopupWindow.isShowing) {
            mPopupWindow.dismiss() // 关闭
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for request code permissionStatus are handled; permissionFlag becomes true
        // when the first five results are all granted.
        if (requestCode == permissionStatus) {
            if (grantResults.size > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED) && grantResults[2] == PackageManager.PERMISSION_GRANTED && grantResults[3] == PackageManager.PERMISSION_GRANTED && grantResults[4] == PackageManager.PERMISSION_GRANTED) {
                permissionFlag = true
            } else {
                //权限请求失败
                Log.d(TAG, "onRequestPermissionsResult: +++++++++++++请打开手机相应权限")
            }
        }
    }

}
