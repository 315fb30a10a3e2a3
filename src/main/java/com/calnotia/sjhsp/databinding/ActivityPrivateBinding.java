/*
 * Binds R.layout.activity_private, a LinearLayout root with a toolbar block of image, text and
 * button views plus a WebView, into an immutable holder. Both inflate overloads end in bind, which
 * looks up the eight child ids in order. It returns a holder only when all are found and otherwise
 * throws, naming the first missing id. The toolbar title id comes from com.rain.crow.R, while the
 * others come from this app's R.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class ActivityPrivateBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout rlToolbar;
    /**
     * The platform android.widget.Toolbar, not a support-library class, so the view under
     * R.id.toolbar must be that type.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageButton toolbarLeftImageBack;
    @NonNull
    public final ImageView toolbarLoading;
    @NonNull
    public final TextView toolbarSubtitle;
    @NonNull
    public final ImageView toolbarSubtitleImage;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * The WebView found under R.id.webview. Settings and content are not set here.
     */
    @NonNull
    public final WebView webview;

    /**
     * Only bind creates instances, so no field is ever null.
     */
    private ActivityPrivateBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlToolbar, @NonNull Toolbar toolbar,
            @NonNull ImageButton toolbarLeftImageBack, @NonNull ImageView toolbarLoading,
            @NonNull TextView toolbarSubtitle, @NonNull ImageView toolbarSubtitleImage,
            @NonNull TextView toolbarTitle, @NonNull WebView webview) {
        this.rootView = rootView;
        this.rlToolbar = rlToolbar;
        this.toolbar = toolbar;
        this.toolbarLeftImageBack = toolbarLeftImageBack;
        this.toolbarLoading = toolbarLoading;
        this.toolbarSubtitle = toolbarSubtitle;
        this.toolbarSubtitleImage = toolbarSubtitleImage;
        this.toolbarTitle = toolbarTitle;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the return value. The parent only provides
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_private, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivateBinding bind(@NonNull View rootView) {
        // Holds the current lookup's id, so that after a break the throw below reports the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.rl_toolbar;
            RelativeLayout rlToolbar = rootView.findViewById(id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_left_image_back;
            ImageButton toolbarLeftImageBack = rootView.findViewById(id);
            if (toolbarLeftImageBack == null) {
                break missingId;
            }

            id = R.id.toolbar_loading;
            ImageView toolbarLoading = rootView.findViewById(id);
            if (toolbarLoading == null) {
                break missingId;
            }

            id = R.id.toolbar_subtitle;
            TextView toolbarSubtitle = rootView.findViewById(id);
            if (toolbarSubtitle == null) {
                break missingId;
            }

            id = R.id.toolbar_subtitle_image;
            ImageView toolbarSubtitleImage = rootView.findViewById(id);
            if (toolbarSubtitleImage == null) {
                break missingId;
            }

            // This id is read from com.rain.crow.R instead of this package's R, and the lookup
            // searches the same view tree.
            id = com.rain.crow.R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityPrivateBinding((LinearLayout) rootView, rlToolbar, toolbar,
                    toolbarLeftImageBack, toolbarLoading, toolbarSubtitle, toolbarSubtitleImage,
                    toolbarTitle, webview);
        }
        // Converts the missing id, including one from com.rain.crow.R, into its "package:id/entry"
        // name through the root's Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
