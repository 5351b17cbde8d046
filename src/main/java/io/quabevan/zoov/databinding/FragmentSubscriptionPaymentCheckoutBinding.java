/*
 * Holds typed references to the views of the subscription payment checkout layout, so a screen can
 * reach them without repeated lookups. Either inflate call builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each required child by id, wraps the two
 * included sub-layouts in their own binding objects, and hands everything to the constructor.
 * Every field is final and set once. If a required view is absent, bind stops at the first one and
 * throws rather than return a partial binding.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view.subscription.old.payment.PaymentMethodSpinner;

public final class FragmentSubscriptionPaymentCheckoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Exposes the included app bar through its own binding instead of as a bare view, so its child
   * views are reached through that object.
   */
  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final MaterialButton buttonAddPm;

  @NonNull
  public final MaterialButton buttonPay;

  @NonNull
  public final MaterialCardView cardViewInfo;

  /**
   * The included loader layout is also wrapped in its own binding rather than kept as a plain
   * view.
   */
  @NonNull
  public final IncludeLoaderFullscreenDarkBinding layoutLoader;

  /**
   * A custom view type: the lookup in bind assigns to this class, so the view found at this id
   * must be one.
   */
  @NonNull
  public final PaymentMethodSpinner layoutPaymentMethodSpinner;

  @NonNull
  public final TextView textViewConditions;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewInfoSubtitle;

  @NonNull
  public final TextView textViewInfoTitle;

  @NonNull
  public final TextView textViewPriceBeginning;

  @NonNull
  public final TextView textViewPriceBeginningLabel;

  @NonNull
  public final TextView textViewPriceBeginningUnit;

  @NonNull
  public final TextView textViewPriceBeyond;

  @NonNull
  public final TextView textViewPriceLabel;

  @NonNull
  public final View viewPriceDivider;

  /**
   * Stores the views exactly as passed; bind is the caller here and has already checked each one
   * for null.
   */
  public FragmentSubscriptionPaymentCheckoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarBinding appbar, @NonNull MaterialButton buttonAddPm,
      @NonNull MaterialButton buttonPay, @NonNull MaterialCardView cardViewInfo,
      @NonNull IncludeLoaderFullscreenDarkBinding layoutLoader,
      @NonNull PaymentMethodSpinner layoutPaymentMethodSpinner,
      @NonNull TextView textViewConditions, @NonNull TextView textViewError,
      @NonNull TextView textViewInfoSubtitle, @NonNull TextView textViewInfoTitle,
      @NonNull TextView textViewPriceBeginning, @NonNull TextView textViewPriceBeginningLabel,
      @NonNull TextView textViewPriceBeginningUnit, @NonNull TextView textViewPriceBeyond,
      @NonNull TextView textViewPriceLabel, @NonNull View viewPriceDivider) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonAddPm = buttonAddPm;
    this.buttonPay = buttonPay;
    this.cardViewInfo = cardViewInfo;
    this.layoutLoader = layoutLoader;
    this.layoutPaymentMethodSpinner = layoutPaymentMethodSpinner;
    this.textViewConditions = textViewConditions;
    this.textViewError = textViewError;
    this.textViewInfoSubtitle = textViewInfoSubtitle;
    this.textViewInfoTitle = textViewInfoTitle;
    this.textViewPriceBeginning = textViewPriceBeginning;
    this.textViewPriceBeginningLabel = textViewPriceBeginningLabel;
    this.textViewPriceBeginningUnit = textViewPriceBeginningUnit;
    this.textViewPriceBeyond = textViewPriceBeyond;
    this.textViewPriceLabel = textViewPriceLabel;
    this.viewPriceDivider = viewPriceDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that bind received, which the caller can attach or use as
    // the screen's content.
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionPaymentCheckoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent-derived layout params, which the
    // caller attaches later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. Passing the parent
    // still lets the inflater build layout params that suit it, so inflate(i, container, true)
    // yields a root sized for container and already added as its child.
    View root = inflater.inflate(R.layout.fragment_subscription_payment_checkout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionPaymentCheckoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed, which the message below reports.
    int id;
    // Each step sets id before its lookup and breaks out on null. Checks run in the order written,
    // so if both buttonPay and textViewError are missing, only buttonPay's name is reported.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included layout is bound through its own class, which applies the same
      // lookup-and-throw checks to its children.
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.buttonAddPm;
      MaterialButton buttonAddPm = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPm == null) {
        break missingId;
      }

      id = R.id.buttonPay;
      MaterialButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.cardViewInfo;
      MaterialCardView cardViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInfo == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      IncludeLoaderFullscreenDarkBinding binding_layoutLoader = IncludeLoaderFullscreenDarkBinding.bind(layoutLoader);

      id = R.id.layoutPaymentMethodSpinner;
      // The target type comes from the assignment, so a view of another class at this id fails
      // with ClassCastException rather than returning null.
      PaymentMethodSpinner layoutPaymentMethodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethodSpinner == null) {
        break missingId;
      }

      id = R.id.textViewConditions;
      TextView textViewConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewConditions == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.textViewInfoSubtitle;
      TextView textViewInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewInfoTitle;
      TextView textViewInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoTitle == null) {
        break missingId;
      }

      id = R.id.textViewPriceBeginning;
      TextView textViewPriceBeginning = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceBeginning == null) {
        break missingId;
      }

      id = R.id.textViewPriceBeginningLabel;
      TextView textViewPriceBeginningLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceBeginningLabel == null) {
        break missingId;
      }

      id = R.id.textViewPriceBeginningUnit;
      TextView textViewPriceBeginningUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceBeginningUnit == null) {
        break missingId;
      }

      id = R.id.textViewPriceBeyond;
      TextView textViewPriceBeyond = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceBeyond == null) {
        break missingId;
      }

      id = R.id.textViewPriceLabel;
      TextView textViewPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceLabel == null) {
        break missingId;
      }

      id = R.id.viewPriceDivider;
      View viewPriceDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceDivider == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind throws ClassCastException if given a view that is
      // not a CoordinatorLayout.
      return new FragmentSubscriptionPaymentCheckoutBinding((CoordinatorLayout) rootView,
          binding_appbar, buttonAddPm, buttonPay, cardViewInfo, binding_layoutLoader,
          layoutPaymentMethodSpinner, textViewConditions, textViewError, textViewInfoSubtitle,
          textViewInfoTitle, textViewPriceBeginning, textViewPriceBeginningLabel,
          textViewPriceBeginningUnit, textViewPriceBeyond, textViewPriceLabel, viewPriceDivider);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
