/*
 * Binds the activity_start layout: seven ImageViews under a ConstraintLayout root. Both inflate
 * overloads produce the view tree and pass it to bind. bind confirms that each of the seven views
 * exists, looking them up by id in declaration order. It builds the binding only when all are
 * present; otherwise it throws with the resource name of the first one missing. Fields are final
 * and public, while the root is reached through getRoot.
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

public final class ActivityStartBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewRateUsBG;

  @NonNull
  public final ImageView imageViewStart;

  @NonNull
  public final ImageView imageViewStartLogo;

  @NonNull
  public final ImageView imageViewStartPrivacy;

  @NonNull
  public final ImageView imageViewStartRate;

  @NonNull
  public final ImageView imageViewStartShare;

  @NonNull
  public final ImageView imageViewStartText;

  /**
   * Private, so the only way to get an instance is through bind, after all seven lookups have
   * succeeded.
   */
  private ActivityStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewRateUsBG, @NonNull ImageView imageViewStart,
      @NonNull ImageView imageViewStartLogo, @NonNull ImageView imageViewStartPrivacy,
      @NonNull ImageView imageViewStartRate, @NonNull ImageView imageViewStartShare,
      @NonNull ImageView imageViewStartText) {
    this.rootView = rootView;
    this.imageViewRateUsBG = imageViewRateUsBG;
    this.imageViewStart = imageViewStart;
    this.imageViewStartLogo = imageViewStartLogo;
    this.imageViewStartPrivacy = imageViewStartPrivacy;
    this.imageViewStartRate = imageViewStartRate;
    this.imageViewStartShare = imageViewStartShare;
    this.imageViewStartText = imageViewStartText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The caller must place the returned root, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout root that bind casts. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Seven lookups run in declaration order, and the block exits at the first null. Example: if
      // only imageViewStartText is missing, the six earlier views are found, id ends as
      // R.id.imageViewStartText, and that is the name reported.
      id = R.id.imageViewRateUsBG;
      ImageView imageViewRateUsBG = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRateUsBG == null) {
        break missingId;
      }

      id = R.id.imageViewStart;
      ImageView imageViewStart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStart == null) {
        break missingId;
      }

      id = R.id.imageViewStartLogo;
      ImageView imageViewStartLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStartLogo == null) {
        break missingId;
      }

      id = R.id.imageViewStartPrivacy;
      ImageView imageViewStartPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStartPrivacy == null) {
        break missingId;
      }

      id = R.id.imageViewStartRate;
      ImageView imageViewStartRate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStartRate == null) {
        break missingId;
      }

      id = R.id.imageViewStartShare;
      ImageView imageViewStartShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStartShare == null) {
        break missingId;
      }

      id = R.id.imageViewStartText;
      ImageView imageViewStartText = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStartText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // here.
      return new ActivityStartBinding((ConstraintLayout) rootView, imageViewRateUsBG,
          imageViewStart, imageViewStartLogo, imageViewStartPrivacy, imageViewStartRate,
          imageViewStartShare, imageViewStartText);
    }
    // Converts the leftover id to a resource name, for example package:id/imageViewStartText, so
    // the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
