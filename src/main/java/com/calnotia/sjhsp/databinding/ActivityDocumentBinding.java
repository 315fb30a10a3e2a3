/*
 * Binds the activity_document layout to typed view references so callers read fields instead of
 * repeating lookups. Callers either inflate the layout through one of the inflate methods or pass
 * an already inflated tree to bind. Both paths end in bind, which finds eleven views by id and
 * throws with the first missing view's resource name. When every view is found, bind hands them to
 * the private constructor. The object only holds references, keeps no other state, and needs no
 * call order beyond being created before its fields are read.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class ActivityDocumentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is typed as LinearLayout because bind casts
   * the root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout all;

  @NonNull
  public final View allV;

  @NonNull
  public final Button download;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout noMore;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final View qqV;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout topLin;

  @NonNull
  public final LinearLayout wx;

  @NonNull
  public final View wxV;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityDocumentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout all,
      @NonNull View allV, @NonNull Button download, @NonNull EditText etContent,
      @NonNull LinearLayout noMore, @NonNull LinearLayout qq, @NonNull View qqV,
      @NonNull RecyclerView recycler, @NonNull LinearLayout topLin, @NonNull LinearLayout wx,
      @NonNull View wxV) {
    this.rootView = rootView;
    this.all = all;
    this.allV = allV;
    this.download = download;
    this.etContent = etContent;
    this.noMore = noMore;
    this.qq = qq;
    this.qqV = qqV;
    this.recycler = recycler;
    this.topLin = topLin;
    this.wx = wx;
    this.wxV = wxV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot into a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root by hand below lets the parent supply layout params to
    // the root. The layout's own root, not the parent, is still what gets handed to bind.
    View root = inflater.inflate(R.layout.activity_document, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.all;
      LinearLayout all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.allV;
      View allV = rootView.findViewById(id);
      if (allV == null) {
        break missingId;
      }

      id = R.id.download;
      Button download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.noMore;
      LinearLayout noMore = rootView.findViewById(id);
      if (noMore == null) {
        break missingId;
      }

      id = R.id.qq;
      LinearLayout qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.qqV;
      View qqV = rootView.findViewById(id);
      if (qqV == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.topLin;
      LinearLayout topLin = rootView.findViewById(id);
      if (topLin == null) {
        break missingId;
      }

      id = R.id.wx;
      LinearLayout wx = rootView.findViewById(id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.wxV;
      View wxV = rootView.findViewById(id);
      if (wxV == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. A root of any other type throws
      // ClassCastException even after all eleven ids were found.
      return new ActivityDocumentBinding((LinearLayout) rootView, all, allV, download, etContent,
          noMore, qq, qqV, recycler, topLin, wx, wxV);
    }
    // id still holds the last id tried, which is the first missing one. getResourceName turns it
    // into a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
