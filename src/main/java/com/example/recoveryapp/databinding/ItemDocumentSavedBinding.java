/*
 * Binds R.layout.item_document_saved, a LinearLayout root with an ImageView and a TextView. The
 * inflate overloads create the view tree and pass it to bind. bind requires both children and
 * throws on the first one it cannot find.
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

public final class ItemDocumentSavedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.imgAvatar, an id distinct from the R.id.img_avatar that other layouts use.
   */
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView txtName;

  private ItemDocumentSavedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_document_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentSavedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that returned null.
    missingId: {
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemDocumentSavedBinding((LinearLayout) rootView, imgAvatar, txtName);
    }
    // For example, a missing image gives a message ending with
    // com.example.recoveryapp:id/imgAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
