/*
 * Pull-to-refresh header that keeps the library's classic header behaviour and only recolours it:
 * primary-dark background and primary colour, with white as the accent.
 */
package com.calnotia.sjhsp.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.scwang.smart.refresh.header.ClassicsHeader
import com.calnotia.sjhsp.R

/**
 * The default argument gives Kotlin the (Context, AttributeSet?) constructor that layout inflation
 * calls.
 */
class MyRefreshHeader constructor(context: Context, attrs: AttributeSet? = null) : ClassicsHeader(context, attrs) {
    init {
        // 背景色与颜色
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
        setPrimaryColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
        setAccentColor(ContextCompat.getColor(context, R.color.white))
    }

}
