package com.calnotia.sjhsp.pdf.activity

import android.content.Intent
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
    private var name: String? = null


    override fun start() {

    }


    override fun initView() {
        setTop("")
        initUrl()

        initWeb()
        addTbsReaderView()
    }

    private fun initUrl() {
        var intent: Intent = getIntent()
        if (null != intent) {

            fileJson = intent.getStringExtra("file")
            fileInfo = Gson().fromJson(fileJson, FileInfo::class.java)
            val qw = fileInfo!!.filePath!!
            url = qw
            // Text after the last dot of the file name, in lower case
            name = fileInfo.fileName.substring(fileInfo.fileName.lastIndexOf(".") + 1).lowercase()

        }


    }

    private fun addTbsReaderView() {
        mTbsReaderView = TbsReaderView(
            this
        ) { _, _, _ -> }
        val rl = findViewById<RelativeLayout?>(R.id.view)
        rl!!.addView(
            mTbsReaderView, RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        val filePath = url
        val bundle = Bundle()
        bundle.putString("filePath", filePath)
        bundle.putString(
            "tempPath",
            getExternalFilesDir("temp")!!.absolutePath
        )
        val result = mTbsReaderView.preOpen(name, false)

        Log.d("TAG", "addTbsReaderView: +++++++++++++"+ name)
        Log.d("TAG", "addTbsReaderView: +++++++++++++"+ result)

        if (result) {
            findViewById<WebView>(R.id.webview).visibility = View.GONE
            findViewById<ImageView>(R.id.img).visibility = View.GONE

            mTbsReaderView.openFile(bundle)

        } else {

            if (name=="jpg"||name=="jpeg"||name=="png"||name=="gif"||
                name=="bmp"||name=="wmf"||name=="tif"||name=="emf"){


                Glide.with(this)
                    .load(url)
                    .into(findViewById(R.id.img))
                findViewById<WebView>(R.id.webview).visibility = View.GONE

            }else if (name=="pdf"){
                findViewById<ImageView>(R.id.img).visibility = View.GONE
                val url = "file:///android_asset/pdf.html?$url"
                findViewById<WebView>(R.id.webview).loadUrl(url)
                Log.d("TAG", "addTbsReaderView: ++++++++++++"+ url)
            }

        }



    }


    private fun initWeb() {
        val mWebView = findViewById<WebView>(R.id.webview)
        val webSettings: WebSettings = mWebView.settings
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
        mTbsReaderView.onStop()
        super.onDestroy()
    }
}
