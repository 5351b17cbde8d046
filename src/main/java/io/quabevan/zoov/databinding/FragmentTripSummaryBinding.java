/*
 * Holds typed references to the views of the trip summary layout, so callers reach each view
 * through a field instead of repeated lookups. The inflate overloads build the view tree from the
 * layout resource and hand its root to bind. bind finds each required child by ID under that root
 * and passes them all to the constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID instead of returning a partly filled object.
 * The root itself is also exposed as tripSummaryLayoutMain, so that field and rootView refer to
 * the same layout.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class FragmentTripSummaryBinding implements ViewBinding {
    /**
     * Root of the inflated tree; getRoot returns it, and it is the same object stored in
     * tripSummaryLayoutMain.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A constraint helper rather than content, yet bind still requires it to be present and fails
     * without it.
     */
    @NonNull
    public final Barrier barrierRating;

    /**
     * Typed as plain View, so any view class at this ID satisfies the lookup, and callers get only
     * the base View API.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageButton imageButtonMinimumPrice;

    @NonNull
    public final ImageView imageViewCo2Icon;

    @NonNull
    public final ImageView imageViewDistanceIcon;

    @NonNull
    public final ImageView imageViewDurationIcon;

    @NonNull
    public final ConstraintLayout layoutCo2;

    @NonNull
    public final ConstraintLayout layoutDistance;

    @NonNull
    public final ConstraintLayout layoutDuration;

    @NonNull
    public final TextView textViewCo2;

    @NonNull
    public final TextView textViewCo2Label;

    @NonNull
    public final TextView textViewDistance;

    @NonNull
    public final TextView textViewDistanceLabel;

    @NonNull
    public final TextView textViewDuration;

    @NonNull
    public final TextView textViewDurationLabel;

    @NonNull
    public final TextView textViewMinimumPrice;

    @NonNull
    public final TextView textViewPrice;

    @NonNull
    public final TextView textViewRating;

    @NonNull
    public final TextView textViewRatingBad;

    @NonNull
    public final TextView textViewRatingGood;

    @NonNull
    public final TextView textViewRatingOk;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Typed as ImageView; the layout element at this ID must be an ImageView or subclass, or the
     * generic lookup in bind fails with a ClassCastException at the assignment.
     */
    @NonNull
    public final ImageView tripSummaryFragmentRatingMiddleButton;

    @NonNull
    public final ImageView tripSummaryFragmentRatingNoButton;

    @NonNull
    public final ImageView tripSummaryFragmentRatingYesButton;

    /**
     * Not looked up in bind: it is the root view passed to bind, so it always equals rootView.
     */
    @NonNull
    public final ConstraintLayout tripSummaryLayoutMain;

    /**
     * Only stores references and checks nothing, so code other than bind that calls this must pass
     * non-null views taken from this layout.
     */
    public FragmentTripSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierRating, @NonNull View divider,
            @NonNull ImageButton imageButtonMinimumPrice, @NonNull ImageView imageViewCo2Icon,
            @NonNull ImageView imageViewDistanceIcon, @NonNull ImageView imageViewDurationIcon,
            @NonNull ConstraintLayout layoutCo2, @NonNull ConstraintLayout layoutDistance,
            @NonNull ConstraintLayout layoutDuration, @NonNull TextView textViewCo2,
            @NonNull TextView textViewCo2Label, @NonNull TextView textViewDistance,
            @NonNull TextView textViewDistanceLabel, @NonNull TextView textViewDuration,
            @NonNull TextView textViewDurationLabel, @NonNull TextView textViewMinimumPrice,
            @NonNull TextView textViewPrice, @NonNull TextView textViewRating,
            @NonNull TextView textViewRatingBad, @NonNull TextView textViewRatingGood,
            @NonNull TextView textViewRatingOk, @NonNull TextView textViewTitle,
            @NonNull ImageView tripSummaryFragmentRatingMiddleButton,
            @NonNull ImageView tripSummaryFragmentRatingNoButton,
            @NonNull ImageView tripSummaryFragmentRatingYesButton,
            @NonNull ConstraintLayout tripSummaryLayoutMain) {
        this.rootView = rootView;
        this.barrierRating = barrierRating;
        this.divider = divider;
        this.imageButtonMinimumPrice = imageButtonMinimumPrice;
        this.imageViewCo2Icon = imageViewCo2Icon;
        this.imageViewDistanceIcon = imageViewDistanceIcon;
        this.imageViewDurationIcon = imageViewDurationIcon;
        this.layoutCo2 = layoutCo2;
        this.layoutDistance = layoutDistance;
        this.layoutDuration = layoutDuration;
        this.textViewCo2 = textViewCo2;
        this.textViewCo2Label = textViewCo2Label;
        this.textViewDistance = textViewDistance;
        this.textViewDistanceLabel = textViewDistanceLabel;
        this.textViewDuration = textViewDuration;
        this.textViewDurationLabel = textViewDurationLabel;
        this.textViewMinimumPrice = textViewMinimumPrice;
        this.textViewPrice = textViewPrice;
        this.textViewRating = textViewRating;
        this.textViewRatingBad = textViewRatingBad;
        this.textViewRatingGood = textViewRatingGood;
        this.textViewRatingOk = textViewRatingOk;
        this.textViewTitle = textViewTitle;
        this.tripSummaryFragmentRatingMiddleButton = tripSummaryFragmentRatingMiddleButton;
        this.tripSummaryFragmentRatingNoButton = tripSummaryFragmentRatingNoButton;
        this.tripSummaryFragmentRatingYesButton = tripSummaryFragmentRatingYesButton;
        this.tripSummaryLayoutMain = tripSummaryLayoutMain;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root without
     * a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTripSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot turn the layout_ attributes of the XML root into
        // layout params until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so LayoutInflater can build matching layout params, but attachToRoot is
        // always false; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_trip_summary, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentTripSummaryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the first missing one.
        int id;
        // Labeled block: each failed lookup breaks out to the throw below, and only a run in which
        // every lookup succeeds reaches the return inside it.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing only the first in
            // the sequence is reported; if textViewCo2 and textViewTitle are both absent, the
            // message names textViewCo2 and the later lookups never run.
            id = R.id.barrierRating;
            Barrier barrierRating = ViewBindings.findChildViewById(rootView, id);
            if (barrierRating == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imageButtonMinimumPrice;
            ImageButton imageButtonMinimumPrice = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonMinimumPrice == null) {
                break missingId;
            }

            id = R.id.imageViewCo2Icon;
            ImageView imageViewCo2Icon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCo2Icon == null) {
                break missingId;
            }

            id = R.id.imageViewDistanceIcon;
            ImageView imageViewDistanceIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDistanceIcon == null) {
                break missingId;
            }

            id = R.id.imageViewDurationIcon;
            ImageView imageViewDurationIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDurationIcon == null) {
                break missingId;
            }

            id = R.id.layoutCo2;
            ConstraintLayout layoutCo2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutCo2 == null) {
                break missingId;
            }

            id = R.id.layoutDistance;
            ConstraintLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
            if (layoutDistance == null) {
                break missingId;
            }

            id = R.id.layoutDuration;
            ConstraintLayout layoutDuration = ViewBindings.findChildViewById(rootView, id);
            if (layoutDuration == null) {
                break missingId;
            }

            // Text views for the values and their labels are looked up separately, so a layout
            // must keep both the label and the value view for each metric.
            id = R.id.textViewCo2;
            TextView textViewCo2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewCo2 == null) {
                break missingId;
            }

            id = R.id.textViewCo2Label;
            TextView textViewCo2Label = ViewBindings.findChildViewById(rootView, id);
            if (textViewCo2Label == null) {
                break missingId;
            }

            id = R.id.textViewDistance;
            TextView textViewDistance = ViewBindings.findChildViewById(rootView, id);
            if (textViewDistance == null) {
                break missingId;
            }

            id = R.id.textViewDistanceLabel;
            TextView textViewDistanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewDistanceLabel == null) {
                break missingId;
            }

            id = R.id.textViewDuration;
            TextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
            if (textViewDuration == null) {
                break missingId;
            }

            id = R.id.textViewDurationLabel;
            TextView textViewDurationLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewDurationLabel == null) {
                break missingId;
            }

            id = R.id.textViewMinimumPrice;
            TextView textViewMinimumPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewMinimumPrice == null) {
                break missingId;
            }

            id = R.id.textViewPrice;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            id = R.id.textViewRating;
            TextView textViewRating = ViewBindings.findChildViewById(rootView, id);
            if (textViewRating == null) {
                break missingId;
            }

            id = R.id.textViewRatingBad;
            TextView textViewRatingBad = ViewBindings.findChildViewById(rootView, id);
            if (textViewRatingBad == null) {
                break missingId;
            }

            id = R.id.textViewRatingGood;
            TextView textViewRatingGood = ViewBindings.findChildViewById(rootView, id);
            if (textViewRatingGood == null) {
                break missingId;
            }

            id = R.id.textViewRatingOk;
            TextView textViewRatingOk = ViewBindings.findChildViewById(rootView, id);
            if (textViewRatingOk == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The three rating images are found last; their absence is reported only if every
            // earlier lookup succeeded.
            id = R.id.tripSummaryFragmentRatingMiddleButton;
            ImageView tripSummaryFragmentRatingMiddleButton = ViewBindings.findChildViewById(rootView, id);
            if (tripSummaryFragmentRatingMiddleButton == null) {
                break missingId;
            }

            id = R.id.tripSummaryFragmentRatingNoButton;
            ImageView tripSummaryFragmentRatingNoButton = ViewBindings.findChildViewById(rootView, id);
            if (tripSummaryFragmentRatingNoButton == null) {
                break missingId;
            }

            id = R.id.tripSummaryFragmentRatingYesButton;
            ImageView tripSummaryFragmentRatingYesButton = ViewBindings.findChildViewById(rootView, id);
            if (tripSummaryFragmentRatingYesButton == null) {
                break missingId;
            }

            // No lookup here: the root is cast directly, so this is the same object as the first
            // constructor argument. The cast throws ClassCastException if the layout's top element
            // is not a ConstraintLayout.
            ConstraintLayout tripSummaryLayoutMain = (ConstraintLayout) rootView;

            // Reached only after every lookup above found a view. The argument order must match
            // the constructor's parameter order, since many arguments share the type TextView or
            // ImageView and a swap would still compile.
            return new FragmentTripSummaryBinding((ConstraintLayout) rootView, barrierRating, divider,
                    imageButtonMinimumPrice, imageViewCo2Icon, imageViewDistanceIcon,
                    imageViewDurationIcon, layoutCo2, layoutDistance, layoutDuration, textViewCo2,
                    textViewCo2Label, textViewDistance, textViewDistanceLabel, textViewDuration,
                    textViewDurationLabel, textViewMinimumPrice, textViewPrice, textViewRating,
                    textViewRatingBad, textViewRatingGood, textViewRatingOk, textViewTitle,
                    tripSummaryFragmentRatingMiddleButton, tripSummaryFragmentRatingNoButton,
                    tripSummaryFragmentRatingYesButton, tripSummaryLayoutMain);
        }
        // Reached only through a break, with id still holding the failing lookup; getResourceName
        // gives a name of the form package:id/entry, such as one ending in id/textViewCo2 when
        // that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the rule that every field is @NonNull; no binding with a null field
        // is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
