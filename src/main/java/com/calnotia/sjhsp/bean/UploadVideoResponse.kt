package com.calnotia.sjhsp.bean

/**
 * Answer of ApiConfig.requestUploadVideo; result is the text shown to the user.
 */
class UploadVideoResponse(val result: String)
