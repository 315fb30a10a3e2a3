/*
 * A View subclass that adds no drawing or behaviour, creatable from code or XML.
 */
package com.calnotia.sjhsp.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class RadarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    constructor(context: Context) : this(context, null)
}
