/*
 * Binds the tutorial screen layout: a CoordinatorLayout root holding a ViewPager, a DotsIndicator
 * and two text views. The inflate overloads build the tree and pass its root to bind. bind finds
 * the four children by ID in a fixed order and builds the binding. If a child is missing, it
 * throws a NullPointerException naming the first missing ID.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import io.quabevan.cyclokiosk.R;

public final class FragmentTutorialBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final DotsIndicator tutorialDotsIndicator;

    @NonNull
    public final AppCompatTextView tutorialParentCtaButton;

    @NonNull
    public final AppCompatTextView tutorialParentTitle;

    @NonNull
    public final ViewPager tutorialViewPager;

    /**
     * Only stores references; bind is the path that checks every view exists before calling this.
     */
    public FragmentTutorialBinding(@NonNull CoordinatorLayout rootView,
            @NonNull DotsIndicator tutorialDotsIndicator,
            @NonNull AppCompatTextView tutorialParentCtaButton,
            @NonNull AppCompatTextView tutorialParentTitle, @NonNull ViewPager tutorialViewPager) {
        this.rootView = rootView;
        this.tutorialDotsIndicator = tutorialDotsIndicator;
        this.tutorialParentCtaButton = tutorialParentCtaButton;
        this.tutorialParentTitle = tutorialParentTitle;
        this.tutorialViewPager = tutorialViewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params for the root; attaching, if requested,
        // happens below.
        View root = inflater.inflate(io.quabevan.zoov.R.layout.fragment_tutorial, parent, false);
        // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTutorialBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the first missing one.
        int id;
        // Any failed lookup breaks to the throw after this block; the return inside is reached
        // only when all four views are found.
        missingId: {
            id = R.id.tutorialDotsIndicator;
            DotsIndicator tutorialDotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tutorialDotsIndicator == null) {
                break missingId;
            }

            id = R.id.tutorialParentCtaButton;
            AppCompatTextView tutorialParentCtaButton = ViewBindings.findChildViewById(rootView, id);
            if (tutorialParentCtaButton == null) {
                break missingId;
            }

            id = R.id.tutorialParentTitle;
            AppCompatTextView tutorialParentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tutorialParentTitle == null) {
                break missingId;
            }

            id = R.id.tutorialViewPager;
            ViewPager tutorialViewPager = ViewBindings.findChildViewById(rootView, id);
            if (tutorialViewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top element is not a
            // CoordinatorLayout, and it runs only after all children were found.
            return new FragmentTutorialBinding((CoordinatorLayout) rootView, tutorialDotsIndicator,
                    tutorialParentCtaButton, tutorialParentTitle, tutorialViewPager);
        }
        // id still holds the lookup that failed, so the message names that view, for example
        // tutorialViewPager when only it is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
