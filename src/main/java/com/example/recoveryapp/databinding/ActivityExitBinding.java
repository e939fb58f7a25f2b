/*
 * Gives the exit screen typed access to its eight views. inflate creates the tree from
 * activity_exit and hands the root to bind. bind searches below the root for each ID in turn,
 * first the three buttons and then star1 to star5. The first absent view ends the search with a
 * NullPointerException that carries its resource name.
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

/**
 * Binding for activity_exit: five star ImageViews and the exit, not-now and submit buttons under a
 * ConstraintLayout root. Instances are created only by bind, so every field is non-null.
 */
public final class ActivityExitBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; a root of another type makes bind fail with
   * a ClassCastException instead of the missing-ID error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewExit;

  @NonNull
  public final ImageView imageViewNotNow;

  @NonNull
  public final ImageView imageViewSubmit;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  private ActivityExitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewExit,
      @NonNull ImageView imageViewNotNow, @NonNull ImageView imageViewSubmit,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5) {
    this.rootView = rootView;
    this.imageViewExit = imageViewExit;
    this.imageViewNotNow = imageViewNotNow;
    this.imageViewSubmit = imageViewSubmit;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call, ready to pass to setContentView or to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching is a separate addView step, so bind
    // always receives this layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.imageViewExit;
      ImageView imageViewExit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExit == null) {
        break missingId;
      }

      id = R.id.imageViewNotNow;
      ImageView imageViewNotNow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotNow == null) {
        break missingId;
      }

      id = R.id.imageViewSubmit;
      ImageView imageViewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSubmit == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned a view.
      return new ActivityExitBinding((ConstraintLayout) rootView, imageViewExit, imageViewNotNow,
          imageViewSubmit, star1, star2, star3, star4, star5);
    }
    // For example, a layout lacking star4 passes the first seven checks and reports the star4
    // resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
