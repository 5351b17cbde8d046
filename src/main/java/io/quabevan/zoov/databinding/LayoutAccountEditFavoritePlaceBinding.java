/*
 * Holds direct references to the views of the layout_account_edit_favorite_place layout, so
 * callers can reach them without repeated lookups. A caller gets an instance from inflate, which
 * builds the view tree from the layout resource and passes its root to bind, or by calling bind on
 * an existing tree. bind resolves each required id in a fixed order and wraps the appbar child in
 * a LayoutAppBarBinding. It throws as soon as one id is not found. After construction the
 * references never change, and getRoot returns the ConstraintLayout passed to the constructor.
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

public final class LayoutAccountEditFavoritePlaceBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts its argument to ConstraintLayout, so a tree with another root
   * type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding for the nested app bar, built from the view found under R.id.appbar rather than that
   * view itself.
   */
  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final AppCompatTextView deleteFavoritePlaceButton;

  @NonNull
  public final AppCompatTextView editFavPlaceSaveButton;

  @NonNull
  public final AppCompatTextView editFavoritePlaceAddress;

  @NonNull
  public final ConstraintLayout editFavoritePlaceLabelContainer;

  @NonNull
  public final AppCompatEditText editFavoritePlaceLabelEditText;

  @NonNull
  public final AppCompatTextView editFavoritePlaceLabelTitle;

  /**
   * Stores the references as given without checking them; going through bind is what ensures each
   * one was found.
   */
  public LayoutAccountEditFavoritePlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarBinding appbar, @NonNull AppCompatTextView deleteFavoritePlaceButton,
      @NonNull AppCompatTextView editFavPlaceSaveButton,
      @NonNull AppCompatTextView editFavoritePlaceAddress,
      @NonNull ConstraintLayout editFavoritePlaceLabelContainer,
      @NonNull AppCompatEditText editFavoritePlaceLabelEditText,
      @NonNull AppCompatTextView editFavoritePlaceLabelTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.deleteFavoritePlaceButton = deleteFavoritePlaceButton;
    this.editFavPlaceSaveButton = editFavPlaceSaveButton;
    this.editFavoritePlaceAddress = editFavoritePlaceAddress;
    this.editFavoritePlaceLabelContainer = editFavoritePlaceLabelContainer;
    this.editFavoritePlaceLabelEditText = editFavoritePlaceLabelEditText;
    this.editFavoritePlaceLabelTitle = editFavoritePlaceLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountEditFavoritePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountEditFavoritePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params for the root, while false keeps it
    // detached until the explicit addView below.
    View root = inflater.inflate(R.layout.layout_account_edit_favorite_place, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAccountEditFavoritePlaceBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      // appbar is checked first, so if it and later ids are all missing, the message names appbar.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups and receives the found view as
      // its root.
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      // This id and several below come from io.quabevan.cyclokiosk.R rather than the imported R.
      // getResourceName below reports whichever package the id belongs to.
      id = io.quabevan.cyclokiosk.R.id.deleteFavoritePlaceButton;
      // The found view is assigned as AppCompatTextView, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      AppCompatTextView deleteFavoritePlaceButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteFavoritePlaceButton == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.editFavPlaceSaveButton;
      AppCompatTextView editFavPlaceSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editFavPlaceSaveButton == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.editFavoritePlaceAddress;
      AppCompatTextView editFavoritePlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritePlaceAddress == null) {
        break missingId;
      }

      id = R.id.editFavoritePlaceLabelContainer;
      ConstraintLayout editFavoritePlaceLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritePlaceLabelContainer == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.editFavoritePlaceLabelEditText;
      AppCompatEditText editFavoritePlaceLabelEditText = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritePlaceLabelEditText == null) {
        break missingId;
      }

      id = R.id.editFavoritePlaceLabelTitle;
      AppCompatTextView editFavoritePlaceLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritePlaceLabelTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root passed to bind to be
      // a ConstraintLayout.
      return new LayoutAccountEditFavoritePlaceBinding((ConstraintLayout) rootView, binding_appbar,
          deleteFavoritePlaceButton, editFavPlaceSaveButton, editFavoritePlaceAddress,
          editFavoritePlaceLabelContainer, editFavoritePlaceLabelEditText,
          editFavoritePlaceLabelTitle);
    }
    // id still holds the failed lookup, so getResourceName yields a package:type/entry name, for
    // example one ending in id/editFavoritePlaceLabelTitle when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence surfaces as a NullPointerException whose message carries the resource name; bind
    // never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
