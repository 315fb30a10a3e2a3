/*
 * Shows the privacy policy in a WebView under a white toolbar titled 隐私协议, whose back image calls
 * onBackPressed. onCreate sets the layout, then initView styles the toolbar and configures the
 * WebView before loading the page.
 */
package com.calnotia.sjhsp.ui.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.utils.AgreementUtil
import com.calnotia.sjhsp.utils.click
import kotlinx.android.synthetic.main.activity_private.*

class PrivateActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_private)
        initView()
    }

    fun initView() {
        toolbar_left_image_back?.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.black_back2
            )
        )
        toolbar?.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        toolbar_title?.setText("隐私协议")
        toolbar_title?.setTextColor(ContextCompat.getColor(this, R.color.black))
        toolbar_left_image_back?.setVisibility(View.VISIBLE)
        toolbar_left_image_back click { onBackPressed() }

        val webSettings: WebSettings = webview.getSettings()
        webSettings.setDomStorageEnabled(true)
        // Wide viewport with overview mode fits a page to the screen width on load, and pinch zoom
        // works without the on-screen zoom buttons.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false

        // A cached copy is used whenever one exists, even an outdated one; the network is used
        // only when nothing is cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.javaScriptEnabled = true
        webSettings.setAppCacheEnabled(true)
        webSettings.mediaPlaybackRequiresUserGesture = false

        // The privacy-policy URL comes from AgreementUtil and is resolved with this activity as
        // its context.
        webview.loadUrl(AgreementUtil.getPrivate(this))
    }

}
