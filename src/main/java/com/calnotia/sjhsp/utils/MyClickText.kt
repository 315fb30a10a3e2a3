package com.calnotia.sjhsp.utils

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * Clickable span shown in the link colour without underline; onClick is the action.
 */
abstract class MyClickText : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        // The super call sets the link colour and the underline; only the underline is removed
        // afterwards.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
