/*
 * Binds the activity_environment layout: a LinearLayout root holding a LinearLayout named noMore
 * and a RecyclerView named recyList. inflate delegates to bind, which looks up the two ids in that
 * order. If either is absent, bind throws with that id's resource name instead of returning a
 * partial binding.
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

public final class ActivityEnvironmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noMore;

  @NonNull
  public final RecyclerView recyList;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ActivityEnvironmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noMore, @NonNull RecyclerView recyList) {
    this.rootView = rootView;
    this.noMore = noMore;
    this.recyList = recyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true below, the parent must be non-null. The parent passed here only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.noMore;
      LinearLayout noMore = rootView.findViewById(id);
      if (noMore == null) {
        break missingId;
      }

      id = R.id.recyList;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      // Both children are non-null at this point. The root cast still throws ClassCastException if
      // the given view is not a LinearLayout.
      return new ActivityEnvironmentBinding((LinearLayout) rootView, noMore, recyList);
    }
    // If noMore is absent, id still equals R.id.noMore, so the message names it even when recyList
    // is also missing. Each call reports only one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
