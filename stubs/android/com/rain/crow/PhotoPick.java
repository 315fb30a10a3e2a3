// Stand-in for PhotoPicker's PhotoPick (com.github.yudu233:PhotoPicker), not the library's code;
// written from this app's calls (BaseActivity, Home1Fragment, ShareDialog).
package com.rain.crow;

import android.content.Context;
import android.widget.Toast;

public final class PhotoPick {

    private static Context appContext;
    private static PhotoPickOptions options;

    private PhotoPick() {
    }

    /** Keeps the application context (for toasts) and the options the picker screen reads. */
    public static void init(Context context, PhotoPickOptions pickOptions) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        options = pickOptions;
    }

    /** Shows a short toast; does nothing before init. */
    public static void toast(String message) {
        if (appContext != null) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** The options given to init, or null before init. */
    public static PhotoPickOptions getOptions() {
        return options;
    }
}
