/*
 * Wraps include_loader_dark, a layout whose root is itself a LottieAnimationView with no children
 * to look up, so bind only checks and casts the root.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.quabevan.zoov.R;

import java.util.Objects;

public final class IncludeLoaderDarkBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView rootView;

  public IncludeLoaderDarkBinding(@NonNull LottieAnimationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoaderDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoaderDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_loader_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoaderDarkBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" on null. This is the only
    // missing-view case here, since the layout has no child IDs.
    Objects.requireNonNull(rootView, "rootView");

    // A root of another class throws ClassCastException.
    return new IncludeLoaderDarkBinding((LottieAnimationView) rootView);
  }
}
