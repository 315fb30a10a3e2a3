// Stand-in for Tencent's TBS SDK (com.tencent.tbs:tbssdk), not the SDK's code: the real SDK fetches its
// X5 browser engine from Tencent's servers at run time, which can't be had here. Written from this
// app's calls (BaseApplication, BaseActivity): it reports that the engine did not load, so the app
// keeps to its own fallbacks, as it does on a device where the X5 core is missing.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

public class QbSdk {
    private static final Map<String, Object> settings = new HashMap<>();

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean loaded);
    }

    /** Answers on the main thread, as the SDK does: the core step finishes, the X5 view did not load. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }

    public static void initTbsSettings(Map<String, Object> map) {
        settings.putAll(map);
    }
}
