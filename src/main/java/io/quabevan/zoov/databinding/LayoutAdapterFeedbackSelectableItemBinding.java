/*
 * Binds a selectable feedback item: a MaterialCardView root holding one text view. The inflate
 * methods load the layout and call bind, which finds the text view by id below the root and casts
 * the root to MaterialCardView. If the text view is missing, bind throws a NullPointerException
 * naming its id.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

public final class LayoutAdapterFeedbackSelectableItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView textView;

  public LayoutAdapterFeedbackSelectableItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterFeedbackSelectableItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterFeedbackSelectableItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_adapter_feedback_selectable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterFeedbackSelectableItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.textView;
      // The search covers only views below the root, so a root that itself carries this id does
      // not satisfy it.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast runs only after the child lookup succeeds, and a root that is not a
      // MaterialCardView raises ClassCastException here.
      return new LayoutAdapterFeedbackSelectableItemBinding((MaterialCardView) rootView, textView);
    }
    // The only id that can reach this point is R.id.textView, since that is the single lookup in
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
