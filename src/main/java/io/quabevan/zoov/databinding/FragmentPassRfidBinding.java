/*
 * Binds the fragment_pass_rfid layout's back image, guideline, tab strip, view pager and an
 * included loader layout to typed fields. inflate creates the tree and calls bind, which looks up
 * each child in order and throws with the name of the first absent id. The loader is found as a
 * plain view and then wrapped in its own binding, so the loader field exposes that nested binding
 * and not a View.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.quabevan.zoov.R;

public final class FragmentPassRfidBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds the nested binding built from the included loader view, not the view itself, so its
   * views are reached through this object.
   */
  @NonNull
  public final IncludeLoaderFullscreenLightBinding loader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentPassRfidBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Guideline guideline, @NonNull IncludeLoaderFullscreenLightBinding loader,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.guideline = guideline;
    this.loader = loader;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassRfidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true the caller must pass a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_pass_rfid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassRfidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. It is called
      // before tabLayout and viewPager are looked up.
      IncludeLoaderFullscreenLightBinding binding_loader = IncludeLoaderFullscreenLightBinding.bind(loader);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentPassRfidBinding((ConstraintLayout) rootView, back, guideline,
          binding_loader, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
