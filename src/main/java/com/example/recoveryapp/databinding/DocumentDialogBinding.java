/*
 * Gives typed access to the document pop-up layout: a ConstraintLayout root with three image views
 * and two text views. inflate builds the layout and hands its root to bind. bind treats the root
 * itself as documentPopWindow, then resolves the five required children in a fixed order before
 * the private constructor stores everything. documentPopWindow and getRoot() are therefore one
 * object, and no field is null once bind returns.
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

public final class DocumentDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, set from the root cast in bind rather than from a child lookup.
     */
    @NonNull
    public final ConstraintLayout documentPopWindow;

    @NonNull
    public final ImageView imageViewDocDelete;

    @NonNull
    public final ImageView imageViewDocOpen;

    @NonNull
    public final ImageView imageViewDocShare;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textViewDocumentName;

    /**
     * Only bind calls this, passing the root as both rootView and documentPopWindow.
     */
    private DocumentDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout documentPopWindow, @NonNull ImageView imageViewDocDelete,
            @NonNull ImageView imageViewDocOpen, @NonNull ImageView imageViewDocShare,
            @NonNull TextView textView2, @NonNull TextView textViewDocumentName) {
        this.rootView = rootView;
        this.documentPopWindow = documentPopWindow;
        this.imageViewDocDelete = imageViewDocDelete;
        this.imageViewDocOpen = imageViewDocOpen;
        this.imageViewDocShare = imageViewDocShare;
        this.textView2 = textView2;
        this.textViewDocumentName = textViewDocumentName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root is not attached, so the caller must place getRoot() itself.
     */
    @NonNull
    public static DocumentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. The addView below does the attach and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.document_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a ConstraintLayout fails with ClassCastException at the first cast,
     * before any child is searched.
     */
    @NonNull
    public static DocumentDialogBinding bind(@NonNull View rootView) {
        // The root view itself is the document pop-up window.
        ConstraintLayout documentPopWindow = (ConstraintLayout) rootView;

        // The first missing view breaks out with its id, which is then reported.
        int id;
        // Children are checked in field order, so if imageViewDocOpen and textView2 are both
        // missing, imageViewDocOpen is reported.
        missingId: {
            id = R.id.imageViewDocDelete;
            ImageView imageViewDocDelete = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDocDelete == null) {
                break missingId;
            }

            id = R.id.imageViewDocOpen;
            ImageView imageViewDocOpen = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDocOpen == null) {
                break missingId;
            }

            id = R.id.imageViewDocShare;
            ImageView imageViewDocShare = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDocShare == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textViewDocumentName;
            TextView textViewDocumentName = ViewBindings.findChildViewById(rootView, id);
            if (textViewDocumentName == null) {
                break missingId;
            }

            return new DocumentDialogBinding((ConstraintLayout) rootView, documentPopWindow,
                    imageViewDocDelete, imageViewDocOpen, imageViewDocShare, textView2,
                    textViewDocumentName);
        }
        // The resource name gives a readable id such as com.example.recoveryapp:id/textView2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
