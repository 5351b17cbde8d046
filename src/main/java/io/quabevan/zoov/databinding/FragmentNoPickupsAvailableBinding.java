/*
 * Binds the fragment_no_pickups_available layout, whose ConstraintLayout root holds a button and
 * two text views. Both inflate overloads inflate the layout and delegate to bind. bind checks the
 * button, the content text and the title in that order and throws, naming the first id it cannot
 * find.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.quabevan.cyclokiosk.R;

public final class FragmentNoPickupsAvailableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton noPickupsButton;

  @NonNull
  public final TextView noPickupsTextViewContent;

  @NonNull
  public final TextView noPickupsTextViewTitle;

  /**
   * Holds the root itself, not a separate child: bind casts the root into this field as well as
   * into rootView.
   */
  @NonNull
  public final ConstraintLayout recoveryPaymentLayoutMain;

  public FragmentNoPickupsAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton noPickupsButton, @NonNull TextView noPickupsTextViewContent,
      @NonNull TextView noPickupsTextViewTitle,
      @NonNull ConstraintLayout recoveryPaymentLayoutMain) {
    this.rootView = rootView;
    this.noPickupsButton = noPickupsButton;
    this.noPickupsTextViewContent = noPickupsTextViewContent;
    this.noPickupsTextViewTitle = noPickupsTextViewTitle;
    this.recoveryPaymentLayoutMain = recoveryPaymentLayoutMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoPickupsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoPickupsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent by hand,
    // so parent must then be non-null.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.fragment_no_pickups_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoPickupsAvailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A missing button stops the lookups at once with id left on the button's id; the two text
    // views are checked only after the button is found.
    missingId: {
      id = R.id.no_pickups_button;
      MaterialButton noPickupsButton = ViewBindings.findChildViewById(rootView, id);
      if (noPickupsButton == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.no_pickups_textViewContent;
      TextView noPickupsTextViewContent = ViewBindings.findChildViewById(rootView, id);
      if (noPickupsTextViewContent == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.no_pickups_textViewTitle;
      TextView noPickupsTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (noPickupsTextViewTitle == null) {
        break missingId;
      }

      // No lookup can fail here, but the cast requires a ConstraintLayout root; otherwise a
      // ClassCastException is thrown instead of the missing-view exception.
      ConstraintLayout recoveryPaymentLayoutMain = (ConstraintLayout) rootView;

      return new FragmentNoPickupsAvailableBinding((ConstraintLayout) rootView, noPickupsButton,
          noPickupsTextViewContent, noPickupsTextViewTitle, recoveryPaymentLayoutMain);
    }
    // getResourceName expands the failing id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
