/*
 * Binds the fragment_pause layout: a bike dashboard view, a bottom card, a resume button, a
 * guideline view and three included layouts, each wrapped in its own binding. inflate creates the
 * view tree and passes its root to bind, which looks up each required child in order and throws
 * naming the first absent id. The root itself fills two fields, rootView and pauseLayoutMain,
 * which refer to the same object when built by bind.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view.BikeDashboardView;

public final class FragmentPauseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BikeDashboardView bikeDashboardView;

  @NonNull
  public final MaterialCardView bottomNavigation;

  @NonNull
  public final IncludeBikeCardBinding dataBike;

  /**
   * Typed as a plain View rather than Guideline, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final IncludeMapActionsBinding includeMapActions;

  @NonNull
  public final IncludeNavigationThumbnailBinding includeThumbnail;

  /**
   * bind sets this to the root view itself, with no id lookup. It therefore shares identity with
   * rootView and can never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout pauseLayoutMain;

  @NonNull
  public final MaterialButton resume;

  public FragmentPauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BikeDashboardView bikeDashboardView,
      @NonNull MaterialCardView bottomNavigation, @NonNull IncludeBikeCardBinding dataBike,
      @NonNull View guideline, @NonNull IncludeMapActionsBinding includeMapActions,
      @NonNull IncludeNavigationThumbnailBinding includeThumbnail,
      @NonNull ConstraintLayout pauseLayoutMain, @NonNull MaterialButton resume) {
    this.rootView = rootView;
    this.bikeDashboardView = bikeDashboardView;
    this.bottomNavigation = bottomNavigation;
    this.dataBike = dataBike;
    this.guideline = guideline;
    this.includeMapActions = includeMapActions;
    this.includeThumbnail = includeThumbnail;
    this.pauseLayoutMain = pauseLayoutMain;
    this.resume = resume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Attaching is done below so the returned binding wraps
    // the inflated root and not parent. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPauseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bikeDashboardView;
      BikeDashboardView bikeDashboardView = ViewBindings.findChildViewById(rootView, id);
      if (bikeDashboardView == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase resource names. Each field maps to the exact id used
      // in its lookup, such as bottomNavigation to bottom_navigation.
      id = R.id.bottom_navigation;
      MaterialCardView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.data_bike;
      View dataBike = ViewBindings.findChildViewById(rootView, id);
      if (dataBike == null) {
        break missingId;
      }
      // The include's root view is handed to its nested binding right after the null check. Any
      // exception that nested bind throws therefore ends this method before guideline is looked
      // up.
      IncludeBikeCardBinding binding_dataBike = IncludeBikeCardBinding.bind(dataBike);

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.includeMapActions;
      View includeMapActions = ViewBindings.findChildViewById(rootView, id);
      if (includeMapActions == null) {
        break missingId;
      }
      IncludeMapActionsBinding binding_includeMapActions = IncludeMapActionsBinding.bind(includeMapActions);

      id = R.id.includeThumbnail;
      View includeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (includeThumbnail == null) {
        break missingId;
      }
      IncludeNavigationThumbnailBinding binding_includeThumbnail = IncludeNavigationThumbnailBinding.bind(includeThumbnail);

      // The root is cast here, before the resume lookup. A root that is not a ConstraintLayout
      // throws ClassCastException at this line even if resume is present.
      ConstraintLayout pauseLayoutMain = (ConstraintLayout) rootView;

      id = R.id.resume;
      MaterialButton resume = ViewBindings.findChildViewById(rootView, id);
      if (resume == null) {
        break missingId;
      }

      return new FragmentPauseBinding((ConstraintLayout) rootView, bikeDashboardView,
          bottomNavigation, binding_dataBike, guideline, binding_includeMapActions,
          binding_includeThumbnail, pauseLayoutMain, resume);
    }
    // Example: if includeThumbnail is absent, five lookups succeed and two nested bindings are
    // built. Then the message names includeThumbnail, and resume is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
