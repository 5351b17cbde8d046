/*
 * Wraps the bottom map card layout in typed, final fields so callers reach its children without
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds each required child by id, wraps the two address includes in LayoutAddressBinding,
 * and passes everything to the constructor. The first child that cannot be found stops bind with a
 * NullPointerException that names its id. Once built, the binding stays tied to the one view tree
 * it was created from.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.quabevan.zoov.R;

public final class LayoutBottomMapCardViewBinding implements ViewBinding {
  /**
   * Root of the card; getRoot returns this same object.
   */
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final FloatingActionButton mapCardFabSwap;

  @NonNull
  public final Group mapCardGroupLoading;

  @NonNull
  public final ImageView mapCardImageViewIconEnd;

  @NonNull
  public final ImageView mapCardImageViewIconStart;

  /**
   * Nested binding over the end address include, built by LayoutAddressBinding.bind from the
   * include's root view.
   */
  @NonNull
  public final LayoutAddressBinding mapCardIncludeEnd;

  @NonNull
  public final LayoutAddressBinding mapCardIncludeStart;

  @NonNull
  public final ProgressBar mapCardProgressBar;

  @NonNull
  public final View mapCardViewDashBetweenIcon;

  @NonNull
  public final View mapCardViewLoading;

  @NonNull
  public final View mapCardViewSeparatorAddress;

  /**
   * Holds the same object as rootCard, because bind casts rootView for both arguments.
   */
  @NonNull
  public final MaterialCardView navCardDestination;

  public LayoutBottomMapCardViewBinding(@NonNull MaterialCardView rootCard,
      @NonNull FloatingActionButton mapCardFabSwap, @NonNull Group mapCardGroupLoading,
      @NonNull ImageView mapCardImageViewIconEnd, @NonNull ImageView mapCardImageViewIconStart,
      @NonNull LayoutAddressBinding mapCardIncludeEnd,
      @NonNull LayoutAddressBinding mapCardIncludeStart, @NonNull ProgressBar mapCardProgressBar,
      @NonNull View mapCardViewDashBetweenIcon, @NonNull View mapCardViewLoading,
      @NonNull View mapCardViewSeparatorAddress, @NonNull MaterialCardView navCardDestination) {
    this.rootCard = rootCard;
    this.mapCardFabSwap = mapCardFabSwap;
    this.mapCardGroupLoading = mapCardGroupLoading;
    this.mapCardImageViewIconEnd = mapCardImageViewIconEnd;
    this.mapCardImageViewIconStart = mapCardImageViewIconStart;
    this.mapCardIncludeEnd = mapCardIncludeEnd;
    this.mapCardIncludeStart = mapCardIncludeStart;
    this.mapCardProgressBar = mapCardProgressBar;
    this.mapCardViewDashBetweenIcon = mapCardViewDashBetweenIcon;
    this.mapCardViewLoading = mapCardViewLoading;
    this.mapCardViewSeparatorAddress = mapCardViewSeparatorAddress;
    this.navCardDestination = navCardDestination;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static LayoutBottomMapCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMapCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card root rather than the parent, and bind needs that
    // root; a non-null parent here only supplies layout params.
    View root = inflater.inflate(R.layout.layout_bottom_map_card_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomMapCardViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each null check breaks out of this block with id still set to the lookup that failed.
    // Reaching the return means all ten children were found.
    missingId: {
      id = R.id.map_card_fabSwap;
      FloatingActionButton mapCardFabSwap = ViewBindings.findChildViewById(rootView, id);
      if (mapCardFabSwap == null) {
        break missingId;
      }

      id = R.id.map_card_groupLoading;
      Group mapCardGroupLoading = ViewBindings.findChildViewById(rootView, id);
      if (mapCardGroupLoading == null) {
        break missingId;
      }

      id = R.id.map_card_imageViewIconEnd;
      ImageView mapCardImageViewIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (mapCardImageViewIconEnd == null) {
        break missingId;
      }

      // This id constant is read from the io.quabevan.cyclokiosk R class, while the other ids here
      // come from io.quabevan.zoov.R. The view found depends on which constant the root's hierarchy
      // actually uses.
      id = io.quabevan.cyclokiosk.R.id.map_card_imageViewIconStart;
      ImageView mapCardImageViewIconStart = ViewBindings.findChildViewById(rootView, id);
      if (mapCardImageViewIconStart == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.map_card_includeEnd;
      View mapCardIncludeEnd = ViewBindings.findChildViewById(rootView, id);
      if (mapCardIncludeEnd == null) {
        break missingId;
      }
      // The include's root view is wrapped in its own binding here, before the remaining lookups
      // run.
      LayoutAddressBinding binding_mapCardIncludeEnd = LayoutAddressBinding.bind(mapCardIncludeEnd);

      id = io.quabevan.cyclokiosk.R.id.map_card_includeStart;
      View mapCardIncludeStart = ViewBindings.findChildViewById(rootView, id);
      if (mapCardIncludeStart == null) {
        break missingId;
      }
      LayoutAddressBinding binding_mapCardIncludeStart = LayoutAddressBinding.bind(mapCardIncludeStart);

      id = R.id.map_card_progressBar;
      ProgressBar mapCardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mapCardProgressBar == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.map_card_viewDashBetweenIcon;
      View mapCardViewDashBetweenIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapCardViewDashBetweenIcon == null) {
        break missingId;
      }

      id = R.id.map_card_viewLoading;
      View mapCardViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (mapCardViewLoading == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.map_card_viewSeparatorAddress;
      View mapCardViewSeparatorAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapCardViewSeparatorAddress == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any other view type throws
      // ClassCastException here and on the next line.
      MaterialCardView navCardDestination = (MaterialCardView) rootView;

      return new LayoutBottomMapCardViewBinding((MaterialCardView) rootView, mapCardFabSwap,
          mapCardGroupLoading, mapCardImageViewIconEnd, mapCardImageViewIconStart,
          binding_mapCardIncludeEnd, binding_mapCardIncludeStart, mapCardProgressBar,
          mapCardViewDashBetweenIcon, mapCardViewLoading, mapCardViewSeparatorAddress,
          navCardDestination);
    }
    // Example: if map_card_progressBar is absent, id still holds that constant, and
    // getResourceName turns it into its full package:id/name form for the message. An id unknown
    // to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle a missing child must catch NullPointerException, since no other
    // exception type is used here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
