/*
 * Gives typed access to the dialog_no_payment_method layout, whose root view is a BasicDialogView.
 * inflate creates the view tree and passes it to bind, which only checks for null and casts, since
 * the binding holds no child views.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view._modal.BasicDialogView;

import java.util.Objects;

public final class DialogNoPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final BasicDialogView rootView;

  public DialogNoPaymentMethodBinding(@NonNull BasicDialogView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BasicDialogView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here, because attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.dialog_no_payment_method, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoPaymentMethodBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new DialogNoPaymentMethodBinding((BasicDialogView) rootView);
  }
}
