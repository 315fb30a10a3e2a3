package com.calnotia.sjhsp.bean

/**
 * Answer of ApiConfig.requestUserEdit and requestLogout; status 1 means done.
 */
class UserEdit(val status: Int)
