/*
 * Holds direct references to the views of the fragment_auth_payment layout, which centers on
 * Stripe's CardInputWidget together with continue and skip buttons, an error text and a loader
 * frame. inflate builds the tree and passes it to bind; bind finds each child by ID and passes the
 * results to the constructor. The app bar is bound as a nested LayoutAppBarProgressBinding built
 * from the view found under the appbar ID. Every field is final, so the binding reflects only the
 * tree it was bound to.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.stripe.android.view.CardInputWidget;

import io.quabevan.zoov.R;

/**
 * A view binding data structure for the R.layout.fragment_auth_payment layout file.
 */
@SuppressWarnings("all")
public final class FragmentAuthPaymentBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to CoordinatorLayout, so the layout must use
   * that class as its top element.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Nested binding for the app bar's children rather than the app bar view itself.
   */
  @NonNull
  public final LayoutAppBarProgressBinding appbar;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialButton buttonSkip;

  /**
   * Stripe's card entry widget, held like any other view; this class reads nothing from it.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final MaterialCardView cardViewPayment;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final FrameLayout layoutLoader;

  @NonNull
  public final TextView textViewCardNumberLabel;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewPaymentInformation;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Copies each reference into its field with no validation; bind is what guarantees non-null
   * values.
   */
  public FragmentAuthPaymentBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull LayoutAppBarProgressBinding appbar, @NonNull MaterialButton buttonContinue,
      @NonNull MaterialButton buttonSkip, @NonNull CardInputWidget cardInputWidget,
      @NonNull MaterialCardView cardViewPayment, @NonNull NestedScrollView content,
      @NonNull FrameLayout layoutLoader, @NonNull TextView textViewCardNumberLabel,
      @NonNull TextView textViewError, @NonNull TextView textViewPaymentInformation,
      @NonNull TextView textViewTitle) {
    this.rootLayout = rootLayout;
    this.appbar = appbar;
    this.buttonContinue = buttonContinue;
    this.buttonSkip = buttonSkip;
    this.cardInputWidget = cardInputWidget;
    this.cardViewPayment = cardViewPayment;
    this.content = content;
    this.layoutLoader = layoutLoader;
    this.textViewCardNumberLabel = textViewCardNumberLabel;
    this.textViewError = textViewError;
    this.textViewPaymentInformation = textViewPaymentInformation;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the root stored at construction, the same object given to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  /**
   * Walks the IDs in a fixed order inside the labeled block, and the first null lookup breaks out
   * with id holding that ID. For example, if cardInputWidget is missing, appbar, buttonContinue
   * and buttonSkip are found first, id remains R.id.cardInputWidget, and the exception message
   * names it.
   */
  @NonNull
  public static FragmentAuthPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs right after the app bar is found, so any exception it throws
      // propagates before the later lookups run.
      LayoutAppBarProgressBinding binding_appbar = LayoutAppBarProgressBinding.bind(appbar);
      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }
      id = R.id.buttonSkip;
      MaterialButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }
      id = R.id.cardInputWidget;
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }
      id = R.id.cardViewPayment;
      MaterialCardView cardViewPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPayment == null) {
        break missingId;
      }
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.layoutLoader;
      FrameLayout layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      id = R.id.textViewCardNumberLabel;
      TextView textViewCardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardNumberLabel == null) {
        break missingId;
      }
      id = R.id.textViewError;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }
      id = R.id.textViewPaymentInformation;
      TextView textViewPaymentInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentInformation == null) {
        break missingId;
      }
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when no lookup failed; the cast throws ClassCastException if rootView is not
      // a CoordinatorLayout.
      return new FragmentAuthPaymentBinding((CoordinatorLayout) rootView, binding_appbar,
          buttonContinue, buttonSkip, cardInputWidget, cardViewPayment, content, layoutLoader,
          textViewCardNumberLabel, textViewError, textViewPaymentInformation, textViewTitle);
    }
    // Turns the failed integer ID into a resource name so the message identifies the view by its
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAuthPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still provides layout
    // parameters, and the inflated view, not the parent, is the one passed to bind.
    View root = inflater.inflate(R.layout.fragment_auth_payment, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
