/*
 * Binds include_error_message, whose root is a WindowInsetsFrameLayoutApply holding one
 * CoordinatorLayout, to typed fields. inflate creates the tree, and bind finds that single child
 * or throws naming its ID.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.WindowInsetsFrameLayoutApply;

public final class IncludeErrorMessageBinding implements ViewBinding {
  @NonNull
  public final WindowInsetsFrameLayoutApply rootView;

  /**
   * The only child looked up. It is found under R.id.snackbar_container and must be a
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout snackbarContainer;

  public IncludeErrorMessageBinding(@NonNull WindowInsetsFrameLayoutApply rootView,
      @NonNull CoordinatorLayout snackbarContainer) {
    this.rootView = rootView;
    this.snackbarContainer = snackbarContainer;
  }

  @Override
  @NonNull
  public WindowInsetsFrameLayoutApply getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root for bind. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeErrorMessageBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit: a null result goes to the throw, which
    // names snackbar_container.
    missingId: {
      id = R.id.snackbar_container;
      CoordinatorLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a wrong root type surfaces as ClassCastException
      // only when the child exists.
      return new IncludeErrorMessageBinding((WindowInsetsFrameLayoutApply) rootView,
          snackbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
