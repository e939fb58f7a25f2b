/*
 * Binds R.layout.fragment_tab1_image, a RelativeLayout root holding a LinearLayout and a
 * RecyclerView. inflate creates the tree and bind checks both ids in order. bind builds an
 * instance only when both views exist.
 */
package com.example.recoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.recoveryapp.R;

public final class FragmentTab1ImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout found by id linearLayoutEmpty. Both it and the list are always present on a
   * bound instance, so callers can toggle between them without null checks.
   */
  @NonNull
  public final LinearLayout linearLayoutEmpty;

  @NonNull
  public final RecyclerView lvImageRecovered;

  private FragmentTab1ImageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayoutEmpty, @NonNull RecyclerView lvImageRecovered) {
    this.rootView = rootView;
    this.linearLayoutEmpty = linearLayoutEmpty;
    this.lvImageRecovered = lvImageRecovered;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab1ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab1ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below attaches the view, so passing
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tab1_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab1ImageBinding bind(@NonNull View rootView) {
    int id;
    // The order matters for the error: if both views were missing, only linearLayoutEmpty would be
    // reported, because the block exits at the first failed lookup.
    missingId: {
      id = R.id.linearLayoutEmpty;
      LinearLayout linearLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.lv_image_recovered;
      RecyclerView lvImageRecovered = ViewBindings.findChildViewById(rootView, id);
      if (lvImageRecovered == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new FragmentTab1ImageBinding((RelativeLayout) rootView, linearLayoutEmpty,
          lvImageRecovered);
    }
    // For example, a missing list yields a message ending with
    // com.example.recoveryapp:id/lv_image_recovered.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
