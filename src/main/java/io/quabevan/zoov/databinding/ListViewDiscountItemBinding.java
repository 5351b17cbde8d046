/*
 * Binds the discount item list row: a constraint layout root containing two linear layouts, three
 * text views and a plain View. Inflation always ends in bind, which resolves the six children by
 * id in a fixed order. bind builds the binding only when every child is present. Otherwise it
 * throws with the name of the first missing id, and no partial binding exists.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class ListViewDiscountItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Checked first in bind, so a layout missing this and any later child reports this id.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout listDiscountLayoutCode;

  @NonNull
  public final TextView listDiscountTextViewCode;

  @NonNull
  public final TextView listDiscountTextViewSummary;

  @NonNull
  public final TextView listDiscountTextViewTitle;

  /**
   * Typed as plain View, so any view carrying this id passes the lookup.
   */
  @NonNull
  public final View listDiscountViewDashBetweenIcon;

  public ListViewDiscountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout listDiscountLayoutCode,
      @NonNull TextView listDiscountTextViewCode, @NonNull TextView listDiscountTextViewSummary,
      @NonNull TextView listDiscountTextViewTitle,
      @NonNull View listDiscountViewDashBetweenIcon) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.listDiscountLayoutCode = listDiscountLayoutCode;
    this.listDiscountTextViewCode = listDiscountTextViewCode;
    this.listDiscountTextViewSummary = listDiscountTextViewSummary;
    this.listDiscountTextViewTitle = listDiscountTextViewTitle;
    this.listDiscountViewDashBetweenIcon = listDiscountViewDashBetweenIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params, and the root returned is the row itself because
    // attaching is deferred.
    View root = inflater.inflate(R.layout.list_view_discount_item, parent, false);
    // A null parent with attachToParent true fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewDiscountItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the throw after the block can report whichever
      // lookup returned null.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.list_discount_layoutCode;
      LinearLayout listDiscountLayoutCode = ViewBindings.findChildViewById(rootView, id);
      if (listDiscountLayoutCode == null) {
        break missingId;
      }

      id = R.id.list_discount_textViewCode;
      TextView listDiscountTextViewCode = ViewBindings.findChildViewById(rootView, id);
      if (listDiscountTextViewCode == null) {
        break missingId;
      }

      id = R.id.list_discount_textViewSummary;
      TextView listDiscountTextViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (listDiscountTextViewSummary == null) {
        break missingId;
      }

      id = R.id.list_discount_textViewTitle;
      TextView listDiscountTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (listDiscountTextViewTitle == null) {
        break missingId;
      }

      id = R.id.list_discount_viewDashBetweenIcon;
      // This is the last lookup. Passing it means all six children were found.
      View listDiscountViewDashBetweenIcon = ViewBindings.findChildViewById(rootView, id);
      if (listDiscountViewDashBetweenIcon == null) {
        break missingId;
      }

      // Casting the root happens after the lookups, so a wrong root type shows up as a
      // ClassCastException and not as a missing-view error.
      return new ListViewDiscountItemBinding((ConstraintLayout) rootView, linearLayout,
          listDiscountLayoutCode, listDiscountTextViewCode, listDiscountTextViewSummary,
          listDiscountTextViewTitle, listDiscountViewDashBetweenIcon);
    }
    // Resolves the stored id to its resource name, which is appended to the fixed message of the
    // NullPointerException thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
