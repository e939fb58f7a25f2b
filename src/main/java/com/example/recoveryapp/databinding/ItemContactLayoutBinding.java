/*
 * Binds R.layout.item_contact_layout, a LinearLayout root with an image and a name text. inflate
 * builds the tree and bind requires both children. bind returns an instance holding all three
 * views, or throws for the first missing id.
 */
package com.example.recoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.recoveryapp.R;

public final class ItemContactLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewContact;

  @NonNull
  public final TextView txtName;

  private ItemContactLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewContact, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imageViewContact = imageViewContact;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactLayoutBinding bind(@NonNull View rootView) {
    int id;
    // imageViewContact is checked before txtName, so if both are absent the error names
    // imageViewContact.
    missingId: {
      id = R.id.imageViewContact;
      ImageView imageViewContact = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContact == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new ItemContactLayoutBinding((LinearLayout) rootView, imageViewContact, txtName);
    }
    // The message uses the full resource name, such as com.example.recoveryapp:id/txtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
