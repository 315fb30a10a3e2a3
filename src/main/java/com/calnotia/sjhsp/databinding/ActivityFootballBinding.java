/*
 * Binds the activity_football layout: a SmartRefreshLayout, a RecyclerView, two LinearLayouts and
 * a text view, under a LinearLayout root. inflate delegates to bind, which resolves the five ids
 * in field order. bind throws naming the first missing one, and otherwise builds the holder
 * through the private constructor.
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

public final class ActivityFootballBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvCurrency;

  @NonNull
  public final LinearLayout noMore;

  @NonNull
  public final RecyclerView recyList;

  /**
   * Typed as the SmartRefreshLayout library class, so the view found under refreshLayout must be
   * that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBank;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivityFootballBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvCurrency, @NonNull LinearLayout noMore,
      @NonNull RecyclerView recyList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvBank) {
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
  public static ActivityFootballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the view handed to bind is the layout root even when a parent is
    // supplied. With true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_football, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootballBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.lvCurrency;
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
      // The generic findViewById result is cast at this assignment. A view of another class under
      // this id throws ClassCastException rather than producing null.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Children found inside any other root still fail
      // here.
      return new ActivityFootballBinding((LinearLayout) rootView, lvCurrency, noMore, recyList,
          refreshLayout, tvBank);
    }
    // Only the first missing id is reported. If lvCurrency is absent, later views are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
