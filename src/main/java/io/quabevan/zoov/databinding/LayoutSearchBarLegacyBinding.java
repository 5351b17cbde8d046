/*
 * Gives typed access to the legacy search bar layout: an auto-complete text field, clear and icon
 * images, and an overline text. It serves both on its own through inflate and, through bind, as
 * the included search bar of the manual scan layout. bind looks up four children in order and
 * fails on the first one absent. The root itself is also exposed under a second name.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class LayoutSearchBarLegacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteSearchView;

  @NonNull
  public final ImageView imageViewClear;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * This is the same object as rootView, taken from the root rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final AppCompatTextView textViewOverline;

  public LayoutSearchBarLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteSearchView,
      @NonNull ImageView imageViewClear, @NonNull ImageView imageViewIcon,
      @NonNull ConstraintLayout layoutContainer, @NonNull AppCompatTextView textViewOverline) {
    this.rootView = rootView;
    this.autoCompleteSearchView = autoCompleteSearchView;
    this.imageViewClear = imageViewClear;
    this.imageViewIcon = imageViewIcon;
    this.layoutContainer = layoutContainer;
    this.textViewOverline = textViewOverline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to
    // some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, and addView below does it instead, so
    // attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.layout_search_bar_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarLegacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autoCompleteSearchView;
      // findChildViewById is generic, so a view with this id of another class fails here with
      // ClassCastException, not with the missing-view error.
      AppCompatAutoCompleteTextView autoCompleteSearchView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteSearchView == null) {
        break missingId;
      }

      id = R.id.imageViewClear;
      ImageView imageViewClear = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClear == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a root of another type throws ClassCastException
      // only once those views exist.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.textViewOverline;
      AppCompatTextView textViewOverline = ViewBindings.findChildViewById(rootView, id);
      if (textViewOverline == null) {
        break missingId;
      }

      return new LayoutSearchBarLegacyBinding((ConstraintLayout) rootView, autoCompleteSearchView,
          imageViewClear, imageViewIcon, layoutContainer, textViewOverline);
    }
    // id names the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
