/*
 * Wraps the activity_currecy layout: a LinearLayout root containing two LinearLayouts, a
 * RecyclerView, a SmartRefreshLayout and a TextView. inflate builds the tree and hands it to bind.
 * bind resolves the five children by ID in field order and returns the holder, or throws
 * NullPointerException naming the first ID not found.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnotia.sjhsp.R;

public final class ActivityCurrecyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvCurrency;

  @NonNull
  public final LinearLayout noMore;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBank;

  private ActivityCurrecyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lvCurrency,
      @NonNull LinearLayout noMore, @NonNull RecyclerView recyList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvBank) {
    this.rootView = rootView;
    this.lvCurrency = lvCurrency;
    this.noMore = noMore;
    this.recyList = recyList;
    this.refreshLayout = refreshLayout;
    this.tvBank = tvBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. The root joins parent solely through the
    // addView call, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_currecy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrecyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.lvCurrency;
      // The lookup covers the whole subtree, so a child nested inside another container under the
      // root is still found.
      LinearLayout lvCurrency = rootView.findViewById(id);
      if (lvCurrency == null) {
        break missingId;
      }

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

      id = R.id.refreshLayout;
      // The view under this ID must be a SmartRefreshLayout from the SmartRefresh library. A view
      // of another type fails with ClassCastException at this assignment.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      return new ActivityCurrecyBinding((LinearLayout) rootView, lvCurrency, noMore, recyList,
          refreshLayout, tvBank);
    }
    // The block label and this local share the name missingId but live in separate namespaces.
    // Here the string is the resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
