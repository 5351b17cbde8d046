/*
 * Gives typed access to the views of the layout_address_old layout. The inflate overloads create
 * the tree and always finish in bind. bind resolves the overline, primary and secondary TextViews,
 * in that order, beneath the root, and the constructor keeps them as final fields. If any of the
 * three is absent, construction stops with a NullPointerException carrying that view's resource
 * name, so a half-filled binding is never returned.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.cyclokiosk.R;

public final class LayoutAddressOldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Aliases rootView: bind casts the same root to ConstraintLayout for both fields.
   */
  @NonNull
  public final ConstraintLayout layoutAddressContainer;

  @NonNull
  public final TextView layoutAddressTextViewOverline;

  @NonNull
  public final TextView layoutAddressTextViewPrimary;

  @NonNull
  public final TextView layoutAddressTextViewSecondary;

  public LayoutAddressOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAddressContainer,
      @NonNull TextView layoutAddressTextViewOverline,
      @NonNull TextView layoutAddressTextViewPrimary,
      @NonNull TextView layoutAddressTextViewSecondary) {
    this.rootView = rootView;
    this.layoutAddressContainer = layoutAddressContainer;
    this.layoutAddressTextViewOverline = layoutAddressTextViewOverline;
    this.layoutAddressTextViewPrimary = layoutAddressTextViewPrimary;
    this.layoutAddressTextViewSecondary = layoutAddressTextViewSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root itself; the optional parent is used
    // only for layout params during inflation.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.layout_address_old, parent, false);
    // Attaching is done here instead of through inflate, and it needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressOldBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and each one writes id before searching, so the exception
    // reports the earliest missing view; for example, with primary and secondary both gone, it
    // names layoutAddress_textViewPrimary.
    missingId: {
      // A root of any other type fails here with ClassCastException, before any child is looked
      // up.
      ConstraintLayout layoutAddressContainer = (ConstraintLayout) rootView;

      id = R.id.layoutAddress_textViewOverline;
      TextView layoutAddressTextViewOverline = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressTextViewOverline == null) {
        break missingId;
      }

      id = R.id.layoutAddress_textViewPrimary;
      TextView layoutAddressTextViewPrimary = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressTextViewPrimary == null) {
        break missingId;
      }

      id = R.id.layoutAddress_textViewSecondary;
      TextView layoutAddressTextViewSecondary = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressTextViewSecondary == null) {
        break missingId;
      }

      return new LayoutAddressOldBinding((ConstraintLayout) rootView, layoutAddressContainer,
          layoutAddressTextViewOverline, layoutAddressTextViewPrimary,
          layoutAddressTextViewSecondary);
    }
    // getResourceName gives a readable package:type/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
