package com.calnotia.sjhsp.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Both use the device time zone, and both throw on input that is not a number or does not match
 * the pattern.
 */
object DateUtil {

    /**
     * Milliseconds since the epoch, as text, to "yyyy-MM-dd HH:mm".
     */
    fun TimeYMDHM(millis: String): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis.toLong()))

    /**
     * A date in the given pattern to seconds since the epoch, as text.
     */
    fun date2TimeStamp(date: String, format: String): String =
        (SimpleDateFormat(format, Locale.getDefault()).parse(date)!!.time / 1000).toString()
}
