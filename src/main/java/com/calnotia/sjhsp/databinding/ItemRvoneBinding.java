/*
 * Binds the item_rvone layout, whose LinearLayout root contains one required ImageView. inflate
 * builds the tree and passes its root to bind. bind finds the icon view by id and either returns a
 * binding holding both views or throws with the name of the missing id.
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

public final class ItemRvoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through the XML id iv_item_icon. The field name is that id converted to camel case.
   */
  @NonNull
  public final ImageView ivItemIcon;

  private ItemRvoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemIcon) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the item root, not the parent, goes to bind. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rvone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvoneBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.iv_item_icon;
    ImageView ivItemIcon = rootView.findViewById(id);
    if (ivItemIcon == null) {
      // getResourceName throws Resources.NotFoundException if the resources do not know the id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemRvoneBinding((LinearLayout) rootView, ivItemIcon);
  }
}
