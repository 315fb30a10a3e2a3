/*
 * Exposes the item_taiben layout's nested LinearLayout and its two text views as typed fields.
 * Instances are built only by bind, reached directly or through either inflate overload. bind
 * checks each required id in a fixed order and throws on the first one missing. The binding keeps
 * final references only, so it stays tied to the one view tree it was made from.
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

public final class ItemTaibenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.item and separate from the root. Callers that need the whole row should use
   * getRoot.
   */
  @NonNull
  public final LinearLayout item;

  /**
   * Found through the XML id nav_title, which becomes navTitle in camel case.
   */
  @NonNull
  public final TextView navTitle;

  @NonNull
  public final TextView title;

  private ItemTaibenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView navTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.item = item;
    this.navTitle = navTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaibenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving it to the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaibenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives layout params that fit it, while bind still
    // receives the item root. An attach request needs a non-null parent.
    View root = inflater.inflate(R.layout.item_taiben, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaibenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order of checks: item, nav_title, title. The first null result leaves the block with id
    // naming that view.
    missingId: {
      id = R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.nav_title;
      TextView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new ItemTaibenBinding((LinearLayout) rootView, item, navTitle, title);
    }
    // Example: a layout without title fails here with a message that ends with the resource name
    // of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
