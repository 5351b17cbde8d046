/*
 * Binds the dialog_delete_user_confirm layout to typed fields for its two buttons, its warning
 * icon and its two warning texts. inflate creates the tree and hands the root to bind, which can
 * also be called on a view inflated elsewhere. bind resolves each child by id in a fixed order and
 * builds the instance only when all five are found. Otherwise the first missing child stops the
 * search, and its resource name goes into a NullPointerException.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;

public final class DialogDeleteUserConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton negative;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningSubtitle;

  @NonNull
  public final TextView warningTitle;

  /**
   * Assigns the views without checks; only bind enforces that none of them is null.
   */
  public DialogDeleteUserConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton negative, @NonNull MaterialButton positive,
      @NonNull ImageView warningIcon, @NonNull TextView warningSubtitle,
      @NonNull TextView warningTitle) {
    this.rootView = rootView;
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
  public static DialogDeleteUserConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater drops the layout_ attributes on the XML root; pass the
    // target container to the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteUserConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only sets layout params; the view is added below when
    // the caller's flag asks for it, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_delete_user_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteUserConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.negative;
      // Lookups cover only the descendants of rootView; if rootView is not a ViewGroup, every
      // lookup returns null and negative is reported as missing.
      MaterialButton negative = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all
      // lookups have succeeded.
      return new DialogDeleteUserConfirmBinding((ConstraintLayout) rootView, negative, positive,
          warningIcon, warningSubtitle, warningTitle);
    }
    // id holds the lookup that failed: if positive and warningTitle are both absent, the search
    // stops at positive and only its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
