package com.calnotia.sjhsp.ui.activity

import androidx.cardview.widget.CardView
import com.kyleduo.switchbutton.SwitchButton
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.ui.view.CenterDialog
import com.calnotia.sjhsp.utils.SaveUtil
import com.calnotia.sjhsp.utils.click

/**
 * 录屏设置: every switch and choice is read from and saved to SaveUtil at once.
 */
class SettingActivity : BaseActivity() {

    /**
     * Countdown before recording, in seconds (SaveUtil.getDelayTime, default 0).
     */
    private val delayList = listOf(0, 3, 5, 10)

    /**
     * Frames per second (SaveUtil.getFrames, default 60).
     */
    private val frameList = listOf(60, 30, 24, 15)

    /**
     * Stored orientation is the index here; 2 is what SaveUtil.IsOrientation reads as landscape.
     */
    private val orientationList = listOf("自动", "竖屏", "横屏")

    /**
     * Stored video level is the index here, the same labels SaveUtil.getVideoText gives.
     */
    private val videoList = listOf("自动", "低画质", "标准画质", "高清画质")

    override fun layoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initData() {
    }

    override fun initView() {
        setTop("设置")
        // Each switch saves its own key as soon as it is flipped; there is no separate save step.
        setSwitch(R.id.iv_audio, SaveUtil.getAudio()) { SaveUtil.setAudio(it) }
        setSwitch(R.id.iv_camera, SaveUtil.getCamera()) { SaveUtil.setCamera(it) }
        setSwitch(R.id.iv_lock, SaveUtil.getLockContinue()) { SaveUtil.setLockContinue(it) }
        setSwitch(R.id.iv_shake, SaveUtil.getShakeStop()) { SaveUtil.setShakeStop(it) }
        setSwitch(R.id.iv_window, SaveUtil.getFloatWindow()) { SaveUtil.setFloatWindow(it) }

        findViewById<CardView>(R.id.tv_count_down) click {
            // The picked position indexes back into delayList, so position 2 saves 5 seconds. The
            // labels and the values come from the same list.
            pick(delayList.map { "${it}秒" }) { SaveUtil.setDelayTime(delayList[it]) }
        }
        findViewById<CardView>(R.id.tv_frame) click {
            pick(frameList.map { "${it}帧" }) { SaveUtil.setFrames(frameList[it]) }
        }
        findViewById<CardView>(R.id.tv_orientation) click {
            // The index itself is stored, so reordering this list changes what stored values mean.
            pick(orientationList) { SaveUtil.setOrientation(it) }
        }
        findViewById<CardView>(R.id.tv_video) click {
            // The index itself is stored, as with orientation. The order must match
            // SaveUtil.getVideoText.
            pick(videoList) { SaveUtil.setVideo(it) }
        }
    }

    override fun start() {
    }

    /**
     * Shows the stored value first, then saves every change.
     */
    private fun setSwitch(id: Int, checked: Boolean, save: (Boolean) -> Unit) {
        val button = findViewById<SwitchButton>(id)
        // The stored value is set before the listener is attached, so showing it does not write it
        // back.
        button.isChecked = checked
        button.setOnCheckedChangeListener { _, isChecked -> save(isChecked) }
    }

    /**
     * Opens the wheel picker; the confirmed position is saved. Confirming without turning the
     * wheel gives position 0.
     */
    private fun pick(list: List<String>, save: (Int) -> Unit) {
        // Each tap opens a new dialog. Nothing is saved unless an item is confirmed.
        CenterDialog(this).builder(list)
            .setOnClickItemListener(object : CenterDialog.OnClickItemListener {
                override fun onItemClick(pos: Int, string: String) {
                    save(pos)
                }
            }).show()
    }
}
