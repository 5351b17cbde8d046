/*
 * Binds a pricing panel: a ConstraintLayout root holding a minimum-price button and text and a
 * RecyclerView of pricing items. inflate builds the panel and passes it to bind. bind reuses the
 * root as the time-line layout, finds the three children by ID, and returns an immutable holder
 * with every view as a public field. A missing child stops binding with a NullPointerException
 * naming that ID.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class LayoutEstimatePricingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind fills both from the one root.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutTimeLine;

    @NonNull
    public final ImageButton imageButtonMinimumPrice;

    @NonNull
    public final RecyclerView recyclerViewPricingItems;

    @NonNull
    public final TextView textViewMinimumPrice;

    public LayoutEstimatePricingBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout constraintLayoutTimeLine,
                                         @NonNull ImageButton imageButtonMinimumPrice,
                                         @NonNull RecyclerView recyclerViewPricingItems,
                                         @NonNull TextView textViewMinimumPrice) {
        this.rootView = rootView;
        this.constraintLayoutTimeLine = constraintLayoutTimeLine;
        this.imageButtonMinimumPrice = imageButtonMinimumPrice;
        this.recyclerViewPricingItems = recyclerViewPricingItems;
        this.textViewMinimumPrice = textViewMinimumPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEstimatePricingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the panel is detached and carries no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEstimatePricingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent only shapes layout parameters here; it is added to below when attachToParent
        // is true, so it must then be non-null.
        View root = inflater.inflate(R.layout.layout_estimate_pricing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEstimatePricingBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its ID.
        int id;
        missingId: {
            // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before a missing child can be reported.
            ConstraintLayout constraintLayoutTimeLine = (ConstraintLayout) rootView;

            // Lookups run button, list, text. The first absent view fixes id; for example, a
            // missing RecyclerView leaves id as its ID even when the text view is also absent.
            id = R.id.imageButtonMinimumPrice;
            ImageButton imageButtonMinimumPrice = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonMinimumPrice == null) {
                break missingId;
            }

            id = R.id.recyclerViewPricingItems;
            // findChildViewById searches below the root, so the list can sit at any depth under
            // it.
            RecyclerView recyclerViewPricingItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPricingItems == null) {
                break missingId;
            }

            id = R.id.textViewMinimumPrice;
            TextView textViewMinimumPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewMinimumPrice == null) {
                break missingId;
            }

            return new LayoutEstimatePricingBinding((ConstraintLayout) rootView, constraintLayoutTimeLine,
                    imageButtonMinimumPrice, recyclerViewPricingItems, textViewMinimumPrice);
        }
        // getResourceName formats the failing ID as package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
