/*
 * Binds include_data_navigation, a ConstraintLayout with three TextViews, two MaterialButtons and
 * a Chronometer, to typed fields. Both inflate methods inflate the layout and delegate to bind.
 * bind finds the six children in order and builds the object only when every one is present. The
 * first absent ID ends the search and is named in the exception. The instance holds view
 * references only and keeps no other state.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;

public final class IncludeDataNavigationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView battery;

  @NonNull
  public final TextView distUnit;

  @NonNull
  public final TextView distance;

  @NonNull
  public final MaterialButton endButton;

  @NonNull
  public final MaterialButton pauseButton;

  /**
   * A Chronometer under R.id.time; a view of another class there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final Chronometer time;

  public IncludeDataNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView battery, @NonNull TextView distUnit, @NonNull TextView distance,
      @NonNull MaterialButton endButton, @NonNull MaterialButton pauseButton,
      @NonNull Chronometer time) {
    this.rootView = rootView;
    this.battery = battery;
    this.distUnit = distUnit;
    this.distance = distance;
    this.endButton = endButton;
    this.pauseButton = pauseButton;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDataNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, so a caller adding
    // the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDataNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root, and the addView below does
    // the attaching. A true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.include_data_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDataNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks to the throw below on null. The order of the IDs decides which one is
    // named when several are missing: if both distUnit and time are absent, the message names
    // distUnit.
    missingId: {
      id = R.id.battery;
      TextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.distUnit;
      TextView distUnit = ViewBindings.findChildViewById(rootView, id);
      if (distUnit == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.endButton;
      MaterialButton endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      MaterialButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.time;
      Chronometer time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout. This cast runs only after all
      // six lookups succeed.
      return new IncludeDataNavigationBinding((ConstraintLayout) rootView, battery, distUnit,
          distance, endButton, pauseButton, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
