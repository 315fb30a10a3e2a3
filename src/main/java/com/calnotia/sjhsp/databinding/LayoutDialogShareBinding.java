/*
 * Binds layout_dialog_share, a LinearLayout root with a Button, two inner LinearLayouts and a
 * TextView, to public final fields. bind resolves btDialogCancel, copy, file and tv_surplus in
 * order and throws naming the first one not found. Unlike the other dialog bindings, the cancel
 * button here comes from the camel-case id btDialogCancel rather than bt_dialog_cancel.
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
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class LayoutDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDialogCancel;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final LinearLayout file;

  @NonNull
  public final TextView tvSurplus;

  private LayoutDialogShareBinding(@NonNull LinearLayout rootView, @NonNull Button btDialogCancel,
      @NonNull LinearLayout copy, @NonNull LinearLayout file, @NonNull TextView tvSurplus) {
    this.rootView = rootView;
    this.btDialogCancel = btDialogCancel;
    this.copy = copy;
    this.file = file;
    this.tvSurplus = tvSurplus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params. Attaching is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The camel-case id must match the layout exactly; a layout using bt_dialog_cancel would
      // fail at this first lookup.
      id = R.id.btDialogCancel;
      Button btDialogCancel = rootView.findViewById(id);
      if (btDialogCancel == null) {
        break missingId;
      }

      id = R.id.copy;
      LinearLayout copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      // Both copy and file are cast to LinearLayout, so either id pointing at another view class
      // throws ClassCastException.
      id = R.id.file;
      LinearLayout file = rootView.findViewById(id);
      if (file == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = rootView.findViewById(id);
      if (tvSurplus == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new LayoutDialogShareBinding((LinearLayout) rootView, btDialogCancel, copy, file,
          tvSurplus);
    }
    // The id holds the failed lookup; for example, if only tv_surplus is absent, the message names
    // tv_surplus in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
