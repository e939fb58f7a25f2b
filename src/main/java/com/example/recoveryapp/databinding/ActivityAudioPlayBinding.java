/*
 * Gives the audio player screen typed handles to its views. inflate builds the view tree from
 * activity_audio_play and passes its root to bind. bind looks up each required ID below that root
 * in a fixed order, and either returns a filled holder or throws, naming the first ID it could not
 * find. The private constructor only stores what bind found, so no field can be null.
 */
package com.example.recoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.recoveryapp.R;

/**
 * Binding for activity_audio_play: the cover, song name, seek bar, time labels, the three playback
 * buttons and the included header_iav bound as its own HeaderIavBinding.
 */
public final class ActivityAudioPlayBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's root must be a ConstraintLayout; getRoot
   * hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewForward;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView imageViewRewind;

  @NonNull
  public final ImageView imageViewSongImage;

  /**
   * Holds a nested binding rather than a view; the header's own views are reached through it, and
   * it is built from the view carrying ID includeLayout.
   */
  @NonNull
  public final HeaderIavBinding includeLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textViewProgress;

  @NonNull
  public final TextView textViewSongName;

  @NonNull
  public final TextView textViewTotalTime;

  private ActivityAudioPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewForward, @NonNull ImageView imageViewPlay,
      @NonNull ImageView imageViewRewind, @NonNull ImageView imageViewSongImage,
      @NonNull HeaderIavBinding includeLayout, @NonNull SeekBar seekBar,
      @NonNull TextView textViewProgress, @NonNull TextView textViewSongName,
      @NonNull TextView textViewTotalTime) {
    this.rootView = rootView;
    this.imageViewForward = imageViewForward;
    this.imageViewPlay = imageViewPlay;
    this.imageViewRewind = imageViewRewind;
    this.imageViewSongImage = imageViewSongImage;
    this.includeLayout = includeLayout;
    this.seekBar = seekBar;
    this.textViewProgress = textViewProgress;
    this.textViewSongName = textViewSongName;
    this.textViewTotalTime = textViewTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies LayoutParams; the view is added
    // by hand when attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup breaks out of the block it still holds the
    // ID that was missing.
    int id;
    missingId: {
      id = R.id.imageViewForward;
      ImageView imageViewForward = ViewBindings.findChildViewById(rootView, id);
      if (imageViewForward == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.imageViewRewind;
      ImageView imageViewRewind = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRewind == null) {
        break missingId;
      }

      id = R.id.imageViewSongImage;
      ImageView imageViewSongImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSongImage == null) {
        break missingId;
      }

      // The header is bound as soon as its container is found, ahead of the seek bar and text
      // lookups.
      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      HeaderIavBinding binding_includeLayout = HeaderIavBinding.bind(includeLayout);

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textViewProgress;
      TextView textViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgress == null) {
        break missingId;
      }

      id = R.id.textViewSongName;
      TextView textViewSongName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSongName == null) {
        break missingId;
      }

      id = R.id.textViewTotalTime;
      TextView textViewTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, which is what lets every field be marked
      // NonNull.
      return new ActivityAudioPlayBinding((ConstraintLayout) rootView, imageViewForward,
          imageViewPlay, imageViewRewind, imageViewSongImage, binding_includeLayout, seekBar,
          textViewProgress, textViewSongName, textViewTotalTime);
    }
    // getResourceName gives the full package:id/name form, so a layout without seekBar reports the
    // seekBar ID in the message. The block is left only by break, so this runs only after a failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
