package com.calnotia.sjhsp.pdf.bean

/**
 * Answer of SdkApiConfig.loginToken: the token sent as Authorization to the conversion server.
 */
class SdkLoginBean(val data: DataBean) {

    /**
     * token is nullable, so an answer without a token leaves it null. Check it before sending it.
     */
    class DataBean(val token: String?)
}
