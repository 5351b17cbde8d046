/*
 * Binds the include_rfid_instructions layout, a ConstraintLayout holding thirteen required
 * children. There is one title, plus four each of views named title1–4, subtitle1–4 and
 * checkmark1–4. bind looks them up in a fixed order: checkmarks, then subtitles, then title, then
 * titles. The first child not found stops the search and raises a NullPointerException that names
 * it. Otherwise every field is set, so users of the binding need no null checks. Both inflate
 * overloads go through bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class IncludeRfidInstructionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmark1;

  @NonNull
  public final ImageView checkmark2;

  @NonNull
  public final ImageView checkmark3;

  @NonNull
  public final ImageView checkmark4;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView subtitle3;

  @NonNull
  public final TextView subtitle4;

  /**
   * A separate view from title1 through title4. bind looks it up after subtitle4 and before
   * title1.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  /**
   * Takes the views in the order bind finds them and performs no checks of its own. A caller
   * constructing a binding directly must supply the matching, non-null views itself.
   */
  public IncludeRfidInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkmark1, @NonNull ImageView checkmark2, @NonNull ImageView checkmark3,
      @NonNull ImageView checkmark4, @NonNull TextView subtitle1, @NonNull TextView subtitle2,
      @NonNull TextView subtitle3, @NonNull TextView subtitle4, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4) {
    this.rootView = rootView;
    this.checkmark1 = checkmark1;
    this.checkmark2 = checkmark2;
    this.checkmark3 = checkmark3;
    this.checkmark4 = checkmark4;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.subtitle3 = subtitle3;
    this.subtitle4 = subtitle4;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRfidInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRfidInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and attaches afterwards if requested.
    // attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_rfid_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRfidInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still holding the ID just tried, which the error path
    // after the block reports. For example, if checkmarks 1–4 and subtitles 1–2 exist but
    // subtitle3 does not, the exception names subtitle3 and title, title1–4 and subtitle4 are
    // never searched.
    missingId: {
      id = R.id.checkmark1;
      // The search covers the root's descendants, not the root view itself. A child whose type
      // differs from the declared field fails with ClassCastException at this assignment.
      ImageView checkmark1 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark1 == null) {
        break missingId;
      }

      id = R.id.checkmark2;
      ImageView checkmark2 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark2 == null) {
        break missingId;
      }

      id = R.id.checkmark3;
      ImageView checkmark3 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark3 == null) {
        break missingId;
      }

      id = R.id.checkmark4;
      ImageView checkmark4 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark4 == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      TextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.subtitle3;
      TextView subtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle3 == null) {
        break missingId;
      }

      id = R.id.subtitle4;
      TextView subtitle4 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root itself must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new IncludeRfidInstructionsBinding((ConstraintLayout) rootView, checkmark1, checkmark2,
          checkmark3, checkmark4, subtitle1, subtitle2, subtitle3, subtitle4, title, title1, title2,
          title3, title4);
    }
    // getResourceName yields the full package:type/entry form of the failed ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
