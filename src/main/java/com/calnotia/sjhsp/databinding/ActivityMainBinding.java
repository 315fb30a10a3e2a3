/*
 * Binds the view tree of R.layout.activity_main into one immutable object, so callers reach its
 * spinners, buttons, layouts and toggle through fields instead of repeated findViewById calls.
 * Both inflate overloads end in bind, which looks up every required child by id in a fixed order
 * and builds the instance only when all of them are found. Every field points into the same tree
 * that getRoot returns.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;
import com.calnotia.sjhsp.core.NamedSpinner;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Root of the bound layout, cast to RelativeLayout in bind. The container field refers to this
     * same object.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Each public view field holds the view that bind found under the matching id. None can be
     * null, because bind throws before construction when any lookup fails.
     */
    @NonNull
    public final NamedSpinner aacProfile;
    @NonNull
    public final NamedSpinner audioBitrate;
    @NonNull
    public final NamedSpinner audioChannelCount;
    @NonNull
    public final NamedSpinner audioCodec;
    @NonNull
    public final LinearLayout audioFormatChooser;
    @NonNull
    public final NamedSpinner avcProfile;
    @NonNull
    public final Button btSetting;
    /**
     * The same object as rootView: bind assigns it from the root itself instead of looking it up
     * by id, so changes made through either reference affect one layout.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final NamedSpinner framerate;
    @NonNull
    public final NamedSpinner iframeInterval;
    @NonNull
    public final LinearLayout mediaFormatChooser;
    @NonNull
    public final NamedSpinner orientation;
    @NonNull
    public final Button recordButton;
    @NonNull
    public final NamedSpinner resolution;
    @NonNull
    public final NamedSpinner sampleRate;
    @NonNull
    public final NamedSpinner videoBitrate;
    @NonNull
    public final NamedSpinner videoCodec;
    @NonNull
    public final ToggleButton withAudio;

    /**
     * Private so that instances come only from bind, which guarantees the null checks run before
     * any field is set.
     */
    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull NamedSpinner aacProfile,
            @NonNull NamedSpinner audioBitrate, @NonNull NamedSpinner audioChannelCount,
            @NonNull NamedSpinner audioCodec, @NonNull LinearLayout audioFormatChooser,
            @NonNull NamedSpinner avcProfile, @NonNull Button btSetting,
            @NonNull RelativeLayout container, @NonNull NamedSpinner framerate,
            @NonNull NamedSpinner iframeInterval, @NonNull LinearLayout mediaFormatChooser,
            @NonNull NamedSpinner orientation, @NonNull Button recordButton,
            @NonNull NamedSpinner resolution, @NonNull NamedSpinner sampleRate,
            @NonNull NamedSpinner videoBitrate, @NonNull NamedSpinner videoCodec,
            @NonNull ToggleButton withAudio) {
        this.rootView = rootView;
        this.aacProfile = aacProfile;
        this.audioBitrate = audioBitrate;
        this.audioChannelCount = audioChannelCount;
        this.audioCodec = audioCodec;
        this.audioFormatChooser = audioFormatChooser;
        this.avcProfile = avcProfile;
        this.btSetting = btSetting;
        this.container = container;
        this.framerate = framerate;
        this.iframeInterval = iframeInterval;
        this.mediaFormatChooser = mediaFormatChooser;
        this.orientation = orientation;
        this.recordButton = recordButton;
        this.resolution = resolution;
        this.sampleRate = sampleRate;
        this.videoBitrate = videoBitrate;
        this.videoCodec = videoCodec;
        this.withAudio = withAudio;
    }

    /**
     * Returns the exact view passed to bind, typically used as an activity's content view. It is
     * not a copy.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no ViewGroup from which to build LayoutParams, so the
     * root's layout_width and layout_height attributes are not applied until the view is added
     * somewhere.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, because LayoutInflater with attachToRoot true would
        // return the parent instead of the layout root. The parent is used here only to build
        // matching LayoutParams, and attaching happens on the next lines.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup returned null, and the error path can name that view.
        int id;
        // Any failed lookup breaks out of this block to the throw below. Reaching the return means
        // all eighteen child references were found.
        missingId: {
            id = R.id.aac_profile;
            NamedSpinner aacProfile = rootView.findViewById(id);
            if (aacProfile == null) {
                break missingId;
            }

            id = R.id.audio_bitrate;
            NamedSpinner audioBitrate = rootView.findViewById(id);
            if (audioBitrate == null) {
                break missingId;
            }

            id = R.id.audio_channel_count;
            NamedSpinner audioChannelCount = rootView.findViewById(id);
            if (audioChannelCount == null) {
                break missingId;
            }

            id = R.id.audio_codec;
            NamedSpinner audioCodec = rootView.findViewById(id);
            if (audioCodec == null) {
                break missingId;
            }

            id = R.id.audio_format_chooser;
            LinearLayout audioFormatChooser = rootView.findViewById(id);
            if (audioFormatChooser == null) {
                break missingId;
            }

            id = R.id.avc_profile;
            NamedSpinner avcProfile = rootView.findViewById(id);
            if (avcProfile == null) {
                break missingId;
            }

            id = R.id.bt_setting;
            Button btSetting = rootView.findViewById(id);
            if (btSetting == null) {
                break missingId;
            }

            // Not a lookup and so never missing. A root that is not a RelativeLayout fails here
            // with ClassCastException rather than with the missing-id error.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.framerate;
            NamedSpinner framerate = rootView.findViewById(id);
            if (framerate == null) {
                break missingId;
            }

            id = R.id.iframe_interval;
            NamedSpinner iframeInterval = rootView.findViewById(id);
            if (iframeInterval == null) {
                break missingId;
            }

            id = R.id.media_format_chooser;
            LinearLayout mediaFormatChooser = rootView.findViewById(id);
            if (mediaFormatChooser == null) {
                break missingId;
            }

            id = R.id.orientation;
            NamedSpinner orientation = rootView.findViewById(id);
            if (orientation == null) {
                break missingId;
            }

            id = R.id.record_button;
            Button recordButton = rootView.findViewById(id);
            if (recordButton == null) {
                break missingId;
            }

            id = R.id.resolution;
            NamedSpinner resolution = rootView.findViewById(id);
            if (resolution == null) {
                break missingId;
            }

            id = R.id.sample_rate;
            NamedSpinner sampleRate = rootView.findViewById(id);
            if (sampleRate == null) {
                break missingId;
            }

            id = R.id.video_bitrate;
            NamedSpinner videoBitrate = rootView.findViewById(id);
            if (videoBitrate == null) {
                break missingId;
            }

            id = R.id.video_codec;
            NamedSpinner videoCodec = rootView.findViewById(id);
            if (videoCodec == null) {
                break missingId;
            }

            id = R.id.with_audio;
            ToggleButton withAudio = rootView.findViewById(id);
            if (withAudio == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once more through container.
            return new ActivityMainBinding((RelativeLayout) rootView, aacProfile, audioBitrate,
                    audioChannelCount, audioCodec, audioFormatChooser, avcProfile, btSetting,
                    container, framerate, iframeInterval, mediaFormatChooser, orientation,
                    recordButton, resolution, sampleRate, videoBitrate, videoCodec, withAudio);
        }
        // getResourceName turns the numeric id into a readable "package:id/entry" name, so a
        // missing framerate view is reported by its entry name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message carries the resource
        // name, not as a null return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
