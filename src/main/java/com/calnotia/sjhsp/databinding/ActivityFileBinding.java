/*
 * Binds the activity_file layout to twelve typed view references, three of them RecyclerViews
 * (recycler, qqRV, wxRV), plus the LinearLayout root. The inflate overloads inflate the layout and
 * pass the root to bind. bind finds each view by id in field order and stops at the first absent
 * one, throwing with its resource name. Only a fully resolved set reaches the private constructor,
 * so every public field of a returned instance is non-null.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class ActivityFileBinding implements ViewBinding {
  /**
   * Stored root returned by getRoot. bind requires it to be a LinearLayout and casts it before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout all;

  @NonNull
  public final View allV;

  @NonNull
  public final Button download;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout noMore;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final RecyclerView qqRV;

  @NonNull
  public final View qqV;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout wx;

  @NonNull
  public final RecyclerView wxRV;

  @NonNull
  public final View wxV;

  /**
   * Arguments arrive in the same order bind looks them up. Swapping two same-typed parameters,
   * such as the three RecyclerViews or the three plain Views, would compile but bind the wrong
   * views.
   */
  private ActivityFileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout all,
      @NonNull View allV, @NonNull Button download, @NonNull EditText etContent,
      @NonNull LinearLayout noMore, @NonNull LinearLayout qq, @NonNull RecyclerView qqRV,
      @NonNull View qqV, @NonNull RecyclerView recycler, @NonNull LinearLayout wx,
      @NonNull RecyclerView wxRV, @NonNull View wxV) {
    this.rootView = rootView;
    this.all = all;
    this.allV = allV;
    this.download = download;
    this.etContent = etContent;
    this.noMore = noMore;
    this.qq = qq;
    this.qqRV = qqRV;
    this.qqV = qqV;
    this.recycler = recycler;
    this.wx = wx;
    this.wxRV = wxRV;
    this.wxV = wxV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment. The root then has no layout
    // params from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view equal to the layout's root, which
    // bind needs for its cast. The parent, if given, still provides layout params.
    View root = inflater.inflate(R.layout.activity_file, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.all;
      LinearLayout all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.allV;
      View allV = rootView.findViewById(id);
      if (allV == null) {
        break missingId;
      }

      id = R.id.download;
      Button download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.noMore;
      LinearLayout noMore = rootView.findViewById(id);
      if (noMore == null) {
        break missingId;
      }

      id = R.id.qq;
      LinearLayout qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      // qqRV, recycler and wxRV are looked up separately. A layout missing any one of them fails
      // the whole bind, even if the others exist.
      id = R.id.qqRV;
      RecyclerView qqRV = rootView.findViewById(id);
      if (qqRV == null) {
        break missingId;
      }

      id = R.id.qqV;
      View qqV = rootView.findViewById(id);
      if (qqV == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.wx;
      LinearLayout wx = rootView.findViewById(id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.wxRV;
      RecyclerView wxRV = rootView.findViewById(id);
      if (wxRV == null) {
        break missingId;
      }

      id = R.id.wxV;
      View wxV = rootView.findViewById(id);
      if (wxV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even after all
      // twelve ids resolved.
      return new ActivityFileBinding((LinearLayout) rootView, all, allV, download, etContent,
          noMore, qq, qqRV, qqV, recycler, wx, wxRV, wxV);
    }
    // id is left at the first id that returned null. For example, if the layout lacks wxRV but has
    // everything before it, the message names wxRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
