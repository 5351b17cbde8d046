/*
 * Binds the fragment_navigation_change_destination layout: an autocomplete text field, the
 * home_imageViewDestination image, the home_layoutDestination card, a nested binding for the
 * included map actions and a recycler view, plus the root. inflate builds the tree and hands it to
 * bind. bind checks each child in order and throws on the first one it cannot find.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

public final class FragmentNavigationChangeDestinationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it to the root, so when built by bind it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextDestination;

  @NonNull
  public final ImageView homeImageViewDestination;

  @NonNull
  public final MaterialCardView homeLayoutDestination;

  /**
   * A nested binding built from the child found under includeMapActions, not that view itself.
   */
  @NonNull
  public final IncludeMapActionsBinding includeMapActions;

  @NonNull
  public final RecyclerView searchRecyclerView;

  public FragmentNavigationChangeDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background,
      @NonNull AppCompatAutoCompleteTextView editTextDestination,
      @NonNull ImageView homeImageViewDestination, @NonNull MaterialCardView homeLayoutDestination,
      @NonNull IncludeMapActionsBinding includeMapActions,
      @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.background = background;
    this.editTextDestination = editTextDestination;
    this.homeImageViewDestination = homeImageViewDestination;
    this.homeLayoutDestination = homeLayoutDestination;
    this.includeMapActions = includeMapActions;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationChangeDestinationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationChangeDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_navigation_change_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationChangeDestinationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class fails with ClassCastException rather
      // than the missing-id error.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.editTextDestination;
      // The autocomplete type comes from the variable, so a plain view with this id would make the
      // assignment throw ClassCastException.
      AppCompatAutoCompleteTextView editTextDestination = ViewBindings.findChildViewById(rootView, id);
      if (editTextDestination == null) {
        break missingId;
      }

      id = R.id.home_imageViewDestination;
      ImageView homeImageViewDestination = ViewBindings.findChildViewById(rootView, id);
      if (homeImageViewDestination == null) {
        break missingId;
      }

      // This id comes from the io.quabevan.cyclokiosk R class, unlike the other lookups, which use
      // io.quabevan.zoov.R; the error path reports whichever id was set last.
      id = io.quabevan.cyclokiosk.R.id.home_layoutDestination;
      MaterialCardView homeLayoutDestination = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutDestination == null) {
        break missingId;
      }

      id = R.id.includeMapActions;
      // The include is checked for null first, so its absence is reported under includeMapActions.
      // Only the nested binding from IncludeMapActionsBinding.bind is kept.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      IncludeMapActionsBinding includeMapActions = IncludeMapActionsBinding.bind(view);

      id = R.id.search_recyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; background and rootView receive the same
      // object.
      return new FragmentNavigationChangeDestinationBinding((ConstraintLayout) rootView, background,
          editTextDestination, homeImageViewDestination, homeLayoutDestination, includeMapActions,
          searchRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
