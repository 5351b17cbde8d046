/*
 * Binds one item row of a dropdown popup: a LinearLayout root holding an image view and a text
 * view. inflate creates the row and passes its root to bind, which looks up the image, then the
 * text, and throws naming the first ID it cannot find. The view IDs and the layout come from two
 * different R classes.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.cyclokiosk.R;

/**
 * Binding for dropdown_menu_popup_item; the view IDs below come from io.quabevan.cyclokiosk.R while
 * the layout comes from io.quabevan.zoov.R.
 */
public final class DropdownMenuPopupItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView dropDownImageView;

  @NonNull
  public final TextView  dropDownTextView;

  public DropdownMenuPopupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dropDownImageView, @NonNull TextView dropDownTextView) {
    this.rootView = rootView;
    this.dropDownImageView = dropDownImageView;
    this.dropDownTextView = dropDownTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownMenuPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownMenuPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from io.quabevan.zoov.R explicitly, because the imported R here is
    // io.quabevan.cyclokiosk.R.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.dropdown_menu_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownMenuPopupItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the ID that was not found.
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw below.
    missingId: {
      // This ID resolves through the imported io.quabevan.cyclokiosk.R, so it must match the ID used
      // in the inflated layout.
      id = R.id.drop_down_imageView;
      ImageView dropDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownImageView == null) {
        break missingId;
      }

      // Resolved through the same imported R as the image ID, so both IDs must exist under that
      // package's resources.
      id = R.id.drop_down_textView;
      TextView dropDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownTextView == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new DropdownMenuPopupItemBinding((LinearLayout) rootView, dropDownImageView,
          dropDownTextView);
    }
    // The failed ID is turned into its resource name, so the message names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
