/*
 * Binds a layout whose root is itself a TextView. No child lookup is made, so bind cannot fail on
 * a missing id; it fails only on a null root or a root of another type.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.R;

import java.util.Objects;

public final class ListViewBaseTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Holds the same view as rootView, since bind casts the root for both fields.
   */
  @NonNull
  public final TextView listViewBaseTextTextView;

  public ListViewBaseTextBinding(@NonNull TextView rootView,
      @NonNull TextView listViewBaseTextTextView) {
    this.rootView = rootView;
    this.listViewBaseTextTextView = listViewBaseTextTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewBaseTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewBaseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the text view itself, and parent is used only for layout params.
    View root = inflater.inflate(R.layout.list_view_base_text, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewBaseTextBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message "rootView" before the cast. A
    // root that is not a TextView throws a ClassCastException at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    TextView listViewBaseTextTextView = (TextView) rootView;

    return new ListViewBaseTextBinding((TextView) rootView, listViewBaseTextTextView);
  }
}
