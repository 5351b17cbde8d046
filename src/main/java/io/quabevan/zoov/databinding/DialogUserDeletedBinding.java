/*
 * Binds the dialog_user_deleted layout, a ConstraintLayout root holding a warning icon, title and
 * subtitle and one button. inflate inflates without attaching, optionally adds the view to the
 * parent, and calls bind. bind resolves the four children by ID and either returns a binding with
 * all of them or throws NullPointerException naming the first one it could not find.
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

public final class DialogUserDeletedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningSubtitle;

  @NonNull
  public final TextView warningTitle;

  public DialogUserDeletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton positive, @NonNull ImageView warningIcon,
      @NonNull TextView warningSubtitle, @NonNull TextView warningTitle) {
    this.rootView = rootView;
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
  public static DialogUserDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserDeletedBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error message after the block can name the view
    // that failed.
    int id;
    // A break from any step jumps past the return to the throw below; only a complete set of views
    // reaches the constructor.
    missingId: {
      // Lookups run in a fixed order, so if both positive and warningTitle are missing, only
      // positive is reported.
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

      // The root is cast last; a root that is not a ConstraintLayout throws ClassCastException
      // even when every child was found.
      return new DialogUserDeletedBinding((ConstraintLayout) rootView, positive, warningIcon,
          warningSubtitle, warningTitle);
    }
    // getResourceName gives the full resource name for the failed ID, making the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
