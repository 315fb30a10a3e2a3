package com.calnotia.sjhsp.utils

import android.content.Context

object APKVersionCodeUtils {

    /**
     * Channel code sent to the backend. This build has no product flavours, so it is one fixed
     * channel.
     */
    fun getFlavor(): String = "official"

    /**
     * versionName of the installed app; "" without a context.
     */
    fun getVerName(ctx: Context?): String {
        if (ctx == null) return ""
        // versionName may be unset in the manifest and then reads as null, so this returns ""
        // instead.
        return ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: ""
    }

    /**
     * The application label; "" without a context.
     */
    fun getAppName(ctx: Context?): String {
        if (ctx == null) return ""
        // loadLabel falls back to the package name when the app has no label.
        return ctx.applicationInfo.loadLabel(ctx.packageManager).toString()
    }
}
