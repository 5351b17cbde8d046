/*
 * Binds the layout_app_bar_transparent layout, an AppBarLayout whose single required child is a
 * toolbar. bind finds that child and wraps it in a LayoutToolbarTransparentBinding. The result
 * gives callers the bar and the nested toolbar binding, both reached through one cast of the root.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.quabevan.cyclokiosk.R;

public final class LayoutAppBarTransparentBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Uses the transparent toolbar binding type, so the included toolbar layout must match what
   * LayoutToolbarTransparentBinding.bind expects.
   */
  @NonNull
  public final LayoutToolbarTransparentBinding toolbar;

  public LayoutAppBarTransparentBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LayoutToolbarTransparentBinding toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned as is because attachToRoot is false; attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.layout_app_bar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBarTransparentBinding bind(@NonNull View rootView) {
    AppBarLayout appbar = (AppBarLayout) rootView;

    // The toolbar is fetched as a plain View because it is handed straight to the nested binding's
    // bind, not stored directly.
    View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.toolbar)));
    }
    // Errors raised inside the nested bind are not caught here; they abort this binding as well.
    LayoutToolbarTransparentBinding binding_toolbar = LayoutToolbarTransparentBinding.bind(toolbar);

    return new LayoutAppBarTransparentBinding((AppBarLayout) rootView, appbar, binding_toolbar);
  }
}
