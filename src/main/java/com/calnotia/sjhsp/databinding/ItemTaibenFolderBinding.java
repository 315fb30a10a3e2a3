/*
 * Binds the item_taiben_folder layout's inner LinearLayout and its text view to typed fields.
 * inflate creates the tree and forwards its root to bind. bind looks up both ids, throws a
 * NullPointerException naming the first missing one, and otherwise wraps the views in an object of
 * final fields.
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

public final class ItemTaibenFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.item and distinct from rootView. The root is available through getRoot.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView text;

  private ItemTaibenFolderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.item = item;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaibenFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaibenFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the item root. The parent is used only for layout
    // params unless attaching is requested, and then it must be non-null.
    View root = inflater.inflate(R.layout.item_taiben_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaibenFolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // item is checked before text, so a layout missing both reports item.
    missingId: {
      id = R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTaibenFolderBinding((LinearLayout) rootView, item, text);
    }
    // The resource name of the failed id is added to the message to identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
