/*
 * Binds the fragment_payment_add_discount layout: a CoordinatorLayout root with an app bar, a
 * scroll view, a text input layout, an edit text, an extended floating action button and a dark
 * fullscreen loader. inflate builds the tree and hands the root to bind. bind resolves each id in
 * order, wraps the app bar and loader includes in their own bindings, and throws with the name of
 * the first absent id.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.quabevan.zoov.R;

public final class FragmentPaymentAddDiscountBinding implements ViewBinding {
  /**
   * bind casts its argument to CoordinatorLayout, so this layout's root must be one. getRoot
   * returns it typed that way.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Holds the binding built from the included app bar view rather than the view itself.
   */
  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final ExtendedFloatingActionButton createPaymentMethodButton;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final IncludeLoaderFullscreenDarkBinding layoutLoader;

  @NonNull
  public final NestedScrollView paymentMethodCreateLayoutScrollView;

  @NonNull
  public final TextInputLayout textInputLayout;

  public FragmentPaymentAddDiscountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarBinding appbar,
      @NonNull ExtendedFloatingActionButton createPaymentMethodButton,
      @NonNull TextInputEditText editText, @NonNull IncludeLoaderFullscreenDarkBinding layoutLoader,
      @NonNull NestedScrollView paymentMethodCreateLayoutScrollView,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.createPaymentMethodButton = createPaymentMethodButton;
    this.editText = editText;
    this.layoutLoader = layoutLoader;
    this.paymentMethodCreateLayoutScrollView = paymentMethodCreateLayoutScrollView;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAddDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAddDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater. When attachToParent is true the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_add_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAddDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Called only after the null check and before any later id is resolved. An exception from
      // the nested bind therefore ends this method with no missing-view message.
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      // This id comes from the io.quabevan.cyclokiosk R class, not this package's R, so the layout
      // must use an id with that resource's value or the lookup fails.
      id = io.quabevan.cyclokiosk.R.id.create_payment_method_button;
      ExtendedFloatingActionButton createPaymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (createPaymentMethodButton == null) {
        break missingId;
      }

      // editText and textInputLayout are looked up independently from the same root, and no check
      // here ties one to the other.
      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // Wraps the loader include in its own binding, as with the app bar, so the field exposes
      // that binding.
      IncludeLoaderFullscreenDarkBinding binding_layoutLoader = IncludeLoaderFullscreenDarkBinding.bind(layoutLoader);

      id = R.id.payment_method_create_layoutScrollView;
      NestedScrollView paymentMethodCreateLayoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCreateLayoutScrollView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new FragmentPaymentAddDiscountBinding((CoordinatorLayout) rootView, binding_appbar,
          createPaymentMethodButton, editText, binding_layoutLoader, paymentMethodCreateLayoutScrollView,
          textInputLayout);
    }
    // Example: with the scroll view absent, the app bar, button, edit text and loader resolve and
    // both nested bindings are built. Then id holds R.id.payment_method_create_layoutScrollView
    // and the message names it, and textInputLayout is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
