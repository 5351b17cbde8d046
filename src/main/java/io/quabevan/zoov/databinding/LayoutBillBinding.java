/*
 * Binds the layout_bill layout, whose root is a MaterialCardView holding a date, a price and a
 * status badge. inflate builds the view tree and passes its root to bind. bind resolves the four
 * required children in order and constructs the binding with them. If a child is missing, it
 * reports that child's resource name in a NullPointerException instead of returning a binding with
 * null fields.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

public final class LayoutBillBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView billDate;

  @NonNull
  public final TextView billPrice;

  /**
   * A second MaterialCardView nested inside the root card, found by its own id; it is a different
   * view from rootView.
   */
  @NonNull
  public final MaterialCardView billStatusBack;

  @NonNull
  public final TextView billStatusText;

  public LayoutBillBinding(@NonNull MaterialCardView rootView, @NonNull TextView billDate,
      @NonNull TextView billPrice, @NonNull MaterialCardView billStatusBack,
      @NonNull TextView billStatusText) {
    this.rootView = rootView;
    this.billDate = billDate;
    this.billPrice = billPrice;
    this.billStatusBack = billStatusBack;
    this.billStatusText = billStatusText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself; the parent, when present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_bill, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path with id still set;
    // if billPrice and billStatusText are both missing, the message names billPrice because it is
    // checked first.
    missingId: {
      id = R.id.billDate;
      TextView billDate = ViewBindings.findChildViewById(rootView, id);
      if (billDate == null) {
        break missingId;
      }

      id = R.id.billPrice;
      TextView billPrice = ViewBindings.findChildViewById(rootView, id);
      if (billPrice == null) {
        break missingId;
      }

      id = R.id.billStatusBack;
      MaterialCardView billStatusBack = ViewBindings.findChildViewById(rootView, id);
      if (billStatusBack == null) {
        break missingId;
      }

      id = R.id.billStatusText;
      TextView billStatusText = ViewBindings.findChildViewById(rootView, id);
      if (billStatusText == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after the four lookups, so a root of another
      // type fails here with ClassCastException.
      return new LayoutBillBinding((MaterialCardView) rootView, billDate, billPrice,
          billStatusBack, billStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
