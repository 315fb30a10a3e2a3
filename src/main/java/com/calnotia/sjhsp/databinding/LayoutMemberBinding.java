/*
 * Holds typed references to the views of the layout_member layout: one Button, three
 * LinearLayouts, one ImageButton, six TextViews and one RecyclerView, under a LinearLayout root. A
 * caller either inflates the layout through an inflate overload, which always ends in bind, or
 * passes an already inflated view straight to bind. bind looks up each child id beneath the root
 * and throws before construction if any lookup fails, so a built instance never holds a null view.
 * The root is kept privately and reached through getRoot.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class LayoutMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final LinearLayout linPrice1;

  @NonNull
  public final LinearLayout linPrice2;

  @NonNull
  public final LinearLayout linPrice3;

  @NonNull
  public final ImageButton memberBack;

  @NonNull
  public final TextView price1Price;

  @NonNull
  public final TextView price1Time;

  @NonNull
  public final TextView price2Price;

  @NonNull
  public final TextView price2Time;

  @NonNull
  public final TextView price3Price;

  @NonNull
  public final TextView price3Time;

  @NonNull
  public final RecyclerView rvRights;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LayoutMemberBinding(@NonNull LinearLayout rootView, @NonNull Button btnPurchase,
      @NonNull LinearLayout linPrice1, @NonNull LinearLayout linPrice2,
      @NonNull LinearLayout linPrice3, @NonNull ImageButton memberBack,
      @NonNull TextView price1Price, @NonNull TextView price1Time, @NonNull TextView price2Price,
      @NonNull TextView price2Time, @NonNull TextView price3Price, @NonNull TextView price3Time,
      @NonNull RecyclerView rvRights) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.linPrice1 = linPrice1;
    this.linPrice2 = linPrice2;
    this.linPrice3 = linPrice3;
    this.memberBack = memberBack;
    this.price1Price = price1Price;
    this.price1Time = price1Time;
    this.price2Price = price2Price;
    this.price2Time = price2Time;
    this.price3Price = price3Price;
    this.price3Time = price3Time;
    this.rvRights = rvRights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the parent's
    // type but return the layout root; with true it would return the parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_member, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below with id
    // still holding the failing id; lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.btnPurchase;
      // findViewById searches rootView and its descendants; a view with this id but another class
      // fails at the assignment with a ClassCastException rather than yielding null.
      Button btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.lin_price1;
      LinearLayout linPrice1 = rootView.findViewById(id);
      if (linPrice1 == null) {
        break missingId;
      }

      id = R.id.lin_price2;
      LinearLayout linPrice2 = rootView.findViewById(id);
      if (linPrice2 == null) {
        break missingId;
      }

      id = R.id.lin_price3;
      LinearLayout linPrice3 = rootView.findViewById(id);
      if (linPrice3 == null) {
        break missingId;
      }

      id = R.id.member_back;
      ImageButton memberBack = rootView.findViewById(id);
      if (memberBack == null) {
        break missingId;
      }

      id = R.id.price1_price;
      TextView price1Price = rootView.findViewById(id);
      if (price1Price == null) {
        break missingId;
      }

      id = R.id.price1_time;
      TextView price1Time = rootView.findViewById(id);
      if (price1Time == null) {
        break missingId;
      }

      id = R.id.price2_price;
      TextView price2Price = rootView.findViewById(id);
      if (price2Price == null) {
        break missingId;
      }

      id = R.id.price2_time;
      TextView price2Time = rootView.findViewById(id);
      if (price2Time == null) {
        break missingId;
      }

      id = R.id.price3_price;
      TextView price3Price = rootView.findViewById(id);
      if (price3Price == null) {
        break missingId;
      }

      id = R.id.price3_time;
      TextView price3Time = rootView.findViewById(id);
      if (price3Time == null) {
        break missingId;
      }

      id = R.id.rvRights;
      RecyclerView rvRights = rootView.findViewById(id);
      if (rvRights == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast needs the bound root to be a
      // LinearLayout, or a ClassCastException is thrown here.
      return new LayoutMemberBinding((LinearLayout) rootView, btnPurchase, linPrice1, linPrice2,
          linPrice3, memberBack, price1Price, price1Time, price2Price, price2Time, price3Price,
          price3Time, rvRights);
    }
    // For example, if lin_price2 is absent, btnPurchase and lin_price1 were found, the break left
    // id at R.id.lin_price2, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the missing view is reported to the caller as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
