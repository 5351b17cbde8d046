/*
 * Binds the pickup annotation layout, giving typed access to its ten required children, a
 * constraint Group among them, under a ConstraintLayout root. Callers either pass an already
 * inflated view to bind or let an inflate overload inflate the layout and call bind on its root.
 * bind looks the children up in a fixed order and throws at the first one absent, so if several
 * are missing the message names only that first one.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class LayoutMapAnnotationPickupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so code can show
   * or hide those views as one; which views it covers is set in the layout, not here.
   */
  @NonNull
  public final Group groupWalkingDuration;

  @NonNull
  public final ImageView imageViewBattery;

  @NonNull
  public final ImageView imageViewStackIcon;

  @NonNull
  public final ImageView imageViewWalkingDuration;

  @NonNull
  public final TextView textViewBattery;

  @NonNull
  public final TextView textViewBikeNumber;

  @NonNull
  public final TextView textViewPickup;

  @NonNull
  public final TextView textViewWalkingDuration;

  @NonNull
  public final View viewSeparatorEnd;

  @NonNull
  public final View viewSeparatorStart;

  /**
   * Assigns each argument to its field without checks; bind is the path that guarantees all of
   * them are non-null.
   */
  public LayoutMapAnnotationPickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupWalkingDuration, @NonNull ImageView imageViewBattery,
      @NonNull ImageView imageViewStackIcon, @NonNull ImageView imageViewWalkingDuration,
      @NonNull TextView textViewBattery, @NonNull TextView textViewBikeNumber,
      @NonNull TextView textViewPickup, @NonNull TextView textViewWalkingDuration,
      @NonNull View viewSeparatorEnd, @NonNull View viewSeparatorStart) {
    this.rootView = rootView;
    this.groupWalkingDuration = groupWalkingDuration;
    this.imageViewBattery = imageViewBattery;
    this.imageViewStackIcon = imageViewStackIcon;
    this.imageViewWalkingDuration = imageViewWalkingDuration;
    this.textViewBattery = textViewBattery;
    this.textViewBikeNumber = textViewBikeNumber;
    this.textViewPickup = textViewPickup;
    this.textViewWalkingDuration = textViewWalkingDuration;
    this.viewSeparatorEnd = viewSeparatorEnd;
    this.viewSeparatorStart = viewSeparatorStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and the caller must
   * attach it itself.
   */
  @NonNull
  public static LayoutMapAnnotationPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapAnnotationPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflater returns the root that bind needs; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_map_annotation_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapAnnotationPickupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: with groupWalkingDuration and imageViewBattery found but imageViewStackIcon
    // missing, the block exits with id equal to R.id.imageViewStackIcon, and the seven later
    // lookups are never tried.
    missingId: {
      id = R.id.groupWalkingDuration;
      Group groupWalkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (groupWalkingDuration == null) {
        break missingId;
      }

      id = R.id.imageViewBattery;
      ImageView imageViewBattery = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBattery == null) {
        break missingId;
      }

      id = R.id.imageViewStackIcon;
      ImageView imageViewStackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStackIcon == null) {
        break missingId;
      }

      id = R.id.imageViewWalkingDuration;
      ImageView imageViewWalkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWalkingDuration == null) {
        break missingId;
      }

      id = R.id.textViewBattery;
      TextView textViewBattery = ViewBindings.findChildViewById(rootView, id);
      if (textViewBattery == null) {
        break missingId;
      }

      id = R.id.textViewBikeNumber;
      TextView textViewBikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewBikeNumber == null) {
        break missingId;
      }

      id = R.id.textViewPickup;
      TextView textViewPickup = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickup == null) {
        break missingId;
      }

      id = R.id.textViewWalkingDuration;
      TextView textViewWalkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewWalkingDuration == null) {
        break missingId;
      }

      id = R.id.viewSeparatorEnd;
      View viewSeparatorEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorEnd == null) {
        break missingId;
      }

      id = R.id.viewSeparatorStart;
      View viewSeparatorStart = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorStart == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutMapAnnotationPickupBinding((ConstraintLayout) rootView,
          groupWalkingDuration, imageViewBattery, imageViewStackIcon, imageViewWalkingDuration,
          textViewBattery, textViewBikeNumber, textViewPickup, textViewWalkingDuration,
          viewSeparatorEnd, viewSeparatorStart);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the exception
    // says which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
