/*
 * Binds the layout_base_map_actions layout: a LinearLayout root with four FloatingActionButtons
 * and a ProgressBar. inflate produces the tree and always delegates to bind. bind looks up all
 * five children beneath the root, in a fixed order. Only when every one is present does it cast
 * the root and call the constructor; otherwise it throws a NullPointerException carrying the first
 * missing resource name.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.quabevan.cyclokiosk.R;

public final class LayoutBaseMapActionsBinding implements ViewBinding {
  /**
   * The LinearLayout root; unlike the address bindings, it has no second field that aliases the
   * root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton baseFabCompass;

  @NonNull
  public final FloatingActionButton baseFabDrawer;

  @NonNull
  public final FloatingActionButton baseFabLocation;

  @NonNull
  public final FloatingActionButton baseFabSupport;

  /**
   * A ProgressBar that bind requires like the buttons; its absence aborts the binding just as a
   * missing button would.
   */
  @NonNull
  public final ProgressBar baseProgressBarMapContent;

  public LayoutBaseMapActionsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton baseFabCompass, @NonNull FloatingActionButton baseFabDrawer,
      @NonNull FloatingActionButton baseFabLocation, @NonNull FloatingActionButton baseFabSupport,
      @NonNull ProgressBar baseProgressBarMapContent) {
    this.rootView = rootView;
    this.baseFabCompass = baseFabCompass;
    this.baseFabDrawer = baseFabDrawer;
    this.baseFabLocation = baseFabLocation;
    this.baseFabSupport = baseFabSupport;
    this.baseProgressBarMapContent = baseProgressBarMapContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseMapActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseMapActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the LinearLayout root is returned; the parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.layout_base_map_actions, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseMapActionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order sets which error is reported: each step writes id first, so if baseFabLocation
    // and baseProgressBarMapContent are both absent, the break happens at the location button and
    // the message names baseFabLocation.
    missingId: {
      id = R.id.baseFabCompass;
      FloatingActionButton baseFabCompass = ViewBindings.findChildViewById(rootView, id);
      if (baseFabCompass == null) {
        break missingId;
      }

      id = R.id.baseFabDrawer;
      FloatingActionButton baseFabDrawer = ViewBindings.findChildViewById(rootView, id);
      if (baseFabDrawer == null) {
        break missingId;
      }

      id = R.id.baseFabLocation;
      FloatingActionButton baseFabLocation = ViewBindings.findChildViewById(rootView, id);
      if (baseFabLocation == null) {
        break missingId;
      }

      id = R.id.baseFabSupport;
      FloatingActionButton baseFabSupport = ViewBindings.findChildViewById(rootView, id);
      if (baseFabSupport == null) {
        break missingId;
      }

      id = R.id.baseProgressBarMapContent;
      ProgressBar baseProgressBarMapContent = ViewBindings.findChildViewById(rootView, id);
      if (baseProgressBarMapContent == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups; a root that is not a LinearLayout
      // passes every lookup and then fails with ClassCastException.
      return new LayoutBaseMapActionsBinding((LinearLayout) rootView, baseFabCompass,
          baseFabDrawer, baseFabLocation, baseFabSupport, baseProgressBarMapContent);
    }
    // Reached only through a break, when id still holds the failed lookup's value, and turned into
    // a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
