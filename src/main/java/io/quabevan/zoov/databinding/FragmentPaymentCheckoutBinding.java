/*
 * Binds the views of the payment checkout layout to typed, final fields so callers can reach them
 * without repeated lookups. Control enters through inflate, which inflates
 * R.layout.fragment_payment_checkout and hands the root view to bind. bind finds each required
 * child by id in a fixed order and, only when every lookup succeeds, calls the constructor, which
 * just stores the references. The nested loader layout is wrapped in its own binding object, and
 * the root FrameLayout is held by two fields. If a required view is absent, bind throws a
 * NullPointerException naming the missing resource.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view.subscription.old.payment.PaymentMethodSpinner;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the view
 * hierarchy it was bound to; inflating the layout again needs a new binding.
 */
public final class FragmentPaymentCheckoutBinding implements ViewBinding {
  /**
   * The outer FrameLayout returned by getRoot; bind passes this same object as layoutMain, so both
   * fields refer to one view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Barrier barrierTripInfo;

  @NonNull
  public final ExtendedFloatingActionButton buttonAddPm;

  @NonNull
  public final ExtendedFloatingActionButton buttonPay;

  @NonNull
  public final MaterialCardView cardViewTripInfo;

  @NonNull
  public final Group groupPriceInfo;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A nested binding built from the view found under R.id.layoutLoader, so the loader's own
   * children are reached through this object rather than through fields here.
   */
  @NonNull
  public final IncludeLoaderFullscreenDarkBinding layoutLoader;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final FrameLayout layoutMain;

  /**
   * A project view type found like the others; if the view under this id is of another class, the
   * generic lookup result fails its cast at assignment in bind.
   */
  @NonNull
  public final PaymentMethodSpinner layoutSpinner;

  @NonNull
  public final LinearLayout layoutTripDate;

  @NonNull
  public final LinearLayout layoutTripDistance;

  @NonNull
  public final LinearLayout layoutTripDuration;

  @NonNull
  public final LinearLayout layoutTripTime;

  @NonNull
  public final TextView textViewAlreadyPayed;

  @NonNull
  public final TextView textViewAlreadyPayedLabel;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewToPay;

  @NonNull
  public final TextView textViewToPayLabel;

  @NonNull
  public final TextView textViewTotal;

  @NonNull
  public final TextView textViewTotalLabel;

  @NonNull
  public final TextView textViewTripDate;

  @NonNull
  public final TextView textViewTripDistance;

  @NonNull
  public final TextView textViewTripDuration;

  @NonNull
  public final TextView textViewTripEnd;

  @NonNull
  public final TextView textViewTripEndLabel;

  @NonNull
  public final TextView textViewTripStart;

  @NonNull
  public final TextView textViewTripStartLabel;

  @NonNull
  public final TextView textViewTripTime;

  @NonNull
  public final View viewPriceDivider;

  @NonNull
  public final ImageView viewTripDestination;

  @NonNull
  public final View viewTripInfoDivider;

  @NonNull
  public final View viewTripPath;

  @NonNull
  public final ImageView viewTripStart;

  public FragmentPaymentCheckoutBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierTripInfo, @NonNull ExtendedFloatingActionButton buttonAddPm,
      @NonNull ExtendedFloatingActionButton buttonPay, @NonNull MaterialCardView cardViewTripInfo,
      @NonNull Group groupPriceInfo, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull IncludeLoaderFullscreenDarkBinding layoutLoader,
      @NonNull FrameLayout layoutMain, @NonNull PaymentMethodSpinner layoutSpinner,
      @NonNull LinearLayout layoutTripDate, @NonNull LinearLayout layoutTripDistance,
      @NonNull LinearLayout layoutTripDuration, @NonNull LinearLayout layoutTripTime,
      @NonNull TextView textViewAlreadyPayed, @NonNull TextView textViewAlreadyPayedLabel,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle,
      @NonNull TextView textViewToPay, @NonNull TextView textViewToPayLabel,
      @NonNull TextView textViewTotal, @NonNull TextView textViewTotalLabel,
      @NonNull TextView textViewTripDate, @NonNull TextView textViewTripDistance,
      @NonNull TextView textViewTripDuration, @NonNull TextView textViewTripEnd,
      @NonNull TextView textViewTripEndLabel, @NonNull TextView textViewTripStart,
      @NonNull TextView textViewTripStartLabel, @NonNull TextView textViewTripTime,
      @NonNull View viewPriceDivider, @NonNull ImageView viewTripDestination,
      @NonNull View viewTripInfoDivider, @NonNull View viewTripPath,
      @NonNull ImageView viewTripStart) {
    this.rootView = rootView;
    this.barrierTripInfo = barrierTripInfo;
    this.buttonAddPm = buttonAddPm;
    this.buttonPay = buttonPay;
    this.cardViewTripInfo = cardViewTripInfo;
    this.groupPriceInfo = groupPriceInfo;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutLoader = layoutLoader;
    this.layoutMain = layoutMain;
    this.layoutSpinner = layoutSpinner;
    this.layoutTripDate = layoutTripDate;
    this.layoutTripDistance = layoutTripDistance;
    this.layoutTripDuration = layoutTripDuration;
    this.layoutTripTime = layoutTripTime;
    this.textViewAlreadyPayed = textViewAlreadyPayed;
    this.textViewAlreadyPayedLabel = textViewAlreadyPayedLabel;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.textViewToPay = textViewToPay;
    this.textViewToPayLabel = textViewToPayLabel;
    this.textViewTotal = textViewTotal;
    this.textViewTotalLabel = textViewTotalLabel;
    this.textViewTripDate = textViewTripDate;
    this.textViewTripDistance = textViewTripDistance;
    this.textViewTripDuration = textViewTripDuration;
    this.textViewTripEnd = textViewTripEnd;
    this.textViewTripEndLabel = textViewTripEndLabel;
    this.textViewTripStart = textViewTripStart;
    this.textViewTripStartLabel = textViewTripStartLabel;
    this.textViewTripTime = textViewTripTime;
    this.viewPriceDivider = viewPriceDivider;
    this.viewTripDestination = viewTripDestination;
    this.viewTripInfoDivider = viewTripInfoDivider;
    this.viewTripPath = viewTripPath;
    this.viewTripStart = viewTripStart;
  }

  /**
   * Returns the outer FrameLayout, the view a caller attaches or hands back as the screen's
   * content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached anywhere nor given layout
   * parameters derived from a parent.
   */
  @NonNull
  public static FragmentPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false for attachment, because with true LayoutInflater returns the
    // parent instead of the layout's own root, and bind needs that root; attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.fragment_payment_checkout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Only the freshly inflated root is passed on, so bind searches this layout's views alone, not
    // the parent's other children.
    return bind(root);
  }

  /**
   * Needs a root that is a FrameLayout containing every required id; any view found under an id
   * but of another class fails with a ClassCastException at assignment rather than the
   * missing-view exception.
   */
  @NonNull
  public static FragmentPaymentCheckoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the code after the block knows
    // which view was missing.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw at the end. Lookups run in a fixed order, so only the first missing view is reported:
    // if both buttonPay and textViewTitle are absent, the message names buttonPay.
    missingId: {
      id = R.id.barrierTripInfo;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches, which is the case each following check handles.
      Barrier barrierTripInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierTripInfo == null) {
        break missingId;
      }

      id = R.id.buttonAddPm;
      ExtendedFloatingActionButton buttonAddPm = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPm == null) {
        break missingId;
      }

      id = R.id.buttonPay;
      ExtendedFloatingActionButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.cardViewTripInfo;
      MaterialCardView cardViewTripInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTripInfo == null) {
        break missingId;
      }

      id = R.id.groupPriceInfo;
      Group groupPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceInfo == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      // Found as a plain View because it is only the root of the included loader layout, which
      // gets its own binding on the next step.
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // Wraps the found loader view in its own binding object before the remaining lookups
      // continue.
      IncludeLoaderFullscreenDarkBinding binding_layoutLoader = IncludeLoaderFullscreenDarkBinding.bind(layoutLoader);

      // The root itself is used here with no id lookup and no null check; the cast throws a
      // ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout layoutMain = (FrameLayout) rootView;

      id = R.id.layoutSpinner;
      PaymentMethodSpinner layoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner == null) {
        break missingId;
      }

      id = R.id.layoutTripDate;
      LinearLayout layoutTripDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripDate == null) {
        break missingId;
      }

      id = R.id.layoutTripDistance;
      LinearLayout layoutTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripDistance == null) {
        break missingId;
      }

      id = R.id.layoutTripDuration;
      LinearLayout layoutTripDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripDuration == null) {
        break missingId;
      }

      id = R.id.layoutTripTime;
      LinearLayout layoutTripTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripTime == null) {
        break missingId;
      }

      id = R.id.textViewAlreadyPayed;
      TextView textViewAlreadyPayed = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlreadyPayed == null) {
        break missingId;
      }

      id = R.id.textViewAlreadyPayedLabel;
      TextView textViewAlreadyPayedLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlreadyPayedLabel == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewToPay;
      TextView textViewToPay = ViewBindings.findChildViewById(rootView, id);
      if (textViewToPay == null) {
        break missingId;
      }

      id = R.id.textViewToPayLabel;
      TextView textViewToPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewToPayLabel == null) {
        break missingId;
      }

      id = R.id.textViewTotal;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      id = R.id.textViewTotalLabel;
      TextView textViewTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalLabel == null) {
        break missingId;
      }

      id = R.id.textViewTripDate;
      TextView textViewTripDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewTripDate == null) {
        break missingId;
      }

      id = R.id.textViewTripDistance;
      TextView textViewTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewTripDistance == null) {
        break missingId;
      }

      id = R.id.textViewTripDuration;
      TextView textViewTripDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewTripDuration == null) {
        break missingId;
      }

      id = R.id.textViewTripEnd;
      TextView textViewTripEnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewTripEnd == null) {
        break missingId;
      }

      id = R.id.textViewTripEndLabel;
      TextView textViewTripEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTripEndLabel == null) {
        break missingId;
      }

      id = R.id.textViewTripStart;
      TextView textViewTripStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewTripStart == null) {
        break missingId;
      }

      id = R.id.textViewTripStartLabel;
      TextView textViewTripStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTripStartLabel == null) {
        break missingId;
      }

      id = R.id.textViewTripTime;
      TextView textViewTripTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTripTime == null) {
        break missingId;
      }

      id = R.id.viewPriceDivider;
      View viewPriceDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceDivider == null) {
        break missingId;
      }

      id = R.id.viewTripDestination;
      ImageView viewTripDestination = ViewBindings.findChildViewById(rootView, id);
      if (viewTripDestination == null) {
        break missingId;
      }

      id = R.id.viewTripInfoDivider;
      View viewTripInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTripInfoDivider == null) {
        break missingId;
      }

      id = R.id.viewTripPath;
      View viewTripPath = ViewBindings.findChildViewById(rootView, id);
      if (viewTripPath == null) {
        break missingId;
      }

      id = R.id.viewTripStart;
      ImageView viewTripStart = ViewBindings.findChildViewById(rootView, id);
      if (viewTripStart == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so the constructor receives no null;
      // the root is cast again for the rootView argument.
      return new FragmentPaymentCheckoutBinding((FrameLayout) rootView, barrierTripInfo,
          buttonAddPm, buttonPay, cardViewTripInfo, groupPriceInfo, guidelineEnd, guidelineStart,
          binding_layoutLoader, layoutMain, layoutSpinner, layoutTripDate, layoutTripDistance,
          layoutTripDuration, layoutTripTime, textViewAlreadyPayed, textViewAlreadyPayedLabel,
          textViewSubtitle, textViewTitle, textViewToPay, textViewToPayLabel, textViewTotal,
          textViewTotalLabel, textViewTripDate, textViewTripDistance, textViewTripDuration,
          textViewTripEnd, textViewTripEndLabel, textViewTripStart, textViewTripStartLabel,
          textViewTripTime, viewPriceDivider, viewTripDestination, viewTripInfoDivider, viewTripPath,
          viewTripStart);
    }
    // getResourceName turns the numeric id into its full resource name, in the package:type/name
    // form, so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, a runtime exception that callers of
    // bind and inflate are not forced to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
