/*
 * Binds an address block with an overline text, primary and secondary address lines, and an arrow
 * image inside a ConstraintLayout root. The inflate methods load the layout and call bind. bind
 * finds the children by id in a fixed order and stops with a NullPointerException naming the first
 * id it cannot find. Ids come from two different R classes, so the layout's views must carry
 * exactly those ids for binding to succeed. The root is also exposed as layoutAddressContainer.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class LayoutAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewArrow;

  /**
   * This is the root view itself, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout layoutAddressContainer;

  @NonNull
  public final TextView textViewAddressPrimary;

  @NonNull
  public final TextView textViewAddressSecondary;

  @NonNull
  public final TextView textViewOverline;

  public LayoutAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewArrow, @NonNull ConstraintLayout layoutAddressContainer,
      @NonNull TextView textViewAddressPrimary, @NonNull TextView textViewAddressSecondary,
      @NonNull TextView textViewOverline) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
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
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only as the source of layout params. The addView below attaches the view
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      // The cast comes after the arrow lookup, so a missing arrow is reported first. Otherwise a
      // root of another type throws ClassCastException here.
      ConstraintLayout layoutAddressContainer = (ConstraintLayout) rootView;

      // This id comes from the io.quabevan.cyclokiosk R class, not from io.quabevan.zoov.R like the
      // ids for imageViewArrow and textViewOverline. The lookup matches only a view that carries
      // that package's id.
      id = io.quabevan.cyclokiosk.R.id.textViewAddressPrimary;
      TextView textViewAddressPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressPrimary == null) {
        break missingId;
      }

      // Also taken from the io.quabevan.cyclokiosk R class.
      id = io.quabevan.cyclokiosk.R.id.textViewAddressSecondary;
      TextView textViewAddressSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressSecondary == null) {
        break missingId;
      }

      // This lookup is back on the io.quabevan.zoov.R class, the same as the arrow.
      id = R.id.textViewOverline;
      TextView textViewOverline = ViewBindings.findChildViewById(rootView, id);
      if (textViewOverline == null) {
        break missingId;
      }

      return new LayoutAddressBinding((ConstraintLayout) rootView, imageViewArrow,
          layoutAddressContainer, textViewAddressPrimary, textViewAddressSecondary,
          textViewOverline);
    }
    // The name is resolved through rootView's resources for whatever id failed, including the two
    // ids taken from the other R class. If those resources have no entry for that id,
    // getResourceName throws Resources.NotFoundException instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
