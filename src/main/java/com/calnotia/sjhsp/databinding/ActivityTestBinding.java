/*
 * Binds the activity_test layout. bind finds five children by id (a RelativeLayout, an ImageView,
 * a FrameLayout, a RadarView and a TextureView) and also exposes the root itself as rootLayout.
 * inflate builds the tree and hands it to bind, so a missing id throws before a binding exists.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;
import com.calnotia.sjhsp.ui.view.RadarView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout animLayout;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final FrameLayout middleContainer;

  @NonNull
  public final RadarView radarView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextureView textureView;

  private ActivityTestBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout animLayout, @NonNull ImageView ivAnim,
      @NonNull FrameLayout middleContainer, @NonNull RadarView radarView,
      @NonNull LinearLayout rootLayout, @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.ivAnim = ivAnim;
    this.middleContainer = middleContainer;
    this.radarView = radarView;
    this.rootLayout = rootLayout;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root unattached; a true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is stored before its lookup, so a break reports the first missing view. With ivAnim
    // absent, for example, the message names ivAnim and nothing after it is searched.
    missingId: {
      id = R.id.animLayout;
      RelativeLayout animLayout = rootView.findViewById(id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.ivAnim;
      ImageView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.middleContainer;
      FrameLayout middleContainer = rootView.findViewById(id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.radarView;
      RadarView radarView = rootView.findViewById(id);
      if (radarView == null) {
        break missingId;
      }

      // Cast without a lookup, so it runs before textureView is checked. A non-LinearLayout root
      // throws ClassCastException here even when textureView is also missing. id still holds
      // radarView's id at this point but is not read.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.textureView;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView and rootLayout are passed as the
      // same object.
      return new ActivityTestBinding((LinearLayout) rootView, animLayout, ivAnim, middleContainer,
          radarView, rootLayout, textureView);
    }
    // Looks up the resource name of the first missing id so the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
