/*
 * Binds a feedback comment layout: an input field, a button, an error text, and an included loader
 * that gets its own nested binding. The inflate methods load the layout and call bind. bind
 * resolves the children by id in a fixed order, and the first one it cannot find ends the call
 * with a NullPointerException. The root ConstraintLayout is exposed both as rootView and as
 * layoutParent.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;

public final class LayoutAdapterFeedbackCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final EditText editText;

  /**
   * Unlike the other fields, this is a second binding object built over the included loader view,
   * not a plain view.
   */
  @NonNull
  public final IncludeLoaderDarkBinding includeLoader;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TextView textViewError;

  public LayoutAdapterFeedbackCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull EditText editText,
      @NonNull IncludeLoaderDarkBinding includeLoader,
      @NonNull ConstraintLayout layoutParent, @NonNull TextView textViewError) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.includeLoader = includeLoader;
    this.layoutParent = layoutParent;
    this.textViewError = textViewError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterFeedbackCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterFeedbackCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutInflater can create matching layout params. Attaching is
    // left to the explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_adapter_feedback_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterFeedbackCommentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.includeLoader;
      // The included layout's root is fetched as a plain View, because its concrete type is
      // handled by the nested binding built next.
      View includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }
      // The nested bind runs only after the included view is found. Any exception it throws passes
      // straight out of this method, not through the missing-id path.
      IncludeLoaderDarkBinding binding_includeLoader = IncludeLoaderDarkBinding.bind(includeLoader);

      // layoutParent is the root itself, so it and rootView refer to the same ConstraintLayout.
      // The cast fails with ClassCastException if the root has another type.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.textViewError;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      return new LayoutAdapterFeedbackCommentBinding((ConstraintLayout) rootView, button, editText,
          binding_includeLoader, layoutParent, textViewError);
    }
    // Reached only through a break. id then holds the id of the child that was not found, for
    // example R.id.textViewError when the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
