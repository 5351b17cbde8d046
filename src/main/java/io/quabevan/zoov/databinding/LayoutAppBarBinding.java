/*
 * Binds the layout_app_bar layout, whose root is an AppBarLayout holding one toolbar. inflate
 * creates the tree and bind then finds the toolbar and wraps it in its own LayoutToolbarBinding,
 * so the toolbar's children are resolved through that nested binding and not here.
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

public final class LayoutAppBarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  /**
   * Same AppBarLayout as rootView, taken from one cast of the root.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * A nested binding rather than a view, so callers reach the toolbar's inner views through
   * toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  public LayoutAppBarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LayoutToolbarBinding toolbar) {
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
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; attaching is done below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.layout_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBarBinding bind(@NonNull View rootView) {
    AppBarLayout appbar = (AppBarLayout) rootView;

    // With only one required child, bind throws directly instead of using a labelled block to
    // track which id failed.
    View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.toolbar)));
    }
    // Any exception from the nested bind propagates unchanged, so a toolbar missing its own views
    // also aborts this binding.
    LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

    return new LayoutAppBarBinding((AppBarLayout) rootView, appbar, binding_toolbar);
  }
}
