/*
 * Holds typed references to the subscription details screen's views: buttons, text views, a
 * RecyclerView, a PaymentMethodSpinner and four included layouts. bind walks nineteen child ids in
 * a fixed order and stops at the first one not found. Four of them are includes whose found root
 * views are passed to their own binding classes: app bar, bill, dark fullscreen loader and
 * subscription. The fields for those four hold nested bindings instead of views. The inflate
 * overloads parse fragment_subscription_details and route through bind, and the constructor only
 * stores what bind found.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view.subscription.old.payment.PaymentMethodSpinner;

public final class FragmentSubscriptionDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addPayment;

  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final TextView billingDescription;

  /**
   * Despite the name, this holds a nested binding for an included bill layout, not a TextView; its
   * contents are reached through that binding's fields.
   */
  @NonNull
  public final LayoutBillBinding billingError;

  @NonNull
  public final TextView billingTitle;

  /**
   * Nested binding of the included dark fullscreen loader, found under the layoutLoader id.
   */
  @NonNull
  public final IncludeLoaderFullscreenDarkBinding layoutLoader;

  @NonNull
  public final RelativeLayout layoutPaymentLayout;

  /**
   * Typed to the app's own PaymentMethodSpinner view class, so the view with this id in the layout
   * must be of that class.
   */
  @NonNull
  public final PaymentMethodSpinner layoutPaymentMethodSpinner;

  @NonNull
  public final TextView paymentDescription;

  /**
   * Unlike billingError, this one is a plain TextView.
   */
  @NonNull
  public final TextView paymentError;

  @NonNull
  public final TextView paymentTitle;

  /**
   * Despite its singular name, this is a RecyclerView.
   */
  @NonNull
  public final RecyclerView proofCard;

  @NonNull
  public final TextView proofDescription;

  @NonNull
  public final TextView proofTitle;

  @NonNull
  public final MaterialButton subscriptionDetailsSubscribe;

  @NonNull
  public final MaterialButton subscriptionDetailsUnsubscribe;

  /**
   * Nested binding of an included subscription layout rather than a direct view.
   */
  @NonNull
  public final LayoutSubscriptionBinding subscriptionItem;

  @NonNull
  public final TextView unsubscribeSubtitle;

  @NonNull
  public final TextView unsubscribeTitle;

  public FragmentSubscriptionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addPayment, @NonNull LayoutAppBarBinding appbar,
      @NonNull TextView billingDescription, @NonNull LayoutBillBinding billingError,
      @NonNull TextView billingTitle, @NonNull IncludeLoaderFullscreenDarkBinding layoutLoader,
      @NonNull RelativeLayout layoutPaymentLayout,
      @NonNull PaymentMethodSpinner layoutPaymentMethodSpinner,
      @NonNull TextView paymentDescription, @NonNull TextView paymentError,
      @NonNull TextView paymentTitle, @NonNull RecyclerView proofCard,
      @NonNull TextView proofDescription, @NonNull TextView proofTitle,
      @NonNull MaterialButton subscriptionDetailsSubscribe,
      @NonNull MaterialButton subscriptionDetailsUnsubscribe,
      @NonNull LayoutSubscriptionBinding subscriptionItem, @NonNull TextView unsubscribeSubtitle,
      @NonNull TextView unsubscribeTitle) {
    this.rootView = rootView;
    this.addPayment = addPayment;
    this.appbar = appbar;
    this.billingDescription = billingDescription;
    this.billingError = billingError;
    this.billingTitle = billingTitle;
    this.layoutLoader = layoutLoader;
    this.layoutPaymentLayout = layoutPaymentLayout;
    this.layoutPaymentMethodSpinner = layoutPaymentMethodSpinner;
    this.paymentDescription = paymentDescription;
    this.paymentError = paymentError;
    this.paymentTitle = paymentTitle;
    this.proofCard = proofCard;
    this.proofDescription = proofDescription;
    this.proofTitle = proofTitle;
    this.subscriptionDetailsSubscribe = subscriptionDetailsSubscribe;
    this.subscriptionDetailsUnsubscribe = subscriptionDetailsUnsubscribe;
    this.subscriptionItem = subscriptionItem;
    this.unsubscribeSubtitle = unsubscribeSubtitle;
    this.unsubscribeTitle = unsubscribeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to that
    // parent. Attaching then happens via addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subscription_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.addPayment;
      MaterialButton addPayment = ViewBindings.findChildViewById(rootView, id);
      if (addPayment == null) {
        break missingId;
      }

      id = R.id.appbar;
      // Typed as a plain View because only the include's root is needed before it is handed to
      // LayoutAppBarBinding.bind.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.billingDescription;
      TextView billingDescription = ViewBindings.findChildViewById(rootView, id);
      if (billingDescription == null) {
        break missingId;
      }

      id = R.id.billingError;
      // Found as a plain View and immediately wrapped by LayoutBillBinding.bind; the raw view is
      // not kept.
      View billingError = ViewBindings.findChildViewById(rootView, id);
      if (billingError == null) {
        break missingId;
      }
      LayoutBillBinding binding_billingError = LayoutBillBinding.bind(billingError);

      id = R.id.billingTitle;
      TextView billingTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingTitle == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      IncludeLoaderFullscreenDarkBinding binding_layoutLoader = IncludeLoaderFullscreenDarkBinding.bind(layoutLoader);

      id = R.id.layoutPaymentLayout;
      RelativeLayout layoutPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentLayout == null) {
        break missingId;
      }

      id = R.id.layoutPaymentMethodSpinner;
      // The assignment casts to PaymentMethodSpinner. A view of another class under this id throws
      // ClassCastException here rather than breaking to missingId.
      PaymentMethodSpinner layoutPaymentMethodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethodSpinner == null) {
        break missingId;
      }

      id = R.id.paymentDescription;
      TextView paymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescription == null) {
        break missingId;
      }

      id = R.id.paymentError;
      TextView paymentError = ViewBindings.findChildViewById(rootView, id);
      if (paymentError == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.proofCard;
      RecyclerView proofCard = ViewBindings.findChildViewById(rootView, id);
      if (proofCard == null) {
        break missingId;
      }

      id = R.id.proofDescription;
      TextView proofDescription = ViewBindings.findChildViewById(rootView, id);
      if (proofDescription == null) {
        break missingId;
      }

      id = R.id.proofTitle;
      TextView proofTitle = ViewBindings.findChildViewById(rootView, id);
      if (proofTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionDetailsSubscribe;
      MaterialButton subscriptionDetailsSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsSubscribe == null) {
        break missingId;
      }

      id = R.id.subscriptionDetailsUnsubscribe;
      MaterialButton subscriptionDetailsUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsUnsubscribe == null) {
        break missingId;
      }

      id = R.id.subscriptionItem;
      View subscriptionItem = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionItem == null) {
        break missingId;
      }
      // As with the other three includes, the raw view is only kept long enough to build its
      // nested binding.
      LayoutSubscriptionBinding binding_subscriptionItem = LayoutSubscriptionBinding.bind(subscriptionItem);

      id = R.id.unsubscribeSubtitle;
      TextView unsubscribeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeSubtitle == null) {
        break missingId;
      }

      id = R.id.unsubscribeTitle;
      TextView unsubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Many neighbours share the TextView
      // type, so swapping two still compiles and silently stores the wrong views.
      return new FragmentSubscriptionDetailsBinding((ConstraintLayout) rootView, addPayment,
          binding_appbar, billingDescription, binding_billingError, billingTitle,
          binding_layoutLoader, layoutPaymentLayout, layoutPaymentMethodSpinner, paymentDescription,
          paymentError, paymentTitle, proofCard, proofDescription, proofTitle,
          subscriptionDetailsSubscribe, subscriptionDetailsUnsubscribe, binding_subscriptionItem,
          unsubscribeSubtitle, unsubscribeTitle);
    }
    // For example, with addPayment present but the app bar include absent, id is R.id.appbar and
    // the message names the appbar entry. No later id, such as billingDescription, is ever looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
