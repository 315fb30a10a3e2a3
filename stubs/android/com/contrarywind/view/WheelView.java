// Stand-in for WheelView (com.contrarywind:wheelview), not the library's code; written from this app's
// calls (CenterDialog, OptionsPickerView stand-in). Instead of a spinning wheel it lists the items as
// rows in a scrollable column; tapping a row selects it and tells the listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

@SuppressWarnings("rawtypes")
public class WheelView extends LinearLayout {

    private static final int COLOR_SELECTED = 0xFF2A2A2A;
    private static final int COLOR_NORMAL = 0xFFA8A8A8;

    private final LinearLayout rows;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic;
    private int currentItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.setVerticalScrollBarEnabled(false);
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        scroll.addView(rows, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Kept for callers; the row list has no ends to wrap around. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        rows.removeAllViews();
        if (adapter == null) {
            return;
        }
        int rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                getResources().getDisplayMetrics());
        // Rows are built once here, so later changes to the adapter's items show only after
        // setAdapter runs again; the library reads the adapter on each draw.
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            TextView row = new TextView(getContext());
            Object item = adapter.getItem(i);
            row.setText(item == null ? "" : String.valueOf(item));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            row.setMinHeight(rowHeight);
            final int index = i;
            row.setOnClickListener(v -> select(index));
            rows.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        paintSelection();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * A tap selects at once; the library's wheel reports the selection only after its scroll comes
     * to rest.
     */
    private void select(int index) {
        currentItem = index;
        paintSelection();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }

    private void paintSelection() {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            boolean selected = i == currentItem;
            row.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            row.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            row.setBackgroundColor(selected ? 0x11000000 : Color.TRANSPARENT);
        }
    }
}
