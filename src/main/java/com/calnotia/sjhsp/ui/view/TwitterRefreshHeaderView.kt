package com.calnotia.sjhsp.ui.view

import android.content.Context
import android.util.AttributeSet
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout

/**
 * Root of layout_twitter_header, the refresh header of SwipeToLoadLayout.
 */
class TwitterRefreshHeaderView(context: Context, attrs: AttributeSet?) :
    SwipeRefreshHeaderLayout(context, attrs) {
    /**
     * Constructor for creating the header from code; inflating the layout calls the two-argument
     * one.
     */
    constructor(context: Context) : this(context, null)
}
