/*
 * Binds one row of an estimate price list: a ConstraintLayout root holding name and price text
 * views and a separator view. inflate builds the row from its layout and passes it to bind. bind
 * finds the three children in a fixed order and wraps them, together with the root, in an
 * immutable holder whose public fields callers read.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class LayoutEstimatePriceItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewPrice;

    /**
     * Typed as a plain View, so any widget carrying this ID satisfies the lookup.
     */
    @NonNull
    public final View viewSeparator;

    public LayoutEstimatePriceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewName,
                                           @NonNull TextView textViewPrice, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.textViewName = textViewName;
        this.textViewPrice = textViewPrice;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEstimatePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is built detached and gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEstimatePriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent is used only to build layout parameters; the row is added afterwards, and
        // only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_estimate_price_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEstimatePriceItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its ID.
        int id;
        // Lookups run in the order name, price, separator, and the first one missing decides the
        // reported ID. For example, if only the separator is absent, both text views are found and
        // id ends as the separator's ID.
        missingId: {
            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }

            id = R.id.textViewPrice;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            id = R.id.viewSeparator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout. Any other type
            // throws ClassCastException, and only after all three children were found.
            return new LayoutEstimatePriceItemBinding((ConstraintLayout) rootView, textViewName, textViewPrice,
                    viewSeparator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
