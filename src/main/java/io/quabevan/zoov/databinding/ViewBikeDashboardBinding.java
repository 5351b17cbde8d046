/*
 * Gives typed access to the view_bike_dashboard layout, whose ConstraintLayout root holds nine
 * required children: plain views, image and text views, two ConstraintLayout Group helpers and an
 * ArchedProgressView. Either inflate overload builds the view tree and hands its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind looks up each child by id in a fixed
 * order and stops at the first absent one. Callers therefore get either a fully populated binding
 * or a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view.ArchedProgressView;

public final class ViewBikeDashboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View circleCenterFull;

  @NonNull
  public final ImageView graduation;

  /**
   * A ConstraintLayout Group: setting its visibility changes the views it references, and this
   * binding does not list those views.
   */
  @NonNull
  public final Group navigatingGroup;

  @NonNull
  public final Group pauseGroup;

  @NonNull
  public final TextView pausedText;

  /**
   * A custom view class; bind's cast to it throws ClassCastException if the layout declares a
   * different class under this id.
   */
  @NonNull
  public final ArchedProgressView speedArchedProgressView;

  @NonNull
  public final ImageView speedPause;

  @NonNull
  public final TextView speedTextView;

  @NonNull
  public final TextView speedUnit;

  public ViewBikeDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull View circleCenterFull,
      @NonNull ImageView graduation, @NonNull Group navigatingGroup, @NonNull Group pauseGroup,
      @NonNull TextView pausedText, @NonNull ArchedProgressView speedArchedProgressView,
      @NonNull ImageView speedPause, @NonNull TextView speedTextView,
      @NonNull TextView speedUnit) {
    this.rootView = rootView;
    this.circleCenterFull = circleCenterFull;
    this.graduation = graduation;
    this.navigatingGroup = navigatingGroup;
    this.pauseGroup = pauseGroup;
    this.pausedText = pausedText;
    this.speedArchedProgressView = speedArchedProgressView;
    this.speedPause = speedPause;
    this.speedTextView = speedTextView;
    this.speedUnit = speedUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBikeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so the caller attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBikeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false here makes inflate return the dashboard root itself. The attachToParent
    // flag is honoured separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bike_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBikeDashboardBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.circle_center_full;
      View circleCenterFull = ViewBindings.findChildViewById(rootView, id);
      if (circleCenterFull == null) {
        break missingId;
      }

      id = R.id.graduation;
      ImageView graduation = ViewBindings.findChildViewById(rootView, id);
      if (graduation == null) {
        break missingId;
      }

      // Group lookups use the same null check as the other views, so a layout without
      // navigatingGroup or pauseGroup fails to bind.
      id = R.id.navigatingGroup;
      Group navigatingGroup = ViewBindings.findChildViewById(rootView, id);
      if (navigatingGroup == null) {
        break missingId;
      }

      id = R.id.pauseGroup;
      Group pauseGroup = ViewBindings.findChildViewById(rootView, id);
      if (pauseGroup == null) {
        break missingId;
      }

      id = R.id.pausedText;
      TextView pausedText = ViewBindings.findChildViewById(rootView, id);
      if (pausedText == null) {
        break missingId;
      }

      // The view found under this id is cast to ArchedProgressView when it is assigned.
      id = R.id.speedArchedProgressView;
      ArchedProgressView speedArchedProgressView = ViewBindings.findChildViewById(rootView, id);
      if (speedArchedProgressView == null) {
        break missingId;
      }

      id = R.id.speedPause;
      ImageView speedPause = ViewBindings.findChildViewById(rootView, id);
      if (speedPause == null) {
        break missingId;
      }

      id = R.id.speedTextView;
      TextView speedTextView = ViewBindings.findChildViewById(rootView, id);
      if (speedTextView == null) {
        break missingId;
      }

      id = R.id.speedUnit;
      TextView speedUnit = ViewBindings.findChildViewById(rootView, id);
      if (speedUnit == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ViewBikeDashboardBinding((ConstraintLayout) rootView, circleCenterFull, graduation,
          navigatingGroup, pauseGroup, pausedText, speedArchedProgressView, speedPause,
          speedTextView, speedUnit);
    }
    // For example, if speedUnit is the only absent view, every earlier lookup passes, id is
    // R.id.speedUnit here, and the message ends with its id/speedUnit resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
