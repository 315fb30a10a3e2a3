/*
 * Holds typed references to the activity_clause layout's views: a LinearLayout root, a
 * RelativeLayout and Toolbar, an ImageButton, two ImageViews, two TextViews and a WebView. Callers
 * get an instance only through inflate or bind. Both inflate overloads end in bind, which resolves
 * the eight child IDs in a fixed order under the root and constructs the holder only when all of
 * them are found.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class ActivityClauseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarLeftImageBack;

  @NonNull
  public final ImageView toolbarLoading;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final ImageView toolbarSubtitleImage;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webview;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument was found.
   */
  private ActivityClauseBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlToolbar,
      @NonNull Toolbar toolbar, @NonNull ImageButton toolbarLeftImageBack,
      @NonNull ImageView toolbarLoading, @NonNull TextView toolbarSubtitle,
      @NonNull ImageView toolbarSubtitleImage, @NonNull TextView toolbarTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.toolbarLeftImageBack = toolbarLeftImageBack;
    this.toolbarLoading = toolbarLoading;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarSubtitleImage = toolbarSubtitleImage;
    this.toolbarTitle = toolbarTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here, parent supplies layout params without the view being added.
    // The explicit addView below is then the only attach and runs at most once, and parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_clause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClauseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // Lookup order matters only for the error. If both rl_toolbar and webview were absent, the
      // exception would name rl_toolbar, since it is checked first.
      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_left_image_back;
      ImageButton toolbarLeftImageBack = rootView.findViewById(id);
      if (toolbarLeftImageBack == null) {
        break missingId;
      }

      id = R.id.toolbar_loading;
      ImageView toolbarLoading = rootView.findViewById(id);
      if (toolbarLoading == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle;
      TextView toolbarSubtitle = rootView.findViewById(id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle_image;
      ImageView toolbarSubtitleImage = rootView.findViewById(id);
      if (toolbarSubtitleImage == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException when given a view of
      // another type, even if every child exists.
      return new ActivityClauseBinding((LinearLayout) rootView, rlToolbar, toolbar,
          toolbarLeftImageBack, toolbarLoading, toolbarSubtitle, toolbarSubtitleImage,
          toolbarTitle, webview);
    }
    // This line is reached only through a break, so id still holds the ID that failed.
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
