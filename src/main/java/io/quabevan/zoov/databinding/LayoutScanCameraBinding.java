/*
 * Gives typed access to the scan camera layout: a camera preview view and an overlay image under a
 * coordinator layout root. inflate builds the tree and passes it to bind. bind checks both
 * children in order and reports the first missing one by resource name.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;
import io.fotoapparat.view.CameraView;

public final class LayoutScanCameraBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView imageViewOverlay;

  public LayoutScanCameraBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CameraView cameraView, @NonNull ImageView imageViewOverlay) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.imageViewOverlay = imageViewOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. Attaching is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_scan_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanCameraBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so when both views are missing the message names cameraView,
    // the first one checked.
    int id;
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.imageViewOverlay;
      ImageView imageViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOverlay == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root and throws ClassCastException otherwise.
      return new LayoutScanCameraBinding((CoordinatorLayout) rootView, cameraView,
          imageViewOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
