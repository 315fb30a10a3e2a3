/*
 * Binds the my_item_photo_pick layout, a RelativeLayout root with a CheckBox, a GalleryImageView
 * and three TextViews. inflate builds the tree and passes it to bind, which looks up the children
 * in field order and throws a NullPointerException naming the first absent id. photoPickRl is not
 * looked up but taken from the root, so it and rootView point to the same object.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rain.crow.weidget.GalleryImageView;
import com.calnotia.sjhsp.R;

public final class MyItemPhotoPickBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    /**
     * GalleryImageView comes from com.rain.crow.weidget. The view under R.id.imageView must be
     * that type or a subclass.
     */
    @NonNull
    public final GalleryImageView imageView;

    @NonNull
    public final RelativeLayout photoPickRl;

    @NonNull
    public final TextView txvDuration;

    @NonNull
    public final TextView txvIsGif;

    @NonNull
    public final TextView txvLongChart;

    private MyItemPhotoPickBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
            @NonNull GalleryImageView imageView, @NonNull RelativeLayout photoPickRl,
            @NonNull TextView txvDuration, @NonNull TextView txvIsGif,
            @NonNull TextView txvLongChart) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.imageView = imageView;
        this.photoPickRl = photoPickRl;
        this.txvDuration = txvDuration;
        this.txvIsGif = txvIsGif;
        this.txvLongChart = txvLongChart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyItemPhotoPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyItemPhotoPickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to the end of parent, which must
        // then be non-null. The returned binding wraps the root either way.
        View root = inflater.inflate(R.layout.my_item_photo_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyItemPhotoPickBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.imageView;
            GalleryImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // No null check is needed because the root itself is used. This cast runs before the
            // three TextView lookups, so a root that is not a RelativeLayout throws a
            // ClassCastException even if a later TextView is absent.
            RelativeLayout photoPickRl = (RelativeLayout) rootView;

            id = R.id.txv_duration;
            TextView txvDuration = rootView.findViewById(id);
            if (txvDuration == null) {
                break missingId;
            }

            id = R.id.txv_isGif;
            TextView txvIsGif = rootView.findViewById(id);
            if (txvIsGif == null) {
                break missingId;
            }

            id = R.id.txv_long_chart;
            TextView txvLongChart = rootView.findViewById(id);
            if (txvLongChart == null) {
                break missingId;
            }

            return new MyItemPhotoPickBinding((RelativeLayout) rootView, checkbox, imageView,
                    photoPickRl, txvDuration, txvIsGif, txvLongChart);
        }
        // Reached only after a break, with id still set to the failed lookup. For example, it is
        // txv_isGif when that TextView is absent after txv_duration was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
