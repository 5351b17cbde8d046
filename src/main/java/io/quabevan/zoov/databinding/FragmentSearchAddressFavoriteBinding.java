/*
 * Holds typed references to the views of the fragment_search_address_favorite layout, so callers
 * need no repeated id lookups. Either inflate overload parses the layout and hands its root to
 * bind. bind finds each required child by id in a fixed order, wraps the toolbar include in a
 * LayoutToolbarBinding, and builds the instance. All fields are final and set once in the
 * constructor, so a binding stays tied to the one view tree it was built from.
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

import io.quabevan.zoov.R;

public final class FragmentSearchAddressFavoriteBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextDestination;

  @NonNull
  public final ImageView imageViewCircleDestination;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewDestinationHint;

  /**
   * Holds the include's own binding rather than a raw view, so the toolbar's children are reached
   * through this field's binding.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  public FragmentSearchAddressFavoriteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatAutoCompleteTextView editTextDestination,
      @NonNull ImageView imageViewCircleDestination, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewDestinationHint, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editTextDestination = editTextDestination;
    this.imageViewCircleDestination = imageViewCircleDestination;
    this.recyclerView = recyclerView;
    this.textViewDestinationHint = textViewDestinationHint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAddressFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAddressFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params of the
    // parent's type. Attaching is done below by addView, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_search_address_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAddressFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the root's descendants, so a null here means the tree has no
      // view with this id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.editTextDestination;
      AppCompatAutoCompleteTextView editTextDestination = ViewBindings.findChildViewById(rootView, id);
      if (editTextDestination == null) {
        break missingId;
      }

      id = R.id.imageViewCircleDestination;
      ImageView imageViewCircleDestination = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCircleDestination == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewDestinationHint;
      TextView textViewDestinationHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewDestinationHint == null) {
        break missingId;
      }

      // This id comes from the io.quabevan.cyclokiosk R class rather than io.quabevan.zoov, so the
      // toolbar lookup depends on that package's resource id matching the layout.
      id = io.quabevan.cyclokiosk.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found include root is handed to LayoutToolbarBinding.bind, and the resulting binding,
      // not the raw view, is what gets stored.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the view passed to bind to be a CoordinatorLayout; any other root type
      // throws ClassCastException even after every lookup has succeeded.
      return new FragmentSearchAddressFavoriteBinding((CoordinatorLayout) rootView, appbar,
          editTextDestination, imageViewCircleDestination, recyclerView, textViewDestinationHint,
          binding_toolbar);
    }
    // Reached only by a break. For example, if recyclerView is absent, id still holds
    // R.id.recyclerView, and the message ends with that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
