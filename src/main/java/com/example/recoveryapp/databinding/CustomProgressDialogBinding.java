/*
 * Gives typed access to the progress dialog layout, whose root is a CardView holding one required
 * ProgressBar. inflate builds the layout and passes its root to bind, which checks that the
 * progress bar exists before the private constructor stores both views.
 */
package com.example.recoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.recoveryapp.R;

public final class CustomProgressDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ProgressBar progressBar;

    private CustomProgressDialogBinding(@NonNull CardView rootView,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so passing attachToParent as true with a null parent
        // fails there.
        View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomProgressDialogBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CardView; any other root type throws
            // ClassCastException here.
            return new CustomProgressDialogBinding((CardView) rootView, progressBar);
        }
        // Only the progress bar id can reach this point, so the message always names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
