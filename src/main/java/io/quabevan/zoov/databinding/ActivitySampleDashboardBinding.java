/*
 * View binding for a sample dashboard layout with a ConstraintLayout root and one required
 * BikeDashboardView child. inflate creates the view tree and passes it to bind, which finds the
 * dashboard view and wraps it with the root in this class, or throws with the missing id's
 * resource name.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view.BikeDashboardView;

public final class ActivitySampleDashboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BikeDashboardView bikeDashboardView;

  public ActivitySampleDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BikeDashboardView bikeDashboardView) {
    this.rootView = rootView;
    this.bikeDashboardView = bikeDashboardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySampleDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sample_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bikeDashboardView;
      // Only one lookup is needed, so id is set once; a null result breaks straight to the
      // exception below.
      BikeDashboardView bikeDashboardView = ViewBindings.findChildViewById(rootView, id);
      if (bikeDashboardView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout fails if the layout's top element is of another type.
      return new ActivitySampleDashboardBinding((ConstraintLayout) rootView, bikeDashboardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
