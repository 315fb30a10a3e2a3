package com.calnotia.sjhsp.tool.bean

/**
 * One target format in a format list; check marks the chosen one.
 */
class FormatBean(val name: String) {

    var check = false

    /**
     * Read-only view of check. Changes go through check.
     */
    val isCheck get() = check
}
