/*
 * Binds the layout_view_dialog_bottm layout under a LinearLayout root, exposing four
 * LinearLayouts, btnCancel, lvMove, lvShare and moveIn, and four TextViews, tvDelete, tvEdit,
 * tvMove and tvShare. The inflate overloads inflate the layout and pass its root to bind, which
 * may also be called directly on an existing view. bind looks up the eight ids in field order and
 * throws on the first one not found, so a constructed instance has every view present. Lookups are
 * scoped to the given root, so ids shared with other layouts resolve only within this one.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class LayoutViewDialogBottmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name this is a LinearLayout, not a Button; listeners are set on it as a plain
   * view.
   */
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout lvMove;

  @NonNull
  public final LinearLayout lvShare;

  @NonNull
  public final LinearLayout moveIn;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvShare;

  private LayoutViewDialogBottmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout lvMove, @NonNull LinearLayout lvShare,
      @NonNull LinearLayout moveIn, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvMove, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.lvMove = lvMove;
    this.lvShare = lvShare;
    this.moveIn = moveIn;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvMove = tvMove;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewDialogBottmBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent LayoutParams; the caller adds getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewDialogBottmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than the parent; addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_dialog_bottm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewDialogBottmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that view's id, and later ids are not
    // looked up.
    missingId: {
      id = R.id.btnCancel;
      LinearLayout btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.lvMove;
      LinearLayout lvMove = rootView.findViewById(id);
      if (lvMove == null) {
        break missingId;
      }

      id = R.id.lvShare;
      LinearLayout lvShare = rootView.findViewById(id);
      if (lvShare == null) {
        break missingId;
      }

      // The resource id is move_in while the field is moveIn; the message below uses the resource
      // name.
      id = R.id.move_in;
      LinearLayout moveIn = rootView.findViewById(id);
      if (moveIn == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvMove;
      TextView tvMove = rootView.findViewById(id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new LayoutViewDialogBottmBinding((LinearLayout) rootView, btnCancel, lvMove, lvShare,
          moveIn, tvDelete, tvEdit, tvMove, tvShare);
    }
    // For example, if tvEdit is the first missing view, id is R.id.tvEdit here and the exception
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
