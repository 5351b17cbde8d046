/*
 * Gives typed access to the subscription layout. It holds texts for the name, description and
 * price value, unit and description, a status card and text, and a warning card and text. It also
 * holds a validity text, an area list text, two buttons, a divider, a dotted view and a list view.
 * bind looks up all seventeen children by id in a fixed order and stops at the first one missing,
 * naming it in a NullPointerException.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

public final class LayoutSubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView areaList;

  /**
   * This is a MaterialCardView, separate from the ConstraintLayout root despite its name.
   */
  @NonNull
  public final MaterialCardView background;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dottedBackground;

  @NonNull
  public final MaterialCardView subStatusBack;

  @NonNull
  public final TextView subStatusText;

  /**
   * Typed as android.widget.Button, so a view of any Button subclass with this id also binds.
   */
  @NonNull
  public final Button subscriptionCTA;

  @NonNull
  public final TextView subscriptionDescription;

  @NonNull
  public final View subscriptionDivider;

  @NonNull
  public final Button subscriptionEdit;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView subscriptionInfoList;

  @NonNull
  public final TextView subscriptionName;

  /**
   * The price is split across three text views (value, unit and description), each bound and
   * checked separately.
   */
  @NonNull
  public final TextView subscriptionPriceDescription;

  @NonNull
  public final TextView subscriptionPriceUnit;

  @NonNull
  public final TextView subscriptionPriceValue;

  @NonNull
  public final MaterialCardView subscriptionWarning;

  /**
   * This is a TextView, checked just before validUntil, the last lookup.
   */
  @NonNull
  public final TextView subscriptionWarningTest;

  @NonNull
  public final TextView validUntil;

  /**
   * Stores the views as given, without checks. bind is the path that ensures each one is non-null.
   */
  public LayoutSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areaList,
      @NonNull MaterialCardView background, @NonNull View dottedBackground,
      @NonNull MaterialCardView subStatusBack, @NonNull TextView subStatusText,
      @NonNull Button subscriptionCTA, @NonNull TextView subscriptionDescription,
      @NonNull View subscriptionDivider, @NonNull Button subscriptionEdit,
      @NonNull RecyclerView subscriptionInfoList, @NonNull TextView subscriptionName,
      @NonNull TextView subscriptionPriceDescription, @NonNull TextView subscriptionPriceUnit,
      @NonNull TextView subscriptionPriceValue, @NonNull MaterialCardView subscriptionWarning,
      @NonNull TextView subscriptionWarningTest, @NonNull TextView validUntil) {
    this.rootView = rootView;
    this.areaList = areaList;
    this.background = background;
    this.dottedBackground = dottedBackground;
    this.subStatusBack = subStatusBack;
    this.subStatusText = subStatusText;
    this.subscriptionCTA = subscriptionCTA;
    this.subscriptionDescription = subscriptionDescription;
    this.subscriptionDivider = subscriptionDivider;
    this.subscriptionEdit = subscriptionEdit;
    this.subscriptionInfoList = subscriptionInfoList;
    this.subscriptionName = subscriptionName;
    this.subscriptionPriceDescription = subscriptionPriceDescription;
    this.subscriptionPriceUnit = subscriptionPriceUnit;
    this.subscriptionPriceValue = subscriptionPriceValue;
    this.subscriptionWarning = subscriptionWarning;
    this.subscriptionWarningTest = subscriptionWarningTest;
    this.validUntil = validUntil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no container, so the result is unattached and its root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.layout_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. When several views are missing, the message names the earliest
    // in this order, so areaList is reported before validUntil.
    int id;
    missingId: {
      id = R.id.areaList;
      TextView areaList = ViewBindings.findChildViewById(rootView, id);
      if (areaList == null) {
        break missingId;
      }

      id = R.id.background;
      MaterialCardView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.dottedBackground;
      // Looked up as a plain View, which matches a view of any class with this id.
      View dottedBackground = ViewBindings.findChildViewById(rootView, id);
      if (dottedBackground == null) {
        break missingId;
      }

      id = R.id.subStatusBack;
      MaterialCardView subStatusBack = ViewBindings.findChildViewById(rootView, id);
      if (subStatusBack == null) {
        break missingId;
      }

      id = R.id.subStatusText;
      TextView subStatusText = ViewBindings.findChildViewById(rootView, id);
      if (subStatusText == null) {
        break missingId;
      }

      id = R.id.subscriptionCTA;
      Button subscriptionCTA = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCTA == null) {
        break missingId;
      }

      id = R.id.subscriptionDescription;
      TextView subscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDescription == null) {
        break missingId;
      }

      id = R.id.subscriptionDivider;
      View subscriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDivider == null) {
        break missingId;
      }

      id = R.id.subscriptionEdit;
      Button subscriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionEdit == null) {
        break missingId;
      }

      id = R.id.subscriptionInfoList;
      // A view with this id that is not a RecyclerView fails with ClassCastException at this
      // assignment rather than with the missing-view message.
      RecyclerView subscriptionInfoList = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfoList == null) {
        break missingId;
      }

      id = R.id.subscriptionName;
      TextView subscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionName == null) {
        break missingId;
      }

      id = R.id.subscriptionPriceDescription;
      TextView subscriptionPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPriceDescription == null) {
        break missingId;
      }

      id = R.id.subscriptionPriceUnit;
      TextView subscriptionPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPriceUnit == null) {
        break missingId;
      }

      id = R.id.subscriptionPriceValue;
      TextView subscriptionPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPriceValue == null) {
        break missingId;
      }

      id = R.id.subscriptionWarning;
      MaterialCardView subscriptionWarning = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionWarning == null) {
        break missingId;
      }

      id = R.id.subscriptionWarningTest;
      TextView subscriptionWarningTest = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionWarningTest == null) {
        break missingId;
      }

      id = R.id.validUntil;
      TextView validUntil = ViewBindings.findChildViewById(rootView, id);
      if (validUntil == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout. It
      // happens only after all seventeen lookups succeed.
      return new LayoutSubscriptionBinding((ConstraintLayout) rootView, areaList, background,
          dottedBackground, subStatusBack, subStatusText, subscriptionCTA, subscriptionDescription,
          subscriptionDivider, subscriptionEdit, subscriptionInfoList, subscriptionName,
          subscriptionPriceDescription, subscriptionPriceUnit, subscriptionPriceValue,
          subscriptionWarning, subscriptionWarningTest, validUntil);
    }
    // getResourceName yields package:id/entry, for example package:id/validUntil, which points to
    // the failing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
