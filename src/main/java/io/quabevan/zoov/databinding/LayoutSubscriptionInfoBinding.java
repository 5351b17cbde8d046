/*
 * Gives typed access to a small row layout holding a logo image and a text under a
 * ConstraintLayout root. inflate creates the row and passes it to bind, which requires both
 * children and reports the first absent one by resource name.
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

import io.quabevan.zoov.R;

public final class LayoutSubscriptionInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView subscriptionInfoLogo;

  @NonNull
  public final TextView subscriptionInfoText;

  public LayoutSubscriptionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView subscriptionInfoLogo, @NonNull TextView subscriptionInfoText) {
    this.rootView = rootView;
    this.subscriptionInfoLogo = subscriptionInfoLogo;
    this.subscriptionInfoText = subscriptionInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a row with no container, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so a null parent works only while attachToParent
    // is false.
    View root = inflater.inflate(R.layout.layout_subscription_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error below names whichever of the two views was absent.
    int id;
    missingId: {
      id = R.id.subscriptionInfoLogo;
      ImageView subscriptionInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfoLogo == null) {
        break missingId;
      }

      id = R.id.subscriptionInfoText;
      TextView subscriptionInfoText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfoText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutSubscriptionInfoBinding((ConstraintLayout) rootView, subscriptionInfoLogo,
          subscriptionInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
