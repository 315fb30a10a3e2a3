package com.calnotia.sjhsp.tool.Utils

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Flow layout: items are placed left to right and wrap to a new line when the next one does not
 * fit the width. The list does not scroll; with isAutoMeasureEnabled the RecyclerView takes the
 * height of all lines.
 */
class MyLayoutManager : RecyclerView.LayoutManager() {

    /**
     * Items without their own params get wrap-content width and height.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Each pass lays out every item again from the top-left.
        detachAndScrapAttachedViews(recycler)
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        // Every item is created and laid out, none is recycled, and there is no scrolling. This
        // suits short lists.
        for (i in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
            // The x > paddingLeft check makes an item wider than the line stay on its own line
            // instead of wrapping again and leaving an empty line.
            if (x + w > right && x > paddingLeft) {
                x = paddingLeft
                // The next line starts below the tallest item of the previous line.
                y += lineHeight
                lineHeight = 0
            }
            // Margins are included in w and h, so the decorated view sits inside them.
            layoutDecoratedWithMargins(view, x, y, x + w, y + h)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
