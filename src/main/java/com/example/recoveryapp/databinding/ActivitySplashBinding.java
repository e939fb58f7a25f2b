/*
 * Binds the activity_splash layout: three ImageViews under a RelativeLayout root. The inflate
 * overloads create the tree and call bind. bind looks up each view by id and throws with the name
 * of the first one missing.
 */
package com.example.recoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.recoveryapp.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type without a cast by the caller.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splashLoading;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final ImageView splashText;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView splashLoading, @NonNull ImageView splashLogo,
      @NonNull ImageView splashText) {
    this.rootView = rootView;
    this.splashLoading = splashLoading;
    this.splashLogo = splashLogo;
    this.splashText = splashText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the layout root. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in order: splashLoading, then splashLogo, then splashText. If splashLogo is
      // missing, splashText is never searched and the message names splashLogo.
      id = R.id.splashLoading;
      ImageView splashLoading = ViewBindings.findChildViewById(rootView, id);
      if (splashLoading == null) {
        break missingId;
      }

      id = R.id.splashLogo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splashText;
      ImageView splashText = ViewBindings.findChildViewById(rootView, id);
      if (splashText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another type throws ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, splashLoading, splashLogo,
          splashText);
    }
    // Turns the id held at the break into a name such as package:id/splashLogo for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
