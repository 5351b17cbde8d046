/*
 * Holds the FrameLayout root of the include_loader_fullscreen_light layout behind the ViewBinding
 * interface. The one-argument inflate returns a detached view, the three-argument form can attach
 * it, and both delegate to bind.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

public final class IncludeLoaderFullscreenLightBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public IncludeLoaderFullscreenLightBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoaderFullscreenLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoaderFullscreenLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added by the addView call below,
    // which runs only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.include_loader_fullscreen_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoaderFullscreenLightBinding bind(@NonNull View rootView) {
    // Checked by hand even though the parameter is @NonNull, so a null root fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeLoaderFullscreenLightBinding((FrameLayout) rootView);
  }
}
