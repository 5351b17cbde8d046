/*
 * Binds a feedback title layout whose root is itself the only bound view, a TextView. The inflate
 * methods load the layout and pass the result to bind. bind checks that the view is not null and
 * casts it. No child lookup happens, so this binding never throws the missing-view error used by
 * bindings that look up child views.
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

public final class LayoutAdapterFeedbackTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public LayoutAdapterFeedbackTitleBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterFeedbackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterFeedbackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attachToParent true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.layout_adapter_feedback_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterFeedbackTitleBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView", before
    // any cast.
    Objects.requireNonNull(rootView, "rootView");

    // The text field is the root itself, so textView and rootView always refer to the same object.
    // A root of another type throws ClassCastException.
    TextView textView = (TextView) rootView;

    return new LayoutAdapterFeedbackTitleBinding((TextView) rootView, textView);
  }
}
