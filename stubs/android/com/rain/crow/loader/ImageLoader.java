// Stand-in for PhotoPicker's ImageLoader (com.github.yudu233:PhotoPicker), not the library's code;
// written from this app's calls (carw/GlideImageLoader implements it).
package com.rain.crow.loader;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Context context, String path, String mimeType, ImageView imageView,
                      boolean animateFirstDisplay, boolean isGif);

    void displayImage(Context context, String path, ImageView imageView, boolean isGif);

    void clearMemoryCache();
}
