/*
 * Binds the button_back_r27 layout, whose root RelativeLayout also serves as the back button
 * container, to typed fields. inflate builds the tree and passes the root to bind; bind looks up
 * the single child image by id and throws, naming that id, if it is absent.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.cyclokiosk.R;

public final class ButtonBackR27Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Refers to the same object as rootView; bind assigns both fields from the root.
   */
  @NonNull
  public final RelativeLayout backButtonContainer;

  public ButtonBackR27Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull RelativeLayout backButtonContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonContainer = backButtonContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBackR27Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBackR27Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the view is added by hand
    // below, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.button_back_r27, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBackR27Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and would not match the root's own id, so
      // the container is taken from the root directly; both casts throw ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout backButtonContainer = (RelativeLayout) rootView;

      return new ButtonBackR27Binding((RelativeLayout) rootView, backButton, backButtonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
