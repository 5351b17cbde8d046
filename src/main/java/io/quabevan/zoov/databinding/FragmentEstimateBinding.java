/*
 * Gives typed access to the estimate screen's views, as final fields. These are a custom bottom
 * sheet, negative and positive Material buttons, a bottom CTA container, a loading row with its
 * text, and a nested binding for an included map-actions layout. inflate builds the view tree
 * without attaching it and passes it to bind. bind resolves seven children in declaration order
 * and stops at the first one absent. The included layout is found as a plain View and then handed
 * to LayoutBaseMapActionsBinding.bind, which builds that nested binding before the lookups here go
 * on.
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

public final class FragmentEstimateBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayoutBottomSheet baseBottomSheet;

  @NonNull
  public final MaterialButton estimateNegative;

  @NonNull
  public final MaterialButton estimatePositive;

  /**
   * Holds a binding rather than a view: the included layout's root is resolved by id and bound
   * separately, so its children are reached through this object.
   */
  @NonNull
  public final LayoutBaseMapActionsBinding includeMapActionsPreTrip;

  @NonNull
  public final ConstraintLayout layoutBottomCta;

  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final TextView textLoading;

  public FragmentEstimateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayoutBottomSheet baseBottomSheet, @NonNull MaterialButton estimateNegative,
      @NonNull MaterialButton estimatePositive,
      @NonNull LayoutBaseMapActionsBinding includeMapActionsPreTrip,
      @NonNull ConstraintLayout layoutBottomCta, @NonNull LinearLayout loader,
      @NonNull TextView textLoading) {
    this.rootView = rootView;
    this.baseBottomSheet = baseBottomSheet;
    this.estimateNegative = estimateNegative;
    this.estimatePositive = estimatePositive;
    this.includeMapActionsPreTrip = includeMapActionsPreTrip;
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
  public static FragmentEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below instead of by the inflater, so the inflater can still use
    // parent for layout params while the tree stays detached until addView; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.fragment_estimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstimateBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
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

      id = io.quabevan.zoov.R.id.includeMapActionsPreTrip;
      View includeMapActionsPreTrip = ViewBindings.findChildViewById(rootView, id);
      if (includeMapActionsPreTrip == null) {
        break missingId;
      }
      // Runs only after the include's root was found; whatever the nested bind throws leaves this
      // method before the remaining lookups here run.
      LayoutBaseMapActionsBinding binding_includeMapActionsPreTrip = LayoutBaseMapActionsBinding.bind(includeMapActionsPreTrip);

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

      // The cast requires the inflated root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentEstimateBinding((CoordinatorLayout) rootView, baseBottomSheet,
          estimateNegative, estimatePositive, binding_includeMapActionsPreTrip, layoutBottomCta,
          loader, textLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
