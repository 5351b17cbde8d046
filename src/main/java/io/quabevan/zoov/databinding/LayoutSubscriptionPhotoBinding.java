/*
 * Gives typed access to the views of the subscription photo card layout, so callers can reach each
 * child without looking it up themselves. Both inflate overloads pass the new root to bind. bind
 * resolves each child by id, casts the root, and builds the immutable binding only after every
 * lookup succeeds. If a lookup fails, it throws with the resource name of the first id it could
 * not find.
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

import com.google.android.material.card.MaterialCardView;

import io.quabevan.cyclokiosk.R;

public final class LayoutSubscriptionPhotoBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView imagesListImageView;

  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final ImageView placeholder;

  /**
   * bind sets this by casting the root, so it is the same object as rootView and not a descendant
   * found by id.
   */
  @NonNull
  public final MaterialCardView proofCard;

  @NonNull
  public final MaterialCardView subStatusBack;

  @NonNull
  public final TextView subStatusText;

  @NonNull
  public final TextView title;

  /**
   * Stores the views exactly as given, with no lookup or checking. Only bind ties them to one
   * inflated layout.
   */
  public LayoutSubscriptionPhotoBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imagesListImageView, @NonNull MaterialCardView materialCard,
      @NonNull ImageView placeholder, @NonNull MaterialCardView proofCard,
      @NonNull MaterialCardView subStatusBack, @NonNull TextView subStatusText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imagesListImageView = imagesListImageView;
    this.materialCard = materialCard;
    this.placeholder = placeholder;
    this.proofCard = proofCard;
    this.subStatusBack = subStatusBack;
    this.subStatusText = subStatusText;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from it. Attaching is
    // done separately below, so the value kept is the inflated card itself and not the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.layout_subscription_photo, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionPhotoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This id comes from the R class imported at the top, while the layout and every other id
      // here are qualified with the zoov package's R.
      id = R.id.images_list_imageView;
      ImageView imagesListImageView = ViewBindings.findChildViewById(rootView, id);
      if (imagesListImageView == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.materialCard;
      MaterialCardView materialCard = ViewBindings.findChildViewById(rootView, id);
      if (materialCard == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails here with a ClassCastException, which is
      // separate from the missing-id path.
      MaterialCardView proofCard = (MaterialCardView) rootView;

      id = io.quabevan.zoov.R.id.subStatusBack;
      MaterialCardView subStatusBack = ViewBindings.findChildViewById(rootView, id);
      if (subStatusBack == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.subStatusText;
      TextView subStatusText = ViewBindings.findChildViewById(rootView, id);
      if (subStatusText == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutSubscriptionPhotoBinding((MaterialCardView) rootView, imagesListImageView,
          materialCard, placeholder, proofCard, subStatusBack, subStatusText, title);
    }
    // Turns the numeric id left by the last assignment before the break into its resource name.
    // For example, a missing title yields a message ending with the name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
