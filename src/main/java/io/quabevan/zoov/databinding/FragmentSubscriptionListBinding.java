/*
 * Holds typed references to the subscription list screen's views: four TextViews, two
 * RecyclerViews and two included layouts under a ConstraintLayout root. Inflation goes through
 * bind, which looks up eight children in a fixed order and stops at the first one not found. It
 * turns the appbar and layoutLoader include roots into LayoutAppBarBinding and
 * IncludeLoaderFullscreenDarkBinding instances, then builds the immutable binding. getRoot returns
 * the same root that bind was given.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class FragmentSubscriptionListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same nested binding type as the app bar field of the subscription details binding.
   */
  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final IncludeLoaderFullscreenDarkBinding layoutLoader;

  @NonNull
  public final TextView planTitle;

  /**
   * recyclerViewAvailable and recyclerViewSelected share a type, so only their ids tell them
   * apart. Exchanging the ids in the layout still binds without error but puts each list in the
   * other's field.
   */
  @NonNull
  public final RecyclerView recyclerViewAvailable;

  @NonNull
  public final RecyclerView recyclerViewSelected;

  @NonNull
  public final TextView subscriptionDescription;

  @NonNull
  public final TextView subscriptionSubtitle;

  @NonNull
  public final TextView subscriptionTitle;

  public FragmentSubscriptionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarBinding appbar,
      @NonNull IncludeLoaderFullscreenDarkBinding layoutLoader, @NonNull TextView planTitle,
      @NonNull RecyclerView recyclerViewAvailable, @NonNull RecyclerView recyclerViewSelected,
      @NonNull TextView subscriptionDescription, @NonNull TextView subscriptionSubtitle,
      @NonNull TextView subscriptionTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutLoader = layoutLoader;
    this.planTitle = planTitle;
    this.recyclerViewAvailable = recyclerViewAvailable;
    this.recyclerViewSelected = recyclerViewSelected;
    this.subscriptionDescription = subscriptionDescription;
    this.subscriptionSubtitle = subscriptionSubtitle;
    this.subscriptionTitle = subscriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to addView, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.appbar;
      // Looked up as a plain View because only the include root is needed before
      // LayoutAppBarBinding.bind takes it.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // The loader include's root is wrapped right away; only the nested binding reaches the
      // constructor.
      IncludeLoaderFullscreenDarkBinding binding_layoutLoader = IncludeLoaderFullscreenDarkBinding.bind(layoutLoader);

      id = R.id.planTitle;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewAvailable;
      RecyclerView recyclerViewAvailable = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAvailable == null) {
        break missingId;
      }

      id = R.id.recyclerViewSelected;
      RecyclerView recyclerViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelected == null) {
        break missingId;
      }

      id = R.id.subscriptionDescription;
      TextView subscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDescription == null) {
        break missingId;
      }

      id = R.id.subscriptionSubtitle;
      TextView subscriptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSubtitle == null) {
        break missingId;
      }

      id = R.id.subscriptionTitle;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The argument order must follow the constructor,
      // since the three trailing TextViews could be swapped without any compile error.
      return new FragmentSubscriptionListBinding((ConstraintLayout) rootView, binding_appbar,
          binding_layoutLoader, planTitle, recyclerViewAvailable, recyclerViewSelected,
          subscriptionDescription, subscriptionSubtitle, subscriptionTitle);
    }
    // If only subscriptionTitle, the last id checked, is absent, all seven earlier lookups and
    // both nested binds have already run before the break leaves id at R.id.subscriptionTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
