/*
 * Binds the layout_mine layout to an object holding its root LinearLayout, one ImageView and one
 * TextView. The inflate overloads inflate the layout and pass its root to bind; bind resolves both
 * ids beneath the root and throws before construction if either is missing, so every field of a
 * built instance is non-null.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class LayoutMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvContent;

  private LayoutMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent LayoutParams; the caller places getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens separately so bind receives
    // the layout root, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // imageView is checked before tvContent, and the first absent one leaves its id in id for the
    // message below.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutMineBinding((LinearLayout) rootView, imageView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
