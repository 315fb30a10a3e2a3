/*
 * Binds the activity_edit_name layout to typed references for an edit field, a toolbar with a back
 * button and a title, and a confirm text view. inflate delegates to bind, which resolves five ids
 * in order. bind then either throws, naming the first missing id, or builds the holder. The holder
 * keeps only these references and the LinearLayout root.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class ActivityEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private constructor, reached only from bind after all five lookups returned non-null views.
   */
  private ActivityEditNameBinding(@NonNull LinearLayout rootView, @NonNull EditText evName,
      @NonNull Toolbar toolbar, @NonNull ImageButton toolbarBack,
      @NonNull TextView toolbarTitle, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.evName = evName;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attachment happens below only when requested,
    // and then the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.evName;
      EditText evName = rootView.findViewById(id);
      if (evName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar type. The view found must be that class or a
      // subclass, because the assignment casts the result and throws ClassCastException otherwise.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageButton toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      // The title id is read from another package's R class, not this app's R. findViewById
      // compares only the integer, so the layout's title view must carry that same id value or the
      // lookup fails here.
      id = com.rain.crow.R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All five children were found, but the root cast still throws ClassCastException if the
      // given view is not a LinearLayout.
      return new ActivityEditNameBinding((LinearLayout) rootView, evName, toolbar, toolbarBack,
          toolbarTitle, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
