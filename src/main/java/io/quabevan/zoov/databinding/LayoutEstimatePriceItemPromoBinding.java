/*
 * Binds a promotional row of the estimate price list: a ConstraintLayout root with a separator
 * view and text views for a code, a name and a summary. inflate builds the row and hands it to
 * bind. bind resolves the four children one after another and returns an immutable holder exposing
 * them as public fields. A missing child ends binding with a NullPointerException carrying its
 * resource name.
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

import io.quabevan.cyclokiosk.R;

public final class LayoutEstimatePriceItemPromoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so the lookup accepts any widget with this ID.
     */
    @NonNull
    public final View mapCardViewSeparatorAddress;

    @NonNull
    public final TextView textViewCode;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewSummary;

    public LayoutEstimatePriceItemPromoBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull View mapCardViewSeparatorAddress,
                                                @NonNull TextView textViewCode, @NonNull TextView textViewName,
                                                @NonNull TextView textViewSummary) {
        this.rootView = rootView;
        this.mapCardViewSeparatorAddress = mapCardViewSeparatorAddress;
        this.textViewCode = textViewCode;
        this.textViewName = textViewName;
        this.textViewSummary = textViewSummary;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEstimatePriceItemPromoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is detached and carries no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEstimatePriceItemPromoBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from io.quabevan.zoov.R while the first child ID below uses the imported
        // R; both must resolve to this layout's views.
        View root = inflater.inflate(io.quabevan.zoov.R.layout.layout_estimate_price_item_promo, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEstimatePriceItemPromoBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its ID.
        int id;
        // The separator is checked first, then code, name and summary. A break keeps the ID of the
        // first absent view: with the separator present but the summary missing, id ends as the
        // summary's ID.
        missingId: {
            id = R.id.map_card_viewSeparatorAddress;
            View mapCardViewSeparatorAddress = ViewBindings.findChildViewById(rootView, id);
            if (mapCardViewSeparatorAddress == null) {
                break missingId;
            }

            id = io.quabevan.zoov.R.id.textViewCode;
            TextView textViewCode = ViewBindings.findChildViewById(rootView, id);
            if (textViewCode == null) {
                break missingId;
            }

            id = io.quabevan.zoov.R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }

            id = io.quabevan.zoov.R.id.textViewSummary;
            TextView textViewSummary = ViewBindings.findChildViewById(rootView, id);
            if (textViewSummary == null) {
                break missingId;
            }

            // The root cast assumes a ConstraintLayout top element and throws ClassCastException
            // for any other type, after the four lookups succeeded.
            return new LayoutEstimatePriceItemPromoBinding((ConstraintLayout) rootView,
                    mapCardViewSeparatorAddress, textViewCode, textViewName, textViewSummary);
        }
        // getResourceName renders the stored numeric ID as package:type/name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
