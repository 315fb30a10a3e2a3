/*
 * Binds the layout_view_dialog_back_bottm layout under a CardView root, exposing two
 * LinearLayouts, exitCancel and exitLayout, and two TextViews, tvExit and tvSave. The inflate
 * overloads inflate the layout and pass its root to bind, which may also be called on an existing
 * view. bind checks the four ids in that order and builds the object only when all are found,
 * otherwise throwing with the name of the first one missing.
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

public final class LayoutViewDialogBackBottmBinding implements ViewBinding {
  /**
   * The root is a CardView here, so getRoot returns that type rather than a LinearLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout exitCancel;

  @NonNull
  public final LinearLayout exitLayout;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvSave;

  private LayoutViewDialogBackBottmBinding(@NonNull CardView rootView,
      @NonNull LinearLayout exitCancel, @NonNull LinearLayout exitLayout, @NonNull TextView tvExit,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.exitCancel = exitCancel;
    this.exitLayout = exitLayout;
    this.tvExit = tvExit;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewDialogBackBottmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewDialogBackBottmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView root that bind casts; addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_dialog_back_bottm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewDialogBackBottmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if exitCancel and exitLayout exist but tvExit does not, the break leaves id at
    // R.id.tvExit and tvSave is never looked up.
    missingId: {
      id = R.id.exitCancel;
      LinearLayout exitCancel = rootView.findViewById(id);
      if (exitCancel == null) {
        break missingId;
      }

      id = R.id.exitLayout;
      LinearLayout exitLayout = rootView.findViewById(id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new LayoutViewDialogBackBottmBinding((CardView) rootView, exitCancel, exitLayout, tvExit,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
