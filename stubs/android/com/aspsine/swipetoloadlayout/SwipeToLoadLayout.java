// Stand-in for SwipeToLoadLayout (com.github.Aspsine:SwipeToLoadLayout), not the library's code; the
// app uses it only as a layout type (ActivityVideoListBinding). It shows its content child and keeps
// the refresh header and load-more footer children hidden, as the real layout does while idle.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {

    public SwipeToLoadLayout(Context context) {
        super(context);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Unlike the library, no pull ever shows the header or footer again.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isHeaderOrFooter(child)) {
                child.setVisibility(View.GONE);
            }
        }
    }

    private boolean isHeaderOrFooter(View child) {
        if (child instanceof SwipeRefreshHeaderLayout || child instanceof SwipeLoadMoreFooterLayout) {
            return true;
        }
        if (child.getId() == View.NO_ID) {
            return false;
        }
        try {
            String name = getResources().getResourceEntryName(child.getId());
            return "swipe_refresh_header".equals(name) || "swipe_load_more_footer".equals(name);
        } catch (Resources.NotFoundException unnamed) {
            return false;
        }
    }
}
