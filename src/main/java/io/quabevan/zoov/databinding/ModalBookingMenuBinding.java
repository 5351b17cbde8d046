/*
 * Wraps the modal_booking_menu layout so callers reach its navigation view through a typed field
 * instead of repeated lookups. inflate builds the view tree and hands it to bind, or callers pass
 * bind a view they already hold. bind requires the navigation view to exist and treats the root
 * itself as the FrameLayout.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import io.quabevan.cyclokiosk.R;

public final class ModalBookingMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NavigationView modalBookingNavigationView;

  @NonNull
  public final FrameLayout navigationViewLayout;

  public ModalBookingMenuBinding(@NonNull FrameLayout rootView,
      @NonNull NavigationView modalBookingNavigationView,
      @NonNull FrameLayout navigationViewLayout) {
    this.rootView = rootView;
    this.modalBookingNavigationView = modalBookingNavigationView;
    this.navigationViewLayout = navigationViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBookingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBookingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand, so the parent only
    // supplies layout params and the inflated root, not the parent, is what gets bound; passing
    // true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.modal_booking_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBookingMenuBinding bind(@NonNull View rootView) {
    NavigationView modalBookingNavigationView = ViewBindings.findChildViewById(rootView, R.id.modal_booking_navigationView);
    if (modalBookingNavigationView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.modal_booking_navigationView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is done for this field: the root must itself be a FrameLayout or the cast throws
    // ClassCastException, and the same object fills both rootView and navigationViewLayout.
    FrameLayout navigationViewLayout = (FrameLayout) rootView;

    return new ModalBookingMenuBinding(navigationViewLayout, modalBookingNavigationView,
        navigationViewLayout);
  }
}
