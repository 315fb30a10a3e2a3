package com.calnotia.sjhsp.tool.Utils

import android.content.Context

/**
 * Reads the context's display metrics, so the value follows the current configuration, for example
 * after rotation.
 */
object ScreenUtil {

    /**
     * Width of the window in pixels.
     */
    fun getWindowWidth(ctx: Context): Int = ctx.resources.displayMetrics.widthPixels
}
