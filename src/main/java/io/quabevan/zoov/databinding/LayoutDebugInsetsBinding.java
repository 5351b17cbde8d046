/*
 * Binds a FrameLayout that holds four views, one for each corner. inflate builds the tree and
 * passes its root to bind, which looks each corner up by id and builds the binding from the
 * results. If any corner is missing, bind throws a NullPointerException naming it. A root that is
 * not a FrameLayout fails the cast.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class LayoutDebugInsetsBinding implements ViewBinding {
  /**
   * Root frame; getRoot returns it, and bind gets it by casting rootView.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final View viewBottomLeft;

  @NonNull
  public final View viewBottomRight;

  @NonNull
  public final View viewTopLeft;

  @NonNull
  public final View viewTopRight;

  public LayoutDebugInsetsBinding(@NonNull FrameLayout rootFrame, @NonNull View viewBottomLeft,
      @NonNull View viewBottomRight, @NonNull View viewTopLeft, @NonNull View viewTopRight) {
    this.rootFrame = rootFrame;
    this.viewBottomLeft = viewBottomLeft;
    this.viewBottomRight = viewBottomRight;
    this.viewTopLeft = viewTopLeft;
    this.viewTopRight = viewTopRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static LayoutDebugInsetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebugInsetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the frame as the returned view for bind; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_debug_insets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebugInsetsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A null lookup breaks here with id set to that corner, so the message below names the first
    // missing one in order.
    missingId: {
      id = R.id.viewBottomLeft;
      View viewBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLeft == null) {
        break missingId;
      }

      id = R.id.viewBottomRight;
      View viewBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomRight == null) {
        break missingId;
      }

      id = R.id.viewTopLeft;
      View viewTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLeft == null) {
        break missingId;
      }

      id = R.id.viewTopRight;
      View viewTopRight = ViewBindings.findChildViewById(rootView, id);
      if (viewTopRight == null) {
        break missingId;
      }

      // Reached only when all four corners were found; the cast throws ClassCastException for a
      // root of another type.
      return new LayoutDebugInsetsBinding((FrameLayout) rootView, viewBottomLeft, viewBottomRight,
          viewTopLeft, viewTopRight);
    }
    // Example: if viewTopLeft is missing, id holds R.id.viewTopLeft and the message carries its
    // full package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
