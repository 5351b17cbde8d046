/*
 * Binds the transparent toolbar layout to typed fields: the root toolbar, an end button and a
 * title text view. Inflation ends in bind, which casts the root and resolves both children by id.
 * bind throws, naming the first id it could not resolve, before any binding object exists.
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

public final class LayoutToolbarTransparentBinding implements ViewBinding {
  @NonNull
  public final MaterialToolbar rootView;

  /**
   * This is the same object as rootView, because bind obtains it with a cast of the root rather
   * than a search.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Button toolbarEndButton;

  @NonNull
  public final TextView toolbarTitle;

  public LayoutToolbarTransparentBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar toolbar, @NonNull Button toolbarEndButton,
      @NonNull TextView toolbarTitle) {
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
  public static LayoutToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done below, so that bind receives
    // the toolbar and not the parent.
    View root = inflater.inflate(R.layout.layout_toolbar_transparent, parent, false);
    // parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTransparentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // If the layout's root is some other view type, this cast throws a ClassCastException before
      // any id is checked.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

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

      return new LayoutToolbarTransparentBinding((MaterialToolbar) rootView, toolbar,
          toolbarEndButton, toolbarTitle);
    }
    // id still holds whichever lookup broke out, so the message names the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
