/*
 * Binds layout_dialog_confirm_edittext, whose LinearLayout root holds an EditText, an inner
 * LinearLayout, a RelativeLayout and three TextViews, to public final fields. bind walks six ids
 * in a fixed order and throws on the first one absent, so callers never get a partly filled
 * instance. Each lookup's generic return is cast to the declared field type, so a view of another
 * class under a matching id throws ClassCastException.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class LayoutDialogConfirmEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final RelativeLayout tvRl;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogConfirmEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull LinearLayout llBt, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull RelativeLayout tvRl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llBt = llBt;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRl = tvRl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogConfirmEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogConfirmEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params. Attaching is a separate
    // addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_confirm_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogConfirmEdittextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in constructor order. The first null leaves the block with id still set, so
      // later views are never searched.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_bt;
      LinearLayout llBt = rootView.findViewById(id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_rl;
      // Assigning to RelativeLayout casts the found view, so tv_rl must be a RelativeLayout or a
      // subclass of it.
      RelativeLayout tvRl = rootView.findViewById(id);
      if (tvRl == null) {
        break missingId;
      }

      // Unlike the snake-case ids above, the title id is camel-case tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new LayoutDialogConfirmEdittextBinding((LinearLayout) rootView, etContent, llBt,
          tvCancel, tvConfirm, tvRl, tvTitle);
    }
    // Converts the failing id to its package:type/name form; for example, a missing tv_confirm is
    // named here even if tv_rl and tvTitle are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
