/*
 * Serves as the application entry point. It publishes the application context through the
 * companion's mContext, used by BaseActivity's toasts, and initializes MMKV. When
 * SaveUtil.getPrivate() is true, it starts the X5 kernel with the same settings BaseActivity uses
 * and records via setQbSdk whether the kernel loaded.
 */
package com.calnotia.sjhsp.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.calnotia.sjhsp.utils.SaveUtil
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import java.util.HashMap

class BaseApplication:Application(){
    private var mActivityCount = 0

    private var mApp: BaseApplication? = null
    private val fontPathGlobal = "fonts/PingFang-Medium.ttf"
    private val fontPathBold = "fonts/PingFang_Bold.ttf"
    private val fontPathRegular = "fonts/PingFang-SC-Regular.otf"
    private val fontPathMedium = "fonts/PingFang-Medium.ttf"

    private var sActivity: Activity? = null

    fun getAppContext(): Context? {
        return mApp
    }

    fun getAppResources(): Resources {
        // mApp is set only in onCreate, so calling this earlier throws a NullPointerException from
        // the !! operator.
        return mApp!!.getResources()
    }

    fun getActivity(): Activity? {
        return sActivity
    }

    companion object {
        var TAG: String = javaClass.simpleName
        lateinit var instance: Application
        /**
         * Assigned at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mContext: Context

    }

    override fun onCreate() {
        super.onCreate()
        mContext = applicationContext
        mApp = this
        MMKV.initialize(this)


        Log.d(TAG, "getPrivate: ++++++++++++++"+SaveUtil.getPrivate())
        // When getPrivate() is false, nothing here starts X5; BaseActivity's separate
        // getPrivateNum() check can still start it.
        if (SaveUtil.getPrivate()){
            //初始化x5内核
            QbSdk.initX5Environment(applicationContext, object :
                QbSdk.PreInitCallback {
                override fun onViewInitFinished(arg0: Boolean) {
                    SaveUtil.setQbSdk(arg0)
                    Log.d("@@", "加载内核是否成功:9+++++++++++++++++++++$arg0")
                }
                override fun onCoreInitFinished() {}
            })
            //x5内核设置
            val map = HashMap<String,Any>()
            map["use_speedy_classloader"] = true
            map["use_dexloader_service"] = true
            QbSdk.initTbsSettings(map)
        }
    }


}
