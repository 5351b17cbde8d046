/*
 * Binds the views of the fragment_pairing_scan layout to typed final fields, so callers reach them
 * without doing their own id lookups. Either inflate overload creates the view tree and hands its
 * root to bind. bind looks up each required child in a fixed order and builds the holder only once
 * all seven are found. If one is absent, bind throws and names the first absent id. getRoot
 * returns the ConstraintLayout that bind was given.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class FragmentPairingScanBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts its argument to ConstraintLayout, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View centerQRcode;

  @NonNull
  public final Guideline guideLineX20;

  @NonNull
  public final Guideline guideLineX80;

  @NonNull
  public final TextView textViewKeyboard;

  @NonNull
  public final TextView textViewTorch;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewGhostCamera;

  public FragmentPairingScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerQRcode, @NonNull Guideline guideLineX20, @NonNull Guideline guideLineX80,
      @NonNull TextView textViewKeyboard, @NonNull TextView textViewTorch, @NonNull TextView title,
      @NonNull View viewGhostCamera) {
    this.rootView = rootView;
    this.centerQRcode = centerQRcode;
    this.guideLineX20 = guideLineX20;
    this.guideLineX80 = guideLineX80;
    this.textViewKeyboard = textViewKeyboard;
    this.textViewTorch = textViewTorch;
    this.title = title;
    this.viewGhostCamera = viewGhostCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent to build layout params.
    // Attaching is done by hand below so that the method returns the layout root rather than
    // parent. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pairing_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if only title is absent, the five earlier lookups succeed, id is set to
      // R.id.title, and the break skips viewGhostCamera, so the message names title.
      id = R.id.centerQRcode;
      View centerQRcode = ViewBindings.findChildViewById(rootView, id);
      if (centerQRcode == null) {
        break missingId;
      }

      id = R.id.guideLineX20;
      Guideline guideLineX20 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineX20 == null) {
        break missingId;
      }

      id = R.id.guideLineX80;
      Guideline guideLineX80 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineX80 == null) {
        break missingId;
      }

      id = R.id.textViewKeyboard;
      TextView textViewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (textViewKeyboard == null) {
        break missingId;
      }

      id = R.id.textViewTorch;
      TextView textViewTorch = ViewBindings.findChildViewById(rootView, id);
      if (textViewTorch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewGhostCamera;
      View viewGhostCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewGhostCamera == null) {
        break missingId;
      }

      return new FragmentPairingScanBinding((ConstraintLayout) rootView, centerQRcode,
          guideLineX20, guideLineX80, textViewKeyboard, textViewTorch, title, viewGhostCamera);
    }
    // getResourceName turns the int id into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
