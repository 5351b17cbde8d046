/*
 * Holds the views of the fragment_search_address layout under a CoordinatorLayout root. Two of
 * these views are included layouts, a loader and a toolbar, kept as their own binding objects
 * rather than raw views. inflate builds the tree and passes its root to bind, which checks each
 * required id in a fixed order. bind then returns the filled holder or throws with the name of the
 * first id it could not find. The root itself is not looked up but cast, so its type must match.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.quabevan.zoov.R;

public final class FragmentSearchAddressBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextDeparture;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextDestination;

  @NonNull
  public final FloatingActionButton fabSwap;

  @NonNull
  public final ImageView imageViewCircleDestination;

  @NonNull
  public final ImageView imageViewCircleStart;

  /**
   * Binding for the included loader layout; bind finds it under an id from the
   * io.quabevan.cyclokiosk R class.
   */
  @NonNull
  public final IncludeLoaderFullscreenDarkBinding paymentMethodListLayoutLoader;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView textViewDepartureHint;

  @NonNull
  public final TextView textViewDestinationHint;

  /**
   * Binding for the included toolbar layout, also found under an io.quabevan.cyclokiosk R id.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final View viewDashBetweenIcon;

  @NonNull
  public final View viewDashLineSeparator;

  /**
   * Stores the references unchecked; bind supplies each one only after confirming it is non-null.
   */
  public FragmentSearchAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatAutoCompleteTextView editTextDeparture,
      @NonNull AppCompatAutoCompleteTextView editTextDestination,
      @NonNull FloatingActionButton fabSwap, @NonNull ImageView imageViewCircleDestination,
      @NonNull ImageView imageViewCircleStart,
      @NonNull IncludeLoaderFullscreenDarkBinding paymentMethodListLayoutLoader,
      @NonNull RecyclerView searchRecyclerView, @NonNull TextView textViewDepartureHint,
      @NonNull TextView textViewDestinationHint, @NonNull LayoutToolbarBinding toolbar,
      @NonNull View viewDashBetweenIcon, @NonNull View viewDashLineSeparator) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editTextDeparture = editTextDeparture;
    this.editTextDestination = editTextDestination;
    this.fabSwap = fabSwap;
    this.imageViewCircleDestination = imageViewCircleDestination;
    this.imageViewCircleStart = imageViewCircleStart;
    this.paymentMethodListLayoutLoader = paymentMethodListLayoutLoader;
    this.searchRecyclerView = searchRecyclerView;
    this.textViewDepartureHint = textViewDepartureHint;
    this.textViewDestinationHint = textViewDestinationHint;
    this.toolbar = toolbar;
    this.viewDashBetweenIcon = viewDashBetweenIcon;
    this.viewDashLineSeparator = viewDashLineSeparator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; a given parent only supplies layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_search_address, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id first, looks it up below rootView and breaks out on null, so id names the
   * failing view when the error path runs. For example, if fabSwap is absent, the lookups for
   * appbar and both text fields have already passed, id equals R.id.fabSwap, and none of the later
   * lookups run.
   */
  @NonNull
  public static FragmentSearchAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.editTextDeparture;
      // The lookup result is cast to the declared type, so a view of another type under this id
      // throws ClassCastException rather than reaching the null check.
      AppCompatAutoCompleteTextView editTextDeparture = ViewBindings.findChildViewById(rootView, id);
      if (editTextDeparture == null) {
        break missingId;
      }

      id = R.id.editTextDestination;
      AppCompatAutoCompleteTextView editTextDestination = ViewBindings.findChildViewById(rootView, id);
      if (editTextDestination == null) {
        break missingId;
      }

      id = R.id.fabSwap;
      FloatingActionButton fabSwap = ViewBindings.findChildViewById(rootView, id);
      if (fabSwap == null) {
        break missingId;
      }

      id = R.id.imageViewCircleDestination;
      ImageView imageViewCircleDestination = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCircleDestination == null) {
        break missingId;
      }

      id = R.id.imageViewCircleStart;
      ImageView imageViewCircleStart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCircleStart == null) {
        break missingId;
      }

      // This id and the toolbar id below come from the io.quabevan.cyclokiosk R class, while the
      // other ids here use the imported zoov R class.
      id = io.quabevan.cyclokiosk.R.id.payment_method_list_layoutLoader;
      View paymentMethodListLayoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodListLayoutLoader == null) {
        break missingId;
      }
      // The include is found as a plain View, then wrapped in its own binding so its inner views
      // are reachable by name.
      IncludeLoaderFullscreenDarkBinding binding_paymentMethodListLayoutLoader = IncludeLoaderFullscreenDarkBinding.bind(paymentMethodListLayoutLoader);

      id = R.id.search_recyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.textViewDepartureHint;
      TextView textViewDepartureHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewDepartureHint == null) {
        break missingId;
      }

      id = R.id.textViewDestinationHint;
      TextView textViewDestinationHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewDestinationHint == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same two steps for the toolbar include: a plain lookup, then a nested
      // LayoutToolbarBinding.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.viewDashBetweenIcon;
      View viewDashBetweenIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewDashBetweenIcon == null) {
        break missingId;
      }

      id = R.id.viewDashLineSeparator;
      View viewDashLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLineSeparator == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root of another type then throws
      // ClassCastException instead of the missing-view error.
      return new FragmentSearchAddressBinding((CoordinatorLayout) rootView, appbar,
          editTextDeparture, editTextDestination, fabSwap, imageViewCircleDestination,
          imageViewCircleStart, binding_paymentMethodListLayoutLoader, searchRecyclerView,
          textViewDepartureHint, textViewDestinationHint, binding_toolbar, viewDashBetweenIcon,
          viewDashLineSeparator);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller receives a binding with unfilled @NonNull
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
