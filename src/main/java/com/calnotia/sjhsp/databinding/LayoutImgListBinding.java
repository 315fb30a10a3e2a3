/*
 * Binds a LinearLayout root and its single ImageView descendant. The root also serves as the item
 * field, so only the image needs an id lookup, and bind either returns both or throws naming the
 * missing id.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

/**
 * @see R.layout#layout_img_list
 */
public final class LayoutImgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivCover;

  private LayoutImgListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.item = item;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgListBinding bind(@NonNull View rootView) {
    // The root itself becomes item, so item and getRoot() are the same object. This cast runs
    // before the lookup, so a root that is not a LinearLayout throws ClassCastException even when
    // iv_cover exists.
    LinearLayout item = (LinearLayout) rootView;

    int id;
    // With a single lookup, the block can only break for iv_cover, so the message always names
    // that id.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      return new LayoutImgListBinding((LinearLayout) rootView, item, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
