/*
 * Binds seventeen child views of a LinearLayout root to public final fields, so callers get typed
 * references without further lookups. Instances are built only through bind, reached directly or
 * through either inflate overload. bind resolves each id in a fixed order and throws with the
 * first missing resource name, so a returned binding never holds a null field. Its references stay
 * fixed to the tree passed in.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnotia.sjhsp.R;

/**
 * @see R.layout#layout_home_3
 */
public final class LayoutHome3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RoundedImageView imageViewRecycle;

  @NonNull
  public final ImageView ivMoreRecycle;

  @NonNull
  public final LinearLayout noMore;

  @NonNull
  public final LinearLayout recycleLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * Plain View type, so its lookup succeeds for any view class placed under this id.
   */
  @NonNull
  public final View tagViewRecycle;

  /**
   * Declared as the platform android.widget.Toolbar, so the view under R.id.toolbar must be that
   * class or a subclass. Any other class makes the assignment in bind throw ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvListMore;

  @NonNull
  public final TextView tvMoreRecy;

  @NonNull
  public final TextView tvSizeRecy;

  @NonNull
  public final TextView tvTimeRecy;

  @NonNull
  public final TextView tvTitleRecy;

  @NonNull
  public final TextView video;

  @NonNull
  public final TextView videoRecovery;

  /**
   * Stores the references unchanged; all checks belong to bind.
   */
  private LayoutHome3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull RoundedImageView imageViewRecycle, @NonNull ImageView ivMoreRecycle,
      @NonNull LinearLayout noMore, @NonNull LinearLayout recycleLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecord,
      @NonNull View tagViewRecycle, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvListMore, @NonNull TextView tvMoreRecy, @NonNull TextView tvSizeRecy,
      @NonNull TextView tvTimeRecy, @NonNull TextView tvTitleRecy, @NonNull TextView video,
      @NonNull TextView videoRecovery) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.imageViewRecycle = imageViewRecycle;
    this.ivMoreRecycle = ivMoreRecycle;
    this.noMore = noMore;
    this.recycleLayout = recycleLayout;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.tagViewRecycle = tagViewRecycle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvListMore = tvListMore;
    this.tvMoreRecy = tvMoreRecy;
    this.tvSizeRecy = tvSizeRecy;
    this.tvTimeRecy = tvTimeRecy;
    this.tvTitleRecy = tvTitleRecy;
    this.video = video;
    this.videoRecovery = videoRecovery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHome3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the caller to insert
    // getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand, so bind always receives the layout's own root.
    // inflate with attach true would return the parent instead. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_home_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHome3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Seventeen lookups run in a fixed order, and id is overwritten before each findViewById. A
    // break therefore always leaves id holding the view that failed: with noMore and video both
    // absent, the error names noMore, because it is checked first.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.imageViewRecycle;
      RoundedImageView imageViewRecycle = rootView.findViewById(id);
      if (imageViewRecycle == null) {
        break missingId;
      }

      id = R.id.ivMoreRecycle;
      ImageView ivMoreRecycle = rootView.findViewById(id);
      if (ivMoreRecycle == null) {
        break missingId;
      }

      id = R.id.noMore;
      LinearLayout noMore = rootView.findViewById(id);
      if (noMore == null) {
        break missingId;
      }

      id = R.id.recycleLayout;
      LinearLayout recycleLayout = rootView.findViewById(id);
      if (recycleLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tagViewRecycle;
      View tagViewRecycle = rootView.findViewById(id);
      if (tagViewRecycle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic findViewById result is cast to android.widget.Toolbar at this assignment. A
      // view of another class under this id throws ClassCastException here, before the remaining
      // ids are checked.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvListMore;
      TextView tvListMore = rootView.findViewById(id);
      if (tvListMore == null) {
        break missingId;
      }

      id = R.id.tvMoreRecy;
      TextView tvMoreRecy = rootView.findViewById(id);
      if (tvMoreRecy == null) {
        break missingId;
      }

      id = R.id.tvSizeRecy;
      TextView tvSizeRecy = rootView.findViewById(id);
      if (tvSizeRecy == null) {
        break missingId;
      }

      id = R.id.tvTimeRecy;
      TextView tvTimeRecy = rootView.findViewById(id);
      if (tvTimeRecy == null) {
        break missingId;
      }

      id = R.id.tvTitleRecy;
      TextView tvTitleRecy = rootView.findViewById(id);
      if (tvTitleRecy == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_recovery;
      TextView videoRecovery = rootView.findViewById(id);
      if (videoRecovery == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; the root is cast to LinearLayout only at
      // this point.
      return new LayoutHome3Binding((LinearLayout) rootView, bottomLayout, imageViewRecycle,
          ivMoreRecycle, noMore, recycleLayout, refreshLayout, rvRecord, tagViewRecycle, toolbar,
          toolbarTitle, tvListMore, tvMoreRecy, tvSizeRecy, tvTimeRecy, tvTitleRecy, video,
          videoRecovery);
    }
    // Control reaches here only through a break, so id is always assigned. It is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
