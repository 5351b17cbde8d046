/*
 * Binds the list header layout, exposing its constraint layout root, an image button and a text
 * view. Both inflate overloads end in bind. bind checks the button first and then the text, and
 * builds the binding only when both are found. Otherwise it throws with the first missing id.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class ListViewBaseHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved before the text view, so a layout lacking both children reports this id.
   */
  @NonNull
  public final ImageButton listViewBaseHeaderImageButton;

  @NonNull
  public final TextView listViewBaseHeaderTextView;

  public ListViewBaseHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton listViewBaseHeaderImageButton,
      @NonNull TextView listViewBaseHeaderTextView) {
    this.rootView = rootView;
    this.listViewBaseHeaderImageButton = listViewBaseHeaderImageButton;
    this.listViewBaseHeaderTextView = listViewBaseHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewBaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewBaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but without attaching, so parent contributes layout params only and the
    // root returned is the header itself.
    View root = inflater.inflate(R.layout.list_view_base_header, parent, false);
    // The caller must supply a non-null parent whenever it asks for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewBaseHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id, so that the throw after the block can name the child that
      // failed.
      id = R.id.list_view_base_header_imageButton;
      ImageButton listViewBaseHeaderImageButton = ViewBindings.findChildViewById(rootView, id);
      if (listViewBaseHeaderImageButton == null) {
        break missingId;
      }

      id = R.id.list_view_base_header_textView;
      TextView listViewBaseHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (listViewBaseHeaderTextView == null) {
        break missingId;
      }

      return new ListViewBaseHeaderBinding((ConstraintLayout) rootView,
          listViewBaseHeaderImageButton, listViewBaseHeaderTextView);
    }
    // Converts the stored numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
