/*
 * Holds typed references to the views of the fragment_modal_with_illu layout: a button, an image,
 * and title and content text views. Either inflate overload creates the view tree and passes it to
 * bind, which can also take a tree inflated elsewhere. bind looks up every required child by id
 * and throws rather than return a partly filled binding.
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

public final class FragmentModalWithIlluBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  /**
   * Not a separate child: bind fills it with the root view, so when built by bind it and rootView
   * are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout recoveryPaymentLayoutMain;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewTitle;

  public FragmentModalWithIlluBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView imageView,
      @NonNull ConstraintLayout recoveryPaymentLayoutMain, @NonNull TextView textViewContent,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.recoveryPaymentLayoutMain = recoveryPaymentLayoutMain;
    this.textViewContent = textViewContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModalWithIlluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModalWithIlluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. The add happens below only on request, and then parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_modal_with_illu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModalWithIlluBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first child not
    // found. For example, with imageView absent, id still holds R.id.imageView when the error is
    // built.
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

      // Throws ClassCastException if the root is not a ConstraintLayout, and here only after
      // button and imageView were found.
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

      return new FragmentModalWithIlluBinding((ConstraintLayout) rootView, button, imageView,
          recoveryPaymentLayoutMain, textViewContent, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
