/*
 * Binds the activity_restore_result layout: a back ImageView, a top RelativeLayout, a TabLayout, a
 * TextView and a ViewPager, all under a RelativeLayout root. The inflate overloads create the tree
 * and hand it to bind. bind resolves each child through its snake_case resource id in a fixed
 * order and throws with the name of the first one missing. An instance therefore guarantees that
 * all five fields are non-null.
 */
package com.example.recoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.recoveryapp.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRestoreResultBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot hands callers the concrete type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNumberScan;

  @NonNull
  public final ViewPager vpgFileRecovered;

  private ActivityRestoreResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout rlTop, @NonNull TabLayout tabLayout,
      @NonNull TextView tvNumberScan, @NonNull ViewPager vpgFileRecovered) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tvNumberScan = tvNumberScan;
    this.vpgFileRecovered = vpgFileRecovered;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestoreResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the caller to place the returned root, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestoreResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root and not the parent. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_restore_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestoreResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Field names differ from the ids: imgBack is resolved through R.id.img_back. Renaming the
      // id in the layout means changing this line too. Lookups stop at the first null; if
      // tab_layout is missing, id holds R.id.tab_layout when the block exits.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_number_scan;
      TextView tvNumberScan = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberScan == null) {
        break missingId;
      }

      id = R.id.vpg_file_recovered;
      ViewPager vpgFileRecovered = ViewBindings.findChildViewById(rootView, id);
      if (vpgFileRecovered == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown here.
      return new ActivityRestoreResultBinding((RelativeLayout) rootView, imgBack, rlTop, tabLayout,
          tvNumberScan, vpgFileRecovered);
    }
    // Converts the leftover id into a readable resource name, such as package:id/tab_layout, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
