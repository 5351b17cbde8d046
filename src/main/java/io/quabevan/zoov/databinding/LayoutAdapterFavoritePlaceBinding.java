/*
 * Gives typed access to the views of one favorite-place row: address and label texts, chevron and
 * icon images, and the background container. Both inflate methods load the row layout and pass the
 * new view to bind. bind can also be called on a view inflated elsewhere. It looks up each child
 * by id in a fixed order and builds the holder. The root ConstraintLayout also serves as the
 * background field. A missing child stops construction with a NullPointerException that names the
 * missing id.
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

import io.quabevan.zoov.R;

/**
 * Every field is final and set once by the constructor, so after the layout's views change, a new
 * holder is needed from bind.
 */
public final class LayoutAdapterFavoritePlaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView favoritePlaceAddress;

  @NonNull
  public final ConstraintLayout favoritePlaceBackground;

  @NonNull
  public final AppCompatImageView favoritePlaceChevron;

  @NonNull
  public final AppCompatImageView favoritePlaceIcon;

  @NonNull
  public final AppCompatTextView favoritePlaceLabel;

  public LayoutAdapterFavoritePlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView favoritePlaceAddress,
      @NonNull ConstraintLayout favoritePlaceBackground,
      @NonNull AppCompatImageView favoritePlaceChevron,
      @NonNull AppCompatImageView favoritePlaceIcon, @NonNull AppCompatTextView favoritePlaceLabel) {
    this.rootView = rootView;
    this.favoritePlaceAddress = favoritePlaceAddress;
    this.favoritePlaceBackground = favoritePlaceBackground;
    this.favoritePlaceChevron = favoritePlaceChevron;
    this.favoritePlaceIcon = favoritePlaceIcon;
    this.favoritePlaceLabel = favoritePlaceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterFavoritePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterFavoritePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params from the
    // parent without adding the view. Attaching happens only through the explicit addView below,
    // so the view is never added twice.
    View root = inflater.inflate(R.layout.layout_adapter_favorite_place, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument inflate always passes null
    // and false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterFavoritePlaceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.favoritePlaceAddress;
      // The lookup searches the views below rootView and returns null when no view has the id,
      // which sends control to the error path.
      AppCompatTextView favoritePlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (favoritePlaceAddress == null) {
        break missingId;
      }

      // The background field is the root view itself, so favoritePlaceBackground and rootView hold
      // the same object. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout, and that check happens only after the address lookup succeeds.
      ConstraintLayout favoritePlaceBackground = (ConstraintLayout) rootView;

      id = R.id.favoritePlaceChevron;
      AppCompatImageView favoritePlaceChevron = ViewBindings.findChildViewById(rootView, id);
      if (favoritePlaceChevron == null) {
        break missingId;
      }

      id = R.id.favoritePlaceIcon;
      AppCompatImageView favoritePlaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoritePlaceIcon == null) {
        break missingId;
      }

      id = R.id.favoritePlaceLabel;
      AppCompatTextView favoritePlaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (favoritePlaceLabel == null) {
        break missingId;
      }

      return new LayoutAdapterFavoritePlaceBinding((ConstraintLayout) rootView, favoritePlaceAddress,
          favoritePlaceBackground, favoritePlaceChevron, favoritePlaceIcon, favoritePlaceLabel);
    }
    // id still holds the last id tried. For example, if the address and chevron are found but the
    // icon is not, id equals R.id.favoritePlaceIcon and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
