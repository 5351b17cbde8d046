/*
 * Binds the fragment_navigation_confirm_new_destination layout, whose root is a CoordinatorLayout.
 * Its children are a FrameLayoutBottomSheet, two buttons, a nested binding for the included map
 * actions, a bottom constraint layout, a loader layout and a loading text. inflate hands the new
 * tree to bind, which looks the six required children up in order and throws naming the first
 * absent id. No field here aliases the root; each field other than rootView comes from its own
 * lookup.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.quabevan.cyclokiosk.R;
import io.quabevan.zoov.view_widget.FrameLayoutBottomSheet;

public final class FragmentNavigationConfirmNewDestinationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Typed as the app's own widget class, so the lookup in bind fails with ClassCastException if
   * the view with this id is of another class.
   */
  @NonNull
  public final FrameLayoutBottomSheet baseBottomSheet;

  @NonNull
  public final MaterialButton estimateNegative;

  @NonNull
  public final MaterialButton estimatePositive;

  /**
   * A nested binding made by IncludeMapActionsBinding.bind from the child found under
   * includeMapActionsInTrip.
   */
  @NonNull
  public final IncludeMapActionsBinding includeMapActionsInTrip;

  @NonNull
  public final ConstraintLayout layoutBottomCta;

  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final TextView textLoading;

  public FragmentNavigationConfirmNewDestinationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayoutBottomSheet baseBottomSheet, @NonNull MaterialButton estimateNegative,
      @NonNull MaterialButton estimatePositive,
      @NonNull IncludeMapActionsBinding includeMapActionsInTrip,
      @NonNull ConstraintLayout layoutBottomCta, @NonNull LinearLayout loader,
      @NonNull TextView textLoading) {
    this.rootView = rootView;
    this.baseBottomSheet = baseBottomSheet;
    this.estimateNegative = estimateNegative;
    this.estimatePositive = estimatePositive;
    this.includeMapActionsInTrip = includeMapActionsInTrip;
    this.layoutBottomCta = layoutBottomCta;
    this.loader = loader;
    this.textLoading = textLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationConfirmNewDestinationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationConfirmNewDestinationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified with io.quabevan.zoov.R because the unqualified R in this file is
    // imported from io.quabevan.cyclokiosk.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.fragment_navigation_confirm_new_destination, parent, false);
    // Attaching happens here rather than in the inflater. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationConfirmNewDestinationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This first lookup uses the imported io.quabevan.cyclokiosk R class; the lookups that follow
      // qualify io.quabevan.zoov.R explicitly.
      id = R.id.base_bottomSheet;
      FrameLayoutBottomSheet baseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (baseBottomSheet == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.estimateNegative;
      MaterialButton estimateNegative = ViewBindings.findChildViewById(rootView, id);
      if (estimateNegative == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.estimatePositive;
      MaterialButton estimatePositive = ViewBindings.findChildViewById(rootView, id);
      if (estimatePositive == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.includeMapActionsInTrip;
      // The include is null-checked before binding, so its absence is reported under
      // includeMapActionsInTrip.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      IncludeMapActionsBinding includeMapActionsInTrip = IncludeMapActionsBinding.bind(view);

      id = io.quabevan.zoov.R.id.layoutBottomCta;
      ConstraintLayout layoutBottomCta = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomCta == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.loader;
      LinearLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.textLoading;
      TextView textLoading = ViewBindings.findChildViewById(rootView, id);
      if (textLoading == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a CoordinatorLayout
      // therefore fails with ClassCastException only once all six children were found.
      return new FragmentNavigationConfirmNewDestinationBinding((CoordinatorLayout) rootView,
          baseBottomSheet, estimateNegative, estimatePositive, includeMapActionsInTrip,
          layoutBottomCta, loader, textLoading);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
