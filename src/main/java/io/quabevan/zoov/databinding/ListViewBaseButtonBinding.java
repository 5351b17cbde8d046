/*
 * Binds the list button row layout, exposing its root constraint layout and a single text view.
 * inflate passes the new root to bind. bind requires the text view child to be present and
 * otherwise throws with that child's resource name.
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

import io.quabevan.zoov.R;

public final class ListViewBaseButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the only child resolved by id. Without it, bind throws and no binding is returned.
   */
  @NonNull
  public final TextView listViewBaseButtonTextView;

  public ListViewBaseButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listViewBaseButtonTextView) {
    this.rootView = rootView;
    this.listViewBaseButtonTextView = listViewBaseButtonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewBaseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewBaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the row itself is returned. parent, if given, supplies layout
    // params only.
    View root = inflater.inflate(R.layout.list_view_base_button, parent, false);
    // Calls addView on parent, so a null parent with true here fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewBaseButtonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.list_view_base_button_textView;
      // A null result breaks out of the block, and the code after the block reports this id.
      TextView listViewBaseButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (listViewBaseButtonTextView == null) {
        break missingId;
      }

      return new ListViewBaseButtonBinding((ConstraintLayout) rootView,
          listViewBaseButtonTextView);
    }
    // This is reached only when the single lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
