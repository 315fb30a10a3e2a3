package com.calnotia.sjhsp.pdf.bean

/**
 * Answer of SdkApiConfig.upload: code 0 means accepted, data.file_key names the task.
 */
class SdkBean(val code: Int, val data: DataBean) {

    /**
     * The property name must match the answer's field name, file_key, or the value is not filled.
     */
    class DataBean(val file_key: String)
}
