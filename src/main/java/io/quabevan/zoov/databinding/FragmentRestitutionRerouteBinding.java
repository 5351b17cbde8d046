/*
 * Holds the views of the fragment_restitution_reroute layout: the root ConstraintLayout, stored
 * twice as rootView and restitutionContent, plus an action text view, an error icon and an error
 * description. inflate builds the tree and hands its root to bind. bind checks the three child ids
 * in order and throws, naming the first one missing.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.cyclokiosk.R;

public final class FragmentRestitutionRerouteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the root view passed in.
   */
  @NonNull
  public final ConstraintLayout restitutionContent;

  @NonNull
  public final AppCompatTextView restitutionRerouteButtonAction;

  @NonNull
  public final AppCompatImageView restitutionRerouteImageViewErrorIcon;

  @NonNull
  public final AppCompatTextView restitutionRerouteTextViewErrorDescription;

  /**
   * Stores the references unchecked; bind supplies each one only after confirming it is non-null.
   */
  public FragmentRestitutionRerouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout restitutionContent,
      @NonNull AppCompatTextView restitutionRerouteButtonAction,
      @NonNull AppCompatImageView restitutionRerouteImageViewErrorIcon,
      @NonNull AppCompatTextView restitutionRerouteTextViewErrorDescription) {
    this.rootView = rootView;
    this.restitutionContent = restitutionContent;
    this.restitutionRerouteButtonAction = restitutionRerouteButtonAction;
    this.restitutionRerouteImageViewErrorIcon = restitutionRerouteImageViewErrorIcon;
    this.restitutionRerouteTextViewErrorDescription = restitutionRerouteTextViewErrorDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestitutionRerouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestitutionRerouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the io.quabevan.zoov R class while most ids in bind use the imported
    // cyclokiosk R class.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.fragment_restitution_reroute, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestitutionRerouteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any id is checked. This step sets no id.
      ConstraintLayout restitutionContent = (ConstraintLayout) rootView;

      id = R.id.restitutionReroute_buttonAction;
      // findChildViewById searches below rootView and returns null if nothing has this id, which
      // sends control to the error path.
      AppCompatTextView restitutionRerouteButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (restitutionRerouteButtonAction == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.restitutionReroute_imageViewErrorIcon;
      AppCompatImageView restitutionRerouteImageViewErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (restitutionRerouteImageViewErrorIcon == null) {
        break missingId;
      }

      id = R.id.restitutionReroute_textViewErrorDescription;
      AppCompatTextView restitutionRerouteTextViewErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (restitutionRerouteTextViewErrorDescription == null) {
        break missingId;
      }

      return new FragmentRestitutionRerouteBinding((ConstraintLayout) rootView, restitutionContent,
          restitutionRerouteButtonAction, restitutionRerouteImageViewErrorIcon,
          restitutionRerouteTextViewErrorDescription);
    }
    // Reached only through a break, with id holding the lookup that returned null, so the message
    // names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
