package com.calnotia.sjhsp.utils

import android.content.Context
import com.calnotia.sjhsp.constant.ApiConfig

/**
 * Addresses of the agreement pages, served by the app backend.
 */
object AgreementUtil {

    //用户协议
    fun getClause(ctx: Context): String = ApiConfig.agreementClause

    //隐私政策
    fun getPrivate(ctx: Context): String = ApiConfig.agreementPrivate
}
