/*
 * Gives typed access to the views of the layout_address_no_margin layout. Both inflate overloads
 * build the view tree and hand its root to bind. bind finds three required TextViews under that
 * root and passes them, with the root, to the constructor, which stores them as final fields. An
 * instance therefore exists only after every lookup succeeds; otherwise bind throws a
 * NullPointerException that names the id it could not find.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.cyclokiosk.R;

public final class LayoutAddressNoMarginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the one root view twice; it is not a
   * separate child container.
   */
  @NonNull
  public final ConstraintLayout layoutAddressContainer;

  @NonNull
  public final TextView textViewAddressPrimary;

  @NonNull
  public final TextView textViewAddressSecondary;

  @NonNull
  public final TextView textViewOverline;

  public LayoutAddressNoMarginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAddressContainer,
      @NonNull TextView textViewAddressPrimary, @NonNull TextView textViewAddressSecondary,
      @NonNull TextView textViewOverline) {
    this.rootView = rootView;
    this.layoutAddressContainer = layoutAddressContainer;
    this.textViewAddressPrimary = textViewAddressPrimary;
    this.textViewAddressSecondary = textViewAddressSecondary;
    this.textViewOverline = textViewOverline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressNoMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressNoMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.layout_address_no_margin, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressNoMarginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found; if both the secondary and overline views are missing, the message names
    // textViewAddressSecondary.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout; the root needs no id
      // lookup because it is the view passed in.
      ConstraintLayout layoutAddressContainer = (ConstraintLayout) rootView;

      id = R.id.textViewAddressPrimary;
      TextView textViewAddressPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressPrimary == null) {
        break missingId;
      }

      id = R.id.textViewAddressSecondary;
      TextView textViewAddressSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressSecondary == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.textViewOverline;
      TextView textViewOverline = ViewBindings.findChildViewById(rootView, id);
      if (textViewOverline == null) {
        break missingId;
      }

      return new LayoutAddressNoMarginBinding((ConstraintLayout) rootView, layoutAddressContainer,
          textViewAddressPrimary, textViewAddressSecondary, textViewOverline);
    }
    // Turns the numeric id into its resource name, so the error message reads as a layout id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
