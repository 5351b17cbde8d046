/*
 * Gives typed access to the views of the layout_account_home layout. These are an app bar binding,
 * fields named after birthday, email, first name, favorite addresses, account deletion and sex,
 * and a version text view. Most names appear as a container with text views, and three have an
 * image view. inflate builds the tree from the layout resource and passes the root to bind. bind
 * looks up twenty ids in a fixed order and throws at the first one it cannot find. Once built, the
 * object only holds final references and returns the root through getRoot.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class LayoutAccountHomeBinding implements ViewBinding {
  /**
   * Root passed to the constructor; bind casts its argument to this type before constructing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built by LayoutAppBarBinding.bind from the view with id appbar, not the raw view.
   */
  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final ConstraintLayout birthdayContainer;

  @NonNull
  public final AppCompatTextView birthdayTextView;

  @NonNull
  public final AppCompatTextView birthdayValueTextView;

  @NonNull
  public final AppCompatImageView deleteAccountChevron;

  @NonNull
  public final ConstraintLayout deleteAccountContainer;

  @NonNull
  public final AppCompatTextView deleteAccountTextView;

  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final AppCompatTextView emailTitle;

  @NonNull
  public final AppCompatTextView emailValue;

  @NonNull
  public final ConstraintLayout firstNameContainer;

  @NonNull
  public final AppCompatTextView firstNameTitle;

  @NonNull
  public final AppCompatTextView firstNameValueTextView;

  @NonNull
  public final AppCompatImageView manageFavoriteAddressesChevron;

  @NonNull
  public final ConstraintLayout manageFavoriteAddressesContainer;

  @NonNull
  public final AppCompatTextView manageFavoriteAddressesTextView;

  @NonNull
  public final ConstraintLayout sexContainer;

  @NonNull
  public final AppCompatImageView sexIcon;

  @NonNull
  public final AppCompatTextView sexTextView;

  @NonNull
  public final TextView versionTextView;

  /**
   * Many parameters share the type AppCompatTextView or ConstraintLayout. A swapped argument still
   * compiles and silently binds the wrong view, so parameter order and the call in bind must
   * change together.
   */
  public LayoutAccountHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarBinding appbar, @NonNull ConstraintLayout birthdayContainer,
      @NonNull AppCompatTextView birthdayTextView, @NonNull AppCompatTextView birthdayValueTextView,
      @NonNull AppCompatImageView deleteAccountChevron,
      @NonNull ConstraintLayout deleteAccountContainer,
      @NonNull AppCompatTextView deleteAccountTextView,
      @NonNull ConstraintLayout emailContainer, @NonNull AppCompatTextView emailTitle,
      @NonNull AppCompatTextView emailValue,
      @NonNull ConstraintLayout firstNameContainer, @NonNull AppCompatTextView firstNameTitle,
      @NonNull AppCompatTextView firstNameValueTextView,
      @NonNull AppCompatImageView manageFavoriteAddressesChevron,
      @NonNull ConstraintLayout manageFavoriteAddressesContainer,
      @NonNull AppCompatTextView manageFavoriteAddressesTextView,
      @NonNull ConstraintLayout sexContainer, @NonNull AppCompatImageView sexIcon,
      @NonNull AppCompatTextView sexTextView, @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.birthdayContainer = birthdayContainer;
    this.birthdayTextView = birthdayTextView;
    this.birthdayValueTextView = birthdayValueTextView;
    this.deleteAccountChevron = deleteAccountChevron;
    this.deleteAccountContainer = deleteAccountContainer;
    this.deleteAccountTextView = deleteAccountTextView;
    this.emailContainer = emailContainer;
    this.emailTitle = emailTitle;
    this.emailValue = emailValue;
    this.firstNameContainer = firstNameContainer;
    this.firstNameTitle = firstNameTitle;
    this.firstNameValueTextView = firstNameValueTextView;
    this.manageFavoriteAddressesChevron = manageFavoriteAddressesChevron;
    this.manageFavoriteAddressesContainer = manageFavoriteAddressesContainer;
    this.manageFavoriteAddressesTextView = manageFavoriteAddressesTextView;
    this.sexContainer = sexContainer;
    this.sexIcon = sexIcon;
    this.sexTextView = sexTextView;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root then has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here leaves attaching to the explicit addView, so root is always the layout's own
    // root.
    View root = inflater.inflate(R.layout.layout_account_home, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountHomeBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in the order the fields are declared, so when several views are absent, the
    // first in this order is the one reported.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Wrapped before any other lookup, so the nested binding exists before the rest of the tree
      // is checked.
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.birthdayContainer;
      // Each found view is assigned to its declared class, so a view of a different class under
      // the id throws ClassCastException rather than being reported as missing.
      ConstraintLayout birthdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (birthdayContainer == null) {
        break missingId;
      }

      id = R.id.birthdayTextView;
      AppCompatTextView birthdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTextView == null) {
        break missingId;
      }

      id = R.id.birthdayValueTextView;
      AppCompatTextView birthdayValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayValueTextView == null) {
        break missingId;
      }

      id = R.id.deleteAccountChevron;
      // Image views follow the same pattern; only the declared type differs, here
      // AppCompatImageView.
      AppCompatImageView deleteAccountChevron = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountChevron == null) {
        break missingId;
      }

      id = R.id.deleteAccountContainer;
      ConstraintLayout deleteAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountContainer == null) {
        break missingId;
      }

      id = R.id.deleteAccountTextView;
      AppCompatTextView deleteAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTextView == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      ConstraintLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      AppCompatTextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.emailValue;
      AppCompatTextView emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.firstNameContainer;
      ConstraintLayout firstNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstNameContainer == null) {
        break missingId;
      }

      id = R.id.firstNameTitle;
      AppCompatTextView firstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTitle == null) {
        break missingId;
      }

      id = R.id.firstNameValueTextView;
      AppCompatTextView firstNameValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameValueTextView == null) {
        break missingId;
      }

      id = R.id.manageFavoriteAddressesChevron;
      AppCompatImageView manageFavoriteAddressesChevron = ViewBindings.findChildViewById(rootView, id);
      if (manageFavoriteAddressesChevron == null) {
        break missingId;
      }

      id = R.id.manageFavoriteAddressesContainer;
      ConstraintLayout manageFavoriteAddressesContainer = ViewBindings.findChildViewById(rootView, id);
      if (manageFavoriteAddressesContainer == null) {
        break missingId;
      }

      id = R.id.manageFavoriteAddressesTextView;
      AppCompatTextView manageFavoriteAddressesTextView = ViewBindings.findChildViewById(rootView, id);
      if (manageFavoriteAddressesTextView == null) {
        break missingId;
      }

      id = R.id.sexContainer;
      ConstraintLayout sexContainer = ViewBindings.findChildViewById(rootView, id);
      if (sexContainer == null) {
        break missingId;
      }

      id = R.id.sexIcon;
      AppCompatImageView sexIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexIcon == null) {
        break missingId;
      }

      id = R.id.sexTextView;
      AppCompatTextView sexTextView = ViewBindings.findChildViewById(rootView, id);
      if (sexTextView == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      // Declared as plain TextView, unlike the other text fields, so this lookup accepts an
      // AppCompatTextView or any other TextView under the id.
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // All twenty lookups passed; the cast requires rootView to be a ConstraintLayout.
      return new LayoutAccountHomeBinding((ConstraintLayout) rootView, binding_appbar,
          birthdayContainer, birthdayTextView, birthdayValueTextView, deleteAccountChevron,
          deleteAccountContainer, deleteAccountTextView, emailContainer, emailTitle, emailValue,
          firstNameContainer, firstNameTitle, firstNameValueTextView, manageFavoriteAddressesChevron,
          manageFavoriteAddressesContainer, manageFavoriteAddressesTextView, sexContainer, sexIcon,
          sexTextView, versionTextView);
    }
    // Example: with emailValue and sexIcon both absent, the block exits at emailValue, so the
    // message ends with id/emailValue and sexIcon is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
