/*
 * Binds the header layout R.layout.header_iav, a ConstraintLayout root with four required
 * children: a nested ConstraintLayout and three ImageViews. The inflate overloads build the tree
 * and hand it to bind. bind looks up each child in a fixed order and builds an instance only when
 * all four are found. Otherwise it throws with the name of the first missing id.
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

public final class HeaderIavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.constraintLayout, unlike rootView, which is the inflated root returned by
   * getRoot. The two share a type but come from different sources.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageViewBackBtn;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ImageView imageViewShare;

  private HeaderIavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageViewBackBtn,
      @NonNull ImageView imageViewDelete, @NonNull ImageView imageViewShare) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageViewBackBtn = imageViewBackBtn;
    this.imageViewDelete = imageViewDelete;
    this.imageViewShare = imageViewShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderIavBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderIavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the manual addView below does the attaching.
    // This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_iav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderIavBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips construction and leaves id set to the lookup that
    // returned null.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageViewBackBtn;
      ImageView imageViewBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackBtn == null) {
        break missingId;
      }

      id = R.id.imageViewDelete;
      ImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.imageViewShare;
      ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new HeaderIavBinding((ConstraintLayout) rootView, constraintLayout, imageViewBackBtn,
          imageViewDelete, imageViewShare);
    }
    // For example, a missing share icon makes id R.id.imageViewShare, and the message ends with
    // com.example.recoveryapp:id/imageViewShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
