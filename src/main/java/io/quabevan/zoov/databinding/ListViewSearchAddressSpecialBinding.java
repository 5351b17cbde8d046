/*
 * Wraps the list_view_search_address_special layout, whose ConstraintLayout root holds an image
 * view and a text view. The inflate overloads create the layout and delegate to bind. bind finds
 * the two children by ID and returns a holder, or throws naming the first ID it could not find.
 * placesListLayoutParent is not searched for; it is the root itself.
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

import io.quabevan.zoov.R;

public final class ListViewSearchAddressSpecialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout placesListLayoutParent;

  @NonNull
  public final TextView textView;

  public ListViewSearchAddressSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout placesListLayoutParent,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.placesListLayoutParent = placesListLayoutParent;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewSearchAddressSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewSearchAddressSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent is used only for layout params, and attaching
    // happens below when asked for.
    View root = inflater.inflate(R.layout.list_view_search_address_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewSearchAddressSpecialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If imageView is missing, textView is never searched, and the
      // error names imageView's ID even when both are absent.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This is the root itself, not a child, so it comes from a cast with no null check, and bind
      // passes the same object for rootView.
      ConstraintLayout placesListLayoutParent = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ListViewSearchAddressSpecialBinding((ConstraintLayout) rootView, imageView,
          placesListLayoutParent, textView);
    }
    // Reached only through a break; id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
