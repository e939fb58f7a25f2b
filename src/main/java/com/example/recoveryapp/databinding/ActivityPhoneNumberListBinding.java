/*
 * Gives typed access to the views of the activity_phone_number_list layout: a ConstraintLayout
 * root, two ImageViews, a RecyclerView and a TextView. The inflate overloads create the view tree
 * and pass it to bind. Callers that already hold an inflated tree call bind directly. bind looks
 * up each required child by id and throws as soon as one is absent, so an instance exists only
 * when all four were found. References are final and are fixed at bind time.
 */
package com.example.recoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.recoveryapp.R;

public final class ActivityPhoneNumberListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The value comes from the cast in bind, so it is the
   * exact view passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewContactBack;

  @NonNull
  public final ImageView imageViewFooterOverlay;

  @NonNull
  public final RecyclerView rvPhoneNumber;

  @NonNull
  public final TextView textViewFileCount;

  private ActivityPhoneNumberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewContactBack, @NonNull ImageView imageViewFooterOverlay,
      @NonNull RecyclerView rvPhoneNumber, @NonNull TextView textViewFileCount) {
    this.rootView = rootView;
    this.imageViewContactBack = imageViewContactBack;
    this.imageViewFooterOverlay = imageViewFooterOverlay;
    this.rvPhoneNumber = rvPhoneNumber;
    this.textViewFileCount = textViewFileCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNumberListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is attached nowhere. The caller must add it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params. This
    // keeps root as the layout's own root; with attach set to true, inflate would return the
    // parent instead, and bind would get the wrong view. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_phone_number_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneNumberListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewContactBack;
      // Lookups run in field order, and the first null ends the block, so later views are never
      // searched. Example: imageViewContactBack is found but imageViewFooterOverlay is not, so id
      // still holds R.id.imageViewFooterOverlay at the throw.
      ImageView imageViewContactBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContactBack == null) {
        break missingId;
      }

      id = R.id.imageViewFooterOverlay;
      ImageView imageViewFooterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFooterOverlay == null) {
        break missingId;
      }

      id = R.id.rvPhoneNumber;
      RecyclerView rvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textViewFileCount;
      TextView textViewFileCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFileCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPhoneNumberListBinding((ConstraintLayout) rootView, imageViewContactBack,
          imageViewFooterOverlay, rvPhoneNumber, textViewFileCount);
    }
    // Turns the integer id into its resource name, in the form package:id/entry, so the message
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
