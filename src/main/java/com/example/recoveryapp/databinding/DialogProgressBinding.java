/*
 * Gives typed access to the progress dialog layout: an image, a horizontal progress bar, an inner
 * layout and three text views. inflate creates the layout and hands its root to bind. bind
 * resolves the six children by id in a fixed order and then passes them, with the root, to the
 * private constructor. Every public field is final and non-null after bind returns, so callers can
 * use them without null checks.
 */
package com.example.recoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.recoveryapp.R;

public final class DialogProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewRecovering;

    /**
     * bind looks this up under the layout id progress_horizontal, while the field uses the
     * camel-case name.
     */
    @NonNull
    public final ProgressBar progressHorizontal;

    @NonNull
    public final ConstraintLayout progressLayout;

    @NonNull
    public final TextView textViewDataCount;

    @NonNull
    public final TextView textViewFileName;

    @NonNull
    public final TextView textViewTypes;

    /**
     * Private, so bind is the only caller and every argument has already been found.
     */
    private DialogProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewRecovering, @NonNull ProgressBar progressHorizontal,
            @NonNull ConstraintLayout progressLayout, @NonNull TextView textViewDataCount,
            @NonNull TextView textViewFileName, @NonNull TextView textViewTypes) {
        this.rootView = rootView;
        this.imageViewRecovering = imageViewRecovering;
        this.progressHorizontal = progressHorizontal;
        this.progressLayout = progressLayout;
        this.textViewDataCount = textViewDataCount;
        this.textViewFileName = textViewFileName;
        this.textViewTypes = textViewTypes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater. Attaching happens in addView below,
     * which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is then reported.
        int id;
        // The order of checks decides what is reported. With progressLayout and textViewTypes both
        // missing, the message names progressLayout.
        missingId: {
            id = R.id.imageViewRecovering;
            ImageView imageViewRecovering = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRecovering == null) {
                break missingId;
            }

            id = R.id.progress_horizontal;
            ProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (progressHorizontal == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.textViewDataCount;
            TextView textViewDataCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewDataCount == null) {
                break missingId;
            }

            id = R.id.textViewFileName;
            TextView textViewFileName = ViewBindings.findChildViewById(rootView, id);
            if (textViewFileName == null) {
                break missingId;
            }

            id = R.id.textViewTypes;
            TextView textViewTypes = ViewBindings.findChildViewById(rootView, id);
            if (textViewTypes == null) {
                break missingId;
            }

            // The root cast comes after all six lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException only once every child is present.
            return new DialogProgressBinding((ConstraintLayout) rootView, imageViewRecovering,
                    progressHorizontal, progressLayout, textViewDataCount, textViewFileName,
                    textViewTypes);
        }
        // getResourceName yields a name such as com.example.recoveryapp:id/progress_horizontal for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
