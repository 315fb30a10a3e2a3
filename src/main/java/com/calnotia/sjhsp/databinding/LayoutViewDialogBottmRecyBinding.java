/*
 * Holds typed references to the views of the layout_view_dialog_bottm_recy layout, whose root is a
 * CardView. Either inflate overload builds the view tree and passes it to bind, which looks up the
 * six required children by id in field order and stops at the first one that is absent. On
 * success, the three LinearLayouts, two RecyclerViews and one TextView go into final fields that
 * are never reassigned. On failure no binding is created, and a NullPointerException names the
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class LayoutViewDialogBottmRecyBinding implements ViewBinding {
    /**
     * The root is kept private and is exposed only through getRoot, typed as CardView, so callers
     * need no cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout item;

    @NonNull
    public final LinearLayout lvFolder;

    @NonNull
    public final LinearLayout lvTaiBen;

    @NonNull
    public final RecyclerView recyFolder;

    @NonNull
    public final RecyclerView recyTaiBen;

    @NonNull
    public final TextView text;

    private LayoutViewDialogBottmRecyBinding(@NonNull CardView rootView, @NonNull LinearLayout item,
            @NonNull LinearLayout lvFolder, @NonNull LinearLayout lvTaiBen,
            @NonNull RecyclerView recyFolder, @NonNull RecyclerView recyTaiBen, @NonNull TextView text) {
        this.rootView = rootView;
        this.item = item;
        this.lvFolder = lvFolder;
        this.lvTaiBen = lvTaiBen;
        this.recyFolder = recyFolder;
        this.recyTaiBen = recyTaiBen;
        this.text = text;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutViewDialogBottmRecyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutViewDialogBottmRecyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attaching
        // is left to the step below. When attachToParent is true, parent must be non-null, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_view_dialog_bottm_recy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutViewDialogBottmRecyBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.item;
            LinearLayout item = rootView.findViewById(id);
            if (item == null) {
                break missingId;
            }

            id = R.id.lvFolder;
            LinearLayout lvFolder = rootView.findViewById(id);
            if (lvFolder == null) {
                break missingId;
            }

            id = R.id.lvTaiBen;
            LinearLayout lvTaiBen = rootView.findViewById(id);
            if (lvTaiBen == null) {
                break missingId;
            }

            id = R.id.recyFolder;
            RecyclerView recyFolder = rootView.findViewById(id);
            if (recyFolder == null) {
                break missingId;
            }

            id = R.id.recyTaiBen;
            RecyclerView recyTaiBen = rootView.findViewById(id);
            if (recyTaiBen == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the given root is not a CardView, even when
            // all six children were found.
            return new LayoutViewDialogBottmRecyBinding((CardView) rootView, item, lvFolder, lvTaiBen,
                    recyFolder, recyTaiBen, text);
        }
        // Reached only through a break, so id holds the first id whose lookup returned null. For
        // example, if lvFolder is absent, the message names that id and the later lookups are
        // skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
