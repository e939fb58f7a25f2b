/*
 * Binds the activity_recycler_category layout: five ImageView buttons and an included toolbar
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind fetches each child by id
 * in a fixed order and throws with the name of the first id it cannot find. The included toolbar
 * is wrapped in its own ToolbarLayoutBinding, so callers reach the toolbar's views through
 * include4 and not through fields of this class.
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

public final class ActivityRecyclerCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final ImageView btnContacts;

  @NonNull
  public final ImageView btnDocument;

  @NonNull
  public final ImageView btnImage;

  @NonNull
  public final ImageView btnVideo;

  /**
   * Holds a nested binding, not a view. bind builds it from the child with id include4 once that
   * child has been found.
   */
  @NonNull
  public final ToolbarLayoutBinding include4;

  /**
   * Private, so instances come only from bind, after every required child has been checked for
   * null.
   */
  private ActivityRecyclerCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAudio, @NonNull ImageView btnContacts, @NonNull ImageView btnDocument,
      @NonNull ImageView btnImage, @NonNull ImageView btnVideo,
      @NonNull ToolbarLayoutBinding include4) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnContacts = btnContacts;
    this.btnDocument = btnDocument;
    this.btnImage = btnImage;
    this.btnVideo = btnVideo;
    this.include4 = include4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root stays the layout root bind expects. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_recycler_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAudio;
      // The five buttons are checked before the include. If btnDocument is missing, btnImage,
      // btnVideo and the toolbar are never looked up, and the message names btnDocument.
      ImageView btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btnContacts;
      ImageView btnContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnContacts == null) {
        break missingId;
      }

      id = R.id.btnDocument;
      ImageView btnDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnDocument == null) {
        break missingId;
      }

      id = R.id.btnImage;
      ImageView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      ImageView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.include4;
      // The include is fetched as a plain View because only its presence is checked here.
      // ToolbarLayoutBinding.bind then resolves the toolbar's own children. Anything that call
      // throws bypasses this block's missing-id message.
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_include4 = ToolbarLayoutBinding.bind(include4);

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ActivityRecyclerCategoryBinding((ConstraintLayout) rootView, btnAudio, btnContacts,
          btnDocument, btnImage, btnVideo, binding_include4);
    }
    // Resolves the id left by the break to its resource name, for example package:id/btnDocument,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
