/*
 * Binds the fragment_pairing_pager layout: a ConstraintLayout root with a ViewPager2, three
 * labels, a dot image, close and flash-light controls, a loader frame and an included scan layout.
 * Both inflate overloads hand the root to bind, which looks each child up by id in declaration
 * order and builds the binding only when all are present. During that pass the included
 * fragment_scan view is wrapped in its own FragmentScanBinding, so one object gives typed access
 * to both layouts.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.quabevan.zoov.R;

public final class FragmentPairingPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dot;

  /**
   * A nested binding for the included scan layout, not a view; its root and children are reached
   * through it.
   */
  @NonNull
  public final FragmentScanBinding fragmentScan;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * Declared as a FloatingActionButton, so the view with this id in the layout must be one.
   */
  @NonNull
  public final FloatingActionButton imageViewFlashLight;

  @NonNull
  public final FrameLayout layoutLoader;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView middleLabel;

  @NonNull
  public final TextView rightLabel;

  /**
   * The pager itself; the binding sets up no adapter or pages for it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentPairingPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dot,
      @NonNull FragmentScanBinding fragmentScan, @NonNull ImageView imageViewClose,
      @NonNull FloatingActionButton imageViewFlashLight, @NonNull FrameLayout layoutLoader,
      @NonNull TextView leftLabel, @NonNull TextView middleLabel, @NonNull TextView rightLabel,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dot = dot;
    this.fragmentScan = fragmentScan;
    this.imageViewClose = imageViewClose;
    this.imageViewFlashLight = imageViewFlashLight;
    this.layoutLoader = layoutLoader;
    this.leftLabel = leftLabel;
    this.middleLabel = middleLabel;
    this.rightLabel = rightLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_pairing_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If dot is missing, id is R.id.dot when the block exits, and nothing after it is bound,
    // including the scan layout.
    missingId: {
      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.fragment_scan;
      // Looked up as a plain View because it is the root of the included layout;
      // FragmentScanBinding.bind then resolves that layout's children.
      View fragmentScan = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScan == null) {
        break missingId;
      }
      // This nested bind happens before imageViewClose and the later ids are checked, so the
      // included layout's own lookups run first.
      FragmentScanBinding binding_fragmentScan = FragmentScanBinding.bind(fragmentScan);

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewFlashLight;
      // The generic lookup casts to the declared type on assignment, so a view with this id but of
      // another class fails with a ClassCastException rather than returning null.
      FloatingActionButton imageViewFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlashLight == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      FrameLayout layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }

      id = R.id.leftLabel;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.middleLabel;
      TextView middleLabel = ViewBindings.findChildViewById(rootView, id);
      if (middleLabel == null) {
        break missingId;
      }

      id = R.id.rightLabel;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All nine lookups succeeded; only now is the root cast to ConstraintLayout.
      return new FragmentPairingPagerBinding((ConstraintLayout) rootView, dot, binding_fragmentScan,
          imageViewClose, imageViewFlashLight, layoutLoader, leftLabel, middleLabel, rightLabel,
          viewPager);
    }
    // The id's name is built only on this error path, so a successful bind makes no resource-name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
