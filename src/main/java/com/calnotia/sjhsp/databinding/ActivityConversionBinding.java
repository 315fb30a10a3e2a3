/*
 * Gives typed access to the activity_conversion layout's ten child views: three TextViews, an
 * ImageView, three LinearLayouts, a CardView and two RecyclerViews. The inflate overloads create
 * the view tree from the layout resource and pass its root to bind. bind finds each child below
 * the LinearLayout root and builds the holder. If any child is absent, nothing is built and a
 * NullPointerException names the first missing ID.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class ActivityConversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversionStart;

  @NonNull
  public final TextView imgTextPicture;

  @NonNull
  public final TextView imgTextVideo;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout lvFormatPicture;

  @NonNull
  public final LinearLayout lvFormatVideo;

  @NonNull
  public final LinearLayout lvPictureContent;

  @NonNull
  public final CardView lvPictureMore;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * Fields are final and set once here, so a binding never points at a different view later. A new
   * view tree needs a new bind call.
   */
  private ActivityConversionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversionStart, @NonNull TextView imgTextPicture,
      @NonNull TextView imgTextVideo, @NonNull ImageView imgView,
      @NonNull LinearLayout lvFormatPicture, @NonNull LinearLayout lvFormatVideo,
      @NonNull LinearLayout lvPictureContent, @NonNull CardView lvPictureMore,
      @NonNull RecyclerView rvPicture, @NonNull RecyclerView rvVideo) {
    this.rootView = rootView;
    this.conversionStart = conversionStart;
    this.imgTextPicture = imgTextPicture;
    this.imgTextVideo = imgTextVideo;
    this.imgView = imgView;
    this.lvFormatPicture = lvFormatPicture;
    this.lvFormatVideo = lvFormatVideo;
    this.lvPictureContent = lvPictureContent;
    this.lvPictureMore = lvPictureMore;
    this.rvPicture = rvPicture;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shortcut for a detached root: no container is given, so the root's layout_
    // attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, which keeps the addView below as the single attach
    // point. That call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so these IDs need not be direct
      // children of the root. The first view with a matching ID is the one bound.
      id = R.id.conversion_start;
      TextView conversionStart = rootView.findViewById(id);
      if (conversionStart == null) {
        break missingId;
      }

      id = R.id.imgTextPicture;
      TextView imgTextPicture = rootView.findViewById(id);
      if (imgTextPicture == null) {
        break missingId;
      }

      id = R.id.imgTextVideo;
      TextView imgTextVideo = rootView.findViewById(id);
      if (imgTextVideo == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.lvFormatPicture;
      LinearLayout lvFormatPicture = rootView.findViewById(id);
      if (lvFormatPicture == null) {
        break missingId;
      }

      id = R.id.lvFormatVideo;
      LinearLayout lvFormatVideo = rootView.findViewById(id);
      if (lvFormatVideo == null) {
        break missingId;
      }

      id = R.id.lvPictureContent;
      LinearLayout lvPictureContent = rootView.findViewById(id);
      if (lvPictureContent == null) {
        break missingId;
      }

      id = R.id.lvPictureMore;
      // The result is assigned to a CardView, so the view with this ID must be a CardView or a
      // subclass. Another type fails with ClassCastException here rather than taking the
      // missing-ID path.
      CardView lvPictureMore = rootView.findViewById(id);
      if (lvPictureMore == null) {
        break missingId;
      }

      id = R.id.rvPicture;
      RecyclerView rvPicture = rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      return new ActivityConversionBinding((LinearLayout) rootView, conversionStart, imgTextPicture,
          imgTextVideo, imgView, lvFormatPicture, lvFormatVideo, lvPictureContent, lvPictureMore,
          rvPicture, rvVideo);
    }
    // For example, if every view up to rvPicture is found but rvVideo is not, id is R.id.rvVideo
    // here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
