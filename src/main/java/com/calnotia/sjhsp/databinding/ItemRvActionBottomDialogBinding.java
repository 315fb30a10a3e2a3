/*
 * Binds the item_rv_action_bottom_dialog layout: a Button found by id, and itemClickLayout, which
 * is the root LinearLayout itself. bind does one lookup and one cast, then builds the binding; a
 * missing button produces a NullPointerException naming bt_dialog.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class ItemRvActionBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDialog;

  /**
   * The same object as getRoot(); it is never looked up, so it can never be missing.
   */
  @NonNull
  public final LinearLayout itemClickLayout;

  private ItemRvActionBottomDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btDialog,
      @NonNull LinearLayout itemClickLayout) {
    this.rootView = rootView;
    this.btDialog = btDialog;
    this.itemClickLayout = itemClickLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvActionBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvActionBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately when requested.
    View root = inflater.inflate(R.layout.item_rv_action_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvActionBottomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.bt_dialog;
      Button btDialog = rootView.findViewById(id);
      if (btDialog == null) {
        break missingId;
      }

      // Taken after btDialog is found. The cast has no guard, so a root of another type throws
      // ClassCastException at this point.
      LinearLayout itemClickLayout = (LinearLayout) rootView;

      return new ItemRvActionBottomDialogBinding((LinearLayout) rootView, btDialog,
          itemClickLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
