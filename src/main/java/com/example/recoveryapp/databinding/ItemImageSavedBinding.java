/*
 * Binds R.layout.item_image_saved, a ConstraintLayout root with two required ImageViews. inflate
 * creates the tree and bind finds both children by id in order. bind builds an instance only if
 * both are present.
 */
package com.example.recoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.recoveryapp.R;

public final class ItemImageSavedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOptionFile;

  /**
   * Uses the id R.id.img_play_video, the same id that the video item layout uses. Each binding
   * searches only its own root, so the two never mix.
   */
  @NonNull
  public final ImageView imgPlayVideo;

  private ItemImageSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgOptionFile, @NonNull ImageView imgPlayVideo) {
    this.rootView = rootView;
    this.imgOptionFile = imgOptionFile;
    this.imgPlayVideo = imgPlayVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does, so passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_image_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSavedBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup exits the block, so with both views missing only img_option_file is
    // reported.
    missingId: {
      id = R.id.img_option_file;
      ImageView imgOptionFile = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionFile == null) {
        break missingId;
      }

      id = R.id.img_play_video;
      ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemImageSavedBinding((ConstraintLayout) rootView, imgOptionFile, imgPlayVideo);
    }
    // For example, the message could end with com.example.recoveryapp:id/img_play_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
