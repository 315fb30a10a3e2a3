// Stand-in for PhotoPicker's GalleryImageView (com.github.yudu233:PhotoPicker), not the library's code;
// the app uses it as a view type (MyItemPhotoPickBinding); the picker stand-in shows thumbnails in it.
package com.rain.crow.weidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GalleryImageView extends ImageView {

    public GalleryImageView(Context context) {
        super(context);
    }

    public GalleryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
