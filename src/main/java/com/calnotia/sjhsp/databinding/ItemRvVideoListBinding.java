/*
 * Wraps the item_rv_video_list layout, which holds a time label and a nested RecyclerView, and
 * exposes both as typed fields. inflate creates the view tree and hands its root to bind, which
 * finds the two children and builds the binding. Nothing here sets an adapter or layout manager on
 * the nested list; callers must configure it through rvRecord after binding.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class ItemRvVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested list inside each item. The binding only locates it and leaves it unconfigured.
   */
  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvTime;

  private ItemRvVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecord, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvRecord = rvRecord;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params while still
    // returning the item root that bind expects.
    View root = inflater.inflate(R.layout.item_rv_video_list, parent, false);
    // When attachToParent is true, parent must be non-null, or this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // rvRecord is looked up before tvTime, so if both are missing, the exception names rvRecord.
    missingId: {
      id = R.id.rvRecord;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Otherwise the cast throws ClassCastException.
      return new ItemRvVideoListBinding((LinearLayout) rootView, rvRecord, tvTime);
    }
    // The resource name of the failed id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
