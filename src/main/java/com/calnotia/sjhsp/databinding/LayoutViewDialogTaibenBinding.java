/*
 * Binds the layout_view_dialog_taiben layout, whose CardView root contains another CardView,
 * btnCancels, plus the TextViews recording and suspension. The inflate overloads create the tree
 * and defer to bind. bind finds the three children by id in that order and throws a
 * NullPointerException naming the first absent one. Both the root and btnCancels are CardViews,
 * but only the root is returned by getRoot.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class LayoutViewDialogTaibenBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * A separate field from rootView. findViewById checks the view it is called on as well as its
     * descendants, so this field would hold the root itself only if the root carried this id.
     */
    @NonNull
    public final CardView btnCancels;

    @NonNull
    public final TextView recording;

    @NonNull
    public final TextView suspension;

    private LayoutViewDialogTaibenBinding(@NonNull CardView rootView,
            @NonNull CardView btnCancels, @NonNull TextView recording,
            @NonNull TextView suspension) {
        this.rootView = rootView;
        this.btnCancels = btnCancels;
        this.recording = recording;
        this.suspension = suspension;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutViewDialogTaibenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutViewDialogTaibenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding below means that attachToParent true with a null parent
        // throws a NullPointerException from addView.
        View root = inflater.inflate(R.layout.layout_view_dialog_taiben, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutViewDialogTaibenBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnCancels;
            CardView btnCancels = rootView.findViewById(id);
            if (btnCancels == null) {
                break missingId;
            }

            id = R.id.recording;
            TextView recording = rootView.findViewById(id);
            if (recording == null) {
                break missingId;
            }

            id = R.id.suspension;
            TextView suspension = rootView.findViewById(id);
            if (suspension == null) {
                break missingId;
            }

            return new LayoutViewDialogTaibenBinding((CardView) rootView, btnCancels, recording,
                    suspension);
        }
        // Only a break reaches this point, since a successful bind returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
