/*
 * Lets the user pick one file of the type given by the "file" extra and hands it to a conversion
 * screen. Once storage permission is granted, getData walks external storage or queries the media
 * store on an IO coroutine. Message 2 on handler then runs setData, which sorts fileList into
 * mAdapter, and initFileType, which fills wxData and qqData from fixed download folders. Three
 * tabs, switched through state, show the all, wx and qq lists, and the search box filters each
 * list into fileData, wxFileData and qqFileData. Taps store the chosen index per list in num,
 * wxNum and qqNum, and the download button uses the one that matches state, but only when a login
 * token is saved.
 */
package com.calnotia.sjhsp.pdf.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.pdf.SdkApiConfig
import com.calnotia.sjhsp.pdf.bean.SdkLoginBean
import com.calnotia.sjhsp.tool.bean.FileInfo
import com.calnotia.sjhsp.ui.activity.LoginActivity
import com.calnotia.sjhsp.ui.adapter.HomeAdapter
import com.calnotia.sjhsp.utils.BooleanUtil
import com.calnotia.sjhsp.utils.DateUtil
import com.calnotia.sjhsp.utils.FileUtil
import com.calnotia.sjhsp.utils.Logger
import com.calnotia.sjhsp.utils.OkHttpUtils
import com.calnotia.sjhsp.utils.SaveUtil
import com.calnotia.sjhsp.utils.click
import com.calnotia.sjhsp.utils.isNotNull
import com.calnotia.sjhsp.utils.toast
import java.io.File
import java.util.Collections
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 选择文件
 */
class FileActivity: BaseActivity() {
    /**
     * Images found by getImages. Only the "img" type fills it, and setData then copies it into
     * fileList.
     */
    private val imageData= ArrayList<FileInfo>()
    /**
     * Every wx download that passed the size filter, across all extensions that initFileType asks
     * for. wxNum indexes into this list, and qqData with qqNum works the same way.
     */
    private val wxData= ArrayList<FileInfo>()
    private val qqData= ArrayList<FileInfo>()
    /**
     * Main list for the all tab. It is filled by scanDir or getDocumentData off the UI thread and
     * sorted by setData. num indexes into this list, not into the filtered fileData.
     */
    private val fileList= ArrayList<FileInfo>()
    /**
     * Fixed folders under the external storage root, read by initFile. Each path is built once,
     * when the activity object is created.
     */
    var wxOldPath: String =
        Environment.getExternalStorageDirectory().path + "/tencent/micromsg/download/"
    var wxNewPath: String =
        Environment.getExternalStorageDirectory().path + "/Download/WeiXin/"
    var wxPath: String =
        Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mm/MicroMsg/Download"
    var qqOldPath: String =
        Environment.getExternalStorageDirectory().path + "/tencent/QQfile_recv"
    var qqPath: String =
        Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"

    /**
     * Search results, rebuilt on every text change and handed to the adapters. They hold the same
     * FileInfo objects as the full lists, so a selected flag set through one shows in the other.
     */
    private val fileData= ArrayList<FileInfo>()
    private val wxFileData= ArrayList<FileInfo>()
    private val qqFileData= ArrayList<FileInfo>()
    private var fileType : String? =null
    private var mAdapter=HomeAdapter()
    private var wxAdapter=HomeAdapter()
    private var qqAdapter=HomeAdapter()
    /**
     * Index of the selected item in fileList, or -1 when nothing is picked. wxNum and qqNum do the
     * same for wxData and qqData.
     */
    private var num =-1
    private var qqNum =-1
    private var wxNum =-1
    /**
     * Active tab: 0 for all, 1 for wx, 2 for qq. The download button reads it to choose which list
     * and index to use.
     */
    private var state=0
    private var permissionFlag: Boolean=true
    private var permissionStatus: Int=0
    /**
     * Target screen chosen in initClick from the saved sdk type.
     */
    private lateinit var intents: Intent

    /**
     * Layout holding the three RecyclerViews, the tab views, the search box and the download
     * button.
     */
    override fun layoutId()= R.layout.activity_file

