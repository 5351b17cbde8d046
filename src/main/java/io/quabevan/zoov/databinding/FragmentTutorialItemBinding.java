/*
 * Binds the tutorial page layout: a ConstraintLayout root with an image, a PlayerView, a title and
 * two instruction text views. The inflate overloads build the tree and then call bind. bind finds
 * the five children by ID in a fixed order and builds the binding. If a child is not found, it
 * throws a NullPointerException naming the first missing one.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import io.quabevan.cyclokiosk.R;

public final class FragmentTutorialItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView tutorialImage;

    @NonNull
    public final AppCompatTextView tutorialInstructionPrimary;

    @NonNull
    public final AppCompatTextView tutorialInstructionSecondary;

    /**
     * Only the PlayerView reference is held; this code attaches no player to it.
     */
    @NonNull
    public final PlayerView tutorialPlayerView;

    @NonNull
    public final AppCompatTextView tutorialTitle;

    /**
     * Only stores references; callers other than bind must supply non-null views from this layout.
     */
    public FragmentTutorialItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView tutorialImage,
            @NonNull AppCompatTextView tutorialInstructionPrimary,
            @NonNull AppCompatTextView tutorialInstructionSecondary,
            @NonNull PlayerView tutorialPlayerView, @NonNull AppCompatTextView tutorialTitle) {
        this.rootView = rootView;
        this.tutorialImage = tutorialImage;
        this.tutorialInstructionPrimary = tutorialInstructionPrimary;
        this.tutorialInstructionSecondary = tutorialInstructionSecondary;
        this.tutorialPlayerView = tutorialPlayerView;
        this.tutorialTitle = tutorialTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root gets matching layout params, while attaching is left to the
        // check below.
        View root = inflater.inflate(io.quabevan.zoov.R.layout.fragment_tutorial_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTutorialItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the first missing one.
        int id;
        missingId: {
            // Lookups stop at the first failure: if tutorialImage is missing, the four lookups
            // after it never run and the error names tutorialImage.
            id = R.id.tutorialImage;
            AppCompatImageView tutorialImage = ViewBindings.findChildViewById(rootView, id);
            if (tutorialImage == null) {
                break missingId;
            }

            id = R.id.tutorialInstructionPrimary;
            AppCompatTextView tutorialInstructionPrimary = ViewBindings.findChildViewById(rootView, id);
            if (tutorialInstructionPrimary == null) {
                break missingId;
            }

            id = R.id.tutorialInstructionSecondary;
            AppCompatTextView tutorialInstructionSecondary = ViewBindings.findChildViewById(rootView, id);
            if (tutorialInstructionSecondary == null) {
                break missingId;
            }

            id = R.id.tutorialPlayerView;
            // The element at this ID must be a PlayerView, or the generic lookup fails with a
            // ClassCastException at the assignment.
            PlayerView tutorialPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialPlayerView == null) {
                break missingId;
            }

            id = io.quabevan.zoov.R.id.tutorialTitle;
            AppCompatTextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
            if (tutorialTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentTutorialItemBinding((ConstraintLayout) rootView, tutorialImage,
                    tutorialInstructionPrimary, tutorialInstructionSecondary, tutorialPlayerView,
                    tutorialTitle);
        }
        // id holds the ID of the failing lookup, and getResourceName turns it into a readable
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
