/*
 * Binds the card item list row, a constraint layout holding two image views, two text views, one
 * plain View and a material card. Both inflate overloads pass the root to bind. bind looks up the
 * six children in a fixed order and stops at the first one that is absent, throwing with its
 * resource name. Only when all six are found does it cast the root and build the binding.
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

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

public final class ListViewCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView listPaymentMethodImageView;

  @NonNull
  public final ImageView listPaymentMethodImageViewDefault;

  @NonNull
  public final TextView listPaymentMethodTextViewCardDate;

  @NonNull
  public final TextView listPaymentMethodTextViewCardNumber;

  /**
   * Typed only as View, so any view with this id satisfies the lookup.
   */
  @NonNull
  public final View listPaymentMethodViewDefaultGhost;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * Assigns the references without checks, so a caller building a binding directly must pass views
   * from the same layout itself.
   */
  public ListViewCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView listPaymentMethodImageView,
      @NonNull ImageView listPaymentMethodImageViewDefault,
      @NonNull TextView listPaymentMethodTextViewCardDate,
      @NonNull TextView listPaymentMethodTextViewCardNumber,
      @NonNull View listPaymentMethodViewDefaultGhost,
      @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.listPaymentMethodImageView = listPaymentMethodImageView;
    this.listPaymentMethodImageViewDefault = listPaymentMethodImageViewDefault;
    this.listPaymentMethodTextViewCardDate = listPaymentMethodTextViewCardDate;
    this.listPaymentMethodTextViewCardNumber = listPaymentMethodTextViewCardNumber;
    this.listPaymentMethodViewDefaultGhost = listPaymentMethodViewDefaultGhost;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the row itself is returned rather than the parent, which
    // would be returned if attaching here. parent still supplies layout params.
    View root = inflater.inflate(R.layout.list_view_card_item, parent, false);
    // Attaching is a separate step, and a null parent with this flag set fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewCardItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in this order and the first absent child ends the search. For example, if
      // both the date and number text views were missing, the message would name only the date id,
      // since it is checked first.
      id = R.id.list_payment_method_imageView;
      ImageView listPaymentMethodImageView = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentMethodImageView == null) {
        break missingId;
      }

      id = R.id.list_payment_method_imageViewDefault;
      ImageView listPaymentMethodImageViewDefault = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentMethodImageViewDefault == null) {
        break missingId;
      }

      id = R.id.list_payment_method_textViewCardDate;
      TextView listPaymentMethodTextViewCardDate = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentMethodTextViewCardDate == null) {
        break missingId;
      }

      id = R.id.list_payment_method_textViewCardNumber;
      TextView listPaymentMethodTextViewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentMethodTextViewCardNumber == null) {
        break missingId;
      }

      id = R.id.list_payment_method_viewDefaultGhost;
      // Because the expected type is plain View, this check can fail only on a missing id and not
      // on a widget of an unexpected kind.
      View listPaymentMethodViewDefaultGhost = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentMethodViewDefaultGhost == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a
      // ConstraintLayout then throws a ClassCastException instead of the missing-view exception.
      return new ListViewCardItemBinding((ConstraintLayout) rootView,
          listPaymentMethodImageView, listPaymentMethodImageViewDefault,
          listPaymentMethodTextViewCardDate, listPaymentMethodTextViewCardNumber,
          listPaymentMethodViewDefaultGhost, materialCardView);
    }
    // id holds the value from the lookup that broke out, so the message names exactly that child's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
