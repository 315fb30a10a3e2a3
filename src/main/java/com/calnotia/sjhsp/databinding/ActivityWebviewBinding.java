/*
 * Binds the activity_webview layout. inflate builds it and hands the root to bind, which finds the
 * img, view and webview children in that order, casts the root to LinearLayout, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Looked up with an id from com.rain.crow.R rather than the app's R, and typed as
   * RelativeLayout, so the view carrying that id must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final WebView webview;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout view, @NonNull WebView webview) {
    this.rootView = rootView;
    this.img = img;
    this.view = view;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The inflater is always told not to attach,
   * so the view returned is the layout's root, which bind casts to LinearLayout.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // This id comes from com.rain.crow.R, not com.calnotia.sjhsp.R, so the layout's view must
      // carry that resource id to be found.
      id = com.rain.crow.R.id.view;
      RelativeLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root is cast to LinearLayout here and
      // throws ClassCastException if it is another type.
      return new ActivityWebviewBinding((LinearLayout) rootView, img, view, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
