/*
 * Binds the views of the fragment_referral_incite layout to typed fields. inflate creates the
 * layout and passes its root to bind, which finds each view by id and then builds the instance.
 * bind makes four child lookups and reuses the root itself for one field. A missing child stops
 * binding with an exception naming its id.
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

public final class FragmentReferralInciteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  /**
   * Refers to the same object as root. bind fills it by casting the root view, not by searching
   * among its children.
   */
  @NonNull
  public final ConstraintLayout recoveryPaymentLayoutMain;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewTitle;

  public FragmentReferralInciteBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton button, @NonNull ImageView imageView,
      @NonNull ConstraintLayout recoveryPaymentLayoutMain, @NonNull TextView textViewContent,
      @NonNull TextView textViewTitle) {
    this.root = root;
    this.button = button;
    this.imageView = imageView;
    this.recoveryPaymentLayoutMain = recoveryPaymentLayoutMain;
    this.textViewContent = textViewContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentReferralInciteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached by hand after inflation, so bind always receives the new layout's root.
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentReferralInciteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_referral_incite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralInciteBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // There is no lookup or null check here because this view is the root itself. A root that is
      // not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout recoveryPaymentLayoutMain = (ConstraintLayout) rootView;

      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentReferralInciteBinding((ConstraintLayout) rootView, button, imageView,
          recoveryPaymentLayoutMain, textViewContent, textViewTitle);
    }
    // id keeps the last value assigned before the break. For example, if button, imageView and
    // textViewContent all exist, the message names textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
