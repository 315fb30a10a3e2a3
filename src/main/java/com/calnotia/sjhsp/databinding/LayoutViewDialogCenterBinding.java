/*
 * Binds the layout_view_dialog_center layout, a CardView root with one LinearLayout, one Button
 * and three TextViews, to typed final fields. inflate creates the tree and passes it to bind, and
 * bind can also be called directly on a view inflated elsewhere. Lookups run in field order, and
 * the first absent child stops binding with a NullPointerException naming its id. Callers
 * therefore get either every field non-null or no binding at all.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class LayoutViewDialogCenterBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout groupLayout;

    /**
     * Cancel is held as a Button while the other actions are TextViews. A view of another type
     * under tv_cancel fails with a ClassCastException at the assignment, before the null check is
     * reached.
     */
    @NonNull
    public final Button tvCancel;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvRename;

    @NonNull
    public final TextView tvSave;

    private LayoutViewDialogCenterBinding(@NonNull CardView rootView,
            @NonNull LinearLayout groupLayout, @NonNull Button tvCancel, @NonNull TextView tvDelete,
            @NonNull TextView tvRename, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.groupLayout = groupLayout;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvRename = tvRename;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutViewDialogCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutViewDialogCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_view_dialog_center, parent, false);
        // Attaching here, rather than inside inflater.inflate, keeps the returned root equal to
        // the inflated view itself. parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutViewDialogCenterBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.groupLayout;
            LinearLayout groupLayout = rootView.findViewById(id);
            if (groupLayout == null) {
                break missingId;
            }

            // The id constant is tv_cancel while the field is tvCancel. A failure message shows
            // the resource name, not the field name.
            id = R.id.tv_cancel;
            Button tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvRename;
            TextView tvRename = rootView.findViewById(id);
            if (tvRename == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            return new LayoutViewDialogCenterBinding((CardView) rootView, groupLayout, tvCancel,
                    tvDelete, tvRename, tvSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
