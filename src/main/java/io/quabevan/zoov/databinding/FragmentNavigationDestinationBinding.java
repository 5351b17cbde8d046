/*
 * Binds the fragment_navigation_destination layout: a BikeDashboardView, the bottom_navigation
 * card, a guideline view, and three nested bindings for the included data navigation, map actions
 * and thumbnail layouts. inflate creates the tree and calls bind. bind checks each child in order
 * and either builds the binding or throws naming the first missing id. The root is cast to
 * ConstraintLayout only when the binding is built.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view.BikeDashboardView;

public final class FragmentNavigationDestinationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BikeDashboardView bikeDashboardView;

  @NonNull
  public final MaterialCardView bottomNavigation;

  @NonNull
  public final IncludeDataNavigationBinding dataNavigation;

  /**
   * Kept as a plain View, so any view class with this id is accepted, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final IncludeMapActionsBinding includeMapActions;

  @NonNull
  public final IncludeNavigationThumbnailBinding includeThumbnail;

  public FragmentNavigationDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BikeDashboardView bikeDashboardView, @NonNull MaterialCardView bottomNavigation,
      @NonNull IncludeDataNavigationBinding dataNavigation, @NonNull View guideline,
      @NonNull IncludeMapActionsBinding includeMapActions,
      @NonNull IncludeNavigationThumbnailBinding includeThumbnail) {
    this.rootView = rootView;
    this.bikeDashboardView = bikeDashboardView;
    this.bottomNavigation = bottomNavigation;
    this.dataNavigation = dataNavigation;
    this.guideline = guideline;
    this.includeMapActions = includeMapActions;
    this.includeThumbnail = includeThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_navigation_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDestinationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bikeDashboardView;
      BikeDashboardView bikeDashboardView = ViewBindings.findChildViewById(rootView, id);
      if (bikeDashboardView == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      MaterialCardView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.data_navigation;
      // Each include gets its own local (view, mapActionsView, thumbnailView). Each is
      // null-checked before its bind call, so a missing include is reported under its own id.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      IncludeDataNavigationBinding dataNavigation = IncludeDataNavigationBinding.bind(view);

      id = R.id.guideline;
      // Because the target type is View, this lookup can fail only by returning null, never by
      // ClassCastException.
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.includeMapActions;
      View mapActionsView = ViewBindings.findChildViewById(rootView, id);
      if (mapActionsView == null) {
        break missingId;
      }
      IncludeMapActionsBinding includeMapActions = IncludeMapActionsBinding.bind(mapActionsView);

      id = R.id.includeThumbnail;
      View thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }
      IncludeNavigationThumbnailBinding includeThumbnail = IncludeNavigationThumbnailBinding.bind(thumbnailView);

      // Reached only after all six lookups passed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentNavigationDestinationBinding((ConstraintLayout) rootView, bikeDashboardView,
          bottomNavigation, dataNavigation, guideline, includeMapActions, includeThumbnail);
    }
    // With bottom_navigation absent, for example, id holds R.id.bottom_navigation and the message
    // names that resource; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
