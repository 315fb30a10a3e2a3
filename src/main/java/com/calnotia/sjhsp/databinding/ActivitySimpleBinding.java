/*
 * Binds the activity_simple layout to typed view references. inflate builds the view tree, bind
 * finds twelve children by id (four LinearLayout containers, one RecyclerView and seven
 * TextViews), and the private constructor keeps them in final fields. Both inflate overloads route
 * through bind, so any absent id throws before a binding exists, and the root itself must be a
 * LinearLayout.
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

public final class ActivitySimpleBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; it is the view bind was handed, not a
   * looked-up child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lv fields are LinearLayout groups and the tv fields are TextViews, each looked up by its
   * own id. The lv ids are written in camel case and the others with underscores, so renaming one
   * in the layout means changing the matching R.id reference in bind.
   */
  @NonNull
  public final LinearLayout lvAqi;

  @NonNull
  public final LinearLayout lvDirect;

  @NonNull
  public final LinearLayout lvHumidity;

  @NonNull
  public final LinearLayout lvPower;

  /**
   * The only list view in this layout; bind throws if recy_list is absent, so this is never null.
   */
  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeather;

  private ActivitySimpleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lvAqi,
      @NonNull LinearLayout lvDirect, @NonNull LinearLayout lvHumidity,
      @NonNull LinearLayout lvPower, @NonNull RecyclerView recyList, @NonNull TextView tvAqi,
      @NonNull TextView tvCity, @NonNull TextView tvDirect, @NonNull TextView tvHumidity,
      @NonNull TextView tvPower, @NonNull TextView tvTemperature, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.lvAqi = lvAqi;
    this.lvDirect = lvDirect;
    this.lvHumidity = lvHumidity;
    this.lvPower = lvPower;
    this.recyList = recyList;
    this.tvAqi = tvAqi;
    this.tvCity = tvCity;
    this.tvDirect = tvDirect;
    this.tvHumidity = tvHumidity;
    this.tvPower = tvPower;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; attaching, if asked, happens on the next
    // lines, so bind always receives that root and not the parent.
    View root = inflater.inflate(R.layout.activity_simple, parent, false);
    // Precondition: a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and id is set before each, so the break carries the first
    // missing id. Example: with tv_city missing, lvAqi through tv_aqi are found, the break leaves
    // id = R.id.tv_city, and tv_direct onward are never searched.
    missingId: {
      id = R.id.lvAqi;
      LinearLayout lvAqi = rootView.findViewById(id);
      if (lvAqi == null) {
        break missingId;
      }

      id = R.id.lvDirect;
      LinearLayout lvDirect = rootView.findViewById(id);
      if (lvDirect == null) {
        break missingId;
      }

      id = R.id.lvHumidity;
      LinearLayout lvHumidity = rootView.findViewById(id);
      if (lvHumidity == null) {
        break missingId;
      }

      id = R.id.lvPower;
      LinearLayout lvPower = rootView.findViewById(id);
      if (lvPower == null) {
        break missingId;
      }

      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.tv_aqi;
      TextView tvAqi = rootView.findViewById(id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_direct;
      TextView tvDirect = rootView.findViewById(id);
      if (tvDirect == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = rootView.findViewById(id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      // Only reached after all twelve lookups return non-null; casting the root throws
      // ClassCastException if it is not a LinearLayout.
      return new ActivitySimpleBinding((LinearLayout) rootView, lvAqi, lvDirect, lvHumidity, lvPower,
          recyList, tvAqi, tvCity, tvDirect, tvHumidity, tvPower, tvTemperature, tvWeather);
    }
    // getResourceName turns the id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
