/*
 * Binds the dialog_unsubscribe_confirm layout, a MaterialCardView root with a title, a description
 * and a single confirming button. inflate creates the views and hands the root to bind, which
 * finds each child by ID and throws, naming the first missing ID, if any lookup fails.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

public final class DialogUnsubscribeConfirmBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView alertDescription;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final MaterialButton logoutPositive;

  public DialogUnsubscribeConfirmBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView alertDescription, @NonNull TextView alertTitle,
      @NonNull MaterialButton logoutPositive) {
    this.rootView = rootView;
    this.alertDescription = alertDescription;
    this.alertTitle = alertTitle;
    this.logoutPositive = logoutPositive;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnsubscribeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnsubscribeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unsubscribe_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnsubscribeConfirmBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it holds the ID of the view that was not found.
    int id;
    // Every failed lookup leaves this block through break, skipping the return and landing on the
    // throw after the block.
    missingId: {
      id = R.id.alertDescription;
      TextView alertDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // This layout has only the positive button; no negative button is looked up.
      id = R.id.logout_positive;
      MaterialButton logoutPositive = ViewBindings.findChildViewById(rootView, id);
      if (logoutPositive == null) {
        break missingId;
      }

      // The cast to MaterialCardView happens after all three children are found, and throws
      // ClassCastException if the root has another type.
      return new DialogUnsubscribeConfirmBinding((MaterialCardView) rootView, alertDescription,
          alertTitle, logoutPositive);
    }
    // For example, a layout lacking logout_positive produces an exception message naming that
    // resource instead of its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
