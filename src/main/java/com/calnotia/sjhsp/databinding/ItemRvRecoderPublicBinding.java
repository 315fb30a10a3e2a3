/*
 * Binds the views of the item_rv_recoder_public layout to typed fields, so callers can reach them
 * without doing their own lookups. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * required id in a fixed order and stops at the first one that is absent. The object holds only
 * final references and keeps no other state, so each instance belongs to the single view tree it
 * was built from.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calnotia.sjhsp.R;

public final class ItemRvRecoderPublicBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout layoutView;

  /**
   * Not found by id: bind casts the root view itself into this field, so rootLayout and getRoot()
   * refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View tagView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemRvRecoderPublicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout functionLayout, @NonNull RoundedImageView imageView,
      @NonNull ImageView ivMore, @NonNull RelativeLayout layoutView,
      @NonNull LinearLayout rootLayout, @NonNull View tagView, @NonNull TextView tvDelete,
      @NonNull TextView tvPublish, @NonNull TextView tvSize, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.functionLayout = functionLayout;
    this.imageView = imageView;
    this.ivMore = ivMore;
    this.layoutView = layoutView;
    this.rootLayout = rootLayout;
    this.tagView = tagView;
    this.tvDelete = tvDelete;
    this.tvPublish = tvPublish;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvRecoderPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not turned into layout params for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvRecoderPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it. Attaching stays false here
    // because inflating with attach set to true returns the parent rather than the item root, and
    // bind needs the item root.
    View root = inflater.inflate(R.layout.item_rv_recoder_public, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup leaves the labeled block with id still holding the id that failed. The code
   * after the block turns that id into its resource name for the exception, so only the first
   * missing view is reported.
   */
  @NonNull
  public static ItemRvRecoderPublicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.functionLayout;
      LinearLayout functionLayout = rootView.findViewById(id);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layoutView;
      RelativeLayout layoutView = rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      // This cast runs only after the first four lookups succeed, so a root of another type fails
      // here with ClassCastException rather than with a missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tagView;
      View tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so no field of the new binding is null.
      return new ItemRvRecoderPublicBinding((LinearLayout) rootView, functionLayout, imageView,
          ivMore, layoutView, rootLayout, tagView, tvDelete, tvPublish, tvSize, tvTime, tvTitle);
    }
    // For example, if tvPublish is absent, id still equals R.id.tvPublish and the message ends
    // with that id's full resource name. getResourceName throws Resources.NotFoundException if the
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
