/*
 * Binds the payment method layout, exposing its text input layout, spinner and auto-complete text
 * view under a FrameLayout root. inflate inflates the layout and passes its root to bind; bind can
 * also be given a view already inflated from the same layout. bind looks the three children up in
 * order and throws, naming the first absent id, before any binding is built.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.quabevan.zoov.R;

public final class LayoutPaymentMethodSpinnerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextInputLayout inputLayoutPaymentMethods;

  @NonNull
  public final Spinner spinnerPaymentMethods;

  @NonNull
  public final AutoCompleteTextView textCompletePaymentMethods;

  public LayoutPaymentMethodSpinnerBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout inputLayoutPaymentMethods, @NonNull Spinner spinnerPaymentMethods,
      @NonNull AutoCompleteTextView textCompletePaymentMethods) {
    this.rootView = rootView;
    this.inputLayoutPaymentMethods = inputLayoutPaymentMethods;
    this.spinnerPaymentMethods = spinnerPaymentMethods;
    this.textCompletePaymentMethods = textCompletePaymentMethods;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentMethodSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentMethodSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the layout root for bind; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_payment_method_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentMethodSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookup order decides which id is reported: if both the spinner and the auto-complete
    // view are missing, the block breaks at the spinner, so only R.id.spinnerPaymentMethods
    // appears in the message.
    missingId: {
      id = R.id.inputLayoutPaymentMethods;
      TextInputLayout inputLayoutPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPaymentMethods == null) {
        break missingId;
      }

      id = R.id.spinnerPaymentMethods;
      Spinner spinnerPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentMethods == null) {
        break missingId;
      }

      id = R.id.textCompletePaymentMethods;
      AutoCompleteTextView textCompletePaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (textCompletePaymentMethods == null) {
        break missingId;
      }

      // Runs only when all three children were found; the FrameLayout cast throws a
      // ClassCastException if the root is another type.
      return new LayoutPaymentMethodSpinnerBinding((FrameLayout) rootView,
          inputLayoutPaymentMethods, spinnerPaymentMethods, textCompletePaymentMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
