/*
 * Binds the fragment_map_loader layout, whose FrameLayout root holds a Lottie animation view and a
 * text view. inflate creates the tree and passes its root to bind, which looks up both children
 * and builds the holder, or throws naming the first id it couldn't find.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.quabevan.zoov.R;

public final class FragmentMapLoaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView mapLoaderLottie;

  @NonNull
  public final TextView mapLoaderTextView;

  public FragmentMapLoaderBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView mapLoaderLottie, @NonNull TextView mapLoaderTextView) {
    this.rootView = rootView;
    this.mapLoaderLottie = mapLoaderLottie;
    this.mapLoaderTextView = mapLoaderTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the new root comes back rather than the parent, then adds it by hand
    // only if asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_map_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map_loader_lottie;
      LottieAnimationView mapLoaderLottie = ViewBindings.findChildViewById(rootView, id);
      if (mapLoaderLottie == null) {
        break missingId;
      }

      // Reached only if the animation view was found; if it was missing, the error names
      // R.id.map_loader_lottie and this lookup never runs.
      id = io.quabevan.cyclokiosk.R.id.map_loader_textView;
      TextView mapLoaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapLoaderTextView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that isn't a FrameLayout
      // throws ClassCastException at this point.
      return new FragmentMapLoaderBinding((FrameLayout) rootView, mapLoaderLottie, mapLoaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
