/*
 * Holds the inflated dialog_payment_error layout, exposing its root as a BasicDialogView. Each
 * inflate overload inflates without attaching, optionally adds the view to the parent, then calls
 * bind, which null-checks and casts the root.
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

public final class DialogPaymentErrorBinding implements ViewBinding {
  @NonNull
  public final BasicDialogView rootView;

  public DialogPaymentErrorBinding(@NonNull BasicDialogView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BasicDialogView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind relies on.
    View root = inflater.inflate(R.layout.dialog_payment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentErrorBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the root is not a BasicDialogView.
    return new DialogPaymentErrorBinding((BasicDialogView) rootView);
  }
}
