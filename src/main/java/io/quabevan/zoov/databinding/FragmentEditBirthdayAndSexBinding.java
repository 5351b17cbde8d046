/*
 * Holds typed references to the views of one inflated layout, one final field per required child,
 * so callers reach them without their own lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by id in a fixed order, builds the app bar view
 * into a nested binding, and constructs the object only when every lookup succeeds. The first
 * child that cannot be found stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

/**
 * Every field is final and set once in the constructor; bind is the path that checks each view
 * exists before construction, while the public constructor takes whatever views it is given.
 */
public final class FragmentEditBirthdayAndSexBinding implements ViewBinding {
  /**
   * Also returned by getRoot; bind casts the root to CoordinatorLayout, so binding a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A nested binding built from the view with the appbar id rather than a view, so that view's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final ConstraintLayout editBirthdayContainer;

  @NonNull
  public final AppCompatEditText editBirthdayEditText;

  @NonNull
  public final AppCompatTextView editBirthdayTitle;

  @NonNull
  public final AppCompatTextView editSexAndAgeSaveButton;

  @NonNull
  public final ConstraintLayout editSexContainer;

  @NonNull
  public final ConstraintLayout editSexFemaleButtonContainer;

  @NonNull
  public final AppCompatImageView editSexFemaleButtonIcon;

  @NonNull
  public final ConstraintLayout editSexMaleButtonContainer;

  @NonNull
  public final AppCompatImageView editSexMaleButtonIcon;

  @NonNull
  public final AppCompatTextView editSexTextView;

  @NonNull
  public final ConstraintLayout editSexUndefinedButtonContainer;

  @NonNull
  public final AppCompatImageView editSexUndefinedButtonIcon;

  /**
   * Stores the arguments without checking them; the non-null annotations are not enforced at run
   * time, so a direct caller passing null leaves that field null.
   */
  public FragmentEditBirthdayAndSexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarBinding appbar, @NonNull ConstraintLayout editBirthdayContainer,
      @NonNull AppCompatEditText editBirthdayEditText,
      @NonNull AppCompatTextView editBirthdayTitle,
      @NonNull AppCompatTextView editSexAndAgeSaveButton,
      @NonNull ConstraintLayout editSexContainer,
      @NonNull ConstraintLayout editSexFemaleButtonContainer,
      @NonNull AppCompatImageView editSexFemaleButtonIcon,
      @NonNull ConstraintLayout editSexMaleButtonContainer,
      @NonNull AppCompatImageView editSexMaleButtonIcon, @NonNull AppCompatTextView editSexTextView,
      @NonNull ConstraintLayout editSexUndefinedButtonContainer,
      @NonNull AppCompatImageView editSexUndefinedButtonIcon) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editBirthdayContainer = editBirthdayContainer;
    this.editBirthdayEditText = editBirthdayEditText;
    this.editBirthdayTitle = editBirthdayTitle;
    this.editSexAndAgeSaveButton = editSexAndAgeSaveButton;
    this.editSexContainer = editSexContainer;
    this.editSexFemaleButtonContainer = editSexFemaleButtonContainer;
    this.editSexFemaleButtonIcon = editSexFemaleButtonIcon;
    this.editSexMaleButtonContainer = editSexMaleButtonContainer;
    this.editSexMaleButtonIcon = editSexMaleButtonIcon;
    this.editSexTextView = editSexTextView;
    this.editSexUndefinedButtonContainer = editSexUndefinedButtonContainer;
    this.editSexUndefinedButtonIcon = editSexUndefinedButtonIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for the root, and
   * nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentEditBirthdayAndSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attach always false, so it only supplies layout params;
   * attaching is done afterwards through addView, and attachToParent true with a null parent makes
   * addView throw NullPointerException.
   */
  @NonNull
  public static FragmentEditBirthdayAndSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_birthday_and_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the root is already inside parent even when a missing child
    // then makes bind throw.
    return bind(root);
  }

  /**
   * Children are checked in the order below, and the first lookup that returns null ends the
   * search, so later children are never looked up. For example, if editBirthdayTitle and
   * editSexContainer are both absent, id still holds the title's id when the block is left, and
   * only the title is named in the message.
   */
  @NonNull
  public static FragmentEditBirthdayAndSexBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block and falls through to the throw after it with id still
    // set to the failed lookup; only a full pass reaches the return inside.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id or rootView is not a ViewGroup.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the remaining children
      // are checked.
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.editBirthdayContainer;
      ConstraintLayout editBirthdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (editBirthdayContainer == null) {
        break missingId;
      }

      // Some ids come from io.quabevan.cyclokiosk.R and others from io.quabevan.zoov.R. A view must
      // resolve under whichever class its line names.
      id = io.quabevan.cyclokiosk.R.id.editBirthdayEditText;
      AppCompatEditText editBirthdayEditText = ViewBindings.findChildViewById(rootView, id);
      if (editBirthdayEditText == null) {
        break missingId;
      }

      id = R.id.editBirthdayTitle;
      AppCompatTextView editBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (editBirthdayTitle == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.editSexAndAgeSaveButton;
      AppCompatTextView editSexAndAgeSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editSexAndAgeSaveButton == null) {
        break missingId;
      }

      id = R.id.editSexContainer;
      ConstraintLayout editSexContainer = ViewBindings.findChildViewById(rootView, id);
      if (editSexContainer == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.editSexFemaleButtonContainer;
      ConstraintLayout editSexFemaleButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (editSexFemaleButtonContainer == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.editSexFemaleButtonIcon;
      AppCompatImageView editSexFemaleButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (editSexFemaleButtonIcon == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.editSexMaleButtonContainer;
      ConstraintLayout editSexMaleButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (editSexMaleButtonContainer == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.editSexMaleButtonIcon;
      AppCompatImageView editSexMaleButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (editSexMaleButtonIcon == null) {
        break missingId;
      }

      id = R.id.editSexTextView;
      AppCompatTextView editSexTextView = ViewBindings.findChildViewById(rootView, id);
      if (editSexTextView == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.editSexUndefinedButtonContainer;
      ConstraintLayout editSexUndefinedButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (editSexUndefinedButtonContainer == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.editSexUndefinedButtonIcon;
      AppCompatImageView editSexUndefinedButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (editSexUndefinedButtonIcon == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all lookups pass, so a missing
      // child is reported before a wrong root type would be.
      return new FragmentEditBirthdayAndSexBinding((CoordinatorLayout) rootView, binding_appbar,
          editBirthdayContainer, editBirthdayEditText, editBirthdayTitle, editSexAndAgeSaveButton,
          editSexContainer, editSexFemaleButtonContainer, editSexFemaleButtonIcon,
          editSexMaleButtonContainer, editSexMaleButtonIcon, editSexTextView,
          editSexUndefinedButtonContainer, editSexUndefinedButtonIcon);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
