/*
 * Holds typed references to the twelve named children of the template_order_payment_method layout,
 * plus its LinearLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves every child by id once, so callers use the final fields instead of repeating lookups.
 * bind fails fast with a NullPointerException naming the first absent id, so the field set has to
 * stay in step with the ids in the layout.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class TemplateOrderPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView opAliPay;

  @NonNull
  public final LinearLayout opAliPayItem;

  @NonNull
  public final Button opButton;

  @NonNull
  public final LinearLayout opLinReduction;

  @NonNull
  public final View opLine;

  @NonNull
  public final TextView opOriginalPrice;

  @NonNull
  public final LinearLayout opPayClose;

  @NonNull
  public final TextView opPayReduction;

  @NonNull
  public final TextView opPrice;

  @NonNull
  public final TextView opTime;

  @NonNull
  public final ImageView opWeChatPayment;

  @NonNull
  public final LinearLayout opWeChatPaymentItem;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private TemplateOrderPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView opAliPay, @NonNull LinearLayout opAliPayItem, @NonNull Button opButton,
      @NonNull LinearLayout opLinReduction, @NonNull View opLine,
      @NonNull TextView opOriginalPrice, @NonNull LinearLayout opPayClose,
      @NonNull TextView opPayReduction, @NonNull TextView opPrice, @NonNull TextView opTime,
      @NonNull ImageView opWeChatPayment, @NonNull LinearLayout opWeChatPaymentItem) {
    this.rootView = rootView;
    this.opAliPay = opAliPay;
    this.opAliPayItem = opAliPayItem;
    this.opButton = opButton;
    this.opLinReduction = opLinReduction;
    this.opLine = opLine;
    this.opOriginalPrice = opOriginalPrice;
    this.opPayClose = opPayClose;
    this.opPayReduction = opPayReduction;
    this.opPrice = opPrice;
    this.opTime = opTime;
    this.opWeChatPayment = opWeChatPayment;
    this.opWeChatPaymentItem = opWeChatPaymentItem;
  }

  @Override
  @NonNull
  public LinearLayout  getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateOrderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateOrderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled by the check below, so the view is added
    // at most once.
    View root = inflater.inflate(R.layout.template_order_payment_method, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateOrderPaymentMethodBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed; only a run in which every lookup succeeds reaches the return
    // inside.
    missingId: {
      id = R.id.op_ali_pay;
      ImageView opAliPay = rootView.findViewById(id);
      if (opAliPay == null) {
        break missingId;
      }

      id = R.id.op_ali_pay_item;
      LinearLayout opAliPayItem = rootView.findViewById(id);
      if (opAliPayItem == null) {
        break missingId;
      }

      id = R.id.op_button;
      Button opButton = rootView.findViewById(id);
      if (opButton == null) {
        break missingId;
      }

      id = R.id.op_lin_reduction;
      LinearLayout opLinReduction = rootView.findViewById(id);
      if (opLinReduction == null) {
        break missingId;
      }

      id = R.id.op_line;
      // opLine is typed as a plain View, so any widget carrying this id satisfies the lookup.
      View opLine = rootView.findViewById(id);
      if (opLine == null) {
        break missingId;
      }

      id = R.id.op_original_price;
      TextView opOriginalPrice = rootView.findViewById(id);
      if (opOriginalPrice == null) {
        break missingId;
      }

      id = R.id.op_pay_close;
      LinearLayout opPayClose = rootView.findViewById(id);
      if (opPayClose == null) {
        break missingId;
      }

      id = R.id.op_pay_reduction;
      TextView opPayReduction = rootView.findViewById(id);
      if (opPayReduction == null) {
        break missingId;
      }

      id = R.id.op_price;
      TextView opPrice = rootView.findViewById(id);
      if (opPrice == null) {
        break missingId;
      }

      id = R.id.op_time;
      TextView opTime = rootView.findViewById(id);
      if (opTime == null) {
        break missingId;
      }

      id = R.id.op_we_chat_payment;
      ImageView opWeChatPayment = rootView.findViewById(id);
      if (opWeChatPayment == null) {
        break missingId;
      }

      id = R.id.op_we_chat_payment_item;
      LinearLayout opWeChatPaymentItem = rootView.findViewById(id);
      if (opWeChatPaymentItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children were found; a root of another
      // type throws ClassCastException here.
      return new TemplateOrderPaymentMethodBinding((LinearLayout) rootView, opAliPay, opAliPayItem,
          opButton, opLinReduction, opLine, opOriginalPrice, opPayClose, opPayReduction, opPrice,
          opTime, opWeChatPayment, opWeChatPaymentItem);
    }
    // Reached only through a break. For example, if op_price is absent, the first eight lookups
    // succeed, id holds R.id.op_price, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
