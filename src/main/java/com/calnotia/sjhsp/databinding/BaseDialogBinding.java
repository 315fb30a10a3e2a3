/*
 * Binds the base_dialog layout to typed view fields. inflate builds the view tree and hands its
 * root to bind. bind looks up seven child views by id and passes them, with the root, to the
 * private constructor. Instances hold only these view references and never change after
 * construction. bind also works on an already inflated view, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

/**
 * 通用对话框
 */
public final class BaseDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view passed to bind, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 底部布局
   */
  @NonNull
  public final LinearLayout commonDialogBottomLl;

  /**
   * 取消按钮
   */
  @NonNull
  public final TextView commonDialogCancelTv;

  /**
   * 确定按钮
   */
  @NonNull
  public final TextView commonDialogConfirmTv;

  /**
   * 提示文本
   */
  @NonNull
  public final TextView commonDialogMessageTv;

  /**
   * 标题文本
   */
  @NonNull
  public final TextView commonDialogTitleTv;

  /**
   * 上面的布局
   */
  @NonNull
  public final RelativeLayout commonDialogTopRl;

  /**
   * 垂直线
   */
  @NonNull
  public final View commonDialogVerticalLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private BaseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonDialogBottomLl, @NonNull TextView commonDialogCancelTv,
      @NonNull TextView commonDialogConfirmTv, @NonNull TextView commonDialogMessageTv,
      @NonNull TextView commonDialogTitleTv, @NonNull RelativeLayout commonDialogTopRl,
      @NonNull View commonDialogVerticalLine) {
    this.rootView = rootView;
    this.commonDialogBottomLl = commonDialogBottomLl;
    this.commonDialogCancelTv = commonDialogCancelTv;
    this.commonDialogConfirmTv = commonDialogConfirmTv;
    this.commonDialogMessageTv = commonDialogMessageTv;
    this.commonDialogTitleTv = commonDialogTitleTv;
    this.commonDialogTopRl = commonDialogTopRl;
    this.commonDialogVerticalLine = commonDialogVerticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, since LayoutInflater would
    // return parent when attaching. parent still supplies layout params, and any attaching is done
    // by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Each step stores its id before searching, so on failure id names the view just tried. For
      // example, if both the cancel and title views are absent, the break happens at
      // common_dialog_cancel_tv and the title is never searched.
      id = R.id.common_dialog_bottom_ll;
      LinearLayout commonDialogBottomLl = rootView.findViewById(id);
      if (commonDialogBottomLl == null) {
        break missingId;
      }

      id = R.id.common_dialog_cancel_tv;
      TextView commonDialogCancelTv = rootView.findViewById(id);
      if (commonDialogCancelTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_confirm_tv;
      TextView commonDialogConfirmTv = rootView.findViewById(id);
      if (commonDialogConfirmTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_message_tv;
      TextView commonDialogMessageTv = rootView.findViewById(id);
      if (commonDialogMessageTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_title_tv;
      TextView commonDialogTitleTv = rootView.findViewById(id);
      if (commonDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_top_rl;
      RelativeLayout commonDialogTopRl = rootView.findViewById(id);
      if (commonDialogTopRl == null) {
        break missingId;
      }

      id = R.id.common_dialog_vertical_line;
      View commonDialogVerticalLine = rootView.findViewById(id);
      if (commonDialogVerticalLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's top element to
      // be a LinearLayout.
      return new BaseDialogBinding((LinearLayout) rootView, commonDialogBottomLl,
          commonDialogCancelTv, commonDialogConfirmTv, commonDialogMessageTv, commonDialogTitleTv,
          commonDialogTopRl, commonDialogVerticalLine);
    }
    // getResourceName turns the integer id into a readable name such as
    // com.calnotia.sjhsp:id/common_dialog_title_tv for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
