/*
 * Binds R.layout.activity_play_video, a LinearLayout root holding a JzvdStd video view and a
 * toolbar block of image, text and button views. Both inflate overloads funnel into bind, which
 * looks up the eight child ids in order. It builds the holder only when all are found and
 * otherwise throws, naming the first missing id. Most ids come from this app's R class, but the
 * toolbar title id is taken from com.rain.crow.R.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.calnotia.sjhsp.R;

public final class ActivityPlayVideoBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The player view from the cn.jzvd library, found under R.id.jz_video.
     */
    @NonNull
    public final JzvdStd jzVideo;
    @NonNull
    public final RelativeLayout rlToolbar;
    /**
     * This is android.widget.Toolbar, the platform class, so the lookup under R.id.toolbar must
     * return that type or the assignment fails.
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
     * Reachable only through bind, which guarantees every argument is non-null.
     */
    private ActivityPlayVideoBinding(@NonNull LinearLayout rootView, @NonNull JzvdStd jzVideo,
            @NonNull RelativeLayout rlToolbar, @NonNull Toolbar toolbar,
            @NonNull ImageButton toolbarLeftImageBack, @NonNull ImageView toolbarLoading,
            @NonNull TextView toolbarSubtitle, @NonNull ImageView toolbarSubtitleImage,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.jzVideo = jzVideo;
        this.rlToolbar = rlToolbar;
        this.toolbar = toolbar;
        this.toolbarLeftImageBack = toolbarLeftImageBack;
        this.toolbarLoading = toolbarLoading;
        this.toolbarSubtitle = toolbarSubtitle;
        this.toolbarSubtitleImage = toolbarSubtitleImage;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root. The parent only shapes
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_play_video, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
        // Keeps the last id tried, so that after a break the error message names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.jz_video;
            JzvdStd jzVideo = rootView.findViewById(id);
            if (jzVideo == null) {
                break missingId;
            }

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

            // The title id comes from com.rain.crow.R rather than this package's R. findViewById
            // still searches the same tree, so the layout must give its title view that id.
            id = com.rain.crow.R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a LinearLayout.
            return new ActivityPlayVideoBinding((LinearLayout) rootView, jzVideo, rlToolbar,
                    toolbar, toolbarLeftImageBack, toolbarLoading, toolbarSubtitle,
                    toolbarSubtitleImage, toolbarTitle);
        }
        // getResourceName resolves the id through the root's Resources, including the
        // com.rain.crow id, into a "package:id/entry" string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
