package com.calnotia.sjhsp.utils

import android.util.Log

/**
 * Log helper: d for debug lines, v for verbose ones (request URLs).
 */
object Logger {

    /**
     * Both pass tag and text straight to android.util.Log and filter nothing.
     */
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun v(tag: String, msg: String) {
        Log.v(tag, msg)
    }
}
