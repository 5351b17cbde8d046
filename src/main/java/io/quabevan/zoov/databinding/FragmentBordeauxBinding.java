/*
 * Binds the four views of the bordeaux layout. inflate creates the layout, and bind finds the
 * button, image and text children by id before the constructor stores them with the root.
 * recoveryPaymentLayoutMain is not looked up; it is the root ConstraintLayout itself, so it and
 * rootView are one object. A layout missing any of the three children makes bind throw rather than
 * return.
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

public final class FragmentBordeauxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView. The layout's top view carries this id, so bind takes it from a cast
   * instead of a search.
   */
  @NonNull
  public final ConstraintLayout recoveryPaymentLayoutMain;

  @NonNull
  public final TextView textViewContent;

  public FragmentBordeauxBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView imageView,
      @NonNull ConstraintLayout recoveryPaymentLayoutMain, @NonNull TextView textViewContent) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.recoveryPaymentLayoutMain = recoveryPaymentLayoutMain;
    this.textViewContent = textViewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBordeauxBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBordeauxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root; when
    // attachToParent is true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bordeaux, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBordeauxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run button, then imageView, then textViewContent; the first one not found ends the
    // block and is the only id reported.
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

      // Throws ClassCastException if the root of the inflated layout is not a ConstraintLayout.
      ConstraintLayout recoveryPaymentLayoutMain = (ConstraintLayout) rootView;

      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      return new FragmentBordeauxBinding((ConstraintLayout) rootView, button, imageView,
          recoveryPaymentLayoutMain, textViewContent);
    }
    // Turns the numeric id into its resource name, for example "<package>:id/textViewContent", so
    // the exception names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
