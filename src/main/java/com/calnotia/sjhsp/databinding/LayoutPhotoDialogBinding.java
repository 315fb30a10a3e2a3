/*
 * Gives typed access to the three TextViews of the layout_photo_dialog layout, content, numTV and
 * title, under a LinearLayout root. Callers get an instance from inflate, which inflates and
 * optionally attaches the layout before delegating to bind, or from bind directly on a view they
 * already hold. bind checks the three ids in that order and throws on the first one not found, so
 * construction happens only with all three views present.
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

public final class LayoutPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView numTV;

  @NonNull
  public final TextView title;

  private LayoutPhotoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView numTV, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.numTV = numTV;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent LayoutParams; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind expects;
    // attachment, if asked for, is done by the next step on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.layout_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if content is found but numTV is absent, the break leaves id at R.id.numTV,
    // title is never looked up, and the message names numTV.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV = rootView.findViewById(id);
      if (numTV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast succeeds only when the bound root is a LinearLayout.
      return new LayoutPhotoDialogBinding((LinearLayout) rootView, content, numTV, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
