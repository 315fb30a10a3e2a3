/*
 * Presence checks on strings: null and empty values fail, and the number check also rejects zero.
 */
package com.calnotia.sjhsp.utils

//字段非空判定名列
fun isNotNull(vararg list: String?): Boolean {
    list.forEach {
        if (it == null || "" == it) {
            return false
        }
    }
    return true
}




fun isNotNullAndZero(num: String?): Boolean {
    // Text that fails to parse, such as "abc", counts as 0.0 and returns false, as does "0.00".
    if (num == null || "" == num || ((num.toDoubleOrNull() ?: 0.0) == 0.0)) {
        return false
    }
    return true
}
