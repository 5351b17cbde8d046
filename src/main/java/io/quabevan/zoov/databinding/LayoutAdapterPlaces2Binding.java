/*
 * Binds a places-list row with an icon image and two text lines inside a ConstraintLayout root.
 * The inflate methods load the row layout and call bind, which finds the icon, then the first
 * text, then the second text. A missing child makes bind throw a NullPointerException with the
 * name of the first missing id. The root is also exposed as placesListLayoutParent.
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

public final class LayoutAdapterPlaces2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * This field is the root view itself, not a separate child, so it mirrors rootView.
   */
  @NonNull
  public final ConstraintLayout placesListLayoutParent;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  public LayoutAdapterPlaces2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull ConstraintLayout placesListLayoutParent,
      @NonNull TextView textViewFirst, @NonNull TextView textViewSecond) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.placesListLayoutParent = placesListLayoutParent;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterPlaces2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterPlaces2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the view matching layout params without
    // adding it. The addView below attaches it and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_adapter_places_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterPlaces2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // The root cast happens after the icon lookup. So a missing icon is reported even when the
      // root has the wrong type, and otherwise a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout placesListLayoutParent = (ConstraintLayout) rootView;

      id = R.id.textViewFirst;
      TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = R.id.textViewSecond;
      TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      // The same root object goes in as both rootView and placesListLayoutParent.
      return new LayoutAdapterPlaces2Binding((ConstraintLayout) rootView, imageViewIcon,
          placesListLayoutParent, textViewFirst, textViewSecond);
    }
    // id names whichever lookup failed. For example, if the icon and first text exist but the
    // second text does not, the message carries R.id.textViewSecond's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
