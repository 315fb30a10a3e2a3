package com.calnotia.sjhsp.utils

import android.content.Context
import android.view.View

/**
 * Sets a click listener on a view that may be null (nothing happens then). The block gets the
 * view itself; `view click { }` and `view.click { }` both work.
 */
infix fun <T : View> T?.click(block: (T) -> Unit) {
    this?.setOnClickListener {
        // The listener gets the view it was set on, which is the receiver of type T, so the cast
        // holds.
        @Suppress("UNCHECKED_CAST")
        block(it as T)
    }
}

/**
 * Same as the extension, written as click(view) { }.
 */
fun click(view: View?, block: () -> Unit) {
    // Unlike the extension, the block gets no view; a null view sets nothing.
    view?.setOnClickListener { block() }
}

/**
 * Short centred toast of a text, written as toast(context, msg); a null text shows nothing.
 */
fun toast(context: Context, msg: String?) {
    // Null means there is nothing to show; an empty string still shows an empty toast.
    if (msg != null) context.toast(msg)
}

/**
 * True when the string is neither null nor empty (whitespace still counts), the same rule as
 * isNotNull(vararg) in TopCheck.kt.
 */
fun String?.isNotNull(): Boolean = this != null && this != ""
