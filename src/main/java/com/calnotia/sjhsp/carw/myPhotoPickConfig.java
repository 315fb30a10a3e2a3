package com.calnotia.sjhsp.carw;

import android.app.Activity;

import com.rain.crow.impl.PhotoSelectCallback;
import com.rain.crow.loader.ImageLoader;
import com.rain.crow.ui.PhotoPickActivity;

/**
 * The app's photo-pick configuration, after com.rain.crow.controller.PhotoPickConfig: a Builder
 * collects the options and build() opens the picker, which hands the picked files to the callback.
 */
public class myPhotoPickConfig {

    /**
     * Public and not final: assigning it changes the default for every Builder created afterwards,
     * because the defaults are read when the Builder is constructed.
     */
    public static int MODE_PICK_MORE = 2;               //多选模式

    public static int GRID_SPAN_COUNT = 3;              //gridView的列数

    public static class Builder {
        private Activity activity;
        private ImageLoader imageLoader;
        private int spanCount = GRID_SPAN_COUNT;
        private int pickMode = MODE_PICK_MORE;
        /**
         * One file unless maxPickSize raises it.
         */
        private int maxPickSize = 1;
        /**
         * 0 unless setMimeType is called; passed to the picker unchanged.
         */
        private int mimeType;
        private boolean showCamera = true;
        private boolean clipCircle;
        private boolean showOriginal;
        private boolean startCompression;
        /**
         * Passed as is, so without setCallback the picker gets null.
         */
        private PhotoSelectCallback callback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * The picker draws its thumbnails with it.
         */
        public Builder imageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        /**
         * Kept only: the picker is a list, not a grid.
         */
        public Builder spanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        /**
         * Kept only: how many files may be picked is set by maxPickSize.
         */
        public Builder pickMode(int pickMode) {
            this.pickMode = pickMode;
            return this;
        }

        public Builder maxPickSize(int maxPickSize) {
            this.maxPickSize = maxPickSize;
            return this;
        }

        public Builder setMimeType(int mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder showCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        /**
         * Kept only: the picker does not clip.
         */
        public Builder clipCircle(boolean clipCircle) {
            this.clipCircle = clipCircle;
            return this;
        }

        /**
         * Kept only: the picker has no original-size option.
         */
        public Builder showOriginal(boolean showOriginal) {
            this.showOriginal = showOriginal;
            return this;
        }

        /**
         * With it the picker also gives each picked image a compressed copy (compressionPath).
         */
        public Builder startCompression(boolean startCompression) {
            this.startCompression = startCompression;
            return this;
        }

        public Builder setCallback(PhotoSelectCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Opens the picker; when the user confirms, the picked files go to the callback.
         */
        public void build() {
            // A static setter: the loader applies to every later picker launch until it is set
            // again. It is set before start so the picker that opens now uses it. Without
            // imageLoader(), null is passed.
            PhotoPickActivity.setImageLoader(imageLoader);
            // spanCount, pickMode, clipCircle and showOriginal are not passed.
            PhotoPickActivity.start(activity, maxPickSize, showCamera, mimeType, startCompression, callback);
        }
    }
}
