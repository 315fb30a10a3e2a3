/*
 * Gives typed references to the views of the activity_healthy layout, namely three edit fields,
 * text labels, an image and containers, so callers need no lookups of their own. Both inflate
 * methods build the view tree and then call bind, and callers may also call bind on a tree they
 * already inflated. bind resolves every child by ID once and passes them to the private
 * constructor, so a binding only exists when all thirteen children were found and the root is a
 * LinearLayout.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class ActivityHealthyBinding implements ViewBinding {
  /**
   * The layout's outer view, reachable only through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final ImageView ivCopy1;

  @NonNull
  public final LinearLayout lvBank;

  @NonNull
  public final LinearLayout lvContent;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, after checking every argument for null, so each public field refers to a
   * view inside rootView's tree.
   */
  private ActivityHealthyBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull EditText editText2, @NonNull EditText editText3, @NonNull LinearLayout item1,
      @NonNull ImageView ivCopy1, @NonNull LinearLayout lvBank, @NonNull LinearLayout lvContent,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView tvBank, @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.editText = editText;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.item1 = item1;
    this.ivCopy1 = ivCopy1;
    this.lvBank = lvBank;
    this.lvContent = lvContent;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvBank = tvBank;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no container to apply to, and nothing
    // is attached; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, not parent; parent
    // only supplies layout parameters. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_healthy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the missing
    // view. Lookups run in field order and stop at the first miss, so only that one is reported. A
    // view found with the wrong type throws ClassCastException at assignment instead.
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText3 = rootView.findViewById(id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.item1;
      LinearLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.ivCopy1;
      ImageView ivCopy1 = rootView.findViewById(id);
      if (ivCopy1 == null) {
        break missingId;
      }

      id = R.id.lvBank;
      LinearLayout lvBank = rootView.findViewById(id);
      if (lvBank == null) {
        break missingId;
      }

      id = R.id.lvContent;
      LinearLayout lvContent = rootView.findViewById(id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when every child
      // was found.
      return new ActivityHealthyBinding((LinearLayout) rootView, editText, editText2, editText3,
          item1, ivCopy1, lvBank, lvContent, text1, text2, text3, tvBank, tvConfirm, tvContent);
    }
    // Reached only by a break. getResourceName turns the number into a package:id/name string, for
    // example ending in id/tvBank when tvBank was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
