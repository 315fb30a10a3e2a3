/*
 * Binds the my_activity_photo_pick layout, whose LinearLayout root holds a Toolbar, a CardView, a
 * SlidingUpPanelLayout, two RecyclerViews, two TextViews, a LinearLayout and a plain View. inflate
 * creates the tree and passes it to bind. bind resolves the nine children in field order and stops
 * with a NullPointerException naming the first absent id. Eight ids come from this app's R class
 * and one, view, from com.rain.crow.R, so that child must carry the id defined there. A returned
 * binding has every field non-null.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class MyActivityPhotoPickBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dragView;

    @NonNull
    public final TextView gallery;

    @NonNull
    public final RecyclerView galleryRcl;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CardView rlToolbar;

    @NonNull
    public final SlidingUpPanelLayout slidingUpPanelLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarBtn;

    /**
     * Typed as a plain View, so callers must cast before using any subclass behaviour.
     */
    @NonNull
    public final View view;

    private MyActivityPhotoPickBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dragView, @NonNull TextView gallery,
            @NonNull RecyclerView galleryRcl, @NonNull RecyclerView recyclerView,
            @NonNull CardView rlToolbar, @NonNull SlidingUpPanelLayout slidingUpPanelLayout,
            @NonNull Toolbar toolbar, @NonNull TextView toolbarBtn, @NonNull View view) {
        this.rootView = rootView;
        this.dragView = dragView;
        this.gallery = gallery;
        this.galleryRcl = galleryRcl;
        this.recyclerView = recyclerView;
        this.rlToolbar = rlToolbar;
        this.slidingUpPanelLayout = slidingUpPanelLayout;
        this.toolbar = toolbar;
        this.toolbarBtn = toolbarBtn;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyActivityPhotoPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityPhotoPickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params for the root come from parent when one is given. Attaching happens only
        // through the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.my_activity_photo_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActivityPhotoPickBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.dragView;
            LinearLayout dragView = rootView.findViewById(id);
            if (dragView == null) {
                break missingId;
            }

            id = R.id.gallery;
            TextView gallery = rootView.findViewById(id);
            if (gallery == null) {
                break missingId;
            }

            id = R.id.gallery_rcl;
            RecyclerView galleryRcl = rootView.findViewById(id);
            if (galleryRcl == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_toolbar;
            CardView rlToolbar = rootView.findViewById(id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.slidingUpPanelLayout;
            // SlidingUpPanelLayout comes from the com.sothree.slidinguppanel library. A view of
            // another type under this id fails with a ClassCastException at this assignment
            // instead of reaching the null check.
            SlidingUpPanelLayout slidingUpPanelLayout = rootView.findViewById(id);
            if (slidingUpPanelLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarBtn;
            TextView toolbarBtn = rootView.findViewById(id);
            if (toolbarBtn == null) {
                break missingId;
            }

            // Unlike every other lookup here, this id is taken from com.rain.crow.R. If the view
            // is absent, getResourceName below reports the name registered for that id.
            id = com.rain.crow.R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all nine children are found.
            return new MyActivityPhotoPickBinding((LinearLayout) rootView, dragView, gallery,
                    galleryRcl, recyclerView, rlToolbar, slidingUpPanelLayout, toolbar, toolbarBtn,
                    view);
        }
        // For example, if both toolbar and toolbarBtn are absent, only toolbar is reported,
        // because the lookups stop at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
