/*
 * Binds the trip history layout to typed view references. inflate creates the view tree from the
 * layout resource, and bind finds the included app bar, a progress bar and a RecyclerView beneath
 * the root. The root CoordinatorLayout is exposed twice, as rootView and as
 * tripHistoryCoordinator, and both point at the same object. A missing view makes bind throw with
 * that view's resource name.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class FragmentTripHistoryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  /**
   * Same object as rootView: bind assigns it from the root cast rather than from a lookup.
   */
  @NonNull
  public final CoordinatorLayout tripHistoryCoordinator;

  @NonNull
  public final ProgressBar tripHistoryProgressBar;

  @NonNull
  public final RecyclerView tripHistoryRecyclerView;

  public FragmentTripHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarBinding appbar, @NonNull CoordinatorLayout tripHistoryCoordinator,
      @NonNull ProgressBar tripHistoryProgressBar,
      @NonNull RecyclerView tripHistoryRecyclerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.tripHistoryCoordinator = tripHistoryCoordinator;
    this.tripHistoryProgressBar = tripHistoryProgressBar;
    this.tripHistoryRecyclerView = tripHistoryRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      // Taken from the root itself, so no null check is needed. The cast throws ClassCastException
      // if rootView is not a CoordinatorLayout.
      CoordinatorLayout tripHistoryCoordinator = (CoordinatorLayout) rootView;

      id = R.id.tripHistoryProgressBar;
      ProgressBar tripHistoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tripHistoryProgressBar == null) {
        break missingId;
      }

      id = R.id.tripHistoryRecyclerView;
      RecyclerView tripHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tripHistoryRecyclerView == null) {
        break missingId;
      }

      return new FragmentTripHistoryBinding((CoordinatorLayout) rootView, binding_appbar,
          tripHistoryCoordinator, tripHistoryProgressBar, tripHistoryRecyclerView);
    }
    // id is not reassigned for the coordinator, so it names the appbar, progress bar or list id
    // whose lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
