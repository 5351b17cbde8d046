/*
 * Gives typed, non-null access to the views of the add-payment-method layout, so callers need not
 * look views up by id. inflate builds the view tree from the layout resource and hands its top
 * view to bind. bind finds each required child, wraps the included app bar and loader layouts in
 * their own binding objects, and passes everything to the constructor, which only stores it. All
 * fields are final, so a binding keeps the same views for its whole life, and getRoot returns the
 * top view that bind received.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;

import io.quabevan.zoov.R;

/**
 * When built through bind, every field is non-null, because bind returns only after all fifteen
 * lookups succeed and throws otherwise.
 */
public final class FragmentPaymentMethodAddBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts it to CoordinatorLayout instead of looking it up,
   * and getRoot returns it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Holds the binding made from the included app bar view rather than the raw view, so the app
   * bar's inner views are reached through this object.
   */
  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final MaterialButton createPaymentMethodButton;

  @NonNull
  public final CheckBox createPaymentMethodCheckBox;

  @NonNull
  public final TextView createPaymentMethodTextViewError;

  /**
   * Binding for the included full-screen loader, built in bind from the view found under the
   * loader id.
   */
  @NonNull
  public final IncludeLoaderFullscreenDarkBinding layoutLoader;

  /**
   * The card number, CVC and expiry inputs are Stripe view classes, so the layout must declare
   * these exact types at these ids.
   */
  @NonNull
  public final CardNumberEditText paymentMethodCreateEtCardNumber;

  @NonNull
  public final CvcEditText paymentMethodCreateEtCvc;

  @NonNull
  public final ExpiryDateEditText paymentMethodCreateEtExpiryDate;

  @NonNull
  public final ImageView paymentMethodCreateImageViewAmex;

  @NonNull
  public final ImageView paymentMethodCreateImageViewMasterCard;

  @NonNull
  public final ImageView paymentMethodCreateImageViewVisa;

  @NonNull
  public final NestedScrollView paymentMethodCreateLayoutScrollView;

  @NonNull
  public final TextInputLayout paymentMethodCreateTextInputLayoutCVC;

  @NonNull
  public final TextInputLayout paymentMethodCreateTextInputLayoutCardNumber;

  @NonNull
  public final TextInputLayout paymentMethodCreateTextInputLayoutExpiryDate;

  /**
   * Stores the references without checking them, so any guarantee that they are present comes from
   * bind, not from this constructor.
   */
  public FragmentPaymentMethodAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarBinding appbar, @NonNull MaterialButton createPaymentMethodButton,
      @NonNull CheckBox createPaymentMethodCheckBox,
      @NonNull TextView createPaymentMethodTextViewError,
      @NonNull IncludeLoaderFullscreenDarkBinding layoutLoader,
      @NonNull CardNumberEditText paymentMethodCreateEtCardNumber,
      @NonNull CvcEditText paymentMethodCreateEtCvc,
      @NonNull ExpiryDateEditText paymentMethodCreateEtExpiryDate,
      @NonNull ImageView paymentMethodCreateImageViewAmex,
      @NonNull ImageView paymentMethodCreateImageViewMasterCard,
      @NonNull ImageView paymentMethodCreateImageViewVisa,
      @NonNull NestedScrollView paymentMethodCreateLayoutScrollView,
      @NonNull TextInputLayout paymentMethodCreateTextInputLayoutCVC,
      @NonNull TextInputLayout paymentMethodCreateTextInputLayoutCardNumber,
      @NonNull TextInputLayout paymentMethodCreateTextInputLayoutExpiryDate) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.createPaymentMethodButton = createPaymentMethodButton;
    this.createPaymentMethodCheckBox = createPaymentMethodCheckBox;
    this.createPaymentMethodTextViewError = createPaymentMethodTextViewError;
    this.layoutLoader = layoutLoader;
    this.paymentMethodCreateEtCardNumber = paymentMethodCreateEtCardNumber;
    this.paymentMethodCreateEtCvc = paymentMethodCreateEtCvc;
    this.paymentMethodCreateEtExpiryDate = paymentMethodCreateEtExpiryDate;
    this.paymentMethodCreateImageViewAmex = paymentMethodCreateImageViewAmex;
    this.paymentMethodCreateImageViewMasterCard = paymentMethodCreateImageViewMasterCard;
    this.paymentMethodCreateImageViewVisa = paymentMethodCreateImageViewVisa;
    this.paymentMethodCreateLayoutScrollView = paymentMethodCreateLayoutScrollView;
    this.paymentMethodCreateTextInputLayoutCVC = paymentMethodCreateTextInputLayoutCVC;
    this.paymentMethodCreateTextInputLayoutCardNumber = paymentMethodCreateTextInputLayoutCardNumber;
    this.paymentMethodCreateTextInputLayoutExpiryDate = paymentMethodCreateTextInputLayoutExpiryDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the returned root is detached and gets no layout
   * params from a parent; the caller places it.
   */
  @NonNull
  public static FragmentPaymentMethodAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own top view rather than
    // parent, which bind needs; parent, if given, is still used to build matching layout params.
    View root = inflater.inflate(R.layout.fragment_payment_method_add, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly and
    // a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the binding reflects the view as it sits in its parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout and either returns a fully populated binding
   * or throws; it never returns a partial result.
   */
  @NonNull
  public static FragmentPaymentMethodAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The found view is handed to the app bar's own bind, and that result, not the raw view,
      // goes into the appbar field.
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      // This id is read from io.quabevan.cyclokiosk.R, while others come from io.quabevan.zoov.R. Both
      // must resolve within rootView's resources for the error message below.
      id = io.quabevan.cyclokiosk.R.id.create_payment_method_button;
      MaterialButton createPaymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (createPaymentMethodButton == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.create_payment_method_checkBox;
      CheckBox createPaymentMethodCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (createPaymentMethodCheckBox == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.create_payment_method_textViewError;
      TextView createPaymentMethodTextViewError = ViewBindings.findChildViewById(rootView, id);
      if (createPaymentMethodTextViewError == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // The loader is wrapped the same way as the app bar, so layoutLoader holds a binding, not a
      // view.
      IncludeLoaderFullscreenDarkBinding binding_layoutLoader = IncludeLoaderFullscreenDarkBinding.bind(layoutLoader);

      // findChildViewById is generic, so the assignment casts to the declared type; a view of
      // another class at this id raises ClassCastException instead of taking the missing-id path.
      id = io.quabevan.cyclokiosk.R.id.payment_method_create_etCardNumber;
      CardNumberEditText paymentMethodCreateEtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCreateEtCardNumber == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.payment_method_create_etCvc;
      CvcEditText paymentMethodCreateEtCvc = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCreateEtCvc == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.payment_method_create_etExpiryDate;
      ExpiryDateEditText paymentMethodCreateEtExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCreateEtExpiryDate == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.payment_method_create_imageViewAmex;
      ImageView paymentMethodCreateImageViewAmex = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCreateImageViewAmex == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.payment_method_create_imageViewMasterCard;
      ImageView paymentMethodCreateImageViewMasterCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCreateImageViewMasterCard == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.payment_method_create_imageViewVisa;
      ImageView paymentMethodCreateImageViewVisa = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCreateImageViewVisa == null) {
        break missingId;
      }

      id = R.id.payment_method_create_layoutScrollView;
      NestedScrollView paymentMethodCreateLayoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCreateLayoutScrollView == null) {
        break missingId;
      }

      id = R.id.payment_method_create_textInputLayoutCVC;
      TextInputLayout paymentMethodCreateTextInputLayoutCVC = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCreateTextInputLayoutCVC == null) {
        break missingId;
      }

      id = R.id.payment_method_create_textInputLayoutCardNumber;
      TextInputLayout paymentMethodCreateTextInputLayoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCreateTextInputLayoutCardNumber == null) {
        break missingId;
      }

      id = R.id.payment_method_create_textInputLayoutExpiryDate;
      TextInputLayout paymentMethodCreateTextInputLayoutExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCreateTextInputLayoutExpiryDate == null) {
        break missingId;
      }

      // rootView is not looked up; this cast assumes the layout's top element is a
      // CoordinatorLayout and throws ClassCastException if it is not.
      return new FragmentPaymentMethodAddBinding((CoordinatorLayout) rootView, binding_appbar,
          createPaymentMethodButton, createPaymentMethodCheckBox, createPaymentMethodTextViewError,
          binding_layoutLoader, paymentMethodCreateEtCardNumber, paymentMethodCreateEtCvc,
          paymentMethodCreateEtExpiryDate, paymentMethodCreateImageViewAmex,
          paymentMethodCreateImageViewMasterCard, paymentMethodCreateImageViewVisa,
          paymentMethodCreateLayoutScrollView, paymentMethodCreateTextInputLayoutCVC,
          paymentMethodCreateTextInputLayoutCardNumber, paymentMethodCreateTextInputLayoutExpiryDate);
    }
    // Reached only by a break, with id still holding the lookup that returned null; for example,
    // if the app bar is found but the button is not, id is the button's id and getResourceName
    // yields its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the caller gets no binding at all when the layout and this class
    // disagree about a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
