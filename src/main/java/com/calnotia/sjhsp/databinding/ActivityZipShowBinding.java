/*
 * Binds the activity_zip_show layout, whose root must be a LinearLayout holding a RecyclerView
 * with id recyList. inflate builds the layout and passes the root to bind, which finds that child
 * and throws a NullPointerException naming the id if it is missing.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class ActivityZipShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located by bind; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recyList;

  private ActivityZipShowBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyList) {
    this.rootView = rootView;
    this.recyList = recyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZipShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent is non-null whenever attachToParent is true, since parent.addView is
   * called. Inflating with attach set to false keeps the returned view the layout's root, which
   * bind needs for its cast.
   */
  @NonNull
  public static ActivityZipShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zip_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZipShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With a single lookup, a break here always reports R.id.recyList.
    missingId: {
      id = R.id.recyList;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      // Reached only when recyList exists; the root is cast to LinearLayout at this point.
      return new ActivityZipShowBinding((LinearLayout) rootView, recyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
