/*
 * Binds R.layout.activity_measyrement, a LinearLayout holding one Button and eight TextViews, into
 * an immutable holder. inflate always ends in bind. bind resolves each child id in order and
 * constructs the holder only if all nine lookups succeed. Otherwise it throws with the name of the
 * first id that is missing.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class ActivityMeasyrementBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout. getRoot hands it back unchanged.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * These fields are filled once by the private constructor and never reassigned. Each one
     * references a descendant of rootView that bind found.
     */
    @NonNull
    public final Button download;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvSize2;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTime2;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle2;

    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private ActivityMeasyrementBinding(@NonNull LinearLayout rootView, @NonNull Button download,
            @NonNull TextView text, @NonNull TextView text2, @NonNull TextView tvSize,
            @NonNull TextView tvSize2, @NonNull TextView tvTime, @NonNull TextView tvTime2,
            @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
        this.rootView = rootView;
        this.download = download;
        this.text = text;
        this.text2 = text2;
        this.tvSize = tvSize;
        this.tvSize2 = tvSize2;
        this.tvTime = tvTime;
        this.tvTime2 = tvTime2;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeasyrementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeasyrementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams here. Attaching is done separately so that the
        // returned root is the layout itself.
        View root = inflater.inflate(R.layout.activity_measyrement, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeasyrementBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup, so that after a break the message names the view
        // that was not found.
        int id;
        // Lookups run in the order of the fields. The first failure stops the rest, so only one
        // missing id is ever reported.
        missingId: {
            id = R.id.download;
            Button download = rootView.findViewById(id);
            if (download == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.tvSize;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tvSize2;
            TextView tvSize2 = rootView.findViewById(id);
            if (tvSize2 == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTime2;
            TextView tvTime2 = rootView.findViewById(id);
            if (tvTime2 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextView tvTitle2 = rootView.findViewById(id);
            if (tvTitle2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a LinearLayout.
            return new ActivityMeasyrementBinding((LinearLayout) rootView, download, text, text2,
                    tvSize, tvSize2, tvTime, tvTime2, tvTitle, tvTitle2);
        }
        // The id is converted to its "package:id/entry" resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
