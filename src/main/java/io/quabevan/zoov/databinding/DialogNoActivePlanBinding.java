/*
 * Wraps the inflated dialog_no_active_plan layout so callers get its root typed as
 * BasicDialogView. Both inflate overloads end in bind, which rejects null and casts the root; no
 * child views are looked up.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view._modal.BasicDialogView;

import java.util.Objects;

public final class DialogNoActivePlanBinding implements ViewBinding {
  @NonNull
  public final BasicDialogView rootView;

  public DialogNoActivePlanBinding(@NonNull BasicDialogView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BasicDialogView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoActivePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoActivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach the view, even when a parent is given, so
    // attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.dialog_no_active_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoActivePlanBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A layout root of any other view type makes this cast throw ClassCastException.
    return new DialogNoActivePlanBinding((BasicDialogView) rootView);
  }
}
