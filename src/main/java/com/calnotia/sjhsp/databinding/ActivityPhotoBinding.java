/*
 * Binds R.layout.activity_photo, a LinearLayout root with a RecyclerView, a Button and two nested
 * LinearLayouts, into one holder. The inflate overloads inflate the layout and then call bind.
 * bind resolves the four ids in order and throws on the first one it cannot find.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class ActivityPhotoBinding implements ViewBinding {
    /**
     * The bound root, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout bottomLin;
    @NonNull
    public final Button download;
    /**
     * The RecyclerView found under R.id.imgList. Its adapter and layout manager are not set here.
     */
    @NonNull
    public final RecyclerView imgList;
    @NonNull
    public final LinearLayout noMore;

    /**
     * Private, so every instance comes from bind after all four lookups succeed.
     */
    private ActivityPhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLin,
            @NonNull Button download, @NonNull RecyclerView imgList, @NonNull LinearLayout noMore) {
        this.rootView = rootView;
        this.bottomLin = bottomLin;
        this.download = download;
        this.imgList = imgList;
        this.noMore = noMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the return value is the layout root. The parent, if any,
        // only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block to the throw, with id still set to the failing
        // lookup.
        missingId: {
            id = R.id.bottomLin;
            LinearLayout bottomLin = rootView.findViewById(id);
            if (bottomLin == null) {
                break missingId;
            }

            id = R.id.download;
            Button download = rootView.findViewById(id);
            if (download == null) {
                break missingId;
            }

            id = R.id.imgList;
            RecyclerView imgList = rootView.findViewById(id);
            if (imgList == null) {
                break missingId;
            }

            id = R.id.no_more;
            LinearLayout noMore = rootView.findViewById(id);
            if (noMore == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new ActivityPhotoBinding((LinearLayout) rootView, bottomLin, download, imgList,
                    noMore);
        }
        // Resolves the missing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
