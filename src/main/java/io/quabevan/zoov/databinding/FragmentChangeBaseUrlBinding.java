/*
 * Binds the base-URL screen, whose CoordinatorLayout root holds an app bar include, a spinner, a
 * button, a description text and a full-screen loader include. bind resolves each child by id in
 * field order. It turns the two included layouts into their own binding objects, so appbar and
 * layoutLoader expose nested fields rather than plain views. A missing child, whether in this
 * layout or inside an include, stops binding with an exception.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;

public final class FragmentChangeBaseUrlBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Built by LayoutAppBarBinding.bind from the include's top view, so the app bar's inner views
   * are already checked when this instance exists.
   */
  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final MaterialButton button;

  /**
   * Also a nested binding; the loader's inner views are reached through its fields.
   */
  @NonNull
  public final IncludeLoaderFullscreenLightBinding layoutLoader;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textViewDescription;

  public FragmentChangeBaseUrlBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarBinding appbar, @NonNull MaterialButton button,
      @NonNull IncludeLoaderFullscreenLightBinding layoutLoader, @NonNull Spinner spinner,
      @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button = button;
    this.layoutLoader = layoutLoader;
    this.spinner = spinner;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeBaseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_change_base_url, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeBaseUrlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // If appbar resolves but spinner is missing, the app bar binding already built is dropped and
    // the message names spinner.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a view missing inside the app bar
      // include throws from there before button or spinner are checked.
      LayoutAppBarBinding bindingAppbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // Same pattern as the app bar: the include's top view is found first, then its own binding
      // validates its contents.
      IncludeLoaderFullscreenLightBinding bindingLayoutLoader = IncludeLoaderFullscreenLightBinding.bind(layoutLoader);

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // The cast here is to CoordinatorLayout, so a root of any other type throws
      // ClassCastException.
      return new FragmentChangeBaseUrlBinding((CoordinatorLayout) rootView, bindingAppbar, button,
          bindingLayoutLoader, spinner, textViewDescription);
    }
    // The resource name in the message identifies the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
