package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.quabevan.cyclokiosk.R;
import io.quabevan.zoov.view_widget.FrameLayoutBottomSheet;

/**
 * Binding for the bottom sheet screen. baseContainerMain is the root view itself, while the other
 * fields are looked up inside it.
 */
public final class FragmentBaseBottomSheetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayoutBottomSheet baseBottomSheet;

  @NonNull
  public final FrameLayout baseBottomSheetBackground;

  @NonNull
  public final CoordinatorLayout baseContainerMain;

  @NonNull
  public final MaterialButton scan;

  public FragmentBaseBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayoutBottomSheet baseBottomSheet,
      @NonNull FrameLayout baseBottomSheetBackground,
      @NonNull CoordinatorLayout baseContainerMain, @NonNull MaterialButton scan) {
    this.rootView = rootView;
    this.baseBottomSheet = baseBottomSheet;
    this.baseBottomSheetBackground = baseBottomSheetBackground;
    this.baseContainerMain = baseContainerMain;
    this.scan = scan;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is taken from io.quabevan.zoov.R, while the unqualified R in this file is
    // io.quabevan.cyclokiosk.R.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.fragment_base_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Lookups stop at the first missing view, and that id is reported after the block.
    missingId: {
      // This id, and scan below, come from io.quabevan.cyclokiosk.R, the imported R. It must match
      // the id actually declared in the inflated layout, or the lookup returns null.
      id = R.id.base_bottomSheet;
      FrameLayoutBottomSheet baseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (baseBottomSheet == null) {
        break missingId;
      }

      // This id comes from io.quabevan.zoov.R, unlike the unqualified ids in this method.
      id = io.quabevan.zoov.R.id.baseBottomSheetBackground;
      FrameLayout baseBottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (baseBottomSheetBackground == null) {
        break missingId;
      }

      // There is no lookup for this view, because the root doubles as the main container. The cast
      // throws if the root is not a CoordinatorLayout.
      CoordinatorLayout baseContainerMain = (CoordinatorLayout) rootView;

      id = R.id.scan;
      MaterialButton scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      return new FragmentBaseBottomSheetBinding((CoordinatorLayout) rootView, baseBottomSheet,
          baseBottomSheetBackground, baseContainerMain, scan);
    }
    // id holds whichever of the three looked-up ids failed, and getResourceName resolves it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
