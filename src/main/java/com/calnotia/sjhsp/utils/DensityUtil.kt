package com.calnotia.sjhsp.utils

import android.app.Activity
import android.content.Context
import android.os.Build

object DensityUtil {

    /**
     * True when the activity does not have the whole screen: in multi-window mode, or when its
     * height is below the full screen height BaseActivity stored in MMKV as "max_size".
     */
    fun isSmallWindow(activity: Activity): Boolean {
        // isInMultiWindowMode exists only from API 24, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode) return true
        // decodeInt gives 0 when "max_size" was never stored, and then this is always false.
        return activity.resources.displayMetrics.heightPixels < MyMMKV.mmkv.decodeInt("max_size")
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 +
     * 0.5, so 28 px.
     */
    fun dip2px(ctx: Context, dp: Int): Int =
        (dp * ctx.resources.displayMetrics.density + 0.5f).toInt()
}
