/*
 * Binds the adapter_folder_img layout, whose root must be a RelativeLayout. inflate builds it and
 * passes the root to bind. bind looks up checkbox, iv_cover, text, tv_content, tv_size, tv_time
 * and view in that order, and takes rlMain from the root itself. A missing id stops the lookups
 * and throws a NullPointerException naming that id. Every field is non-null once a binding is
 * returned.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class AdapterFolderImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CheckBox here, while the same id in AdapterFolderDataRvItemBinding is an ImageView,
   * so each layout must declare its checkbox view with the matching class.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivCover;

  /**
   * The same object as the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any view carrying this id is accepted and no ClassCastException can
   * arise from its lookup.
   */
  @NonNull
  public final View view;

  private AdapterFolderImgBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView ivCover, @NonNull RelativeLayout rlMain, @NonNull TextView text,
      @NonNull TextView tvContent, @NonNull TextView tvSize, @NonNull TextView tvTime,
      @NonNull View view) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivCover = ivCover;
    this.rlMain = rlMain;
    this.text = text;
    this.tvContent = tvContent;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFolderImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The inflater never attaches, so bind always
   * receives the layout's RelativeLayout root, not parent.
   */
  @NonNull
  public static AdapterFolderImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_folder_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFolderImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Uses the root itself, with no lookup. If the root is not a RelativeLayout, this cast
      // throws ClassCastException after checkbox and iv_cover were found and before text is
      // checked.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This id comes from com.rain.crow.R rather than the app's R, so the layout's view must
      // carry that resource id to be found.
      id = com.rain.crow.R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView and rlMain receive the same RelativeLayout, and view receives whatever View the
      // com.rain.crow.R.id.view lookup returned.
      return new AdapterFolderImgBinding((RelativeLayout) rootView, checkbox, ivCover, rlMain, text,
          tvContent, tvSize, tvTime, view);
    }
    // Names whichever id was last assigned before the break. For example, if only tv_time is
    // absent, the message ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
