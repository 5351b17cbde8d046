/*
 * Binds the deposit annotation layout, a FrameLayout root with one required text view. Both
 * inflate overloads inflate the layout and hand its root to bind, which throws a
 * NullPointerException naming the id when annotationDeposit is absent.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class LayoutMapAnnotationDepositBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView annotationDeposit;

  public LayoutMapAnnotationDepositBinding(@NonNull FrameLayout rootView,
      @NonNull TextView annotationDeposit) {
    this.rootView = rootView;
    this.annotationDeposit = annotationDeposit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapAnnotationDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapAnnotationDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the layout root that bind needs; a true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_map_annotation_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapAnnotationDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With a single lookup, the block is left early only when annotationDeposit is absent, so at
    // that point id holds R.id.annotationDeposit.
    missingId: {
      id = R.id.annotationDeposit;
      TextView annotationDeposit = ViewBindings.findChildViewById(rootView, id);
      if (annotationDeposit == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new LayoutMapAnnotationDepositBinding((FrameLayout) rootView, annotationDeposit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
