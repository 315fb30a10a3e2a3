/*
 * Exposes the views of the item_weather layout: a LinearLayout container and three text views for
 * temperature, time and weather. The layout is inflated through either inflate overload, or an
 * existing root is handed straight to bind. bind checks the four required ids in order and throws
 * on the first missing one, naming it. Once construction succeeds, every field is non-null and
 * final.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class ItemWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.layoutView and separate from the root LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeather;

  private ItemWeatherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutView,
      @NonNull TextView tvTemperature, @NonNull TextView tvTime, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.layoutView = layoutView;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is deferred so that inflate returns the
    // item root for bind. When attaching is requested, parent must be non-null.
    View root = inflater.inflate(R.layout.item_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order of checks: layoutView, tvTemperature, tvTime, tvWeather. The block is left at the
    // first null lookup, with id still set to that view's id.
    missingId: {
      id = R.id.layoutView;
      LinearLayout layoutView = rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ItemWeatherBinding((LinearLayout) rootView, layoutView, tvTemperature, tvTime,
          tvWeather);
    }
    // Example: if only tvWeather is missing, the three earlier lookups pass and the message ends
    // with the resource name of R.id.tvWeather.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
