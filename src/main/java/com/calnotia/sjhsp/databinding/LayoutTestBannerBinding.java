/*
 * Binds the layout_test_banner layout, whose root LinearLayout carries a Banner view and a
 * TextView. The inflate overloads produce the root and pass it to bind, which looks up both child
 * ids and throws if either is missing. The root is stored twice, privately as rootView and
 * publicly as drawerLayout, so both fields refer to the same object.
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
import com.youth.banner.Banner;

public final class LayoutTestBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, not a child; bind takes it from a cast of the root instead of a
   * lookup by id.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final TextView tvStart;

  private LayoutTestBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerLayout, @NonNull Banner mBanner, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mBanner = mBanner;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; with a parent and
    // attachToParent true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_test_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout drawerLayout = (LinearLayout) rootView;

    // The root cast just above runs before any lookup, so a root of another type fails with a
    // ClassCastException before any id is checked.
    int id;
    // Only mBanner and tvStart are looked up; a missing one leaves its id here for the message
    // below.
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawerLayout.
      return new LayoutTestBannerBinding((LinearLayout) rootView, drawerLayout, mBanner, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
