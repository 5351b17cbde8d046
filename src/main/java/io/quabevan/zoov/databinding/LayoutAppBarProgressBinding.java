/*
 * Binds the layout_app_bar_progress layout: an AppBarLayout root with a step ProgressBar, a step
 * TextView and an included toolbar. inflate builds the tree and passes the root to bind. bind
 * looks up the three children in order and converts the toolbar view into a nested
 * LayoutToolbarBinding. It then builds the instance, or throws a NullPointerException naming the
 * first missing id.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.quabevan.zoov.R;

public final class LayoutAppBarProgressBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ProgressBar progressBarStep;

  @NonNull
  public final TextView textViewStep;

  /**
   * Nested binding for the included toolbar, built from the view found under the toolbar id.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  public LayoutAppBarProgressBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ProgressBar progressBarStep, @NonNull TextView textViewStep,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressBarStep = progressBarStep;
    this.textViewStep = textViewStep;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBarProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBarProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the AppBarLayout itself is returned; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_app_bar_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBarProgressBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first view that failed; with the
    // progress bar present but the step text missing, the message names textViewStep and the
    // toolbar is never looked up.
    missingId: {
      // The root must be an AppBarLayout, or this cast fails before any lookup; appbar and
      // rootView end up as the same object.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.progressBarStep;
      ProgressBar progressBarStep = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStep == null) {
        break missingId;
      }

      id = R.id.textViewStep;
      TextView textViewStep = ViewBindings.findChildViewById(rootView, id);
      if (textViewStep == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound only after all three lookups succeed; if its own required views are
      // missing, the exception comes from this nested call rather than from the message below.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new LayoutAppBarProgressBinding((AppBarLayout) rootView, appbar, progressBarStep,
          textViewStep, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
