/*
 * Binds the activity_file_compress layout: a download button, a file icon, name and size text
 * views, a SeekBar and a text view beside it, all under a LinearLayout root. inflate delegates to
 * bind, which resolves the six ids in field order. bind throws naming the first missing id, and
 * otherwise calls the private constructor. The holder keeps only view references and performs no
 * work on them.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class ActivityFileCompressBinding implements ViewBinding {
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
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekTv;

  /**
   * Reached only from bind, so every argument here is a non-null view of the declared type.
   */
  private ActivityFileCompressBinding(@NonNull LinearLayout rootView, @NonNull Button download,
      @NonNull ImageView fileIcon, @NonNull TextView fileName, @NonNull TextView fileSize,
      @NonNull SeekBar seekBar, @NonNull TextView seekTv) {
    this.rootView = rootView;
    this.download = download;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.seekBar = seekBar;
    this.seekTv = seekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the check below, so the view passed to bind is always the layout's
    // own root and never the parent.
    View root = inflater.inflate(R.layout.activity_file_compress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileCompressBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.download;
      Button download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      // Snake_case layout ids such as file_icon map to camelCase fields such as fileIcon. Renaming
      // the id in the layout means changing this lookup and the field.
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

      id = R.id.seekBar;
      // The SeekBar is located like any other view. This binding attaches no listener and reads no
      // progress; callers do that through the public field.
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekTv;
      TextView seekTv = rootView.findViewById(id);
      if (seekTv == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout root; any other type throws ClassCastException
      // here.
      return new ActivityFileCompressBinding((LinearLayout) rootView, download, fileIcon, fileName,
          fileSize, seekBar, seekTv);
    }
    // The message uses the full resource name of the first id that failed, not every missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
