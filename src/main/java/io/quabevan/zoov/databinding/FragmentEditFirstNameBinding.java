/*
 * Keeps only the FrameLayout root of its layout, with no child views bound. inflate creates the
 * layout, attaches it to parent when asked, then calls bind, which checks for null and casts.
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

public final class FragmentEditFirstNameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentEditFirstNameBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditFirstNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attach set to false, so attaching happens only through addView, which needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentEditFirstNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_first_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFirstNameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentEditFirstNameBinding((FrameLayout) rootView);
  }
}
