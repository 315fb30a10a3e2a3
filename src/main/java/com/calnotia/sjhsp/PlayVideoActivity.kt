package com.calnotia.sjhsp

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.calnotia.sjhsp.base.BaseActivity
import java.io.File

/**
 * 视频播放: plays the local file named by the "url" extra.
 */
class PlayVideoActivity : BaseActivity() {

    private var url = ""

    override fun layoutId(): Int {
        return R.layout.activity_play_video
    }

    override fun initData() {
        url = intent?.getStringExtra("url").toString()
    }

    override fun initView() {
        // The title is the last path segment, e.g. "/sdcard/v/a.mp4" gives "a.mp4". url is already
        // set because initData runs before initView.
        val title = File(url).name
        setTop(title)
        findViewById<JzvdStd>(R.id.jz_video).setUp(url, title)
    }

    override fun start() {
    }

    override fun onPause() {
        super.onPause()
        // Stops playback when the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // Lets a fullscreen player leave fullscreen before the activity closes.
        if (Jzvd.backPress()) {
            // Returning here skips super, so the activity stays open.
            return
        }
        super.onBackPressed()
    }
}
