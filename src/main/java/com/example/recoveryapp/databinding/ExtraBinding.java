/*
 * Binds the card layout R.layout.extra to typed view references. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up five child views by id and builds an instance
 * only when every one of them is found. The fields are final and set once in the private
 * constructor, so an instance always holds the views found at bind time.
 */
package com.example.recoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.recoveryapp.R;
import com.theophrast.ui.widget.SquareImageView;

public final class ExtraBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SquareImageView imgAvatar;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView tvSizeFile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPath;

  private ExtraBinding(@NonNull CardView rootView, @NonNull SquareImageView imgAvatar,
      @NonNull ImageView imgCheck, @NonNull TextView tvSizeFile, @NonNull TextView txtName,
      @NonNull TextView txtPath) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgCheck = imgCheck;
    this.tvSizeFile = tvSizeFile;
    this.txtName = txtName;
    this.txtPath = txtPath;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the layout root's params can be resolved. Attachment is done by
    // hand below, so when attachToParent is true the parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed. Lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.img_avatar;
      SquareImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.tv_size_file;
      TextView tvSizeFile = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeFile == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPath;
      TextView txtPath = ViewBindings.findChildViewById(rootView, id);
      if (txtPath == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView. Any other root type throws
      // ClassCastException here.
      return new ExtraBinding((CardView) rootView, imgAvatar, imgCheck, tvSizeFile, txtName,
          txtPath);
    }
    // For example, if img_check is absent, id is R.id.img_check and the message ends with its
    // resource name, such as com.example.recoveryapp:id/img_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
