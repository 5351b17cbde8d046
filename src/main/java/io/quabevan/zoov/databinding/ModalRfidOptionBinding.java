/*
 * Binds the modal_rfid_option layout: a guideline, two extended buttons and an item view that is
 * wrapped in its own ListViewRfidPassBinding. bind checks the IDs in order and throws a
 * NullPointerException naming the first missing one, and inflate creates the tree and delegates to
 * bind. The root is cast rather than looked up and is stored twice.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.quabevan.zoov.R;

public final class ModalRfidOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds a nested binding rather than a bare view, so the item's own child views are reached
   * through this object's fields.
   */
  @NonNull
  public final ListViewRfidPassBinding item;

  @NonNull
  public final ConstraintLayout modalCardOptionsLayoutMain;

  @NonNull
  public final ExtendedFloatingActionButton negative;

  @NonNull
  public final ExtendedFloatingActionButton positive;

  public ModalRfidOptionBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ListViewRfidPassBinding item,
      @NonNull ConstraintLayout modalCardOptionsLayoutMain,
      @NonNull ExtendedFloatingActionButton negative,
      @NonNull ExtendedFloatingActionButton positive) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.item = item;
    this.modalCardOptionsLayoutMain = modalCardOptionsLayoutMain;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalRfidOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalRfidOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.modal_rfid_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalRfidOptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      // Nested binding happens only after the item view passes the null check; any exception
      // raised by its own bind propagates straight out of this method instead of going through the
      // missingId path below.
      ListViewRfidPassBinding binditem = ListViewRfidPassBinding.bind(item);

      // The root must be a ConstraintLayout or this cast throws ClassCastException; it fills both
      // rootView and modalCardOptionsLayoutMain.
      ConstraintLayout modalCardOptionsLayoutMain = (ConstraintLayout) rootView;

      id = R.id.negative;
      ExtendedFloatingActionButton negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      ExtendedFloatingActionButton positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // negative and positive share a type, so swapping them here would still compile but cross
      // the two buttons.
      return new ModalRfidOptionBinding(modalCardOptionsLayoutMain, guideline, binditem,
          modalCardOptionsLayoutMain, negative, positive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
