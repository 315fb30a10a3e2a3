package com.calnotia.sjhsp.juhe.activity

import android.webkit.WebView
import android.webkit.WebViewClient
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.juhe.JuHeApiConfig

/**
 * 世界杯赛情: shows the data service's world-cup page.
 */
class WorldCupWebActivity : BaseActivity() {

    override fun layoutId(): Int {
        return R.layout.activity_word_web
    }

    override fun initData() {
    }

    override fun initView() {
        setTop("世界杯赛情")
        val webView = findViewById<WebView>(R.id.web_view)
        // Without this, scripts on the page do not run.
        webView.settings.javaScriptEnabled = true
        // Links on the page open in this view instead of an outside browser.
        webView.webViewClient = WebViewClient()
        // The address is read from the setting at this moment.
        webView.loadUrl(JuHeApiConfig.worldCup)
    }

    override fun start() {
    }
}
