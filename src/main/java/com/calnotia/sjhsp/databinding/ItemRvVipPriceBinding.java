/*
 * Binds the four text views of the item_rv_vip_price layout: a purchase view, content, price and
 * remark. A binding is obtained by inflating the layout through either inflate overload or by
 * passing an existing root to bind. bind checks the four ids in a fixed order and throws on the
 * first missing one. The fields are final, so a binding stays tied to the view tree it was made
 * from.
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

public final class ItemRvVipPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.purchase, and typed as a TextView, so the layout must declare a TextView or
   * a subclass under that id.
   */
  @NonNull
  public final TextView purchase;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  private ItemRvVipPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView purchase,
      @NonNull TextView tvContent, @NonNull TextView tvPrice, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.purchase = purchase;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for adding the returned
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item's own root. Attaching is then
    // done by hand when requested, and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvVipPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order of checks: purchase, tvContent, tvPrice, tvRemark. If tvPrice and tvRemark are both
    // missing, the message names tvPrice, because the block is left there.
    missingId: {
      id = R.id.purchase;
      TextView purchase = rootView.findViewById(id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemRvVipPriceBinding((LinearLayout) rootView, purchase, tvContent, tvPrice,
          tvRemark);
    }
    // Example: a layout lacking tvRemark yields a message that ends with the resource name of
    // R.id.tvRemark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
