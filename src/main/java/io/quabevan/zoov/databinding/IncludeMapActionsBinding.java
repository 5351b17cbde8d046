/*
 * Binds the include_map_actions layout. inflate builds the ConstraintLayout tree and hands it to
 * bind, which looks up close, help, location, the destination card, the destination address view
 * and search in that fixed order. Any failed lookup aborts the bind with a NullPointerException
 * naming that ID, so a returned instance has all six fields set. The address view is wrapped in
 * its own LayoutAddressNoMarginBinding.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.quabevan.zoov.R;

public final class IncludeMapActionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FloatingActionButton help;

  @NonNull
  public final FloatingActionButton location;

  @NonNull
  public final MaterialCardView navCardDestination;

  /**
   * A nested binding rather than a raw view. It is built from the view found under
   * nav_layoutDestination.
   */
  @NonNull
  public final LayoutAddressNoMarginBinding navLayoutDestination;

  @NonNull
  public final FloatingActionButton search;

  public IncludeMapActionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull FloatingActionButton help, @NonNull FloatingActionButton location,
      @NonNull MaterialCardView navCardDestination,
      @NonNull LayoutAddressNoMarginBinding navLayoutDestination,
      @NonNull FloatingActionButton search) {
    this.rootView = rootView;
    this.close = close;
    this.help = help;
    this.location = location;
    this.navCardDestination = navCardDestination;
    this.navLayoutDestination = navLayoutDestination;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMapActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMapActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params.
    // attachToParent set to true then calls addView, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.include_map_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMapActionsBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and lands on the error path with id still set to the lookup that
    // failed. For example, if close and help are found but location is absent, id is R.id.location
    // and the message carries its full resource name.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.help;
      FloatingActionButton help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.location;
      FloatingActionButton location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.nav_cardDestination;
      MaterialCardView navCardDestination = ViewBindings.findChildViewById(rootView, id);
      if (navCardDestination == null) {
        break missingId;
      }

      id = R.id.nav_layoutDestination;
      View navLayoutDestination = ViewBindings.findChildViewById(rootView, id);
      if (navLayoutDestination == null) {
        break missingId;
      }
      // Wrapping runs only after the null check, so LayoutAddressNoMarginBinding.bind never
      // receives null from here, and it happens before search is looked up.
      LayoutAddressNoMarginBinding binding_navLayoutDestination = LayoutAddressNoMarginBinding.bind(navLayoutDestination);

      id = R.id.search;
      FloatingActionButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new IncludeMapActionsBinding((ConstraintLayout) rootView, close, help, location,
          navCardDestination, binding_navLayoutDestination, search);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
