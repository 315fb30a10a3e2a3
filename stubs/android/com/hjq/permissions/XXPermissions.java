// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), not the library's code; written
// from this app's calls (Home1Fragment, delete/VideoActivity, delete/PhotoActivity, pdf/FileActivity).
// It asks Android for the permissions through a headless androidx Fragment and reports the outcome.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (permission != null && !permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    /**
     * Reports at once when everything is already granted; otherwise asks Android (only possible
     * from a FragmentActivity) and reports once the user has answered. Without a context nothing
     * happens.
     */
    public void request(OnPermissionCallback callback) {
        if (context == null || callback == null || permissions.isEmpty()) {
            return;
        }
        List<String> requested = new ArrayList<>(permissions);
        if (getDenied(context, requested).isEmpty()) {
            callback.onGranted(requested, true);
            return;
        }
        FragmentActivity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            // No screen to ask from: report the current state.
            deliver(context, null, requested, null, callback);
            return;
        }
        PermissionFragment.launch(activity, requested, callback);
    }

    /** Opens this app's page in the system settings, where the user can grant permissions. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        if (context == null) {
            return;
        }
        // The permissions argument is ignored, so this always opens the app details page;
        // XXPermissions opens the settings page matching the given permissions, such as all-files
        // access.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static FragmentActivity findActivity(Context context) {
        Context c = context;
        while (c != null) {
            if (c instanceof FragmentActivity) {
                return (FragmentActivity) c;
            }
            if (c instanceof ContextWrapper) {
                Context base = ((ContextWrapper) c).getBaseContext();
                if (base == c) {
                    break;
                }
                c = base;
            } else {
                break;
            }
        }
        return null;
    }

    /** MANAGE_EXTERNAL_STORAGE is not a runtime permission from API 30 on. */
    static boolean isSpecial(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 30;
    }

    /** The runtime permission Android is asked for in place of the given one. */
    static String runtimeFor(String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT < 30) {
            return Permission.WRITE_EXTERNAL_STORAGE;
        }
        return permission;
    }

    static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= 30) {
                return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
            }
            return ContextCompat.checkSelfPermission(context, Permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static List<String> getDenied(Context context, List<String> requested) {
        List<String> denied = new ArrayList<>();
        for (String p : requested) {
            if (!isGranted(context, p)) {
                denied.add(p);
            }
        }
        return denied;
    }

    /**
     * Splits the requested permissions into granted and denied (a runtime answer of "granted" in
     * runtimeResults counts too) and calls the callback: onGranted when any was granted, then
     * onDenied for the rest.
     */
    static void deliver(Context context, Activity activity, List<String> requested,
                        java.util.Map<String, Boolean> runtimeResults, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : requested) {
            boolean ok = isGranted(context, p);
            if (!ok && runtimeResults != null && !isSpecial(p)) {
                Boolean answer = runtimeResults.get(runtimeFor(p));
                ok = answer != null && answer;
            }
            if (ok) {
                granted.add(p);
            } else {
                denied.add(p);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            if (activity != null) {
                for (String p : denied) {
                    if (!activity.shouldShowRequestPermissionRationale(runtimeFor(p))) {
                        never = true;
                        break;
                    }
                }
            }
            callback.onDenied(denied, never);
        }
    }
}
