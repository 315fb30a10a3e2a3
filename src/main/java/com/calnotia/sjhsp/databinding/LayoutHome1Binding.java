/*
 * Wraps an inflated view tree in an object whose public final fields hold direct references to
 * sixteen child views plus the root, so callers look each view up once instead of calling
 * findViewById again. Both inflate overloads end in bind, which does every lookup, stops with the
 * resource name of the first absent view, and only then calls the private constructor. No other
 * path creates an instance, and the fields are never reassigned, so a binding stays tied to the
 * one tree it was built from.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;
import com.youth.banner.Banner;

/**
 * @see R.layout#layout_home_1
 */
public final class LayoutHome1Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the view passed to bind, cast to
   * LinearLayout there rather than found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView goVip;

  @NonNull
  public final LinearLayout homeBt1;

  @NonNull
  public final LinearLayout homeBt2;

  @NonNull
  public final LinearLayout homeBt3;

  @NonNull
  public final LinearLayout homeBt4;

  @NonNull
  public final LinearLayout homeBt5;

  @NonNull
  public final LinearLayout homeBt6;

  @NonNull
  public final ImageView homeTop2;

  @NonNull
  public final ImageView homeTop3;

  @NonNull
  public final ImageView homeTop4;

  @NonNull
  public final ImageView homeTop5;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final LinearLayout setLin;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so the null checks in bind cannot be skipped; it only copies references and validates
   * nothing itself.
   */
  private LayoutHome1Binding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView goVip, @NonNull LinearLayout homeBt1, @NonNull LinearLayout homeBt2,
      @NonNull LinearLayout homeBt3, @NonNull LinearLayout homeBt4, @NonNull LinearLayout homeBt5,
      @NonNull LinearLayout homeBt6, @NonNull ImageView homeTop2, @NonNull ImageView homeTop3,
      @NonNull ImageView homeTop4, @NonNull ImageView homeTop5, @NonNull RelativeLayout item,
      @NonNull LinearLayout setLin, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.goVip = goVip;
    this.homeBt1 = homeBt1;
    this.homeBt2 = homeBt2;
    this.homeBt3 = homeBt3;
    this.homeBt4 = homeBt4;
    this.homeBt5 = homeBt5;
    this.homeBt6 = homeBt6;
    this.homeTop2 = homeTop2;
    this.homeTop3 = homeTop3;
    this.homeTop4 = homeTop4;
    this.homeTop5 = homeTop5;
    this.item = item;
    this.setLin = setLin;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes are not resolved against any container,
    // and the caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent instead
    // of the layout root. Giving the parent still lets the inflater build matching layout
    // parameters. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutHome1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes id before its findViewById, so on any break the variable holds exactly the
    // view that was not found. The check order decides which view is reported when several are
    // missing: with both title and toolbar absent, only title is named. findViewById searches the
    // root and all its descendants, so depth in the tree does not matter.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.go_vip;
      ImageView goVip = rootView.findViewById(id);
      if (goVip == null) {
        break missingId;
      }

      id = R.id.home_bt1;
      LinearLayout homeBt1 = rootView.findViewById(id);
      if (homeBt1 == null) {
        break missingId;
      }

      id = R.id.home_bt2;
      LinearLayout homeBt2 = rootView.findViewById(id);
      if (homeBt2 == null) {
        break missingId;
      }

      id = R.id.home_bt3;
      LinearLayout homeBt3 = rootView.findViewById(id);
      if (homeBt3 == null) {
        break missingId;
      }

      id = R.id.home_bt4;
      LinearLayout homeBt4 = rootView.findViewById(id);
      if (homeBt4 == null) {
        break missingId;
      }

      id = R.id.home_bt5;
      LinearLayout homeBt5 = rootView.findViewById(id);
      if (homeBt5 == null) {
        break missingId;
      }

      id = R.id.home_bt6;
      LinearLayout homeBt6 = rootView.findViewById(id);
      if (homeBt6 == null) {
        break missingId;
      }

      id = R.id.home_top2;
      ImageView homeTop2 = rootView.findViewById(id);
      if (homeTop2 == null) {
        break missingId;
      }

      id = R.id.home_top3;
      ImageView homeTop3 = rootView.findViewById(id);
      if (homeTop3 == null) {
        break missingId;
      }

      id = R.id.home_top4;
      ImageView homeTop4 = rootView.findViewById(id);
      if (homeTop4 == null) {
        break missingId;
      }

      id = R.id.home_top5;
      ImageView homeTop5 = rootView.findViewById(id);
      if (homeTop5 == null) {
        break missingId;
      }

      id = R.id.item;
      RelativeLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.setLin;
      LinearLayout setLin = rootView.findViewById(id);
      if (setLin == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast comes last, so a root that
      // is not a LinearLayout fails with ClassCastException only once every id exists.
      return new LayoutHome1Binding((LinearLayout) rootView, banner, goVip, homeBt1, homeBt2,
          homeBt3, homeBt4, homeBt5, homeBt6, homeTop2, homeTop3, homeTop4, homeTop5, item, setLin,
          title, toolbar);
    }
    // getResourceName gives a package:id/entry string; for example, an absent title yields a
    // message ending in :id/title. This path always ends in the exception, never in a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
