/*
 * Binds R.layout.fragment_deleted_recover, a ConstraintLayout root with one required RecyclerView
 * child. inflate builds the tree and bind checks for rvContacts, throwing if it is absent.
 */
package com.example.recoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.recoveryapp.R;

public final class FragmentDeletedRecoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContacts;

  private FragmentDeletedRecoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContacts) {
    this.rootView = rootView;
    this.rvContacts = rvContacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeletedRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeletedRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_deleted_recover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeletedRecoverBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always means rvContacts was not found, and the message names
    // that id.
    missingId: {
      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentDeletedRecoverBinding((ConstraintLayout) rootView, rvContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, for example
    // com.example.recoveryapp:id/rvContacts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
