// Part of the stand-in for XXPermissions (com.github.getActivity:XXPermissions), not the library's
// code: a headless androidx Fragment that asks Android for the permissions with the Activity Result
// API and hands the outcome to the callback.
package com.hjq.permissions;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PermissionFragment extends Fragment {

    private static final String TAG = "com.hjq.permissions.PermissionFragment";

    private List<String> requested;
    private OnPermissionCallback callback;
    private boolean started;

    private final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> askRuntime());

    private final ActivityResultLauncher<String[]> runtimeLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    this::finishWith);

    public PermissionFragment() {
    }

    static void launch(FragmentActivity activity, List<String> requested, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.requested = requested;
        fragment.callback = callback;
        FragmentManager fm = activity.getSupportFragmentManager();
        try {
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        } catch (IllegalStateException busy) {
            // The manager is in the middle of its own transactions: add on the next turn.
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null || requested == null) {
            // Recreated by the system after the request was lost: nothing to report to.
            remove();
            return;
        }
        if (!started) {
            started = true;
            askSpecial();
        }
    }

    /** Step 1: all-files access (API 30+) is granted on its own settings page. */
    private void askSpecial() {
        if (Build.VERSION.SDK_INT >= 30 && requested.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                && !XXPermissions.isGranted(requireContext(), Permission.MANAGE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.fromParts("package", requireContext().getPackageName(), null));
            try {
                settingsLauncher.launch(intent);
                return;
            } catch (RuntimeException noSettingsPage) {
                // No such settings screen: go on with the runtime permissions.
            }
        }
        askRuntime();
    }

    /** Step 2: the runtime permissions not yet granted go to Android's permission dialog. */
    private void askRuntime() {
        if (callback == null) {
            return;
        }
        List<String> ask = new ArrayList<>();
        for (String p : requested) {
            if (XXPermissions.isSpecial(p) || XXPermissions.isGranted(requireContext(), p)) {
                continue;
            }
            String runtime = XXPermissions.runtimeFor(p);
            if (!ask.contains(runtime)) {
                ask.add(runtime);
            }
        }
        if (ask.isEmpty()) {
            finishWith(null);
        } else {
            runtimeLauncher.launch(ask.toArray(new String[0]));
        }
    }

    private void finishWith(Map<String, Boolean> runtimeResults) {
        OnPermissionCallback cb = callback;
        callback = null;
        if (cb != null && getActivity() != null) {
            XXPermissions.deliver(requireContext(), requireActivity(), requested, runtimeResults, cb);
        }
        remove();
    }

    private void remove() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
