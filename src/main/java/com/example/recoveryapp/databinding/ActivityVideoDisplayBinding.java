/*
 * Gives typed access to the views of the video display layout. Either inflate overload builds the
 * layout and hands its root to bind. bind looks up the twelve required children by id in a fixed
 * order and passes them, with the root, to the private constructor. Once bind returns, every
 * public field holds a non-null view and the binding never changes. A missing child stops bind
 * with a NullPointerException that names that child's id, so no field is ever left null.
 */
package com.example.recoveryapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.recoveryapp.R;

public final class ActivityVideoDisplayBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. bind sets it by casting the view it was given, so it
     * is the layout root and not the child held in constraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout footerVideo;

    @NonNull
    public final ImageView imageViewForward;

    @NonNull
    public final ImageView imageViewPlay;

    @NonNull
    public final ImageView imageViewRewind;

    @NonNull
    public final ImageView imageViewVideoDelete;

    @NonNull
    public final ImageView imageViewVideoShare;

    @NonNull
    public final ImageView imageViewVideobackBtn;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final TextView textViewCurrentTime;

    @NonNull
    public final TextView textViewTotalTime;

    /**
     * Private, so bind is the only way to build one, and each argument has already passed its null
     * check. Every field is final and assigned once here.
     */
    private ActivityVideoDisplayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout footerVideo,
            @NonNull ImageView imageViewForward, @NonNull ImageView imageViewPlay,
            @NonNull ImageView imageViewRewind, @NonNull ImageView imageViewVideoDelete,
            @NonNull ImageView imageViewVideoShare, @NonNull ImageView imageViewVideobackBtn,
            @NonNull SeekBar seekBar, @NonNull SurfaceView surfaceView,
            @NonNull TextView textViewCurrentTime, @NonNull TextView textViewTotalTime) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.footerVideo = footerVideo;
        this.imageViewForward = imageViewForward;
        this.imageViewPlay = imageViewPlay;
        this.imageViewRewind = imageViewRewind;
        this.imageViewVideoDelete = imageViewVideoDelete;
        this.imageViewVideoShare = imageViewVideoShare;
        this.imageViewVideobackBtn = imageViewVideobackBtn;
        this.seekBar = seekBar;
        this.surfaceView = surfaceView;
        this.textViewCurrentTime = textViewCurrentTime;
        this.textViewTotalTime = textViewTotalTime;
    }

    /**
     * Returns the same view bind received, typed as ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, which leaves the root detached for
     * the caller to place.
     */
    @NonNull
    public static ActivityVideoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always false here and is done by addView below, so a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_video_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up children in declaration order, so when several are missing the reported id is the
     * earliest one checked. For example, with seekBar and surfaceView both absent, the message
     * names seekBar.
     */
    @NonNull
    public static ActivityVideoDisplayBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.footerVideo;
            ConstraintLayout footerVideo = ViewBindings.findChildViewById(rootView, id);
            if (footerVideo == null) {
                break missingId;
            }

            id = R.id.imageViewForward;
            ImageView imageViewForward = ViewBindings.findChildViewById(rootView, id);
            if (imageViewForward == null) {
                break missingId;
            }

            id = R.id.imageViewPlay;
            ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPlay == null) {
                break missingId;
            }

            id = R.id.imageViewRewind;
            ImageView imageViewRewind = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRewind == null) {
                break missingId;
            }

            id = R.id.imageViewVideoDelete;
            ImageView imageViewVideoDelete = ViewBindings.findChildViewById(rootView, id);
            if (imageViewVideoDelete == null) {
                break missingId;
            }

            id = R.id.imageViewVideoShare;
            ImageView imageViewVideoShare = ViewBindings.findChildViewById(rootView, id);
            if (imageViewVideoShare == null) {
                break missingId;
            }

            id = R.id.imageViewVideobackBtn;
            ImageView imageViewVideobackBtn = ViewBindings.findChildViewById(rootView, id);
            if (imageViewVideobackBtn == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.surfaceView;
            SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            id = R.id.textViewCurrentTime;
            TextView textViewCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (textViewCurrentTime == null) {
                break missingId;
            }

            id = R.id.textViewTotalTime;
            TextView textViewTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalTime == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view. The root cast happens here, after
            // the child checks, so a root that is not a ConstraintLayout throws ClassCastException
            // only when every child is present.
            return new ActivityVideoDisplayBinding((ConstraintLayout) rootView, constraintLayout,
                    footerVideo, imageViewForward, imageViewPlay, imageViewRewind,
                    imageViewVideoDelete, imageViewVideoShare, imageViewVideobackBtn, seekBar,
                    surfaceView, textViewCurrentTime, textViewTotalTime);
        }
        // getResourceName turns the numeric id into the package:type/entry form, so the message
        // reads like com.example.recoveryapp:id/seekBar rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
