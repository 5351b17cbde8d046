/*
 * Binds the forced-update layout, whose CoordinatorLayout root holds one button plus title and
 * description text views, all exposed as final fields. inflate passes the new tree to bind. bind
 * resolves the button, then the description, then the title, and throws naming the first absent
 * id. getRoot returns the root for display.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.cyclokiosk.R;

public final class FragmentForceUpdateBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button forceUpdateButton;

  @NonNull
  public final TextView forceUpdateTextViewDescription;

  @NonNull
  public final TextView forceUpdateTextViewTitle;

  public FragmentForceUpdateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button forceUpdateButton, @NonNull TextView forceUpdateTextViewDescription,
      @NonNull TextView forceUpdateTextViewTitle) {
    this.rootView = rootView;
    this.forceUpdateButton = forceUpdateButton;
    this.forceUpdateTextViewDescription = forceUpdateTextViewDescription;
    this.forceUpdateTextViewTitle = forceUpdateTextViewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater use parent for layout params;
    // attachment, when asked for, is the addView below and needs a non-null parent.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.fragment_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceUpdateBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The lookup order decides which id the error reports: with both text views missing, the
    // message names forceUpdateTextViewDescription because it is checked before the title.
    missingId: {
      id = R.id.forceUpdateButton;
      Button forceUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateButton == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.forceUpdateTextViewDescription;
      TextView forceUpdateTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateTextViewDescription == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.forceUpdateTextViewTitle;
      TextView forceUpdateTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateTextViewTitle == null) {
        break missingId;
      }

      return new FragmentForceUpdateBinding((CoordinatorLayout) rootView, forceUpdateButton,
          forceUpdateTextViewDescription, forceUpdateTextViewTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
