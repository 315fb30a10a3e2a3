/*
 * Binds the loop_movie layout, a LinearLayout root with a single required ImageView,
 * simpCinemaFlow. inflate builds the tree and passes it to bind. bind either returns a binding
 * holding both views or throws a NullPointerException naming simp_cinema_flow when that image is
 * absent.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class LoopMovieBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView simpCinemaFlow;

    /**
     * Both arguments are stored as given. The ImageView is the one bind found by id under the root
     * LinearLayout.
     */
    private LoopMovieBinding(@NonNull LinearLayout rootView, @NonNull ImageView simpCinemaFlow) {
        this.rootView = rootView;
        this.simpCinemaFlow = simpCinemaFlow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoopMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoopMovieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent as its last child, so parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.loop_movie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoopMovieBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.simp_cinema_flow;
            ImageView simpCinemaFlow = rootView.findViewById(id);
            if (simpCinemaFlow == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with a ClassCastException, after
            // the image was already found.
            return new LoopMovieBinding((LinearLayout) rootView, simpCinemaFlow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
