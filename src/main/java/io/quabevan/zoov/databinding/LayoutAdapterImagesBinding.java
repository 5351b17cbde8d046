/*
 * Binds an image-list item whose root is the single ImageView the item exposes. inflate loads the
 * layout and hands it to bind. bind rejects a null view, casts it, and stores it in both fields,
 * because the layout has no child views to look up.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

import java.util.Objects;

public final class LayoutAdapterImagesBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView imagesListImageView;

  public LayoutAdapterImagesBinding(@NonNull ImageView rootView,
      @NonNull ImageView imagesListImageView) {
    this.rootView = rootView;
    this.imagesListImageView = imagesListImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater uses the parent only to build layout params here. The explicit addView
    // attaches it, and that call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_adapter_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterImagesBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with the message
    // "rootView" instead of failing inside the cast.
    Objects.requireNonNull(rootView, "rootView");

    // imagesListImageView and rootView end up as the same ImageView. If the root has any other
    // type, the cast throws ClassCastException.
    ImageView imagesListImageView = (ImageView) rootView;

    return new LayoutAdapterImagesBinding((ImageView) rootView, imagesListImageView);
  }
}
