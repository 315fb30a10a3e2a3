/*
 * Builds the SDK server endpoint URLs from a base address taken from a system property or a
 * default; each getter rereads BASE_URL.
 */
package com.calnotia.sjhsp.pdf

object SdkApiConfig {

    //文件地址
    var BASE_URL = System.getProperty("sjhsp.sdk") ?: "http://203.0.113.1:8080"

    //上传文件
    val upload get() = "$BASE_URL/upload/"

    //获取查询任务状态
    val pollings get() = "$BASE_URL/pollings"

    //下载文件
    val download get() = "$BASE_URL/download"

    //授权
    val loginToken get() = "$BASE_URL/auth/login"
}
