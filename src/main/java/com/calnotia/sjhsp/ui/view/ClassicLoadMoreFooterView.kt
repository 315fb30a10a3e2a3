package com.calnotia.sjhsp.ui.view

import android.content.Context
import android.util.AttributeSet
import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout

/**
 * Root of layout_classic_footer, the load-more footer of SwipeToLoadLayout.
 */
class ClassicLoadMoreFooterView(context: Context, attrs: AttributeSet?) :
    SwipeLoadMoreFooterLayout(context, attrs) {
    /**
     * Constructor for creating the footer from code; inflating the layout calls the two-argument
     * one.
     */
    constructor(context: Context) : this(context, null)
}
