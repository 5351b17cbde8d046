/*
 * Binds the dialog_fragment_logout layout to typed fields: a divider view, two buttons and a
 * title. inflate builds the tree and passes its root to bind, which resolves the four children by
 * id in a fixed order. bind throws, naming the first child it cannot find; the fields are final
 * and set only in the constructor.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;

public final class DialogFragmentLogoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class at this id satisfies the lookup.
   */
  @NonNull
  public final View greyLine;

  @NonNull
  public final MaterialButton logoutNegative;

  @NonNull
  public final MaterialButton logoutPositive;

  @NonNull
  public final TextView logoutTitle;

  public DialogFragmentLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull View greyLine,
      @NonNull MaterialButton logoutNegative, @NonNull MaterialButton logoutPositive,
      @NonNull TextView logoutTitle) {
    this.rootView = rootView;
    this.greyLine = greyLine;
    this.logoutNegative = logoutNegative;
    this.logoutPositive = logoutPositive;
    this.logoutTitle = logoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the XML root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; with attachToParent true,
    // the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.grey_line;
      // Only descendants of rootView are searched; a root that is not a ViewGroup makes this first
      // lookup fail, so grey_line is reported.
      View greyLine = ViewBindings.findChildViewById(rootView, id);
      if (greyLine == null) {
        break missingId;
      }

      id = R.id.logout_negative;
      MaterialButton logoutNegative = ViewBindings.findChildViewById(rootView, id);
      if (logoutNegative == null) {
        break missingId;
      }

      id = R.id.logout_positive;
      MaterialButton logoutPositive = ViewBindings.findChildViewById(rootView, id);
      if (logoutPositive == null) {
        break missingId;
      }

      id = R.id.logout_title;
      TextView logoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (logoutTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new DialogFragmentLogoutBinding((ConstraintLayout) rootView, greyLine, logoutNegative,
          logoutPositive, logoutTitle);
    }
    // If only logout_title is missing, the three earlier lookups succeed, id still holds
    // R.id.logout_title, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
