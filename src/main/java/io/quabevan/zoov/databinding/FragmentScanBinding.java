/*
 * Wraps the fragment_scan layout, whose root is a WindowInsetsFrameLayoutDispatch holding one
 * included camera layout. bind looks up that include by id, wraps it in a LayoutScanCameraBinding
 * and stores both the root and the nested binding. If the include is absent, bind throws and names
 * the id.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.WindowInsetsFrameLayoutDispatch;

public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  public final WindowInsetsFrameLayoutDispatch rootView;

  /**
   * Nested binding for the included camera layout; its views are reached through that class's
   * fields.
   */
  @NonNull
  public final LayoutScanCameraBinding layoutAutomatic;

  public FragmentScanBinding(@NonNull WindowInsetsFrameLayoutDispatch rootView,
      @NonNull LayoutScanCameraBinding layoutAutomatic) {
    this.rootView = rootView;
    this.layoutAutomatic = layoutAutomatic;
  }

  @Override
  @NonNull
  public WindowInsetsFrameLayoutDispatch getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; a given parent only supplies layout params, and attaching
    // happens just below when requested.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutAutomatic;
      View layoutAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutomatic == null) {
        break missingId;
      }
      // The include is found as a plain View, then bound by its own binding class.
      LayoutScanCameraBinding binding_layoutAutomatic = LayoutScanCameraBinding.bind(layoutAutomatic);

      return new FragmentScanBinding((WindowInsetsFrameLayoutDispatch) rootView,
          binding_layoutAutomatic);
    }
    // With a single lookup, this path is reached only when the layoutAutomatic id is missing, so
    // the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
