package com.calnotia.sjhsp.utils

import android.Manifest
import android.app.Activity
import android.os.Build

/**
 * Storage (picture) permissions.
 */
object jurisdictionUtil {

    private const val REQUEST_CODE = 1001

    /**
     * True when the storage permissions are granted; otherwise asks for them and returns false,
     * so the caller's action runs on the next try after the user allowed it.
     */
    fun getAll(activity: Activity): Boolean {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        val missing = permissions.filter { !PermissionUtils.checkPhonePermission(activity, it) }
        if (missing.isEmpty()) return true
        PermissionUtils.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        return false
    }
}
