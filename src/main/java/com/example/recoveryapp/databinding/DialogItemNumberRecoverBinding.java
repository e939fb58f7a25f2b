/*
 * Gives typed access to the number recover dialog layout. inflate builds the layout and hands its
 * root to bind. bind takes the root itself as deleteLayout, then looks up five required children
 * by id before the private constructor stores them. deleteLayout and getRoot() therefore return
 * the same object, and every field is non-null once bind returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.recoveryapp.R;

public final class DialogItemNumberRecoverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: anything done to it applies to the whole dialog root.
     */
    @NonNull
    public final ConstraintLayout deleteLayout;

    @NonNull
    public final ImageView imageViewRecoverControl;

    @NonNull
    public final ImageView imageViewRecycle;

    @NonNull
    public final ImageView txtBtnNo;

    @NonNull
    public final ImageView txtBtnYes;

    @NonNull
    public final TextView txtName;

    /**
     * Receives the root twice, once as rootView and once as deleteLayout, both taken from the view
     * bind was given.
     */
    private DialogItemNumberRecoverBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout deleteLayout,
            @NonNull ImageView imageViewRecoverControl, @NonNull ImageView imageViewRecycle,
            @NonNull ImageView txtBtnNo, @NonNull ImageView txtBtnYes,
            @NonNull TextView txtName) {
        this.rootView = rootView;
        this.deleteLayout = deleteLayout;
        this.imageViewRecoverControl = imageViewRecoverControl;
        this.imageViewRecycle = imageViewRecycle;
        this.txtBtnNo = txtBtnNo;
        this.txtBtnYes = txtBtnYes;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogItemNumberRecoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogItemNumberRecoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout params. addView below
        // does the attach and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_item_number_recover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException before any child lookup if the given view is not a
     * ConstraintLayout, since the root cast comes first here.
     */
    @NonNull
    public static DialogItemNumberRecoverBinding bind(@NonNull View rootView) {
        // The root view itself is the delete layout.
        ConstraintLayout deleteLayout = (ConstraintLayout) rootView;

        // The first missing view breaks out with its id, which is then reported.
        int id;
        // Five lookups run in order. If txtBtnNo and txtName are both missing, the reported id is
        // txtBtnNo.
        missingId: {
            id = R.id.imageViewRecoverControl;
            ImageView imageViewRecoverControl = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRecoverControl == null) {
                break missingId;
            }

            id = R.id.imageViewRecycle;
            ImageView imageViewRecycle = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRecycle == null) {
                break missingId;
            }

            id = R.id.txtBtnNo;
            ImageView txtBtnNo = ViewBindings.findChildViewById(rootView, id);
            if (txtBtnNo == null) {
                break missingId;
            }

            id = R.id.txtBtnYes;
            ImageView txtBtnYes = ViewBindings.findChildViewById(rootView, id);
            if (txtBtnYes == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // The second cast repeats the first, so rootView and deleteLayout end up identical.
            return new DialogItemNumberRecoverBinding((ConstraintLayout) rootView, deleteLayout,
                    imageViewRecoverControl, imageViewRecycle, txtBtnNo, txtBtnYes, txtName);
        }
        // getResourceName gives the package:type/entry form, such as
        // com.example.recoveryapp:id/txtName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
