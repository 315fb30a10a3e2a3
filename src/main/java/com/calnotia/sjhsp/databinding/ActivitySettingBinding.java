/*
 * Binds the activity_setting layout to typed view references. inflate turns the layout into views,
 * bind looks up five SwitchButton and four CardView children by id, and the private constructor
 * stores them in final fields. Both inflate overloads end in bind, so a layout missing any of the
 * nine ids fails when the binding is created, not when a field is first used. The root must be a
 * LinearLayout because bind casts it.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.calnotia.sjhsp.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; every public field below was found by id under
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is non-null once bind has returned, since bind throws instead of passing a null
   * view to the constructor.
   */
  @NonNull
  public final SwitchButton ivAudio;

  @NonNull
  public final SwitchButton ivCamera;

  @NonNull
  public final SwitchButton ivLock;

  @NonNull
  public final SwitchButton ivShake;

  @NonNull
  public final SwitchButton ivWindow;

  @NonNull
  public final CardView tvCountDown;

  @NonNull
  public final CardView tvFrame;

  @NonNull
  public final CardView tvOrientation;

  @NonNull
  public final CardView tvVideo;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton ivAudio,
      @NonNull SwitchButton ivCamera, @NonNull SwitchButton ivLock, @NonNull SwitchButton ivShake,
      @NonNull SwitchButton ivWindow, @NonNull CardView tvCountDown, @NonNull CardView tvFrame,
      @NonNull CardView tvOrientation, @NonNull CardView tvVideo) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivCamera = ivCamera;
    this.ivLock = ivLock;
    this.ivShake = ivShake;
    this.ivWindow = ivWindow;
    this.tvCountDown = tvCountDown;
    this.tvFrame = tvFrame;
    this.tvOrientation = tvOrientation;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent; a
    // given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Labelled block: each lookup first writes its id into id, so a break carries the failing id
    // out. Example: if iv_lock is absent, the break happens with id = R.id.iv_lock and iv_shake
    // through tv_video are never searched.
    missingId: {
      id = R.id.iv_audio;
      SwitchButton ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      SwitchButton ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      SwitchButton ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_shake;
      SwitchButton ivShake = rootView.findViewById(id);
      if (ivShake == null) {
        break missingId;
      }

      id = R.id.iv_window;
      SwitchButton ivWindow = rootView.findViewById(id);
      if (ivWindow == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CardView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_frame;
      CardView tvFrame = rootView.findViewById(id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tv_orientation;
      CardView tvOrientation = rootView.findViewById(id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tv_video;
      CardView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, ivAudio, ivCamera, ivLock, ivShake,
          ivWindow, tvCountDown, tvFrame, tvOrientation, tvVideo);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
