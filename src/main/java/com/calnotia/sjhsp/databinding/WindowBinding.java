/*
 * Binds the window layout, keeping its LinearLayout root together with one TextView and one
 * TextureView child. The inflate overloads create the tree and delegate to bind. bind looks up
 * both children by id and throws a NullPointerException naming the first one that is missing.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class WindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextureView textureView;

  private WindowBinding(@NonNull LinearLayout rootView, @NonNull TextView textView1,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public LinearLayout  getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; the check below adds the view to parent only when asked.
    View root = inflater.inflate(R.layout.window, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      // Cast happens only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new WindowBinding((LinearLayout) rootView, textView1, textureView);
    }
    // Reached only through a break. If textView1 is present but textureView is not, id holds
    // R.id.textureView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
