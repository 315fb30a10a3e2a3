/*
 * Binds the layout_view_dialog_delete layout, a CardView root holding a LinearLayout and two
 * TextViews. bind checks groupLayout, then tvDeleteComplete, then tvRecover, so the first of these
 * that is absent is the one named in the thrown NullPointerException. A returned binding always
 * has all three children non-null.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class LayoutViewDialogDeleteBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout groupLayout;

    @NonNull
    public final TextView tvDeleteComplete;

    @NonNull
    public final TextView tvRecover;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private LayoutViewDialogDeleteBinding(@NonNull CardView rootView,
            @NonNull LinearLayout groupLayout, @NonNull TextView tvDeleteComplete,
            @NonNull TextView tvRecover) {
        this.rootView = rootView;
        this.groupLayout = groupLayout;
        this.tvDeleteComplete = tvDeleteComplete;
        this.tvRecover = tvRecover;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutViewDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutViewDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Root layout params come from parent when one is given. The view is added by hand only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_view_dialog_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutViewDialogDeleteBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.groupLayout;
            LinearLayout groupLayout = rootView.findViewById(id);
            if (groupLayout == null) {
                break missingId;
            }

            id = R.id.tvDeleteComplete;
            TextView tvDeleteComplete = rootView.findViewById(id);
            if (tvDeleteComplete == null) {
                break missingId;
            }

            id = R.id.tvRecover;
            TextView tvRecover = rootView.findViewById(id);
            if (tvRecover == null) {
                break missingId;
            }

            // The root is cast to CardView only after the lookups, so a missing child is reported
            // before a wrongly typed root would be.
            return new LayoutViewDialogDeleteBinding((CardView) rootView, groupLayout,
                    tvDeleteComplete, tvRecover);
        }
        // id still holds the value set just before the failed lookup, and getResourceName turns it
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
