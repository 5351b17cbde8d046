/*
 * Wraps the error-on-startup layout so callers reach its views through typed final fields instead
 * of repeated lookups. That layout is a CoordinatorLayout holding a button, a logo image and a
 * text view. Both inflate overloads lead to bind. bind looks up each child by id in a fixed order
 * and either builds the binding or throws naming the first id not found. getRoot hands back the
 * root so a screen can display it.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.cyclokiosk.R;

public final class FragmentErrorInitAppBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button errorInitButton;

  @NonNull
  public final ImageView errorInitImageViewLogo;

  @NonNull
  public final TextView errorInitTextView;

  public FragmentErrorInitAppBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button errorInitButton, @NonNull ImageView errorInitImageViewLogo,
      @NonNull TextView errorInitTextView) {
    this.rootView = rootView;
    this.errorInitButton = errorInitButton;
    this.errorInitImageViewLogo = errorInitImageViewLogo;
    this.errorInitTextView = errorInitTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorInitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorInitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches the view itself; attaching
    // happens only through the addView below, and parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.fragment_error_init_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorInitAppBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the id just tried. For example, if the button and logo are found but the text view
    // is not, the message names errorInit_textView.
    missingId: {
      id = R.id.errorInit_button;
      Button errorInitButton = ViewBindings.findChildViewById(rootView, id);
      if (errorInitButton == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.errorInit_imageViewLogo;
      ImageView errorInitImageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (errorInitImageViewLogo == null) {
        break missingId;
      }

      id = R.id.errorInit_textView;
      TextView errorInitTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorInitTextView == null) {
        break missingId;
      }

      return new FragmentErrorInitAppBinding((CoordinatorLayout) rootView, errorInitButton,
          errorInitImageViewLogo, errorInitTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
