/*
 * Binds the activity_scan_media_file layout under a ConstraintLayout root. The layout has two
 * ConstraintLayout sections (detailsLayout and scanningLayout), five ImageViews, an included
 * toolbar, a RecyclerView and two TextViews. The inflate overloads funnel into bind. bind checks
 * eleven children by id in a fixed order and either builds the binding or throws with the resource
 * name of the first one it could not find. The toolbar is exposed as a nested
 * ToolbarLayoutBinding, so its views are reached through include. Field references are final once
 * bind returns.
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

public final class ActivityScanMediaFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child; bind's lookup is typed to this, so the layout must declare
   * detailsLayout with that class.
   */
  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ImageView imageViewAfterScanBack;

  @NonNull
  public final ImageView imageViewFooterOverlay;

  @NonNull
  public final ImageView imageViewRestoreData;

  @NonNull
  public final ImageView imageViewScan;

  @NonNull
  public final ImageView imageViewSelectAll;

  /**
   * A nested binding built by ToolbarLayoutBinding.bind from the child with id include, not a view
   * reference.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Also a ConstraintLayout child, found separately from detailsLayout; both must be present for
   * bind to succeed.
   */
  @NonNull
  public final ConstraintLayout scanningLayout;

  @NonNull
  public final TextView textViewFileCount;

  @NonNull
  public final TextView tvNumberScan;

  /**
   * Private, so an instance exists only after bind has found all eleven children.
   */
  private ActivityScanMediaFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailsLayout, @NonNull ImageView imageViewAfterScanBack,
      @NonNull ImageView imageViewFooterOverlay, @NonNull ImageView imageViewRestoreData,
      @NonNull ImageView imageViewScan, @NonNull ImageView imageViewSelectAll,
      @NonNull ToolbarLayoutBinding include, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout scanningLayout, @NonNull TextView textViewFileCount,
      @NonNull TextView tvNumberScan) {
    this.rootView = rootView;
    this.detailsLayout = detailsLayout;
    this.imageViewAfterScanBack = imageViewAfterScanBack;
    this.imageViewFooterOverlay = imageViewFooterOverlay;
    this.imageViewRestoreData = imageViewRestoreData;
    this.imageViewScan = imageViewScan;
    this.imageViewSelectAll = imageViewSelectAll;
    this.include = include;
    this.recyclerView = recyclerView;
    this.scanningLayout = scanningLayout;
    this.textViewFileCount = textViewFileCount;
    this.tvNumberScan = tvNumberScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanMediaFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must place the root, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanMediaFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root bind needs. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_scan_media_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanMediaFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Eleven lookups run in declaration order, and the first null exits the block. Example: if
      // imageViewRestoreData and scanningLayout are both absent, the three views before
      // imageViewRestoreData are found, the block exits there, and only imageViewRestoreData is
      // reported.
      id = R.id.detailsLayout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.imageViewAfterScanBack;
      ImageView imageViewAfterScanBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAfterScanBack == null) {
        break missingId;
      }

      id = R.id.imageViewFooterOverlay;
      ImageView imageViewFooterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFooterOverlay == null) {
        break missingId;
      }

      id = R.id.imageViewRestoreData;
      ImageView imageViewRestoreData = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRestoreData == null) {
        break missingId;
      }

      id = R.id.imageViewScan;
      ImageView imageViewScan = ViewBindings.findChildViewById(rootView, id);
      if (imageViewScan == null) {
        break missingId;
      }

      id = R.id.imageViewSelectAll;
      ImageView imageViewSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectAll == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is checked only for presence, then wrapped by ToolbarLayoutBinding.bind before
      // recyclerView is looked up. Anything thrown by that call skips this method's missing-id
      // message.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scanningLayout;
      ConstraintLayout scanningLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanningLayout == null) {
        break missingId;
      }

      id = R.id.textViewFileCount;
      TextView textViewFileCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFileCount == null) {
        break missingId;
      }

      // Two ids of different style follow each other: textViewFileCount uses
      // R.id.textViewFileCount, while tvNumberScan uses R.id.tv_number_scan. Each must match the
      // layout exactly.
      id = R.id.tv_number_scan;
      TextView tvNumberScan = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberScan == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown.
      return new ActivityScanMediaFileBinding((ConstraintLayout) rootView, detailsLayout,
          imageViewAfterScanBack, imageViewFooterOverlay, imageViewRestoreData, imageViewScan,
          imageViewSelectAll, binding_include, recyclerView, scanningLayout, textViewFileCount,
          tvNumberScan);
    }
    // Resolves the last id set before the break into its resource name, for example
    // package:id/imageViewRestoreData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
