/*
 * Wraps the root FrameLayout of the include_loader_fullscreen_dark layout so callers can handle it
 * through the ViewBinding interface. Both inflate overloads end in bind, the only path that builds
 * the wrapper.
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

public final class IncludeLoaderFullscreenDarkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public IncludeLoaderFullscreenDarkBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoaderFullscreenDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoaderFullscreenDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params from that
    // parent. Attaching is a separate step, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_loader_fullscreen_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoaderFullscreenDarkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if bind gets a root that is not a FrameLayout. The layout
    // has no required children to look up.
    return new IncludeLoaderFullscreenDarkBinding((FrameLayout) rootView);
  }
}
