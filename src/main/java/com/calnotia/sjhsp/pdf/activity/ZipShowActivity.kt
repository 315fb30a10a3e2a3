/*
 * Lists the files under the directory in the "path" extra and opens a tapped file with a viewer
 * chosen by its extension. initView turns each name from BooleanUtil.getFilesAllName into a
 * FileInfo, gives the filled list to the adapter and registers the click listener. Images and pdf
 * go to WebViewActivity as JSON, videos to PlayVideoActivity, and CAD extensions to
 * FileUtil.openFileByPath. Any other extension goes to WebViewActivity or openFileByPath depending
 * on SaveUtil.getQbSdk(). forFile only logs the children of a document tree Uri.
 */
package com.calnotia.sjhsp.pdf.activity

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.calnotia.sjhsp.PlayVideoActivity
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.pdf.adapter.ZipShowAdapter
import com.calnotia.sjhsp.tool.bean.FileInfo
import com.calnotia.sjhsp.utils.BooleanUtil
import com.calnotia.sjhsp.utils.FileUtil
import com.calnotia.sjhsp.utils.SaveUtil
import java.io.File

class ZipShowActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_zip_show
    }

    private val mAdapter: ZipShowAdapter = ZipShowAdapter()
    private val fileList: ArrayList<FileInfo> = ArrayList()
    private lateinit var path: String

    override fun start() {

    }

    override fun initData() {
        
    }

    override fun initView() {
        setTop("文件显示")
        if (null != intent) {
            // A missing extra becomes the text "null" here, since toString on a null String?
            // returns that.
            path = intent.getStringExtra("path").toString()


            val allName = BooleanUtil.getFilesAllName(path)
            Log.d(TAG, "initView: ++++++++++++++"+allName)
            if (allName.isNotEmpty()){

                for (i in 0 until allName.size){

                    // Entries keep the order returned by getFilesAllName, so adapter positions
                    // follow it.
                    fileList.add(FileUtil.getFileInfoFromFile(File(allName[i])))

                }

            }
        }


        findViewById<RecyclerView>(R.id.recyList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyList).adapter = mAdapter
        mAdapter.setList(fileList)

        mAdapter.setOnLayoutListener(object : ZipShowAdapter.OnLayoutListener {
            override fun onItemClick(pos: Int, view: View, item: FileInfo) {

                // A name with no dot yields the whole name, e.g. "README" becomes "readme" and
                // falls to the else case.
                val extension = item.fileName.substring(item.fileName.lastIndexOf(".") + 1).lowercase()
                when (extension) {
                    "dwg" -> {

                        FileUtil.openFileByPath(this@ZipShowActivity,item.filePath)

                    }
                    "dxf", "dwf" -> {

                        FileUtil.openFileByPath(this@ZipShowActivity,item.filePath)


                    }
                    "wmv", "avi", "mp4", "mov", "flv", "mkv", "m4v" -> {

                        val intent = Intent(this@ZipShowActivity, PlayVideoActivity::class.java)
                        intent.putExtra("url", item.filePath)
                        startActivity(intent)

                    }
                    "jpg", "jpeg", "png", "gif", "bmp", "wmf", "tif", "emf","pdf" -> {


                        val intent = Intent(this@ZipShowActivity, WebViewActivity::class.java)
                        // WebViewActivity reads this JSON from the "file" key and decodes it back
                        // into a FileInfo.
                        intent.putExtra("file", Gson().toJson(item))
                        startActivity(intent)


                    }
                    else -> if (SaveUtil.getQbSdk()) {
                        // Here WebViewActivity's reader view decides. If its preOpen fails, an
                        // extension that is neither image nor pdf shows nothing there.
                        val intent = Intent(this@ZipShowActivity, WebViewActivity::class.java)
                        intent.putExtra("file", Gson().toJson(item))
                        startActivity(intent)


                    } else{
                        FileUtil.openFileByPath(this@ZipShowActivity,item.filePath)

                    }

                }

            }
        })


    }
    private fun forFile(uri: Uri) {
        // fromTreeUri can return null, and the safe calls then skip the loop.
        val df: DocumentFile? = DocumentFile.fromTreeUri(this, uri)
        val children = df?.listFiles()
        if (children != null) {
            for (c in children) {
                Log.d(TAG, "forFile: +++++++++++++"+c.uri)
            }
        }
    }

}
