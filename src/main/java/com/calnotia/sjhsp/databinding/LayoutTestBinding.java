/*
 * Binds the layout_test layout, a RelativeLayout root holding one TextView, tvTest; inflate
 * produces the root and passes it to bind, which finds tvTest or throws before construction.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class LayoutTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTest;

  private LayoutTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent because attachToRoot is false;
    // attachment, if asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestBinding bind(@NonNull View rootView) {
    // With one lookup no labelled block is needed; the failure is handled inline.
    int id = R.id.tvTest;
    TextView tvTest = rootView.findViewById(id);
    if (tvTest == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message carries the full resource name that getResourceName gives for the tvTest id.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout; any other root type fails this cast.
    return new LayoutTestBinding((RelativeLayout) rootView, tvTest);
  }
}
