/*
 * Binds the layout_view_dialog layout under a CardView root, exposing one LinearLayout,
 * groupLayout, and three TextViews, tvDelete, tvRename and tvSave. The inflate overloads inflate
 * the layout and hand its root to bind, and bind checks the four ids in that order, throwing on
 * the first one absent so that no instance is ever built with a null view. Ids such as tvSave and
 * tvDelete are shared with other layouts, but each lookup is scoped to the given root, so views
 * from another layout are never picked up.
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

public final class LayoutViewDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvSave;

  private LayoutViewDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout groupLayout,
      @NonNull TextView tvDelete, @NonNull TextView tvRename, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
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
  public static LayoutViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container LayoutParams and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the CardView root rather than the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // groupLayout is checked first and tvSave last; the first failure leaves its id in id for the
    // message.
    missingId: {
      id = R.id.groupLayout;
      LinearLayout groupLayout = rootView.findViewById(id);
      if (groupLayout == null) {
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

      // The cast requires a CardView root and runs only after all four lookups succeed.
      return new LayoutViewDialogBinding((CardView) rootView, groupLayout, tvDelete, tvRename,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
