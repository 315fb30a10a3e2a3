/*
 * A LinearLayout that adds nothing of its own and can be built from XML attributes or from code
 * alone.
 */
package com.calnotia.sjhsp.core

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class NamedSpinner(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    constructor(context: Context) : this(context, null)
}
