// Stand-in for the MMKV library (com.tencent:mmkv), not the library's code: the published package
// needs Android-only native libraries that cannot load under the JVM host, so this keeps the values
// in the SharedPreferences file "mmkv". Written from this app's calls (BaseApplication, SaveUtil,
// BaseActivity via MyMMKV).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class MMKV {

    private static Context appContext;
    private static String rootDir;
    private static MMKV defaultInstance;

    private MMKV() {}

    /** Looked up on every call, so the store follows the application that initialize last named. */
    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    /** Remembers the application context; returns the root folder kept for compatibility. */
    public static synchronized String initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        File dir = new File(appContext.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    /** The shared instance, or null while initialize has not run. */
    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            return null;
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV();
        }
        return defaultInstance;
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    /** A null value removes the key, so a later decodeString answers null. */
    public boolean encode(String key, String value) {
        if (value == null) {
            return prefs().edit().remove(key).commit();
        }
        return prefs().edit().putString(key, value).commit();
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = prefs().getAll().get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = prefs().getAll().get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public String decodeString(String key) {
        Object value = prefs().getAll().get(key);
        return value instanceof String ? (String) value : null;
    }
}
