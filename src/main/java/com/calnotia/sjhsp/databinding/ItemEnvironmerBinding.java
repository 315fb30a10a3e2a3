/*
 * Binds the item_environmer layout, exposing ten TextViews and one CardView named layoutView, all
 * found by id under a LinearLayout root. inflate creates the tree, and bind resolves the views one
 * by one before handing them to the private constructor. A missing view stops bind at the first
 * failure, and the exception names that view's resource.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class ItemEnvironmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView AQI;

  @NonNull
  public final TextView CO;

  @NonNull
  public final TextView NO2;

  @NonNull
  public final TextView O3;

  @NonNull
  public final TextView PM10;

  @NonNull
  public final TextView PM2;

  @NonNull
  public final TextView SO2;

  @NonNull
  public final TextView city;

  /**
   * Unlike ItemCityListBinding, where layoutView is the root itself, here it is a CardView located
   * by id inside the root, so it is a different object from getRoot().
   */
  @NonNull
  public final CardView layoutView;

  @NonNull
  public final TextView quality;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order must match the argument order in bind. Most parameters are TextView, so
   * swapping two would still compile and silently bind the wrong view.
   */
  private ItemEnvironmerBinding(@NonNull LinearLayout rootView, @NonNull TextView AQI,
      @NonNull TextView CO, @NonNull TextView NO2, @NonNull TextView O3, @NonNull TextView PM10,
      @NonNull TextView PM2, @NonNull TextView SO2, @NonNull TextView city,
      @NonNull CardView layoutView, @NonNull TextView quality, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.AQI = AQI;
    this.CO = CO;
    this.NO2 = NO2;
    this.O3 = O3;
    this.PM10 = PM10;
    this.PM2 = PM2;
    this.SO2 = SO2;
    this.city = city;
    this.layoutView = layoutView;
    this.quality = quality;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvironmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvironmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_environmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvironmerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing. With both NO2
      // and city absent, id holds R.id.NO2 at the break, so only NO2 appears in the message.
      id = R.id.AQI;
      TextView AQI = rootView.findViewById(id);
      if (AQI == null) {
        break missingId;
      }

      id = R.id.CO;
      TextView CO = rootView.findViewById(id);
      if (CO == null) {
        break missingId;
      }

      id = R.id.NO2;
      TextView NO2 = rootView.findViewById(id);
      if (NO2 == null) {
        break missingId;
      }

      id = R.id.O3;
      // The locals o3, pm10 and pm2 differ in case from their fields; they are matched by position
      // in the constructor call, not by name.
      TextView o3 = rootView.findViewById(id);
      if (o3 == null) {
        break missingId;
      }

      id = R.id.PM10;
      TextView pm10 = rootView.findViewById(id);
      if (pm10 == null) {
        break missingId;
      }

      id = R.id.PM2;
      TextView pm2 = rootView.findViewById(id);
      if (pm2 == null) {
        break missingId;
      }

      id = R.id.SO2;
      TextView SO2 = rootView.findViewById(id);
      if (SO2 == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.layoutView;
      CardView layoutView = rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.quality;
      TextView quality = rootView.findViewById(id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the lookup order, which is also the constructor's order; the cast
      // requires a LinearLayout root.
      return new ItemEnvironmerBinding((LinearLayout) rootView, AQI, CO, NO2, o3, pm10, pm2, SO2,
          city, layoutView, quality, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
