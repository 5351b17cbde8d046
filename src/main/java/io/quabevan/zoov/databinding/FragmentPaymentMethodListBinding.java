/*
 * Gives typed, non-null access to the views of the payment method list layout: an included
 * transparent app bar, an included full-screen loader, a list inside a swipe-to-refresh container,
 * and a wallet block with a background, button, title and value. inflate creates the tree from the
 * layout resource and passes its top view to bind, which finds each child by id, wraps both
 * includes in their own bindings and calls the constructor. A missing child stops bind with an
 * exception naming that child's id.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;

public final class FragmentPaymentMethodListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding object made from the included transparent app bar view, so its inner views are reached
   * through it.
   */
  @NonNull
  public final LayoutAppBarTransparentBinding appbar;

  /**
   * Binding for the included loader, found under the list screen's own loader id.
   */
  @NonNull
  public final IncludeLoaderFullscreenDarkBinding paymentMethodListLayoutLoader;

  @NonNull
  public final RecyclerView paymentMethodListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout paymentMethodListSwipeRefreshLayout;

  /**
   * A ConstraintLayout child found by id, distinct from the ConstraintLayout root held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout walletBackground;

  @NonNull
  public final MaterialButton walletCta;

  @NonNull
  public final TextView walletTitle;

  @NonNull
  public final TextView walletValue;

  /**
   * Only stores the references; checking that each one exists is done in bind before this is
   * called.
   */
  public FragmentPaymentMethodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarTransparentBinding appbar,
      @NonNull IncludeLoaderFullscreenDarkBinding paymentMethodListLayoutLoader,
      @NonNull RecyclerView paymentMethodListRecyclerView,
      @NonNull SwipeRefreshLayout paymentMethodListSwipeRefreshLayout,
      @NonNull ConstraintLayout walletBackground, @NonNull MaterialButton walletCta,
      @NonNull TextView walletTitle, @NonNull TextView walletValue) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.paymentMethodListLayoutLoader = paymentMethodListLayoutLoader;
    this.paymentMethodListRecyclerView = paymentMethodListRecyclerView;
    this.paymentMethodListSwipeRefreshLayout = paymentMethodListSwipeRefreshLayout;
    this.walletBackground = walletBackground;
    this.walletCta = walletCta;
    this.walletTitle = walletTitle;
    this.walletValue = walletValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's top view rather than parent, which
    // bind and the root cast depend on.
    View root = inflater.inflate(R.layout.fragment_payment_method_list, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The raw app bar view is replaced by its binding, and only the binding is kept.
      LayoutAppBarTransparentBinding binding_appbar = LayoutAppBarTransparentBinding.bind(appbar);

      id = io.quabevan.cyclokiosk.R.id.payment_method_list_layoutLoader;
      View paymentMethodListLayoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodListLayoutLoader == null) {
        break missingId;
      }
      // Same wrapping for the loader include; the binding is stored in
      // paymentMethodListLayoutLoader.
      IncludeLoaderFullscreenDarkBinding binding_paymentMethodListLayoutLoader = IncludeLoaderFullscreenDarkBinding.bind(paymentMethodListLayoutLoader);

      id = io.quabevan.cyclokiosk.R.id.payment_method_list_recyclerView;
      RecyclerView paymentMethodListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodListRecyclerView == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.payment_method_list_swipeRefreshLayout;
      SwipeRefreshLayout paymentMethodListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodListSwipeRefreshLayout == null) {
        break missingId;
      }

      // From here on the ids come from io.quabevan.zoov.R, and the earlier ones from
      // io.quabevan.cyclokiosk.R. Renaming an id means updating the matching R class.
      id = R.id.wallet_background;
      ConstraintLayout walletBackground = ViewBindings.findChildViewById(rootView, id);
      if (walletBackground == null) {
        break missingId;
      }

      id = R.id.wallet_cta;
      MaterialButton walletCta = ViewBindings.findChildViewById(rootView, id);
      if (walletCta == null) {
        break missingId;
      }

      id = R.id.wallet_title;
      TextView walletTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletTitle == null) {
        break missingId;
      }

      id = R.id.wallet_value;
      TextView walletValue = ViewBindings.findChildViewById(rootView, id);
      if (walletValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top element that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentPaymentMethodListBinding((ConstraintLayout) rootView, binding_appbar,
          binding_paymentMethodListLayoutLoader, paymentMethodListRecyclerView,
          paymentMethodListSwipeRefreshLayout, walletBackground, walletCta, walletTitle, walletValue);
    }
    // id is the first lookup that failed; if the recycler view is absent but the app bar and
    // loader are present, the message names the recycler view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
