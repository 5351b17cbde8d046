/*
 * Binds the toolbar layout to typed fields: the root toolbar, its end button and its title text.
 * inflate hands the root to bind, which casts it, looks up both children by id, and then either
 * builds the binding or throws with the name of the first id not found.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import io.quabevan.zoov.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  public final MaterialToolbar rootView;

  /**
   * bind fills this by casting the root, so it refers to the same view as rootView.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Button toolbarEndButton;

  @NonNull
  public final TextView toolbarTitle;

  public LayoutToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar toolbar,
      @NonNull Button toolbarEndButton, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarEndButton = toolbarEndButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the toolbar itself. parent only supplies layout
    // params, and attaching happens below when it is requested.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      // The lookups run in field order, so if both children are absent the error names only
      // toolbarEndButton.
      id = R.id.toolbarEndButton;
      Button toolbarEndButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEndButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((MaterialToolbar) rootView, toolbar, toolbarEndButton,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
