/*
 * Binds layout_dialog_center_public, a LinearLayout root with a Button, an inner LinearLayout,
 * three TextViews and a WheelView from the contrarywind library. bind checks six ids in a fixed
 * order and stops at the first missing one, so an instance holds one non-null reference per view
 * and never changes. Both inflate overloads route through bind, so a layout edit that drops or
 * renames any of these ids fails at inflation rather than at first use.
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

import com.contrarywind.view.WheelView;
import com.calnotia.sjhsp.R;

public final class LayoutDialogCenterPublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDialogCancel;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final WheelView wheelView;

  private LayoutDialogCenterPublicBinding(@NonNull LinearLayout rootView,
      @NonNull Button btDialogCancel, @NonNull LinearLayout llBt, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvSurplus, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.btDialogCancel = btDialogCancel;
    this.llBt = llBt;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSurplus = tvSurplus;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCenterPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCenterPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only provides layout params. A requested attach is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_center_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCenterPublicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_dialog_cancel;
      Button btDialogCancel = rootView.findViewById(id);
      if (btDialogCancel == null) {
        break missingId;
      }

      // The id names differ in style: llBt comes from ll_bt, while tvCancel and tvConfirm below
      // come from camel-case ids. Any rename in the XML must keep these exact names.
      id = R.id.ll_bt;
      LinearLayout llBt = rootView.findViewById(id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = rootView.findViewById(id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root must be a LinearLayout or
      // the cast throws.
      return new LayoutDialogCenterPublicBinding((LinearLayout) rootView, btDialogCancel, llBt,
          tvCancel, tvConfirm, tvSurplus, wheelView);
    }
    // Names the first id whose lookup returned null, in package:type/name form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
