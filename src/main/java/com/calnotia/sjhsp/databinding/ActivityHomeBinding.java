/*
 * Binds the activity_home layout: two radio buttons, their RadioGroup and a ViewPager, all inside
 * a LinearLayout root. inflate builds the tree and hands it to bind, which looks up each of the
 * four views once by ID and fails fast when one is absent.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calnotia.sjhsp.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton tab1;

  @NonNull
  public final RadioButton tab3;

  @NonNull
  public final RadioGroup tabsRg;

  @NonNull
  public final ViewPager vp2Fragment;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton tab1,
      @NonNull RadioButton tab3, @NonNull RadioGroup tabsRg, @NonNull ViewPager vp2Fragment) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab3 = tab3;
    this.tabsRg = tabsRg;
    this.vp2Fragment = vp2Fragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned root as the layout's own
    // view, while parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tab1, tab3, tabs_rg and vp2_fragment are searched in that order; the first null breaks out
    // with id still holding its ID, so the error names exactly one view.
    missingId: {
      id = R.id.tab1;
      RadioButton tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab3;
      RadioButton tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tabs_rg;
      RadioGroup tabsRg = rootView.findViewById(id);
      if (tabsRg == null) {
        break missingId;
      }

      id = R.id.vp2_fragment;
      ViewPager vp2Fragment = rootView.findViewById(id);
      if (vp2Fragment == null) {
        break missingId;
      }

      // This cast needs the layout's root element to be a LinearLayout, or bind throws
      // ClassCastException.
      return new ActivityHomeBinding((LinearLayout) rootView, tab1, tab3, tabsRg, vp2Fragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
