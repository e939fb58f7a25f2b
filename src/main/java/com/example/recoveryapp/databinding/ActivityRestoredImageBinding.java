/*
 * Binds the activity_restored_image layout: a RecyclerView, an included toolbar and a
 * LinearLayout, under a ConstraintLayout root. The inflate overloads create the tree and pass it
 * to bind. bind checks the three children by id in order and throws with the name of the first one
 * missing. The toolbar is exposed as its own ToolbarLayoutBinding.
 */
package com.example.recoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.recoveryapp.R;

public final class ActivityRestoredImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dataRecyclerView;

  /**
   * A nested binding built in bind from the view with id include2, rather than a direct view
   * reference.
   */
  @NonNull
  public final ToolbarLayoutBinding include2;

  @NonNull
  public final LinearLayout linearLayoutEmpty;

  private ActivityRestoredImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataRecyclerView, @NonNull ToolbarLayoutBinding include2,
      @NonNull LinearLayout linearLayoutEmpty) {
    this.rootView = rootView;
    this.dataRecyclerView = dataRecyclerView;
    this.include2 = include2;
    this.linearLayoutEmpty = linearLayoutEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestoredImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestoredImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout root. Adding to the parent afterwards
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_restored_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestoredImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dataRecyclerView;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      // The toolbar is bound in the middle of the sequence. If linearLayoutEmpty is then missing,
      // the ToolbarLayoutBinding has already been built and is dropped when the exception is
      // thrown.
      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_include2 = ToolbarLayoutBinding.bind(include2);

      id = R.id.linearLayoutEmpty;
      LinearLayout linearLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmpty == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another type throws ClassCastException.
      return new ActivityRestoredImageBinding((ConstraintLayout) rootView, dataRecyclerView,
          binding_include2, linearLayoutEmpty);
    }
    // Names the missing view through its resource name, for example package:id/linearLayoutEmpty,
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
