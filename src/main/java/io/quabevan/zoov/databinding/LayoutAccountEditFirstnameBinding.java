/*
 * Keeps typed references to the views of the layout_account_edit_firstname layout: an app bar
 * binding, a container, an edit text, a save button and a title. inflate builds the tree from the
 * layout resource and hands its root to bind. bind finds each required id in order and throws at
 * the first one that is absent. The constructed object only stores the references and exposes the
 * root through getRoot.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class LayoutAccountEditFirstnameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final ConstraintLayout editFirstNameContainer;

  @NonNull
  public final AppCompatEditText editFirstNameEditText;

  @NonNull
  public final AppCompatTextView editFirstNameSaveButton;

  @NonNull
  public final AppCompatTextView editFirstNameTitle;

  /**
   * No checks here; callers going through bind get only references that were found.
   */
  public LayoutAccountEditFirstnameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarBinding appbar, @NonNull ConstraintLayout editFirstNameContainer,
      @NonNull AppCompatEditText editFirstNameEditText,
      @NonNull AppCompatTextView editFirstNameSaveButton,
      @NonNull AppCompatTextView editFirstNameTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editFirstNameContainer = editFirstNameContainer;
    this.editFirstNameEditText = editFirstNameEditText;
    this.editFirstNameSaveButton = editFirstNameSaveButton;
    this.editFirstNameTitle = editFirstNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountEditFirstnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountEditFirstnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the layout's own root
    // rather than the parent; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_account_edit_firstname, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountEditFirstnameBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      // A found appbar view is wrapped in its own binding before the next lookup.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.editFirstNameContainer;
      ConstraintLayout editFirstNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (editFirstNameContainer == null) {
        break missingId;
      }

      // The edit text and save button ids come from io.quabevan.cyclokiosk.R. The other ids come
      // from the imported R.
      id = io.quabevan.cyclokiosk.R.id.editFirstNameEditText;
      // The found view is assigned as AppCompatEditText, so a different class under this id throws
      // ClassCastException instead of reaching the null check.
      AppCompatEditText editFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (editFirstNameEditText == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.editFirstNameSaveButton;
      AppCompatTextView editFirstNameSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editFirstNameSaveButton == null) {
        break missingId;
      }

      id = R.id.editFirstNameTitle;
      AppCompatTextView editFirstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (editFirstNameTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here,
      // after all lookups have passed.
      return new LayoutAccountEditFirstnameBinding((ConstraintLayout) rootView, binding_appbar,
          editFirstNameContainer, editFirstNameEditText, editFirstNameSaveButton,
          editFirstNameTitle);
    }
    // Example: if only editFirstNameSaveButton is missing, id holds its value and the message ends
    // with id/editFirstNameSaveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