    override fun initData() {
        // Only sends the login request. The reply arrives later in the callback, so the token is
        // not yet stored when initData returns.
        getSdkToken()
        if (intent != null) {
            // The "file" extra chooses the file type that getData, setData and initFileType
            // handle.
            fileType = intent.getStringExtra("file")
        }

    }

    override fun start() {

    }

    /**
     * Posts a JSON login body to SdkApiConfig.loginToken through OkHttpUtils.
     */
    private fun getSdkToken() {
        val jsonObject = JSONObject()
        jsonObject.put("email", "user@mail.example")
        jsonObject.put("password", "YOUR_PASSWORD")
        OkHttpUtils.getInstance()
            .postJson(SdkApiConfig.loginToken, jsonObject.toString(), object :
                OkHttpUtils.HttpCallBack {
                // A failed request is ignored, so no token is saved and the user sees nothing.
                override fun onError(meg: String?) {
                }
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test","getSdkToken data:$data")
                    // Parses the reply into SdkLoginBean and saves its data.token through
                    // SaveUtil.
                    val sdkLoginBean = Gson().fromJson(data.toString(), SdkLoginBean::class.java)
                    SaveUtil.setSdkToken(sdkLoginBean.data.token)
                }
            })
    }

    override fun initView() {
        setTop("文件选择")

        // Each list gets its own adapter. The tab handlers below only switch visibility, so all
        // three lists stay loaded at the same time.
        findViewById<RecyclerView>(R.id.recycler).layoutManager=LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter=mAdapter

        findViewById<RecyclerView>(R.id.wxRV).layoutManager=LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.wxRV).adapter=wxAdapter

        findViewById<RecyclerView>(R.id.qqRV).layoutManager=LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.qqRV).adapter=qqAdapter

        //全部
        findViewById<LinearLayout>(R.id.all).click {
            // The lists use GONE so they take no space. The allV, wxV and qqV indicator views use
            // INVISIBLE, so the tab row keeps its layout while only the active indicator shows.
            state=0
            findViewById<RecyclerView>(R.id.recycler).visibility=View.VISIBLE
            findViewById<RecyclerView>(R.id.wxRV).visibility=View.GONE
            findViewById<RecyclerView>(R.id.qqRV).visibility=View.GONE
            findViewById<View>(R.id.allV).visibility=View.VISIBLE
            findViewById<View>(R.id.wxV).visibility=View.INVISIBLE
            findViewById<View>(R.id.qqV).visibility=View.INVISIBLE
        }
        //微信
        findViewById<LinearLayout>(R.id.wx).click {
            state=1
            findViewById<RecyclerView>(R.id.recycler).visibility=View.GONE
            findViewById<RecyclerView>(R.id.wxRV).visibility=View.VISIBLE
            findViewById<RecyclerView>(R.id.qqRV).visibility=View.GONE
            findViewById<View>(R.id.allV).visibility=View.INVISIBLE
            findViewById<View>(R.id.wxV).visibility=View.VISIBLE
            findViewById<View>(R.id.qqV).visibility=View.INVISIBLE
        }
        //QQ
        findViewById<LinearLayout>(R.id.qq).click {
            state=2
            findViewById<RecyclerView>(R.id.recycler).visibility=View.GONE
            findViewById<RecyclerView>(R.id.wxRV).visibility=View.GONE
            findViewById<RecyclerView>(R.id.qqRV).visibility=View.VISIBLE
            findViewById<View>(R.id.allV).visibility=View.INVISIBLE
            findViewById<View>(R.id.wxV).visibility=View.INVISIBLE
            findViewById<View>(R.id.qqV).visibility=View.VISIBLE
        }

        mAdapter.setOnItemClickListener(object :HomeAdapter.OnItemClickListener{
            override fun onItemClick(shown: Int, item: FileInfo, data: Boolean) {
                // The adapter may be showing the filtered fileData, so the index is looked up in
                // the full fileList. That keeps num valid for the download button after a search.
                val pos = fileList.indexOf(item)
                Log.d(TAG,"onItemClick: ++++++++++++$num")
                Log.d(TAG,"onItemClick: ++++++++++++$pos")
                // Clears the previous pick before marking the new one. Example: num is 2 and the
                // user taps the item at 5, so fileList[2] is cleared, fileList[5] is set and num
                // becomes 5. Tapping 5 again takes the else branch and just sets it once more.
                if(num!=-1 &&num!=pos){
                    fileList[num].selected = false
                    fileList[pos].selected = true
                }else{
                    fileList[pos].selected = true
                }
                num=pos
                // Redraws the whole list so both the old and the new item update.
                mAdapter.notifyDataSetChanged()
            }
        })
        wxAdapter.setOnItemClickListener(object :HomeAdapter.OnItemClickListener{
            override fun onItemClick(shown: Int, item: FileInfo, data: Boolean) {
                // Same single-choice rule as the all list, with positions taken from the full
                // wxData.
                val pos = wxData.indexOf(item)
                if(wxNum!=-1 &&wxNum!=pos){
                    wxData[wxNum].selected = false
                    wxData[pos].selected = true
                }else{
                    wxData[pos].selected = true
                }
                wxNum=pos
                wxAdapter.notifyDataSetChanged()
            }
        })
        qqAdapter.setOnItemClickListener(object :HomeAdapter.OnItemClickListener{
            override fun onItemClick(shown: Int, item: FileInfo, data: Boolean) {
                // Same rule again, using qqData and qqNum.
                val pos = qqData.indexOf(item)
                if(qqNum!=-1 &&qqNum!=pos){
                    qqData[qqNum].selected = false
                    qqData[pos].selected = true
                }else{
                    qqData[pos].selected = true
                }
                qqNum=pos
                qqAdapter.notifyDataSetChanged()
            }
        })

        //搜索
        findViewById<EditText>(R.id.etContent).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clears the pick because the shown list changes, so the user must tap again
                // before download works on this tab.
                num=-1
                fileData.clear()
                for (index in 0 until fileList.size) {
                    // The match is a case-sensitive substring of the file name, so searching
                    // "report" does not find "Report.pdf".
                    if (fileList[index].fileName.contains(s!!)) {
                        fileData.add(fileList[index])
                    }
                }
                mAdapter.setList(fileData)
                //微信
                wxNum=-1
                wxFileData.clear()
                for (index in 0 until wxData.size) {
                    if (wxData[index].fileName.contains(s!!)) {
                        wxFileData.add(wxData[index])
                    }
                }
                wxAdapter.setList(wxFileData)
                //QQ
                qqNum=-1
                qqFileData.clear()
                for (index in 0 until qqData.size) {
                    if (qqData[index].fileName.contains(s!!)) {
                        qqFileData.add(qqData[index])
                    }
                }
                qqAdapter.setList(qqFileData)
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        findViewById<Button>(R.id.download).click {
            //判断文件是登录
            if(!SaveUtil.getToken().isNotNull()){
               startActivity(Intent(this,LoginActivity::class.java))
               return@click
            }
            // Picks the list and index of the visible tab. Each index points into the full list,
            // so fileList[num] is the item the user tapped, even after a search.
            when(state){
                0->{
                    if(num!=-1){
                        initClick(num,fileList[num],false)
                    }else{
                        toast(this,"请选择文件")
                    }
                }
                1->{
                    if(wxNum!=-1){
                        initClick(wxNum,wxData[wxNum],false)
                    }else{
                        toast(this,"请选择文件")
                    }
                }
                2->{
                    if(qqNum!=-1){
                        initClick(qqNum,qqData[qqNum],false)
                    }else{
                        toast(this,"请选择文件")
                    }
                }
            }
        }
        // Requested at the end of initView, so the adapters and listeners exist before any data
        // arrives.
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request(object: OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // Runs only when every requested permission is granted. A partial grant leaves
                    // the lists empty and shows no loader.
                    if (all) {
                        showLoading("正在加载中")
                        // The folder walk and media queries run on Dispatchers.IO so a full scan
                        // of storage does not block the UI thread. Message 2 is sent only after
                        // getData finishes, so setData and initFileType always see the complete
                        // lists.
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO){
                                getData()
                            }
                            val msg= Message()
                            msg.what=2
                            handler.sendMessage(msg)
                        }

                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if(never){
                        toast(this@FileActivity,"请打开存储权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@FileActivity, permissions)
                    } else {
                        toast(this@FileActivity,"请打开存储权限")
                        Log.d("TAG", "onDenied: +++++++++++1")
                    }
                }
            })

    }

    /**
     * Created with the no-argument constructor on the thread that builds the activity. Its
     * messages therefore run on that thread's looper, the main one, where the adapters may be
     * touched.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only message 2 does any work. It closes the loader, then fills mAdapter before the
            // wx and qq lists.
            when (msg.what) {
                1 -> {
                }
                2 -> {
                    hideLoading()
                    // setData must run first: for "img" it is the step that moves imageData into
                    // fileList and the adapter.
                    setData()
                    initFileType()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending message 2 so that setData and initFileType never touch adapters after
        // the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Fills fileList from the storage root, based on the "file" extra. Each type searches both of
     * its extensions, so "word" finds .doc and .docx files. "pdf" uses a media-store query instead
     * of a folder walk, and "img" fills imageData instead of fileList. An unknown or null type
     * leaves the list empty.
     */
    suspend fun getData() {
        // Clears first so that a second scan does not add duplicates.
        fileList.clear()
        val path = Environment.getExternalStorageDirectory().path
        when (fileType) {
            "word" -> {
                // Suffix matching keeps the two scans apart. "a.docx" ends with ".docx" but not
                // with ".doc", so each file is added once.
                scanDir(File(path), ".doc")
                scanDir(File(path), ".docx")
            }
            "pdf" -> {
                // 4 selects the '%.pdf' clause in getDocumentData.
                getDocumentData(4)
            }
            "img" -> {
                getImages()
            }
            "ppt" -> {
                scanDir(File(path), ".ppt")
                scanDir(File(path), ".pptx")
            }
            "xls" -> {
                scanDir(File(path), ".xls")
                scanDir(File(path), ".xlsx")
            }
            "cad" ->{
                scanDir(File(path), ".dwg")
                scanDir(File(path), ".dxf")
            }
            "txt" ->{
                scanDir(File(path), ".txt")
            }
            "zip" ->{
                scanDir(File(path), ".zip")
            }
            "wps" ->{
                scanDir(File(path), ".wps")
            }
            "xps" ->{
                scanDir(File(path), ".xps")
            }
            "book1" ->{
                scanDir(File(path), ".docx")
                scanDir(File(path), ".pdf")
            }
            "book2" ->{
                scanDir(File(path), ".txt")
                scanDir(File(path), ".pdf")
            }
            "book3" ->{
                scanDir(File(path), ".txt")
                scanDir(File(path), ".docx")
            }
            "video" ->{
                scanDir(File(path), ".mp4")
            }
        }

    }

    fun setData() {
        Logger.d(TAG,"setData: +++++++++++"+fileList.size)
        // Every type except "img" is sorted newest first, and sortNewestFirst also puts the list
        // into mAdapter. "img" keeps the order from getImages, which is newest modified first, and
        // turns on photo mode. A null or unknown fileType never gives mAdapter a list.
        when (fileType) {
            "img" -> {
                fileList.addAll(imageData)
                mAdapter.setList(fileList)
                mAdapter.setPhoto(true)
            }
            "cad"->{
                sortNewestFirst(fileList)
            }
            "zip"->{
                sortNewestFirst(fileList)
            }
            "txt"->{
                sortNewestFirst(fileList)
            }
            "word" -> {
                sortNewestFirst(fileList)
            }
            "pdf" -> {
                sortNewestFirst(fileList)
            }
            "ppt" -> {
                sortNewestFirst(fileList)
            }
            "xls" -> {
                sortNewestFirst(fileList)
            }
            "xps" -> {
                sortNewestFirst(fileList)
            }
            "wps" -> {
                sortNewestFirst(fileList)
            }
            "book1"->{
                sortNewestFirst(fileList)
            }
            "book2"->{
                sortNewestFirst(fileList)
            }
            "book3"->{
                sortNewestFirst(fileList)
            }
            "video"->{
                sortNewestFirst(fileList)
            }
        }
    }
    private fun initFileType() {
        // Fills the wx and qq lists by calling initFile once per extension. Each call adds to the
        // same lists, so "word" lists .docx files before .doc files. "img", "video" and unknown
        // types leave both lists empty.
        when (fileType) {
            "word" -> {
                initFile("docx")
                initFile("doc")
            }
            "pdf" -> {
                initFile("pdf")
            }
            "img" -> {
            }
            "ppt" -> {
                initFile("ppt")
                initFile("pptx")
            }
            "xls" -> {
                initFile("xls")
                initFile("xlsx")
            }
            "cad" ->{
                initFile("dwg")
                initFile("dxf")
            }
            "txt" ->{
                initFile("txt")
            }
            "zip" ->{
                initFile("zip")
            }
            "wps" ->{
                initFile("wps")
            }
            "xps" ->{
                initFile("xps")
            }
            "book1" ->{
                initFile("docx")
                initFile("pdf")
            }
            "book2" ->{
                initFile("txt")
                initFile("pdf")
            }
            "book3" ->{
                initFile("docx")
                initFile("txt")
            }
        }
    }

    /**
     * 通过文件类型加载下载的文件
     */
    fun initFile(extension:String){
        // getFilesAllName returns a list of path strings or null. A null result is skipped.
        val wxFilesOld: MutableList<String?>? = BooleanUtil.getFilesAllName(wxOldPath, extension)
        val wxFilesNew: MutableList<String?>? = BooleanUtil.getFilesAllName(wxPath, extension)
        // Files from the newer location are added before those from the older one. Within each
        // location the order is whatever getFilesAllName returns, because these lists are never
        // sorted.
        if (wxFilesNew != null) {
            for (k in wxFilesNew.indices){
                val fileInfoFromFile: FileInfo = FileUtil.getFileInfoFromFile(File(wxFilesNew[k]))
                // Keeps only files larger than 1024 bytes, the same cut that scanDir and getImages
                // use, so a file of exactly 1024 bytes is dropped.
                if (fileInfoFromFile.getFileSize() > 1024){
                    wxData.add(fileInfoFromFile)
                }
            }
        }
        if (wxFilesOld != null) {
            for (j in wxFilesOld.indices) {
                val fileInfoFromFile: FileInfo = FileUtil.getFileInfoFromFile(File(wxFilesOld[j]))
                if (fileInfoFromFile.getFileSize() > 1024) {
                    wxData.add(fileInfoFromFile)
                }
            }
        }
        Log.d(TAG, "initView: ++++++++++++++$wxData")
        // The same wxData is passed on each call, so after a two-extension type the adapter shows
        // the files from both calls.
        wxAdapter.setList(wxData)
        //QQ
        val filesOld: MutableList<String?>? = BooleanUtil.getFilesAllName(qqOldPath, extension)
        val filesNew: MutableList<String?>? = BooleanUtil.getFilesAllName(qqPath, extension)
        if (filesNew != null) {
            for (k in filesNew.indices){
                val fileInfoFromFile: FileInfo = FileUtil.getFileInfoFromFile(File(filesNew[k]))
                if (fileInfoFromFile.getFileSize() > 1024){
                    qqData.add(fileInfoFromFile)
                }
            }
        } //QQ老文件查找
        if (filesOld != null) {
            for (j in filesOld.indices) {
                val fileInfoFromFile: FileInfo = FileUtil.getFileInfoFromFile(File(filesOld[j]))
                if (fileInfoFromFile.getFileSize() > 1024) {
                    qqData.add(fileInfoFromFile)
                }
            }
        }
        Log.d(TAG, "initView: ++++++++++++++$qqData")
        qqAdapter.setList(qqData)
    }

    /**
     * 点击操作
     */
    fun initClick(pos: Int, item: FileInfo, data: Boolean){
        // The saved sdk type chooses the next screen. The listed conversion names go to
        // FileUploadActivity, and image format conversion goes to ImgShowActivity.
        when(SaveUtil.getSdkType().toString()){
            "CAD转DWF","CAD转PDF","电子书转PDF","电子书转TXT",
            "WPS转PDF","PDF转Html","PDF转Word","XPS转PDF","Excel转PDF",
            "PDF转Excel","PDF图片获取","TXT转PDF","PDF转PPT","PDF转TXT",
            "Word转PDF","PPT转PDF","电子书转Word"->{
                intents = Intent(this, FileUploadActivity::class.java)
            }
            "图片格式转换"->{
                intents = Intent(this, ImgShowActivity::class.java)
            }
        }
        // The item travels as JSON under "file" and the flag under "isPhoto", so the receiving
        // screen must parse the same FileInfo shape.
        intents.putExtra("file", Gson().toJson(item))
        intents.putExtra("isPhoto", data)
        startActivity(intents)
        // Closes the picker, so going back from the next screen skips this one.
        finish()
    }

    /**
     * 搜索图片
     */
    fun getImages() {
        // Newest modified first. setData leaves this order in place for images.
        val order = MediaStore.Images.ImageColumns.DATE_MODIFIED + "  desc"
        val cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DISPLAY_NAME
            ),
            null,
            null,
            order
        )
        // Each row's DATA column holds the file path. It is turned into a FileInfo and kept only
        // when larger than 1024 bytes.
        while (cursor!!.moveToNext()) {
            val path =
                cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
            val fileInfoFromFile: FileInfo = FileUtil.getFileInfoFromFile(File(path))
            if (fileInfoFromFile.getFileSize() > 1024) {
                imageData.add(fileInfoFromFile)
            }
        }
        cursor.close()
        Log.d(TAG, "getImages: ++++++++++++++${imageData.size}")
    }
    var dirAllStrArr = arrayListOf<String>()
    /**
     * 查询指定格式
     */
    fun scanDir(dirFile: File, extension: String) {
        // Recursive depth-first walk from dirFile. It adds to fileList every file whose name ends
        // with extension and that is larger than 1024 bytes. Matching is case-sensitive, so a
        // ".pdf" scan does not find "A.PDF".
        if (!dirFile.exists()) {
            return
        }
        // listFiles returns null for a folder it cannot read. Returning then lets the walk go on
        // with the sibling entries.
        val files = dirFile.listFiles() ?: return
        for (file in files) {
            if (file.isDirectory) {
                scanDir(file, extension)
            } //是文件夹，回调遍历
            else {
                val name = file.name
                if (name.endsWith(extension)) { //是文件并且指定的后缀
                    // Builds the child path without doubling the separator. A parent of "/sdcard/"
                    // gives "/sdcard/a.txt", and a parent of "/sdcard" gets a separator added,
                    // which gives the same path.
                    if (dirFile.path.endsWith(File.separator)) {
                        val fileInfoFromFile: FileInfo = FileUtil.getFileInfoFromFile(File(dirFile.path + file.name))
                        if (fileInfoFromFile.getFileSize() > 1024){
                            fileList.add(fileInfoFromFile)
                        }
                    } else {
                        val fileInfoFromFile: FileInfo = FileUtil.getFileInfoFromFile(
                            File(dirFile.path + File.separator + file.name)
                        )
                        if (fileInfoFromFile.getFileSize() > 1024){
                            fileList.add(fileInfoFromFile)
                        }
                    }
                }
            }
        }
    }

    /**
     * 按类型从媒体库查询文档
     */
    fun getDocumentData(selectType: Int) {
        val proj = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DATA
        )
        // Each selectType picks a LIKE clause over the DATA path column, and only 4 is used by
        // getData. A type outside 1 to 13 leaves selection as the initial value.
        var selection: String = ""
        when (selectType) {
            1 -> {
                selection = ("(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.doc'"
                        + " or " + MediaStore.Files.FileColumns.DATA + " LIKE '%.docx'" + ")")
            }
            2 -> {
                selection = ("(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.xls'"
                        + " or " + MediaStore.Files.FileColumns.DATA + " LIKE '%.xlsx'" + ")")
            }
            3 -> {
                selection = ("(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.ppt'"
                        + " or " + MediaStore.Files.FileColumns.DATA + " LIKE '%.pptx'" + ")")
            }
            4 -> {
                selection = ("(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf'" + ")")
            }
            5 -> {
                selection = ("(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.dwg'"
                        + " or " + MediaStore.Files.FileColumns.DATA + " LIKE '%.dxf'" + ")")
            }
            6 -> {
                selection = ("(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.txt'" + ")")
            }
            7 -> {
                selection = ("(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.zip'" + ")")
            }
            8 -> {
                selection = ("(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.wps'" + ")")
            }
            9 -> {
                selection = ("(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.xps'" + ")")
            }
            10 -> {
                selection = ("(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.docx'"
                        + " or " + MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf'" + ")")
            }
            11->{
                selection = ("(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.txt'"
                        + " or " + MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf'" + ")")
            }
            12->{
                selection = ("(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.txt'"
                        + " or " + MediaStore.Files.FileColumns.DATA + " LIKE '%.docx'" + ")")
            }
            13->{
                selection = ("(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.mp4'" + ")")
            }
        }
        val cursor = contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            proj,
            selection,
            null,
            null
        )
        // getColumnIndexOrThrow throws if the result has no DATA column.
        val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
        while (cursor.moveToNext()) {
            val path = cursor.getString(columnIndex)
            val fileInfoFromFile: FileInfo = FileUtil.getFileInfoFromFile(File(path))
            // Here the cut is at least 1024 bytes, so a 1024-byte PDF is kept. The folder scans
            // keep only files above 1024 bytes.
            if (fileInfoFromFile.getFileSize() >= 1024){
                fileList.add(fileInfoFromFile)
            }
        }
        cursor.close()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Compares against permissionStatus, which is 0, and reads the first five results.
        if (requestCode == permissionStatus) {
            if (grantResults.size > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                grantResults[2] == PackageManager.PERMISSION_GRANTED &&
                grantResults[3] == PackageManager.PERMISSION_GRANTED
                && grantResults[4] == PackageManager.PERMISSION_GRANTED
            ) {
                permissionFlag = true
            } else {
                Log.d(TAG, "onRequestPermissionsResult: +++++++++++++请打开手机相应权限")
            }
        }
    }

    /**
     * 排序之前
     */
    private fun sortNewestFirst(mList: ArrayList<FileInfo>) {
        // Sorts newest first: rhs's time is compared with lhs's, so later timestamps move to the
        // front, and two files with equal times compare equal (0), keeping their order. The time
        // string is parsed as "yyyy-MM-dd HH:mm:ss" into seconds and multiplied by 1000 to get
        // milliseconds; for example, 1700000000 becomes 1700000000000.
        Collections.sort(mList) { lhs, rhs ->// 按时间降序排序
            Date(DateUtil.date2TimeStamp(rhs.time, "yyyy-MM-dd HH:mm:ss").toLong() * 1000)
                    .compareTo(Date(DateUtil.date2TimeStamp(lhs.time, "yyyy-MM-dd HH:mm:ss").toLong() * 1000))
        }
        // The sorted list is pushed into mAdapter here, so setData does not set it itself for the
        // sorted types.
        mAdapter.setList(mList)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 排序之后
     */
    private fun sortOldestFirst(mList: ArrayList<FileInfo>) {
        // This is the mirror of sortNewestFirst and sorts oldest first: lhs's time is compared with
        // rhs's, and equal times compare equal. It uses the same seconds-to-milliseconds conversion,
        // and it also fills mAdapter.
        Collections.sort(mList) { lhs, rhs ->// 按时间升序排序
            Date(DateUtil.date2TimeStamp(lhs.time, "yyyy-MM-dd HH:mm:ss").toLong() * 1000)
                    .compareTo(Date(DateUtil.date2TimeStamp(rhs.time, "yyyy-MM-dd HH:mm:ss").toLong() * 1000))
        }
        mAdapter.setList(mList)
        mAdapter.notifyDataSetChanged()
    }


}
