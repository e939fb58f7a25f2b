/*
 * Gives typed access to the delete dialog layout: a ConstraintLayout root holding an inner layout,
 * four image views and a text view. Both inflate overloads end in bind, which resolves the six
 * children by id in a fixed order and only then builds the binding through the private
 * constructor. Callers read the public final fields directly, and none of them can be null once
 * bind has returned.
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

public final class DeleteDialogBoxBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view handed to bind, distinct from the child
     * deleteImageLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout deleteImageLayout;

    @NonNull
    public final ImageView imageViewDeleteFiles;

    @NonNull
    public final ImageView imageViewDeleteSign;

    @NonNull
    public final ImageView imageViewNo;

    @NonNull
    public final ImageView imageViewYes;

    @NonNull
    public final TextView textViewDelete;

    /**
     * Only bind calls this, after every argument has passed its lookup, so the non-null
     * annotations hold for each field.
     */
    private DeleteDialogBoxBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout deleteImageLayout, @NonNull ImageView imageViewDeleteFiles,
            @NonNull ImageView imageViewDeleteSign, @NonNull ImageView imageViewNo,
            @NonNull ImageView imageViewYes, @NonNull TextView textViewDelete) {
        this.rootView = rootView;
        this.deleteImageLayout = deleteImageLayout;
        this.imageViewDeleteFiles = imageViewDeleteFiles;
        this.imageViewDeleteSign = imageViewDeleteSign;
        this.imageViewNo = imageViewNo;
        this.imageViewYes = imageViewYes;
        this.textViewDelete = textViewDelete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the caller must add getRoot() to a view tree or dialog
     * itself.
     */
    @NonNull
    public static DeleteDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. The real attach, if asked for, is the addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.delete_dialog_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteDialogBoxBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is then reported.
        int id;
        // Lookups run in field order, so if imageViewNo and imageViewYes are both absent, the
        // exception names imageViewNo.
        missingId: {
            id = R.id.deleteImageLayout;
            ConstraintLayout deleteImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteImageLayout == null) {
                break missingId;
            }

            id = R.id.imageViewDeleteFiles;
            ImageView imageViewDeleteFiles = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDeleteFiles == null) {
                break missingId;
            }

            id = R.id.imageViewDeleteSign;
            ImageView imageViewDeleteSign = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDeleteSign == null) {
                break missingId;
            }

            id = R.id.imageViewNo;
            ImageView imageViewNo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewNo == null) {
                break missingId;
            }

            id = R.id.imageViewYes;
            ImageView imageViewYes = ViewBindings.findChildViewById(rootView, id);
            if (imageViewYes == null) {
                break missingId;
            }

            id = R.id.textViewDelete;
            TextView textViewDelete = ViewBindings.findChildViewById(rootView, id);
            if (textViewDelete == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all six children are found, so a wrong
            // root type shows up as ClassCastException rather than as a missing-id message.
            return new DeleteDialogBoxBinding((ConstraintLayout) rootView, deleteImageLayout,
                    imageViewDeleteFiles, imageViewDeleteSign, imageViewNo, imageViewYes,
                    textViewDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
