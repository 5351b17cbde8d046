/*
 * Wraps a layout with a FrameLayout root and no bound children, keeping just that root. Both
 * inflate overloads route through bind, which throws NullPointerException for a null view and
 * casts it.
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

public final class FragmentEditFavoritePlaceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentEditFavoritePlaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditFavoritePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFavoritePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_favorite_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit check gives a NullPointerException naming rootView although the parameter is
   * marked non-null; a root that is not a FrameLayout throws ClassCastException in the cast below.
   */
  @NonNull
  public static FragmentEditFavoritePlaceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentEditFavoritePlaceBinding((FrameLayout) rootView);
  }
}
