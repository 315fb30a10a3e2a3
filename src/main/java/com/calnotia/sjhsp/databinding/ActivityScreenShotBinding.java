/*
 * Wraps R.layout.activity_screen_shot, whose binding exposes only its LinearLayout root and no
 * child views. inflate inflates the layout and passes the result to bind, which checks only that
 * the root is non-null and of the right type.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

import java.util.Objects;

public final class ActivityScreenShotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind.
     */
    private ActivityScreenShotBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout root itself. The parent, when given,
        // only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_screen_shot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScreenShotBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this is the only check: a null root throws
        // NullPointerException with the message "rootView" before the cast.
        Objects.requireNonNull(rootView, "rootView");

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new ActivityScreenShotBinding((LinearLayout) rootView);
    }
}
