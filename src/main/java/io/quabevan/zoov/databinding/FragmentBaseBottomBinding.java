/*
 * Wraps the fragment_base_bottom layout, whose only bound view is the root CoordinatorLayout
 * itself, so bind does no child lookups and has no missing-id path.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

public final class FragmentBaseBottomBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final CoordinatorLayout baseContainerMain;

  public FragmentBaseBottomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout baseContainerMain) {
    this.rootView = rootView;
    this.baseContainerMain = baseContainerMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBottomBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CoordinatorLayout; any other view type throws ClassCastException at this
    // cast.
    CoordinatorLayout baseContainerMain = (CoordinatorLayout) rootView;

    return new FragmentBaseBottomBinding((CoordinatorLayout) rootView, baseContainerMain);
  }
}
