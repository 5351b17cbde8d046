/*
 * Binds the include_navigation_thumbnail layout, whose root is a MaterialCardView, to eight
 * required children. These are a map image, two ConstraintLayout Groups, three text views, a
 * nested ConstraintLayout and a pause image. inflate creates the tree and defers to bind, which
 * checks the children one at a time. It either returns a binding with every field filled or throws
 * on the first one missing.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

public final class IncludeNavigationThumbnailBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView mapThumbnail;

  /**
   * A Group is a ConstraintLayout helper, not a drawn view. Setting its visibility applies to the
   * views it references, but the Group itself must still exist in the layout for bind to succeed.
   */
  @NonNull
  public final Group navigatingThumbnailGroup;

  @NonNull
  public final Group pauseThumbnailGroup;

  @NonNull
  public final TextView pausedLabelThumbnail;

  @NonNull
  public final TextView speedThumbnail;

  @NonNull
  public final ConstraintLayout speedThumbnailLayout;

  @NonNull
  public final ImageView speedThumbnailPause;

  @NonNull
  public final TextView speedUnitThumbnail;

  public IncludeNavigationThumbnailBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView mapThumbnail, @NonNull Group navigatingThumbnailGroup,
      @NonNull Group pauseThumbnailGroup, @NonNull TextView pausedLabelThumbnail,
      @NonNull TextView speedThumbnail, @NonNull ConstraintLayout speedThumbnailLayout,
      @NonNull ImageView speedThumbnailPause, @NonNull TextView speedUnitThumbnail) {
    this.rootView = rootView;
    this.mapThumbnail = mapThumbnail;
    this.navigatingThumbnailGroup = navigatingThumbnailGroup;
    this.pauseThumbnailGroup = pauseThumbnailGroup;
    this.pausedLabelThumbnail = pausedLabelThumbnail;
    this.speedThumbnail = speedThumbnail;
    this.speedThumbnailLayout = speedThumbnailLayout;
    this.speedThumbnailPause = speedThumbnailPause;
    this.speedUnitThumbnail = speedUnitThumbnail;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNavigationThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNavigationThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true the view is added
    // explicitly below, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.include_navigation_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNavigationThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block gives a single exit for missing views. Any break jumps past the return with
    // id naming the failed lookup. For example, if the first five views exist but
    // speedThumbnailLayout does not, id is R.id.speedThumbnailLayout and the lookups after it
    // never run.
    missingId: {
      id = R.id.mapThumbnail;
      ImageView mapThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (mapThumbnail == null) {
        break missingId;
      }

      id = R.id.navigatingThumbnailGroup;
      Group navigatingThumbnailGroup = ViewBindings.findChildViewById(rootView, id);
      if (navigatingThumbnailGroup == null) {
        break missingId;
      }

      id = R.id.pauseThumbnailGroup;
      Group pauseThumbnailGroup = ViewBindings.findChildViewById(rootView, id);
      if (pauseThumbnailGroup == null) {
        break missingId;
      }

      id = R.id.pausedLabelThumbnail;
      TextView pausedLabelThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (pausedLabelThumbnail == null) {
        break missingId;
      }

      id = R.id.speedThumbnail;
      TextView speedThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (speedThumbnail == null) {
        break missingId;
      }

      id = R.id.speedThumbnailLayout;
      // findChildViewById types its result to the assignment. A view of another class under this
      // ID therefore fails with ClassCastException rather than the missing-ID error.
      ConstraintLayout speedThumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedThumbnailLayout == null) {
        break missingId;
      }

      id = R.id.speedThumbnailPause;
      ImageView speedThumbnailPause = ViewBindings.findChildViewById(rootView, id);
      if (speedThumbnailPause == null) {
        break missingId;
      }

      id = R.id.speedUnitThumbnail;
      TextView speedUnitThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (speedUnitThumbnail == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast throws
      // ClassCastException if bind was given a view that is not a MaterialCardView.
      return new IncludeNavigationThumbnailBinding((MaterialCardView) rootView, mapThumbnail,
          navigatingThumbnailGroup, pauseThumbnailGroup, pausedLabelThumbnail, speedThumbnail,
          speedThumbnailLayout, speedThumbnailPause, speedUnitThumbnail);
    }
    // Converts the failed ID to its full resource name, so the message identifies the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
