/*
 * Binds the item_rv_recoder layout to typed fields. It exposes a RoundedImageView from the
 * roundedimageview library, an ImageView, a plain View named tagView and four TextViews, all found
 * by id under a LinearLayout root. inflate creates the tree, and bind looks up each view in
 * constructor order and passes them on. bind stops with a NullPointerException that names the
 * first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calnotia.sjhsp.R;

public final class ItemRvRecoderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundedImageView, so the element with id imageView must be that class or a subclass.
   * findViewById's generic result is cast on assignment in bind.
   */
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ImageView ivMore;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies the binding.
   */
  @NonNull
  public final View tagView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemRvRecoderBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView imageView,
      @NonNull ImageView ivMore, @NonNull View tagView, @NonNull TextView tvCreateTime,
      @NonNull TextView tvSize, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivMore = ivMore;
    this.tagView = tagView;
    this.tvCreateTime = tvCreateTime;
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
  public static ItemRvRecoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvRecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; parent, if given, only provides layout
    // params until the optional addView.
    View root = inflater.inflate(R.layout.item_rv_recoder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvRecoderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // The RoundedImageView is checked first, so if it and any later view are missing, the
      // message names imageView.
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

      id = R.id.tagView;
      View tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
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

      // Reached only when all seven lookups succeed. The arguments are passed in lookup order, and
      // the cast requires a LinearLayout root.
      return new ItemRvRecoderBinding((LinearLayout) rootView, imageView, ivMore, tagView,
          tvCreateTime, tvSize, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
