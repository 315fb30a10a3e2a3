/*
 * Binds the activity_information layout, which holds a toolbar with a back button and title, rows
 * whose containers are LinearLayouts, and labels for ID, name, phone, edition and invitation code.
 * inflate builds the view tree and passes it to bind. bind resolves all sixteen children by ID in
 * field order, throws on the first one that is missing, and otherwise passes them to the private
 * constructor. One of those IDs comes from the R class of the com.rain.crow package rather than
 * this app's R, so the layout must contain a view carrying that external ID.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class ActivityInformationBinding implements ViewBinding {
  /**
   * Private outer LinearLayout of the tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customer;

  @NonNull
  public final TextView edition;

  @NonNull
  public final LinearLayout feedBack;

  @NonNull
  public final TextView feedBackTv;

  @NonNull
  public final TextView invitationCode;

  @NonNull
  public final LinearLayout privacyAgreement;

  @NonNull
  public final LinearLayout setId;

  @NonNull
  public final LinearLayout setName;

  @NonNull
  public final LinearLayout setPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final LinearLayout userAgreement;

  /**
   * Takes the root and sixteen children in the order bind resolves them; only bind calls it, so
   * none of the arguments are null.
   */
  private ActivityInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customer, @NonNull TextView edition, @NonNull LinearLayout feedBack,
      @NonNull TextView feedBackTv, @NonNull TextView invitationCode,
      @NonNull LinearLayout privacyAgreement, @NonNull LinearLayout setId,
      @NonNull LinearLayout setName, @NonNull LinearLayout setPhone, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarBack, @NonNull TextView toolbarTitle, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull LinearLayout userAgreement) {
    this.rootView = rootView;
    this.customer = customer;
    this.edition = edition;
    this.feedBack = feedBack;
    this.feedBackTv = feedBackTv;
    this.invitationCode = invitationCode;
    this.privacyAgreement = privacyAgreement;
    this.setId = setId;
    this.setName = setName;
    this.setPhone = setPhone;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without a container for its layout_ attributes and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that this call returns the layout root, not parent.
    // Attaching is done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before every lookup, so when a break leaves the block it names the first view
    // that findViewById could not find in rootView's tree. Views after the missing one are never
    // searched.
    missingId: {
      id = R.id.customer;
      LinearLayout customer = rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.edition;
      TextView edition = rootView.findViewById(id);
      if (edition == null) {
        break missingId;
      }

      id = R.id.feedBack;
      LinearLayout feedBack = rootView.findViewById(id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.feedBackTv;
      TextView feedBackTv = rootView.findViewById(id);
      if (feedBackTv == null) {
        break missingId;
      }

      id = R.id.invitation_code;
      TextView invitationCode = rootView.findViewById(id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      LinearLayout privacyAgreement = rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.setId;
      LinearLayout setId = rootView.findViewById(id);
      if (setId == null) {
        break missingId;
      }

      id = R.id.setName;
      LinearLayout setName = rootView.findViewById(id);
      if (setName == null) {
        break missingId;
      }

      id = R.id.setPhone;
      LinearLayout setPhone = rootView.findViewById(id);
      if (setPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageButton toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      // The title view is matched by com.rain.crow.R.id.toolbar_title, while every other lookup
      // uses this app's R. A view with the same name but this app's ID would not match.
      id = com.rain.crow.R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      LinearLayout userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // All sixteen lookups succeeded; the cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new ActivityInformationBinding((LinearLayout) rootView, customer, edition, feedBack,
          feedBackTv, invitationCode, privacyAgreement, setId, setName, setPhone, toolbar,
          toolbarBack, toolbarTitle, tvId, tvName, tvPhone, userAgreement);
    }
    // getResourceName yields a package:id/name string such as one ending in id/setPhone, so the
    // exception names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
