/*
 * Binds the activity_img_show layout, which holds a download button, file icon, name and size
 * labels, four format radio buttons inside a MyRadioGroup, and a RecyclerView. Callers get an
 * instance from inflate or bind. bind is the single place where views are found, and the private
 * constructor only stores what bind found, so every public field is non-null for the binding's
 * lifetime.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;
import com.calnotia.sjhsp.pdf.View.MyRadioGroup;

public final class ActivityImgShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button download;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final RadioButton format1;

  @NonNull
  public final RadioButton format2;

  @NonNull
  public final RadioButton format3;

  @NonNull
  public final RadioButton format4;

  @NonNull
  public final MyRadioGroup formatRG;

  @NonNull
  public final RecyclerView imgRV;

  private ActivityImgShowBinding(@NonNull LinearLayout rootView, @NonNull Button download,
      @NonNull ImageView fileIcon, @NonNull TextView fileName, @NonNull TextView fileSize,
      @NonNull RadioButton format1, @NonNull RadioButton format2, @NonNull RadioButton format3,
      @NonNull RadioButton format4, @NonNull MyRadioGroup formatRG, @NonNull RecyclerView imgRV) {
    this.rootView = rootView;
    this.download = download;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.format1 = format1;
    this.format2 = format2;
    this.format3 = format3;
    this.format4 = format4;
    this.formatRG = formatRG;
    this.imgRV = imgRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; when attachToParent is true the root is added with
    // addView afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_img_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and the first missing ID ends the block early, so no later views
    // are searched. Because id is assigned before each search, it still holds the failing ID after
    // the break.
    missingId: {
      id = R.id.download;
      Button download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = rootView.findViewById(id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.format1;
      RadioButton format1 = rootView.findViewById(id);
      if (format1 == null) {
        break missingId;
      }

      id = R.id.format2;
      RadioButton format2 = rootView.findViewById(id);
      if (format2 == null) {
        break missingId;
      }

      id = R.id.format3;
      RadioButton format3 = rootView.findViewById(id);
      if (format3 == null) {
        break missingId;
      }

      id = R.id.format4;
      RadioButton format4 = rootView.findViewById(id);
      if (format4 == null) {
        break missingId;
      }

      // The view with ID formatRG must be a MyRadioGroup, not a plain RadioGroup; if the layout
      // declares another type, this assignment throws ClassCastException rather than breaking out.
      id = R.id.formatRG;
      MyRadioGroup formatRG = rootView.findViewById(id);
      if (formatRG == null) {
        break missingId;
      }

      id = R.id.imgRV;
      RecyclerView imgRV = rootView.findViewById(id);
      if (imgRV == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the cast needs the root element to be a
      // LinearLayout.
      return new ActivityImgShowBinding((LinearLayout) rootView, download, fileIcon, fileName,
          fileSize, format1, format2, format3, format4, formatRG, imgRV);
    }
    // Converts the failing numeric ID into its package:id/name form, for example ending in
    // id/imgRV if the RecyclerView is absent, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
