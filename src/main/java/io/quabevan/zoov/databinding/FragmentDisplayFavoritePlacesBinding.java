/*
 * Binds the favorite-places list screen: an app bar include, a RecyclerView and a title text view
 * on a ConstraintLayout root. inflate creates the layout and passes its root to bind. bind
 * resolves the children by id, takes favoritePlacesRoot directly from the root view, and throws if
 * any id is missing. The constructor stores the results in final public fields for the caller to
 * use.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class FragmentDisplayFavoritePlacesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  /**
   * Only the view reference is held; bind sets no adapter or layout manager, so the caller has to
   * provide them.
   */
  @NonNull
  public final RecyclerView favoritePlacesRecyclerView;

  /**
   * Same object as rootView, obtained by casting rather than by a search.
   */
  @NonNull
  public final ConstraintLayout favoritePlacesRoot;

  @NonNull
  public final AppCompatTextView tripHistoryMyTripsTextView;

  public FragmentDisplayFavoritePlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarBinding appbar,
      @NonNull RecyclerView favoritePlacesRecyclerView,
      @NonNull ConstraintLayout favoritePlacesRoot,
      @NonNull AppCompatTextView tripHistoryMyTripsTextView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.favoritePlacesRecyclerView = favoritePlacesRecyclerView;
    this.favoritePlacesRoot = favoritePlacesRoot;
    this.tripHistoryMyTripsTextView = tripHistoryMyTripsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayFavoritePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayFavoritePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_display_favorite_places, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayFavoritePlacesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run appbar, then favoritePlacesRecyclerView, then tripHistoryMyTripsTextView; the
    // first failure is the only one reported.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind checks the app bar's own views and can throw before the list is looked up.
      LayoutAppBarBinding bindingAppbar = LayoutAppBarBinding.bind(appbar);

      id = io.quabevan.cyclokiosk.R.id.favoritePlacesRecyclerView;
      // findChildViewById searches below rootView and returns null if no view has the id, which
      // triggers the break.
      RecyclerView favoritePlacesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoritePlacesRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a ConstraintLayout.
      ConstraintLayout favoritePlacesRoot = (ConstraintLayout) rootView;

      id = R.id.tripHistoryMyTripsTextView;
      AppCompatTextView tripHistoryMyTripsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tripHistoryMyTripsTextView == null) {
        break missingId;
      }

      return new FragmentDisplayFavoritePlacesBinding((ConstraintLayout) rootView, bindingAppbar,
          favoritePlacesRecyclerView, favoritePlacesRoot, tripHistoryMyTripsTextView);
    }
    // getResourceName gives a name such as "<package>:id/tripHistoryMyTripsTextView" for the
    // failing id, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
