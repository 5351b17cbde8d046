/*
 * View binding for the account screen layout. inflate builds the view tree, and bind looks up the
 * single required child, the included loader, and wraps it in its own binding. The root must be a
 * WindowInsetsFrameLayoutDispatch, and a missing child makes bind throw with that view's resource
 * name.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.cyclokiosk.R;
import io.quabevan.zoov.view_widget.WindowInsetsFrameLayoutDispatch;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  public final WindowInsetsFrameLayoutDispatch rootView;

  @NonNull
  public final IncludeLoaderFullscreenDarkBinding accountLottie;

  public ActivityAccountBinding(@NonNull WindowInsetsFrameLayoutDispatch rootView,
      @NonNull IncludeLoaderFullscreenDarkBinding accountLottie) {
    this.rootView = rootView;
    this.accountLottie = accountLottie;
  }

  @Override
  @NonNull
  public WindowInsetsFrameLayoutDispatch getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand afterwards, so parent must be non-null
    // whenever attachToParent is true; when given, parent also supplies the root's layout params.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the view being
    // searched for, and the code after the block turns that id into the error message.
    missingId: {
      // This id comes from io.quabevan.cyclokiosk.R, while the layout comes from io.quabevan.zoov.R.
      id = R.id.accountLottie;
      View accountLottie = ViewBindings.findChildViewById(rootView, id);
      if (accountLottie == null) {
        break missingId;
      }
      IncludeLoaderFullscreenDarkBinding binding_accountLottie = IncludeLoaderFullscreenDarkBinding.bind(accountLottie);

      // The cast throws ClassCastException if the layout's top view is of another type.
      return new ActivityAccountBinding((WindowInsetsFrameLayoutDispatch) rootView, binding_accountLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
