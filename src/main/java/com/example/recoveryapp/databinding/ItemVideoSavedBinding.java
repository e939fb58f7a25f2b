/*
 * Binds R.layout.item_video_saved, a CardView root with three required children, one of them the
 * library's SquareImageView. The inflate overloads build the tree and hand it to bind. bind checks
 * the ids in order and returns an instance holding all four views. If any child is missing, it
 * throws with the first missing id.
 */
package com.example.recoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.recoveryapp.R;
import com.theophrast.ui.widget.SquareImageView;

public final class ItemVideoSavedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * findChildViewById returns this SquareImageView type directly, so the lookup compiles without a
   * cast.
   */
  @NonNull
  public final SquareImageView imgAvatarFile;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final RelativeLayout rv;

  private ItemVideoSavedBinding(@NonNull CardView rootView,
      @NonNull SquareImageView imgAvatarFile, @NonNull ImageView imgPlayVideo,
      @NonNull RelativeLayout rv) {
    this.rootView = rootView;
    this.imgAvatarFile = imgAvatarFile;
    this.imgPlayVideo = imgPlayVideo;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual addView means a non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSavedBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break always reports the exact view that was
    // not found. Lookups after it are skipped.
    missingId: {
      id = R.id.img_avatar_file;
      SquareImageView imgAvatarFile = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarFile == null) {
        break missingId;
      }

      id = R.id.img_play_video;
      ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.rv;
      RelativeLayout rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast assumes a CardView root and throws ClassCastException for any other root type.
      return new ItemVideoSavedBinding((CardView) rootView, imgAvatarFile, imgPlayVideo, rv);
    }
    // For example, if img_avatar_file is absent, the message ends with
    // com.example.recoveryapp:id/img_avatar_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
