/*
 * Binds the adapter_folder_data_rv_item layout, whose root must be a LinearLayout. inflate builds
 * it and passes the root to bind, which looks up checkbox, iv_cover, tv_content, tv_size and
 * tv_time. rlMain takes the root itself instead of a looked-up child. The first id that cannot be
 * found ends in a NullPointerException naming it, so every field is non-null once a binding
 * exists.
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

import com.calnotia.sjhsp.R;

public final class AdapterFolderDataRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the layout's checkbox view must be an ImageView or subclass.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView ivCover;

  /**
   * The same object as the root that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  private AdapterFolderDataRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkbox, @NonNull ImageView ivCover, @NonNull LinearLayout rlMain,
      @NonNull TextView tvContent, @NonNull TextView tvSize, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivCover = ivCover;
    this.rlMain = rlMain;
    this.tvContent = tvContent;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFolderDataRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. When this layout is a RecyclerView item,
   * a caller usually passes the parent with attachToParent false, so layout params resolve without
   * adding the view.
   */
  @NonNull
  public static AdapterFolderDataRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_folder_data_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFolderDataRvItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Uses the root itself, so there is no lookup and nothing to break on. The cast runs between
      // lookups, though. If the root is not a LinearLayout, checkbox and ivCover are found first
      // and then this line throws ClassCastException before tv_content is checked.
      LinearLayout rlMain = (LinearLayout) rootView;

      // From here on the lookups resume. If tv_size is missing, id ends as R.id.tv_size and the
      // message names that resource.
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

      // Passes the root twice, once as rootView and once as rlMain, so both fields refer to the
      // same LinearLayout.
      return new AdapterFolderDataRvItemBinding((LinearLayout) rootView, checkbox, ivCover, rlMain,
          tvContent, tvSize, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
