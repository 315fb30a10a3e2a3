/*
 * Wraps the AndroidX permission calls: one method starts a system permission request, and the
 * other reports whether a single permission is already granted, treating every permission as
 * granted below Android 6.0.
 */
package com.calnotia.sjhsp.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {

    fun requestPermissions(
        activity: Activity,
        permissionName: Array<String>,
        requestCode: Int
    ) {
        // Nothing is returned here; the outcome arrives later in the activity's permission-result
        // callback, tagged with requestCode.
        ActivityCompat.requestPermissions(
            activity,
            permissionName, requestCode
        )
    }

    /**
     * 检验是否获取权限
     * @param permissionName 权限名称
     * @return 是否已授权
     */
    fun checkPhonePermission(context: Context, permissionName: String): Boolean {
        //如果API级别小于23（说明接入是6.0以下的安卓系统），则无需检查权限，应用安装时就已默认授权
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        //permissionName是权限的名字
        val permissionCode = ContextCompat.checkSelfPermission(context, permissionName)
        return permissionCode == PackageManager.PERMISSION_GRANTED
    }
}
