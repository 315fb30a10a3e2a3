/*
 * Shows one file described by the JSON extra "file". initView first runs initUrl to get the path
 * and lower-case extension, then initWeb to configure the WebView, then addTbsReaderView, which
 * reads both values and may load a page into that WebView. If the TbsReaderView accepts the
 * extension, it fills the container and the WebView and ImageView are hidden. Otherwise images go
 * to the ImageView through Glide and pdf files to a local asset page in the WebView. onDestroy
 * stops the reader view.
 */
package com.calnotia.sjhsp.pdf.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.tool.bean.FileInfo
import com.tencent.smtt.sdk.TbsReaderView

class WebViewActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_webview
    }

    private lateinit var fileInfo: FileInfo
    private lateinit var mTbsReaderView: TbsReaderView
    private var fileJson: String? = null
    var url = "fanti"
    private var extension: String? = null


    override fun start() {

    }


    override fun initView() {
        setTop("")
        initUrl()

        initWeb()
        addTbsReaderView()
    }

    private fun initUrl() {
        if (null != intent) {

            fileJson = intent.getStringExtra("file")
            // The JSON is what ZipShowActivity writes with Gson().toJson(item), so it decodes back
            // into the same FileInfo fields.
            fileInfo = Gson().fromJson(fileJson, FileInfo::class.java)
            url = fileInfo.filePath
            // Text after the last dot of the file name, in lower case
            extension = fileInfo.fileName.substring(fileInfo.fileName.lastIndexOf(".") + 1).lowercase()

        }


    }

    private fun addTbsReaderView() {
        mTbsReaderView = TbsReaderView(
            this
        ) { _, _, _ -> }
        findViewById<RelativeLayout>(R.id.view).addView(
            mTbsReaderView, RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // The bundle carries the file path and a scratch directory under the app's external files
        // dir, and is used only when preOpen succeeds; the !! throws if that directory is
        // unavailable.
        val bundle = Bundle()
        bundle.putString("filePath", url)
        bundle.putString(
            "tempPath",
            getExternalFilesDir("temp")!!.absolutePath
        )
        // A false result falls back to the extension checks below.
        val result = mTbsReaderView.preOpen(extension, false)

        Log.d("TAG", "addTbsReaderView: +++++++++++++"+ extension)
        Log.d("TAG", "addTbsReaderView: +++++++++++++"+ result)

        if (result) {
            // Hiding both views leaves only the reader view visible in the container.
            findViewById<WebView>(R.id.webview).visibility = View.GONE
            findViewById<ImageView>(R.id.img).visibility = View.GONE

            mTbsReaderView.openFile(bundle)

        } else {

            // This is the same image list as in ZipShowActivity; for example "Photo.JPG" gives
            // "jpg" and loads here. Extensions matching neither this nor pdf leave both views
            // visible with nothing loaded.
            if (extension=="jpg"||extension=="jpeg"||extension=="png"||extension=="gif"||
                extension=="bmp"||extension=="wmf"||extension=="tif"||extension=="emf"){


                Glide.with(this)
                    .load(url)
                    .into(findViewById(R.id.img))
                findViewById<WebView>(R.id.webview).visibility = View.GONE

            }else if (extension=="pdf"){
                findViewById<ImageView>(R.id.img).visibility = View.GONE
                val pageUrl = "file:///android_asset/pdf.html?$url"
                findViewById<WebView>(R.id.webview).loadUrl(pageUrl)
                Log.d("TAG", "addTbsReaderView: ++++++++++++"+ pageUrl)
            }

        }



    }


    private fun initWeb() {
        // JavaScript, DOM storage and access to other file URLs from file URL pages are enabled,
        // universal access from file URLs stays off, and zoom is disabled.
        val webView = findViewById<WebView>(R.id.webview)
        val webSettings: WebSettings = webView.settings
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        webSettings.displayZoomControls = false
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.setAllowFileAccess(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.javaScriptEnabled = true
        webSettings.setAppCacheEnabled(true)
        webSettings.setMediaPlaybackRequiresUserGesture(false)
        webSettings.allowFileAccessFromFileURLs = true
        webSettings.allowUniversalAccessFromFileURLs = false
    }

    override fun initData() {

    }

    override fun onDestroy() {
        // Stops the reader view before the activity is torn down.
        mTbsReaderView.onStop()
        super.onDestroy()
    }
}
