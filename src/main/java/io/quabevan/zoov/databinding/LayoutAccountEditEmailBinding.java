/*
 * Binds the layout_account_edit_email layout. Its ConstraintLayout root contains an included app
 * bar, an inner ConstraintLayout container, an AppCompatEditText and two AppCompatTextViews. bind
 * resolves them in a fixed order, wrapping the app bar view in its own LayoutAppBarBinding right
 * after finding it. It throws a NullPointerException naming the first ID not found. inflate only
 * creates and optionally attaches the tree before calling bind.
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

public final class LayoutAccountEditEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding for the included app bar, not a raw view. It is created inside bind from the
   * view found under R.id.appbar.
   */
  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final ConstraintLayout editEmailContainer;

  @NonNull
  public final AppCompatEditText editEmailEditText;

  @NonNull
  public final AppCompatTextView editEmailSaveButton;

  @NonNull
  public final AppCompatTextView editEmailTitle;

  public LayoutAccountEditEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarBinding appbar, @NonNull ConstraintLayout editEmailContainer,
      @NonNull AppCompatEditText editEmailEditText,
      @NonNull AppCompatTextView editEmailSaveButton, @NonNull AppCompatTextView editEmailTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editEmailContainer = editEmailContainer;
    this.editEmailEditText = editEmailEditText;
    this.editEmailSaveButton = editEmailSaveButton;
    this.editEmailTitle = editEmailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. addView follows only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_account_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountEditEmailBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere in this block skips the return and reaches the error path with id set
    // to the lookup that failed. For example, if appbar and editEmailContainer are found but
    // editEmailEditText is not, the message names that view.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar view is wrapped only after its null check passes, and before any other child
      // is looked up.
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.editEmailContainer;
      ConstraintLayout editEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (editEmailContainer == null) {
        break missingId;
      }

      // This ID and the next come from the io.quabevan.cyclokiosk R class instead of this package's
      // R, so the lookup depends on that class's ID matching the one in this layout.
      id = io.quabevan.cyclokiosk.R.id.editEmailEditText;
      // The found view is cast to AppCompatEditText on assignment. A view of another class under
      // this ID throws ClassCastException instead of the missing-view error.
      AppCompatEditText editEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (editEmailEditText == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.editEmailSaveButton;
      AppCompatTextView editEmailSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editEmailSaveButton == null) {
        break missingId;
      }

      id = R.id.editEmailTitle;
      AppCompatTextView editEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (editEmailTitle == null) {
        break missingId;
      }

      return new LayoutAccountEditEmailBinding((ConstraintLayout) rootView, binding_appbar,
          editEmailContainer, editEmailEditText, editEmailSaveButton, editEmailTitle);
    }
    // Reports the full resource name of whichever id was last assigned before the break, which is
    // the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
