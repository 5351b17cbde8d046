/*
 * Wraps a separator layout that has no child views to bind, so the holder keeps only its root
 * view. inflate builds the view from the layout resource, and bind wraps it without any ID lookups
 * or casts.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

public final class LayoutEstimatePriceItemSeparatorBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public LayoutEstimatePriceItemSeparatorBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEstimatePriceItemSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is built detached, with no parent and so no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEstimatePriceItemSeparatorBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_estimate_price_item_separator, parent, false);
        if (attachToParent) {
            // Adding happens only on request, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEstimatePriceItemSeparatorBinding bind(@NonNull View rootView) {
        // This null test is bind's only check. A null root throws NullPointerException with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root stays a plain View, so no cast can fail here.
        return new LayoutEstimatePriceItemSeparatorBinding(rootView);
    }
}
