/*
 * Binds the layout_twitter_header layout, whose root is a custom refresh header view from the
 * app's ui.view package holding two ImageViews, a ProgressBar and a TextView. inflate produces the
 * root and hands it to bind, which looks up the four child ids in order and throws on the first
 * missing one. The root is exposed twice, privately through getRoot and publicly as
 * refreshHeaderLayout, and both are the same object.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;
import com.calnotia.sjhsp.ui.view.TwitterRefreshHeaderView;

public final class LayoutTwitterHeaderBinding implements ViewBinding {
  @NonNull
  private final TwitterRefreshHeaderView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Not looked up by id; bind fills it with the root itself.
   */
  @NonNull
  public final TwitterRefreshHeaderView refreshHeaderLayout;

  @NonNull
  public final TextView tvRefresh;

  private LayoutTwitterHeaderBinding(@NonNull TwitterRefreshHeaderView rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivSuccess, @NonNull ProgressBar progressbar,
      @NonNull TwitterRefreshHeaderView refreshHeaderLayout, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivSuccess = ivSuccess;
    this.progressbar = progressbar;
    this.refreshHeaderLayout = refreshHeaderLayout;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public TwitterRefreshHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwitterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTwitterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the header view as root, not the parent; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_twitter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwitterHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ivArrow, ivSuccess, progressbar, tvRefresh, and the first absent
    // one leaves its id in id.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type fails here only after ivArrow,
      // ivSuccess and progressbar were found; if one of those is missing, the missing-id exception
      // is thrown instead.
      TwitterRefreshHeaderView refreshHeaderLayout = (TwitterRefreshHeaderView) rootView;

      id = R.id.tvRefresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The root is cast a second time and passed both as rootView and as refreshHeaderLayout.
      return new LayoutTwitterHeaderBinding((TwitterRefreshHeaderView) rootView, ivArrow, ivSuccess,
          progressbar, refreshHeaderLayout, tvRefresh);
    }
    // id holds the failing lookup; the root cast above never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
