// Stand-in for PhotoPicker's HackyViewPager (com.github.yudu233:PhotoPicker), not the library's code;
// the app uses it only as a view type (MyActivityPhotoSelectBinding).
package com.rain.crow.weidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
