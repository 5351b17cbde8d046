/*
 * Wraps the older bottom map card layout, which has an ImageButton for swapping and a simple
 * footer with a bike id text, a chip and a timeout text. Either inflate overload inflates
 * R.layout.layout_bottom_map_card_view_old and passes the root to bind. bind looks up each
 * required child in a fixed order, wraps the two address includes in LayoutAddressOldBinding, and
 * builds the binding from the results. The first missing child ends bind with a
 * NullPointerException naming that id, so a partly bound instance never exists. All fields are
 * final and refer to views inside the one tree passed to bind.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import io.quabevan.zoov.R;

public final class LayoutBottomMapCardViewOldBinding implements ViewBinding {
  /**
   * Root of the card; getRoot returns this object, and bind casts rootView to MaterialCardView to
   * get it.
   */
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final Group mapCardGroupLoading;

  @NonNull
  public final ImageButton mapCardImageButtonSwap;

  @NonNull
  public final ImageView mapCardImageViewIconEnd;

  @NonNull
  public final ImageView mapCardImageViewIconStart;

  /**
   * Nested binding for the end address include. It uses LayoutAddressOldBinding, not
   * LayoutAddressBinding, so its fields follow that layout.
   */
  @NonNull
  public final LayoutAddressOldBinding mapCardIncludeEnd;

  @NonNull
  public final LayoutAddressOldBinding mapCardIncludeStart;

  /**
   * Container of the simple footer; the three footer fields below are looked up separately and are
   * not reached through it.
   */
  @NonNull
  public final ConstraintLayout mapCardLayoutFooterSimple;

  @NonNull
  public final ProgressBar mapCardProgressBar;

  @NonNull
  public final TextView mapCardTextViewFooterSimpleBikeId;

  /**
   * Typed as a Chip, so the view with this id must be a Chip or a subclass of it.
   */
  @NonNull
  public final Chip mapCardTextViewFooterSimpleChip;

  @NonNull
  public final TextView mapCardTextViewFooterSimpleTimeout;

  @NonNull
  public final View mapCardViewDashBetweenIcon;

  @NonNull
  public final View mapCardViewLoading;

  @NonNull
  public final View mapCardViewSeparatorAddress;

  /**
   * Same object as rootCard; bind passes the cast rootView for both.
   */
  @NonNull
  public final MaterialCardView navCardDestination;

  public LayoutBottomMapCardViewOldBinding(@NonNull MaterialCardView rootCard,
      @NonNull Group mapCardGroupLoading, @NonNull ImageButton mapCardImageButtonSwap,
      @NonNull ImageView mapCardImageViewIconEnd, @NonNull ImageView mapCardImageViewIconStart,
      @NonNull LayoutAddressOldBinding mapCardIncludeEnd,
      @NonNull LayoutAddressOldBinding mapCardIncludeStart,
      @NonNull ConstraintLayout mapCardLayoutFooterSimple, @NonNull ProgressBar mapCardProgressBar,
      @NonNull TextView mapCardTextViewFooterSimpleBikeId,
      @NonNull Chip mapCardTextViewFooterSimpleChip,
      @NonNull TextView mapCardTextViewFooterSimpleTimeout,
      @NonNull View mapCardViewDashBetweenIcon, @NonNull View mapCardViewLoading,
      @NonNull View mapCardViewSeparatorAddress, @NonNull MaterialCardView navCardDestination) {
    this.rootCard = rootCard;
    this.mapCardGroupLoading = mapCardGroupLoading;
    this.mapCardImageButtonSwap = mapCardImageButtonSwap;
    this.mapCardImageViewIconEnd = mapCardImageViewIconEnd;
    this.mapCardImageViewIconStart = mapCardImageViewIconStart;
    this.mapCardIncludeEnd = mapCardIncludeEnd;
    this.mapCardIncludeStart = mapCardIncludeStart;
    this.mapCardLayoutFooterSimple = mapCardLayoutFooterSimple;
    this.mapCardProgressBar = mapCardProgressBar;
    this.mapCardTextViewFooterSimpleBikeId = mapCardTextViewFooterSimpleBikeId;
    this.mapCardTextViewFooterSimpleChip = mapCardTextViewFooterSimpleChip;
    this.mapCardTextViewFooterSimpleTimeout = mapCardTextViewFooterSimpleTimeout;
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
  public static LayoutBottomMapCardViewOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMapCardViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the card root rather than the parent, so bind receives the
    // card; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_bottom_map_card_view_old, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomMapCardViewOldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Any failed lookup breaks here with id naming it; only when all fourteen children are found
    // does the block reach the return.
    missingId: {
      id = R.id.map_card_groupLoading;
      Group mapCardGroupLoading = ViewBindings.findChildViewById(rootView, id);
      if (mapCardGroupLoading == null) {
        break missingId;
      }

      // Ids from io.quabevan.cyclokiosk.R and io.quabevan.zoov.R are mixed in this method. Each lookup
      // matches only the constant named on its own line.
      id = io.quabevan.cyclokiosk.R.id.map_card_imageButtonSwap;
      ImageButton mapCardImageButtonSwap = ViewBindings.findChildViewById(rootView, id);
      if (mapCardImageButtonSwap == null) {
        break missingId;
      }

      id = R.id.map_card_imageViewIconEnd;
      ImageView mapCardImageViewIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (mapCardImageViewIconEnd == null) {
        break missingId;
      }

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
      // The end include is bound at once, before the lookups that follow it.
      LayoutAddressOldBinding binding_mapCardIncludeEnd = LayoutAddressOldBinding.bind(mapCardIncludeEnd);

      id = io.quabevan.cyclokiosk.R.id.map_card_includeStart;
      View mapCardIncludeStart = ViewBindings.findChildViewById(rootView, id);
      if (mapCardIncludeStart == null) {
        break missingId;
      }
      LayoutAddressOldBinding binding_mapCardIncludeStart = LayoutAddressOldBinding.bind(mapCardIncludeStart);

      // The footer container and its three footer views are each checked; any one of them missing
      // stops the bind.
      id = io.quabevan.cyclokiosk.R.id.map_card_layoutFooterSimple;
      ConstraintLayout mapCardLayoutFooterSimple = ViewBindings.findChildViewById(rootView, id);
      if (mapCardLayoutFooterSimple == null) {
        break missingId;
      }

      id = R.id.map_card_progressBar;
      ProgressBar mapCardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mapCardProgressBar == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.map_card_textViewFooterSimpleBikeId;
      TextView mapCardTextViewFooterSimpleBikeId = ViewBindings.findChildViewById(rootView, id);
      if (mapCardTextViewFooterSimpleBikeId == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.map_card_textViewFooterSimpleChip;
      Chip mapCardTextViewFooterSimpleChip = ViewBindings.findChildViewById(rootView, id);
      if (mapCardTextViewFooterSimpleChip == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.map_card_textViewFooterSimpleTimeout;
      TextView mapCardTextViewFooterSimpleTimeout = ViewBindings.findChildViewById(rootView, id);
      if (mapCardTextViewFooterSimpleTimeout == null) {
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

      // No lookup takes place here: the root itself is used, so a root that is not a
      // MaterialCardView throws ClassCastException.
      MaterialCardView navCardDestination = (MaterialCardView) rootView;

      // Argument order must match the constructor's parameter list, where groupLoading comes
      // before imageButtonSwap, unlike the field order in the other card binding.
      return new LayoutBottomMapCardViewOldBinding((MaterialCardView) rootView, mapCardGroupLoading,
          mapCardImageButtonSwap, mapCardImageViewIconEnd, mapCardImageViewIconStart,
          binding_mapCardIncludeEnd, binding_mapCardIncludeStart, mapCardLayoutFooterSimple,
          mapCardProgressBar, mapCardTextViewFooterSimpleBikeId, mapCardTextViewFooterSimpleChip,
          mapCardTextViewFooterSimpleTimeout, mapCardViewDashBetweenIcon, mapCardViewLoading,
          mapCardViewSeparatorAddress, navCardDestination);
    }
    // For example, if map_card_textViewFooterSimpleChip is missing, id holds that constant, and
    // getResourceName yields its full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported only through this NullPointerException; no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
