/*
 * Gives typed access to the views of the fragment_auth_phone layout, including a CountryCodePicker
 * and a phone-number EditText. inflate builds the tree and forwards its root to bind. bind looks
 * up nine required children in a fixed order, wraps the included app bar in its own binding, and
 * builds the object in one constructor call. A missing child aborts bind with an exception naming
 * its id, so a returned instance has every field set.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.hbb20.CountryCodePicker;

import io.quabevan.zoov.R;

public final class FragmentAuthPhoneBinding implements ViewBinding {
  /**
   * The layout root, also returned by getRoot; every other view field holds one of its
   * descendants.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppBarProgressBinding appbar;

  @NonNull
  public final MaterialButton authButton;

  @NonNull
  public final TextView authTextViewSummary;

  @NonNull
  public final TextView authTextViewTitle;

  @NonNull
  public final MaterialCardView cardViewPhoneNumber;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final FrameLayout layoutLoader;

  public FragmentAuthPhoneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarProgressBinding appbar, @NonNull MaterialButton authButton,
      @NonNull TextView authTextViewSummary, @NonNull TextView authTextViewTitle,
      @NonNull MaterialCardView cardViewPhoneNumber, @NonNull NestedScrollView content,
      @NonNull CountryCodePicker countryCodePicker, @NonNull EditText editTextPhoneNumber,
      @NonNull FrameLayout layoutLoader) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.authButton = authButton;
    this.authTextViewSummary = authTextViewSummary;
    this.authTextViewTitle = authTextViewTitle;
    this.cardViewPhoneNumber = cardViewPhoneNumber;
    this.content = content;
    this.countryCodePicker = countryCodePicker;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.layoutLoader = layoutLoader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true, inflate would return parent instead of the layout root, so attach
    // is always false here and addView below does the attaching; a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.fragment_auth_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.appbar;
      // Lookups run in field-name order, and the first null ends the block, so views after it are
      // never searched.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is found as a plain View and only then bound, because its binding type is not
      // itself a View.
      LayoutAppBarProgressBinding binding_appbar = LayoutAppBarProgressBinding.bind(appbar);

      id = R.id.authButton;
      MaterialButton authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.authTextViewSummary;
      TextView authTextViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (authTextViewSummary == null) {
        break missingId;
      }

      id = R.id.authTextViewTitle;
      TextView authTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (authTextViewTitle == null) {
        break missingId;
      }

      id = R.id.cardViewPhoneNumber;
      MaterialCardView cardViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      // The generic lookup result is cast on assignment, so a view with this id of another class
      // throws ClassCastException instead of taking the missing-id path.
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      EditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      FrameLayout layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new FragmentAuthPhoneBinding((CoordinatorLayout) rootView, binding_appbar, authButton,
          authTextViewSummary, authTextViewTitle, cardViewPhoneNumber, content, countryCodePicker,
          editTextPhoneNumber, layoutLoader);
    }
    // Example: a layout lacking editTextPhoneNumber leaves id at R.id.editTextPhoneNumber, so the
    // message ends with the entry name editTextPhoneNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
