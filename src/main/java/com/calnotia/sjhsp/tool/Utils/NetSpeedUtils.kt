package com.calnotia.sjhsp.tool.Utils

import android.net.TrafficStats

import com.calnotia.sjhsp.base.BaseApplication

import java.util.Timer
import java.util.TimerTask

/**
 * 网速工具
 * 用于测量app实时网速,统计的是本app产生的实时网速,并不是测量当前整个手机的网速
 */
object NetSpeedUtils {
    private var lastTotalReceiveBytes: Long = 0
    private var lastTotalTransferBytes: Long = 0

    private var timerTask: TimerTask? = null
    private var timer: Timer? = null
    var netSpeedCallback: NetSpeedCallback? = null

    fun startMeasuringNetSpeed() {
        //防止重复启动
        if (timer != null || timerTask != null) {
            return
        }
        // The totals at start are the base, so no tick counts bytes from before the start.
        lastTotalReceiveBytes = totalReceiveBytes
        lastTotalTransferBytes = totalTransferBytes
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                calculateNetSpeed()
            }
        }
        // Runs at once and then every 1000 ms on the Timer's own thread, so the callback is never
        // invoked on the main thread.
        timer!!.schedule(timerTask, 0, 1000)
    }

    /**
     * Clearing both fields lets startMeasuringNetSpeed run again; a restart takes new base totals.
     */
    fun stopMeasuringNetSpeed() {
        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
        }
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    private fun calculateNetSpeed() {
        if (BaseApplication.mContext == null) {
            return
        }
        val nowTotalRxBytes = totalReceiveBytes
        val nowTotalTxBytes = totalTransferBytes
        // Each tick compares against the totals of the previous tick (or of the start).
        val receiveSpeed = nowTotalRxBytes - lastTotalReceiveBytes
        val transferSpeed = nowTotalTxBytes - lastTotalTransferBytes
        lastTotalReceiveBytes = nowTotalRxBytes
        lastTotalTransferBytes = nowTotalTxBytes
        if (netSpeedCallback != null) {
            netSpeedCallback!!.onNetSpeedChange(receiveSpeed, transferSpeed)
        }
    }

    // returns total received bytes
    val totalReceiveBytes: Long
        get() {
            val result = if (BaseApplication.mContext == null) -1 else TrafficStats.getUidRxBytes(
                    BaseApplication.mContext!!.applicationInfo.uid)
            // An unsupported device reports 0 instead of -1, so its speed reads as zero rather
            // than a negative delta.
            return if (result == TrafficStats.UNSUPPORTED.toLong()) 0 else result
        }

    // returns total Transferred bytes
    val totalTransferBytes: Long
        get() {
            val result = if (BaseApplication.mContext == null) -1 else TrafficStats.getUidTxBytes(
                    BaseApplication.mContext!!.applicationInfo.uid)
            return if (result == TrafficStats.UNSUPPORTED.toLong()) 0 else result
        }

    interface NetSpeedCallback {
        /**
         * 每隔1秒会回调一次
         * @param downloadSpeed bytes
         * @param uploadSpeed bytes
         */
        fun onNetSpeedChange(downloadSpeed: Long, uploadSpeed: Long)
    }

}
