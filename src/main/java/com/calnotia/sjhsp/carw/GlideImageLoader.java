/*
 * Adapts the com.rain.crow ImageLoader interface to Glide: both display overloads load the given
 * path into the ImageView after forcing FIT_XY scaling.
 */
package com.calnotia.sjhsp.carw;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rain.crow.loader.ImageLoader;

/**
 * 自定义图片加载框架
 */
public class GlideImageLoader implements ImageLoader {


    @Override
    public void displayImage(Context mContext, String path, String mimeType, ImageView imageView, boolean animateFirstDisplay, boolean isGif) {

        // FIT_XY stretches the picture to fill the view's bounds and does not keep its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(mContext)
                .load(path)
                .into(imageView);
    }

    @Override
    public void displayImage(Context mContext, String path, ImageView imageView, boolean isGif) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(mContext)
                .load(path)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
