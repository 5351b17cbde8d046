/*
 * Binds the dialog_delete_user_feedback layout to typed fields: an input field, an included
 * fullscreen loader, two actions and the warning icon and texts. inflate builds the tree and
 * passes its root to bind, the one place where children are resolved. bind looks up seven ids in a
 * fixed order and wraps the loader child in its own binding. It builds the instance only when all
 * seven are present; otherwise it throws a NullPointerException naming the first id that was not
 * found.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;

public final class DialogDeleteUserFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * A nested binding built from the loader child, not the raw View.
   */
  @NonNull
  public final IncludeLoaderFullscreenLightBinding loader;

  /**
   * Typed as TextView, unlike positive, which is a MaterialButton; the lookup in bind casts to
   * this type, so the layout's view must be a TextView or a subclass, or ClassCastException is
   * thrown.
   */
  @NonNull
  public final TextView negative;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningSubtitle;

  @NonNull
  public final TextView warningTitle;

  public DialogDeleteUserFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull IncludeLoaderFullscreenLightBinding loader,
      @NonNull TextView negative, @NonNull MaterialButton positive,
      @NonNull ImageView warningIcon, @NonNull TextView warningSubtitle,
      @NonNull TextView warningTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.loader = loader;
    this.negative = negative;
    this.positive = positive;
    this.warningIcon = warningIcon;
    this.warningSubtitle = warningSubtitle;
    this.warningTitle = warningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_delete_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteUserFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.loader;
      // Looked up as a plain View so that IncludeLoaderFullscreenLightBinding.bind is called only
      // after the null check; an exception from that call propagates, and the remaining ids are
      // never looked up.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      IncludeLoaderFullscreenLightBinding binding_loader = IncludeLoaderFullscreenLightBinding.bind(loader);

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      MaterialButton positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warningSubtitle;
      TextView warningSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (warningSubtitle == null) {
        break missingId;
      }

      id = R.id.warningTitle;
      TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new DialogDeleteUserFeedbackBinding((ConstraintLayout) rootView, editText,
          binding_loader, negative, positive, warningIcon, warningSubtitle, warningTitle);
    }
    // If editText is present but the loader is absent, id is R.id.loader when the break occurs, so
    // the message names the loader and nothing after it, such as warningTitle, is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
