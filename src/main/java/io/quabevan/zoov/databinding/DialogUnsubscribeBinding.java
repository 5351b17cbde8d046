/*
 * Binds the dialog_unsubscribe layout: a MaterialCardView root with title and description texts,
 * an icon and two buttons, each kept in a final field. inflate builds the view tree and passes its
 * root to bind. bind looks up each child by ID in a fixed order and stops at the first one that is
 * missing, so a binding produced by bind holds five non-null views.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

public final class DialogUnsubscribeBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView alertDescription;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton logoutNegative;

  @NonNull
  public final MaterialButton logoutPositive;

  public DialogUnsubscribeBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView alertDescription, @NonNull TextView alertTitle, @NonNull ImageView icon,
      @NonNull MaterialButton logoutNegative, @NonNull MaterialButton logoutPositive) {
    this.rootView = rootView;
    this.alertDescription = alertDescription;
    this.alertTitle = alertTitle;
    this.icon = icon;
    this.logoutNegative = logoutNegative;
    this.logoutPositive = logoutPositive;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unsubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnsubscribeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a failed lookup it still names the view
    // that was missing.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below; reaching the return
    // means all five views were found.
    missingId: {
      id = R.id.alertDescription;
      // findChildViewById searches below the root, so the view can sit at any depth inside the
      // card rather than only as a direct child.
      TextView alertDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // The root is cast only after every lookup succeeds; a root that is not a MaterialCardView
      // throws ClassCastException here.
      return new DialogUnsubscribeBinding((MaterialCardView) rootView, alertDescription, alertTitle,
          icon, logoutNegative, logoutPositive);
    }
    // Turns the numeric ID into its full resource name, so a missing icon is reported by name
    // rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
