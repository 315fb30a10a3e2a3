/*
 * Binds the layout_dialog_bottom_public layout, a LinearLayout holding a Button, a RecyclerView
 * and a TextView, to public final fields. Every inflation goes through bind, which resolves
 * bt_dialog_cancel, rv_list and tv_surplus in that order and stops at the first one absent. A
 * constructed instance therefore has every field non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class LayoutDialogBottomPublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDialogCancel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSurplus;

  private LayoutDialogBottomPublicBinding(@NonNull LinearLayout rootView,
      @NonNull Button btDialogCancel, @NonNull RecyclerView rvList, @NonNull TextView tvSurplus) {
    this.rootView = rootView;
    this.btDialogCancel = btDialogCancel;
    this.rvList = rvList;
    this.tvSurplus = tvSurplus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBottomPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBottomPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is a separate addView, so the
    // binding is built the same way either way. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_bottom_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBottomPublicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_dialog_cancel;
      Button btDialogCancel = rootView.findViewById(id);
      if (btDialogCancel == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = rootView.findViewById(id);
      if (tvSurplus == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new LayoutDialogBottomPublicBinding((LinearLayout) rootView, btDialogCancel, rvList,
          tvSurplus);
    }
    // Reached only by a break, with id holding the failed lookup. For example, it holds rv_list
    // when the button exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
