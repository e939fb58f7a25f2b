/*
 * Gives typed access to a LinearLayout that shows a name and a phone number in two text views.
 * inflate builds the layout and passes its root to bind, which requires both text views before the
 * private constructor stores them.
 */
package com.example.recoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.recoveryapp.R;

public final class DialogItemNumberShowBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout. bind casts the given view to that type, so any other
     * root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtPhoneNumber;

    private DialogItemNumberShowBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtName, @NonNull TextView txtPhoneNumber) {
        this.rootView = rootView;
        this.txtName = txtName;
        this.txtPhoneNumber = txtPhoneNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogItemNumberShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogItemNumberShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_item_number_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogItemNumberShowBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is then reported.
        int id;
        // txtName is checked first, so if both views are missing only txtName is reported.
        missingId: {
            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtPhoneNumber;
            TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneNumber == null) {
                break missingId;
            }

            // Reached only when both lookups succeed.
            return new DialogItemNumberShowBinding((LinearLayout) rootView, txtName, txtPhoneNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
