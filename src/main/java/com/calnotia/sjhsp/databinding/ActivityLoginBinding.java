/*
 * Binds the activity_login layout: phone and validation-code edit fields, a selectable image, two
 * status containers, a RelativeLayout and several text labels. A caller obtains it with inflate,
 * or with bind on an existing tree. bind finds each of the fourteen children once by ID and stops
 * with an exception at the first absent one, so a constructed binding always has every field set.
 * Fields are final and never reassigned, so the binding stays tied to the tree it was built from.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the login layout, exposed only via getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etValidation;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final LinearLayout status1Layout;

  @NonNull
  public final LinearLayout status2Layout;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneFast;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvUserRegister;

  @NonNull
  public final TextView tvValidation;

  @NonNull
  public final TextView tvValidationLogin;

  /**
   * Only bind calls this constructor, after confirming that each view exists; it assigns each
   * argument to its matching field unchanged.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etValidation, @NonNull ImageView ivSelect,
      @NonNull LinearLayout phoneLayout, @NonNull RelativeLayout selectLayout,
      @NonNull LinearLayout status1Layout, @NonNull LinearLayout status2Layout,
      @NonNull TextView tvMsg, @NonNull TextView tvPhone, @NonNull TextView tvPhoneFast,
      @NonNull TextView tvPrivate, @NonNull TextView tvUserRegister,
      @NonNull TextView tvValidation, @NonNull TextView tvValidationLogin) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etValidation = etValidation;
    this.ivSelect = ivSelect;
    this.phoneLayout = phoneLayout;
    this.selectLayout = selectLayout;
    this.status1Layout = status1Layout;
    this.status2Layout = status2Layout;
    this.tvMsg = tvMsg;
    this.tvPhone = tvPhone;
    this.tvPhoneFast = tvPhoneFast;
    this.tvPrivate = tvPrivate;
    this.tvUserRegister = tvUserRegister;
    this.tvValidation = tvValidation;
    this.tvValidationLogin = tvValidationLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without a container for its layout_
    // attributes; the caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the method always receives the layout root itself.
    // addView then attaches it when requested, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order from et_phone to tv_validation_login. A miss breaks out with id
    // set to that view's ID, and the remaining IDs are never checked.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_validation;
      EditText etValidation = rootView.findViewById(id);
      if (etValidation == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      // selectLayout is the one RelativeLayout here; a view with that ID of a different class
      // throws ClassCastException at this assignment instead of reaching the missing-view error.
      RelativeLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.status1_layout;
      LinearLayout status1Layout = rootView.findViewById(id);
      if (status1Layout == null) {
        break missingId;
      }

      id = R.id.status2_layout;
      LinearLayout status2Layout = rootView.findViewById(id);
      if (status2Layout == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneFast;
      TextView tvPhoneFast = rootView.findViewById(id);
      if (tvPhoneFast == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_userRegister;
      TextView tvUserRegister = rootView.findViewById(id);
      if (tvUserRegister == null) {
        break missingId;
      }

      id = R.id.tv_validation;
      TextView tvValidation = rootView.findViewById(id);
      if (tvValidation == null) {
        break missingId;
      }

      id = R.id.tv_validation_login;
      TextView tvValidationLogin = rootView.findViewById(id);
      if (tvValidationLogin == null) {
        break missingId;
      }

      // All fourteen views were found; the cast requires the layout root to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, etPhone, etValidation, ivSelect,
          phoneLayout, selectLayout, status1Layout, status2Layout, tvMsg, tvPhone, tvPhoneFast,
          tvPrivate, tvUserRegister, tvValidation, tvValidationLogin);
    }
    // Reached only by a break. The numeric ID becomes a package:id/name string, for example ending
    // in id/tv_private if that label is missing, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
