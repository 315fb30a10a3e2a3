/*
 * Gives typed access to ten child views under a LinearLayout root: two RelativeLayouts, a
 * CardView, a SmartRefreshLayout, a RecyclerView, three TextViews and two plain Views. bind does
 * all lookups up front and either returns a complete binding or throws, so every public field is
 * non-null for the life of the object. The two inflate methods only add inflation and optional
 * attachment before delegating to bind.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnotia.sjhsp.R;

/**
 * @see R.layout#layout_home_2
 */
public final class LayoutHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bar1Layout;

  @NonNull
  public final RelativeLayout bar2Layout;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMaterial;

  @NonNull
  public final TextView tvBar1;

  @NonNull
  public final TextView tvBar2;

  @NonNull
  public final TextView tvTest;

  /**
   * Typed as plain View, so any view class under this id passes; unlike the typed fields, no cast
   * can fail for it.
   */
  @NonNull
  public final View viewBar1;

  @NonNull
  public final View viewBar2;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private LayoutHome2Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bar1Layout,
      @NonNull RelativeLayout bar2Layout, @NonNull CardView cardview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMaterial,
      @NonNull TextView tvBar1, @NonNull TextView tvBar2, @NonNull TextView tvTest,
      @NonNull View viewBar1, @NonNull View viewBar2) {
    this.rootView = rootView;
    this.bar1Layout = bar1Layout;
    this.bar2Layout = bar2Layout;
    this.cardview = cardview;
    this.refreshLayout = refreshLayout;
    this.rvMaterial = rvMaterial;
    this.tvBar1 = tvBar1;
    this.tvBar2 = tvBar2;
    this.tvTest = tvTest;
    this.viewBar1 = viewBar1;
    this.viewBar2 = viewBar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout parameters derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root, not the parent. With attachToParent
    // true and a null parent, addView throws NullPointerException before bind runs. With false,
    // parent only shapes layout parameters and the caller must add getRoot() itself.
    View root = inflater.inflate(R.layout.layout_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHome2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and all start from rootView, so refreshLayout and rvMaterial are
    // found at any depth, not only as direct children.
    missingId: {
      id = R.id.bar1Layout;
      RelativeLayout bar1Layout = rootView.findViewById(id);
      if (bar1Layout == null) {
        break missingId;
      }

      id = R.id.bar2Layout;
      RelativeLayout bar2Layout = rootView.findViewById(id);
      if (bar2Layout == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMaterial;
      RecyclerView rvMaterial = rootView.findViewById(id);
      if (rvMaterial == null) {
        break missingId;
      }

      id = R.id.tvBar1;
      TextView tvBar1 = rootView.findViewById(id);
      if (tvBar1 == null) {
        break missingId;
      }

      id = R.id.tvBar2;
      TextView tvBar2 = rootView.findViewById(id);
      if (tvBar2 == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.viewBar1;
      View viewBar1 = rootView.findViewById(id);
      if (viewBar1 == null) {
        break missingId;
      }

      id = R.id.viewBar2;
      View viewBar2 = rootView.findViewById(id);
      if (viewBar2 == null) {
        break missingId;
      }

      // The root cast to LinearLayout is deferred to this point, after all ten ids are found.
      return new LayoutHome2Binding((LinearLayout) rootView, bar1Layout, bar2Layout, cardview,
          refreshLayout, rvMaterial, tvBar1, tvBar2, tvTest, viewBar1, viewBar2);
    }
    // The message carries the full resource name; a missing viewBar2, for example, is reported as
    // package:id/viewBar2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
