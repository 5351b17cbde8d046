/*
 * Holds the views of the list_view_subscription_premium card: a barrier, a button, an image, a
 * separator, and six text views for title, subtitle, description and three price lines. Both
 * inflate overloads go through bind. bind resolves every child by ID in a fixed order, stops at
 * the first one that is absent, and reports its resource name in a NullPointerException. bind
 * fills cardView from the card root itself, so in a holder it builds, cardView and rootView are
 * the same object.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

public final class ListViewSubscriptionPremiumBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Button button;

  /**
   * bind fills this by casting the root rather than by searching its children, so it matches
   * rootView.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPriceAfter3Month;

  @NonNull
  public final TextView textViewPriceLineTwo;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewSeparatorPrice;

  public ListViewSubscriptionPremiumBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier2, @NonNull Button button, @NonNull MaterialCardView cardView,
      @NonNull ImageView imageView, @NonNull TextView textViewDescription,
      @NonNull TextView textViewPrice, @NonNull TextView textViewPriceAfter3Month,
      @NonNull TextView textViewPriceLineTwo, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle, @NonNull View viewSeparatorPrice) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.button = button;
    this.cardView = cardView;
    this.imageView = imageView;
    this.textViewDescription = textViewDescription;
    this.textViewPrice = textViewPrice;
    this.textViewPriceAfter3Month = textViewPriceAfter3Month;
    this.textViewPriceLineTwo = textViewPriceLineTwo;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewSeparatorPrice = viewSeparatorPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewSubscriptionPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewSubscriptionPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the card root; when attachToParent is true, the next line
    // adds it to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.list_view_subscription_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewSubscriptionPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups below run in a fixed order. A layout missing both button and imageView reports
      // only button, because the first failed check breaks out before the second is tried.
      id = R.id.barrier2;
      // A Barrier is a ConstraintLayout helper view with an ID of its own, so it is found like any
      // other child and its absence aborts the bind too.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById searches below the root. The cast
      // throws ClassCastException if the layout root is not a MaterialCardView.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewPriceAfter3Month;
      TextView textViewPriceAfter3Month = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceAfter3Month == null) {
        break missingId;
      }

      id = R.id.textViewPriceLineTwo;
      TextView textViewPriceLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceLineTwo == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparatorPrice;
      // Declared as a plain View, so a view of any type with this ID passes. The other lookups
      // assign to narrower types, where a widget of the wrong class fails on the assignment's
      // implicit cast.
      View viewSeparatorPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorPrice == null) {
        break missingId;
      }

      return new ListViewSubscriptionPremiumBinding((MaterialCardView) rootView, barrier2, button,
          cardView, imageView, textViewDescription, textViewPrice, textViewPriceAfter3Month,
          textViewPriceLineTwo, textViewSubtitle, textViewTitle, viewSeparatorPrice);
    }
    // id still holds the failing lookup's ID, so if only the separator is absent, the message
    // names viewSeparatorPrice's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
