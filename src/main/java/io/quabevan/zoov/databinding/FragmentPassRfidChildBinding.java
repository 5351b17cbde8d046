/*
 * Binds the fragment_pass_rfid_child layout to typed fields: a bike card with image and title, a
 * continue button, back and logo images, title and subtitle texts, and two guidelines. inflate
 * builds the view tree and calls bind, which resolves all eleven child ids in declaration order.
 * The holder is constructed only when each id resolves. Any absent id ends the search at once and
 * is reported by resource name, so later ids are not checked.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;

public final class FragmentPassRfidChildBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives. The eleven child fields
   * below are set only through the constructor and never change after it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bikeImage;

  @NonNull
  public final TextView bikeTitle;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final CardView cardBike;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewLogoFirstIndex;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Assigns arguments as given, without checks. The NonNull annotations are not enforced here, so
   * only bind guarantees that every field is non-null.
   */
  public FragmentPassRfidChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bikeImage, @NonNull TextView bikeTitle,
      @NonNull MaterialButton buttonContinue, @NonNull CardView cardBike,
      @NonNull Guideline guideline, @NonNull Guideline guideline40,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewLogo,
      @NonNull ImageView imageViewLogoFirstIndex, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.bikeImage = bikeImage;
    this.bikeTitle = bikeTitle;
    this.buttonContinue = buttonContinue;
    this.cardBike = cardBike;
    this.guideline = guideline;
    this.guideline40 = guideline40;
    this.imageViewBack = imageViewBack;
    this.imageViewLogo = imageViewLogo;
    this.imageViewLogoFirstIndex = imageViewLogoFirstIndex;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassRfidChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassRfidChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. attachToParent is honoured by the addView call below,
    // which needs parent to be non-null when it is true.
    View root = inflater.inflate(R.layout.fragment_pass_rfid_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the returned holder wraps the same root that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPassRfidChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in constructor order. For example, if guideline40 and textViewTitle are both
      // absent, the first five lookups succeed and the sixth breaks out with id set to
      // R.id.guideline40. textViewTitle is never searched, so only guideline40 appears in the
      // message.
      id = R.id.bikeImage;
      ImageView bikeImage = ViewBindings.findChildViewById(rootView, id);
      if (bikeImage == null) {
        break missingId;
      }

      id = R.id.bikeTitle;
      TextView bikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bikeTitle == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.cardBike;
      CardView cardBike = ViewBindings.findChildViewById(rootView, id);
      if (cardBike == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.imageViewLogoFirstIndex;
      ImageView imageViewLogoFirstIndex = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoFirstIndex == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The cast to ConstraintLayout throws
      // ClassCastException if the layout root is another type.
      return new FragmentPassRfidChildBinding((ConstraintLayout) rootView, bikeImage, bikeTitle,
          buttonContinue, cardBike, guideline, guideline40, imageViewBack, imageViewLogo,
          imageViewLogoFirstIndex, textViewSubtitle, textViewTitle);
    }
    // Runs only after a break, with id still holding the value of the failed lookup.
    // getResourceName throws Resources.NotFoundException if that id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
