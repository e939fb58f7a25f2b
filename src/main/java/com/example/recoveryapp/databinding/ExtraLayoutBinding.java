/*
 * Binds R.layout.extra_layout to typed fields for eleven views found under a ConstraintLayout
 * root. The inflate overloads build the tree and pass it to bind, which checks each id in a fixed
 * order. bind builds an instance only once all eleven are found. The view with id include is not
 * exposed directly; it is handed to ToolbarLayoutBinding.bind, so callers reach the toolbar's
 * views through that nested binding. The other fields are the views exactly as found.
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

public final class ExtraLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ImageView imageViewFooterOverlay;

  @NonNull
  public final ImageView imageViewRestoreData;

  @NonNull
  public final ImageView imageViewScan;

  @NonNull
  public final ImageView imageViewSelectAll;

  /**
   * Holds the binding built from the view with id R.id.include, not the view itself. Use
   * include.getRoot() when the container view is needed.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout scanningLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvNumberScan;

  private ExtraLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout detailsLayout, @NonNull ImageView imageViewFooterOverlay,
      @NonNull ImageView imageViewRestoreData, @NonNull ImageView imageViewScan,
      @NonNull ImageView imageViewSelectAll, @NonNull ToolbarLayoutBinding include,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout scanningLayout,
      @NonNull TextView textView, @NonNull TextView tvNumberScan) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.detailsLayout = detailsLayout;
    this.imageViewFooterOverlay = imageViewFooterOverlay;
    this.imageViewRestoreData = imageViewRestoreData;
    this.imageViewScan = imageViewScan;
    this.imageViewSelectAll = imageViewSelectAll;
    this.include = include;
    this.recyclerView = recyclerView;
    this.scanningLayout = scanningLayout;
    this.textView = textView;
    this.tvNumberScan = tvNumberScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent always false, then calling addView by hand, keeps the layout
    // params from parent while letting bind run on the layout root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.extra_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break always leaves id naming the view that
    // was not found. Views later in the order are then not checked at all.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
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
      // The included view is fetched as a plain View because only its own binding knows its inner
      // structure. Its null check comes before ToolbarLayoutBinding.bind is called.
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_number_scan;
      TextView tvNumberScan = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberScan == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException, even after every child was found.
      return new ExtraLayoutBinding((ConstraintLayout) rootView, backBtn, detailsLayout,
          imageViewFooterOverlay, imageViewRestoreData, imageViewScan, imageViewSelectAll,
          binding_include, recyclerView, scanningLayout, textView, tvNumberScan);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.example.recoveryapp:id/tv_number_scan when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
