package com.calnotia.sjhsp.juhe.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a number typed into editText to at most intDigits digits before the point and
 * decimalDigits after it (none and no point when decimalDigits is 0); extra digits are dropped
 * and a leading point becomes "0.".
 */
class DecimalInputTextWatcher(
    private val editText: EditText,
    private val intDigits: Int = 3,
    private val decimalDigits: Int = 1
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        val dot = text.indexOf('.')
        var intPart = if (dot < 0) text else text.substring(0, dot)
        // A leading point leaves the integer part empty, so "0" is put there: ".5" becomes "0.5".
        if (dot == 0) intPart = "0"
        // Extra integer digits are cut from the end. With intDigits 3, "12345" becomes "123".
        intPart = intPart.take(intDigits)
        val fixed = if (dot < 0 || decimalDigits <= 0) {
            intPart
        } else {
            // Any later points are dropped before cutting. With decimalDigits 1, "12.3.4" becomes
            // "12.34" and then "12.3". When decimalDigits is 0, the point and all decimals are
            // dropped.
            intPart + "." + text.substring(dot + 1).replace(".", "").take(decimalDigits)
        }
        // The text is written back only when it changed. replace calls afterTextChanged again, and
        // that second pass finds nothing to change, so it does not loop.
        if (fixed != text) {
            s.replace(0, s.length, fixed)
            // After a rewrite the cursor goes to the end.
            editText.setSelection(editText.length())
        }
    }
}
