/*
 * Binds the views of the activity_unstack layout to typed final fields, so callers reach them
 * without repeated lookups. A caller either uses inflate, which builds the view tree and hands its
 * root to bind, or calls bind on a root it already has. bind looks up each required child by id in
 * a fixed order and wraps the loader child in its own binding. It returns an instance only when
 * every child is found; otherwise it throws, naming the first id it could not find.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.quabevan.cyclokiosk.R;

public final class ActivityUnstackBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView unstackInstruction1;

  @NonNull
  public final TextView unstackInstruction2;

  @NonNull
  public final TextView unstackInstruction3;

  /**
   * Holds a nested binding for the included loader layout rather than a plain View; bind builds it
   * by passing the found child to IncludeLoaderLightBinding.bind.
   */
  @NonNull
  public final IncludeLoaderLightBinding unstackLottie;

  @NonNull
  public final MaterialButton unstackNextButton;

  @NonNull
  public final MaterialButton unstackOkButton;

  @NonNull
  public final TextView unstackTitle;

  /**
   * Stores the arguments as given, with no null checks; bind is the path that ensures every
   * argument is non-null, so a direct caller must ensure that itself.
   */
  public ActivityUnstackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView unstackInstruction1, @NonNull TextView unstackInstruction2,
      @NonNull TextView unstackInstruction3, @NonNull IncludeLoaderLightBinding unstackLottie,
      @NonNull MaterialButton unstackNextButton, @NonNull MaterialButton unstackOkButton,
      @NonNull TextView unstackTitle) {
    this.rootView = rootView;
    this.unstackInstruction1 = unstackInstruction1;
    this.unstackInstruction2 = unstackInstruction2;
    this.unstackInstruction3 = unstackInstruction3;
    this.unstackLottie = unstackLottie;
    this.unstackNextButton = unstackNextButton;
    this.unstackOkButton = unstackOkButton;
    this.unstackTitle = unstackTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnstackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root-level layout_ attributes of the XML are not applied; use the three-argument form when
    // the view will go into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnstackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the io.quabevan.zoov R class, while most ids below come from
    // io.quabevan.cyclokiosk.R; both must resolve to the same resources or lookups fail.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.activity_unstack, parent, false);
    // Inflation always passes attachToRoot false, so the parent only supplies layout params, and
    // the view is added here by hand; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnstackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.unstackInstruction1;
      // findChildViewById searches only below rootView and returns null when rootView is not a
      // ViewGroup, so on such a root the first lookup fails and unstackInstruction1 is the id
      // reported.
      TextView unstackInstruction1 = ViewBindings.findChildViewById(rootView, id);
      if (unstackInstruction1 == null) {
        break missingId;
      }

      id = R.id.unstackInstruction2;
      TextView unstackInstruction2 = ViewBindings.findChildViewById(rootView, id);
      if (unstackInstruction2 == null) {
        break missingId;
      }

      id = R.id.unstackInstruction3;
      TextView unstackInstruction3 = ViewBindings.findChildViewById(rootView, id);
      if (unstackInstruction3 == null) {
        break missingId;
      }

      id = R.id.unstackLottie;
      View unstackLottie = ViewBindings.findChildViewById(rootView, id);
      if (unstackLottie == null) {
        break missingId;
      }
      // The null check above means IncludeLoaderLightBinding.bind only ever receives a found view;
      // any exception it raises leaves this method unchanged, and the ids after it are never
      // looked up.
      IncludeLoaderLightBinding binding_unstackLottie = IncludeLoaderLightBinding.bind(unstackLottie);

      id = R.id.unstackNextButton;
      MaterialButton unstackNextButton = ViewBindings.findChildViewById(rootView, id);
      if (unstackNextButton == null) {
        break missingId;
      }

      id = R.id.unstackOkButton;
      MaterialButton unstackOkButton = ViewBindings.findChildViewById(rootView, id);
      if (unstackOkButton == null) {
        break missingId;
      }

      // Unlike the other ids, this one is taken from the io.quabevan.zoov R class.
      id = io.quabevan.zoov.R.id.unstackTitle;
      TextView unstackTitle = ViewBindings.findChildViewById(rootView, id);
      if (unstackTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ActivityUnstackBinding((CoordinatorLayout) rootView, unstackInstruction1,
          unstackInstruction2, unstackInstruction3, binding_unstackLottie, unstackNextButton,
          unstackOkButton, unstackTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed: if
    // unstackInstruction2 and unstackTitle are both absent, the search stops at
    // unstackInstruction2 and only that name appears in the message. getResourceName throws
    // Resources.NotFoundException if the id has no entry in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
