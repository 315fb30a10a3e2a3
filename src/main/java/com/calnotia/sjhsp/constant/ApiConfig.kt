package com.calnotia.sjhsp.constant

/**
 * Addresses of the app backend. The base comes from the setting sjhsp.api (no trailing slash)
 * and is read on every use, so a change made at run time is honoured.
 */
object ApiConfig {

    /**
     * Without the setting the loopback default is used, which on a device means the device itself.
     * A trailing slash in the setting would double the slash, e.g. "…//api/channel".
     */
    private val BASE_URL: String get() = System.getProperty("sjhsp.api") ?: "http://127.0.0.1:8091"

    //开屏时间
    val requestOpenTime get() = "$BASE_URL/api/open_time"

    //渠道状态
    val requestChannel get() = "$BASE_URL/api/channel"

    //用户详情
    val requestUserDetail get() = "$BASE_URL/api/user/detail"

    //用户信息（会员类型）
    val requestUser get() = "$BASE_URL/api/user"

    //修改用户名
    val requestUserEdit get() = "$BASE_URL/api/user/edit"

    //注销账户
    val requestLogout get() = "$BASE_URL/api/user/logout"

    //客服
    val requestService get() = "$BASE_URL/api/service"

    //上传视频
    val requestUploadVideo get() = "$BASE_URL/api/upload_video"

    //转换结果下载地址
    val download get() = "$BASE_URL/api/download"

    //发送验证码
    val requestSendCode get() = "$BASE_URL/api/login/code"

    //登录
    val requestLogin get() = "$BASE_URL/api/login"

    //会员价格
    val requestVipPrice get() = "$BASE_URL/api/vip/price"

    //会员支付
    val requestPay get() = "$BASE_URL/api/vip/pay"

    //用户协议、隐私政策页面
    val agreementClause get() = "$BASE_URL/agreement/clause"
    /**
     * The agreement pages are web pages under the base, outside /api.
     */
    val agreementPrivate get() = "$BASE_URL/agreement/private"
}
