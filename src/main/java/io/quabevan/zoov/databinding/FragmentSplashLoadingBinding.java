/*
 * Gives typed access to the splash loading layout's views: a logo image, two Guidelines, a
 * LottieAnimationView and a TextView under a ConstraintLayout root. The inflate overloads parse
 * fragment_splash_loading and pass the root to bind. bind looks up the five children by id in
 * order, fails on the first absent one, and otherwise builds the immutable binding.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.quabevan.zoov.R;

public final class FragmentSplashLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  /**
   * Guidelines draw nothing but are still required by bind, so removing either from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline loaderGuideline;

  @NonNull
  public final Guideline logoGuideline;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView textView4;

  public FragmentSplashLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appLogo, @NonNull Guideline loaderGuideline,
      @NonNull Guideline logoGuideline, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.loaderGuideline = loaderGuideline;
    this.logoGuideline = logoGuideline;
    this.lottieAnimationView = lottieAnimationView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the root stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash_loading, parent, false);
    // When attachToParent is true, parent must be non-null. The view is inflated unattached and
    // added here instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // The layout id is app_logo while the field is appLogo. The lookup goes by the layout id, so
      // renaming the field alone does not change which view is found.
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.loaderGuideline;
      Guideline loaderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (loaderGuideline == null) {
        break missingId;
      }

      id = R.id.logoGuideline;
      Guideline logoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (logoGuideline == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all five lookups succeed.
      return new FragmentSplashLoadingBinding((ConstraintLayout) rootView, appLogo, loaderGuideline,
          logoGuideline, lottieAnimationView, textView4);
    }
    // If the Lottie view is absent, the break leaves id at R.id.lottieAnimationView and the
    // message names that entry. textView4 is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
