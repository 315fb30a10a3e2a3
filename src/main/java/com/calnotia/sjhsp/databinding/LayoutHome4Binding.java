/*
 * Gives typed, non-null references to eleven child views under a LinearLayout root, among them an
 * ImageButton, a Button, a RoundedImageView, a RecyclerView and an AndroidX Toolbar. Inflation and
 * binding are separate steps: the inflate overloads create the tree and optionally attach it, then
 * hand it to bind. bind is the only place instances are built, and it refuses to build one unless
 * every id resolves.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calnotia.sjhsp.R;

/**
 * @see R.layout#layout_home_4
 */
public final class LayoutHome4Binding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view passed to bind, cast rather than looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView edition;

  @NonNull
  public final ImageView goVip;

  @NonNull
  public final RoundedImageView headView;

  @NonNull
  public final Button logout;

  @NonNull
  public final LinearLayout lvInformation;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvNameLayout;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order must match the call in bind. Several neighbours share a type, so a swap would
   * compile but assign the wrong views; tvName and tvTime, for example, are both TextView.
   */
  private LayoutHome4Binding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull TextView edition, @NonNull ImageView goVip, @NonNull RoundedImageView headView,
      @NonNull Button logout, @NonNull LinearLayout lvInformation, @NonNull RecyclerView rvMine,
      @NonNull Toolbar toolbar, @NonNull TextView tvName, @NonNull LinearLayout tvNameLayout,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.back = back;
    this.edition = edition;
    this.goVip = goVip;
    this.headView = headView;
    this.logout = logout;
    this.lvInformation = lvInformation;
    this.rvMine = rvMine;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvNameLayout = tvNameLayout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHome4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHome4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so root is always the layout's own root when it
    // reaches bind. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_home_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHome4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in declaration order from back to tvTime, and id is set before each lookup
    // so a break leaves the one that failed. tvName and tvName_layout are separate ids, so finding
    // one says nothing about the other.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edition;
      TextView edition = rootView.findViewById(id);
      if (edition == null) {
        break missingId;
      }

      id = R.id.go_vip;
      ImageView goVip = rootView.findViewById(id);
      if (goVip == null) {
        break missingId;
      }

      id = R.id.head_view;
      RoundedImageView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.lvInformation;
      LinearLayout lvInformation = rootView.findViewById(id);
      if (lvInformation == null) {
        break missingId;
      }

      id = R.id.rvMine;
      RecyclerView rvMine = rootView.findViewById(id);
      if (rvMine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName_layout;
      LinearLayout tvNameLayout = rootView.findViewById(id);
      if (tvNameLayout == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven lookups succeed.
      return new LayoutHome4Binding((LinearLayout) rootView, back, edition, goVip, headView, logout,
          lvInformation, rvMine, toolbar, tvName, tvNameLayout, tvTime);
    }
    // Builds the message from the resource name; a missing logout, for example, yields a name
    // ending in :id/logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
