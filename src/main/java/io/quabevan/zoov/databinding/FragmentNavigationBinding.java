/*
 * Binds the fragment_navigation layout: four extended action buttons, a destination card, a nested
 * binding for the included destination layout, two progress bars and six text views, plus the
 * root. Each inflate path ends in bind, which checks the children in a fixed order. It either
 * returns a binding with every field set or throws for the first absent id. All fields are final
 * and public, so callers reach and update the views through them directly, and the class holds no
 * other state.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.quabevan.zoov.R;

public final class FragmentNavigationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up: bind sets it to the root view, so when built by bind, navBottomPanel and
   * rootView refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout navBottomPanel;

  @NonNull
  public final ExtendedFloatingActionButton navButtonCancel;

  @NonNull
  public final ExtendedFloatingActionButton navButtonConfirm;

  @NonNull
  public final ExtendedFloatingActionButton navButtonPause;

  @NonNull
  public final ExtendedFloatingActionButton navButtonStop;

  @NonNull
  public final MaterialCardView navCardDestination;

  /**
   * A nested binding, not a view: it is the result of LayoutAddressOldBinding.bind on the child
   * found under nav_layoutDestination.
   */
  @NonNull
  public final LayoutAddressOldBinding navLayoutDestination;

  @NonNull
  public final ProgressBar navProgressBarBattery;

  @NonNull
  public final ProgressBar navProgressBarTrip;

  @NonNull
  public final TextView navTextViewBattery;

  @NonNull
  public final TextView navTextViewEstimatedArrivalTime;

  @NonNull
  public final TextView navTextViewRemainingDistance;

  @NonNull
  public final TextView navTextViewRemainingTime;

  @NonNull
  public final TextView navTextViewSpeed;

  @NonNull
  public final TextView navTextViewSpeedUnit;

  public FragmentNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout navBottomPanel,
      @NonNull ExtendedFloatingActionButton navButtonCancel,
      @NonNull ExtendedFloatingActionButton navButtonConfirm,
      @NonNull ExtendedFloatingActionButton navButtonPause,
      @NonNull ExtendedFloatingActionButton navButtonStop,
      @NonNull MaterialCardView navCardDestination, @NonNull LayoutAddressOldBinding navLayoutDestination,
      @NonNull ProgressBar navProgressBarBattery, @NonNull ProgressBar navProgressBarTrip,
      @NonNull TextView navTextViewBattery, @NonNull TextView navTextViewEstimatedArrivalTime,
      @NonNull TextView navTextViewRemainingDistance, @NonNull TextView navTextViewRemainingTime,
      @NonNull TextView navTextViewSpeed, @NonNull TextView navTextViewSpeedUnit) {
    this.rootView = rootView;
    this.navBottomPanel = navBottomPanel;
    this.navButtonCancel = navButtonCancel;
    this.navButtonConfirm = navButtonConfirm;
    this.navButtonPause = navButtonPause;
    this.navButtonStop = navButtonStop;
    this.navCardDestination = navCardDestination;
    this.navLayoutDestination = navLayoutDestination;
    this.navProgressBarBattery = navProgressBarBattery;
    this.navProgressBarTrip = navProgressBarTrip;
    this.navTextViewBattery = navTextViewBattery;
    this.navTextViewEstimatedArrivalTime = navTextViewEstimatedArrivalTime;
    this.navTextViewRemainingDistance = navTextViewRemainingDistance;
    this.navTextViewRemainingTime = navTextViewRemainingTime;
    this.navTextViewSpeed = navTextViewSpeed;
    this.navTextViewSpeedUnit = navTextViewSpeedUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent for the root's layout params.
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched, so breaking out of this labeled
    // block lands on the error path with the name of the missing child. The return at the end of
    // the block is reached only when every check passed.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException and never reaches the missing-id message.
      ConstraintLayout navBottomPanel = (ConstraintLayout) rootView;

      id = R.id.nav_buttonCancel;
      // findChildViewById returns null when no descendant has the id. Its result type is taken
      // from the variable, so a view of another class with this id fails here with
      // ClassCastException instead.
      ExtendedFloatingActionButton navButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (navButtonCancel == null) {
        break missingId;
      }

      id = R.id.nav_buttonConfirm;
      ExtendedFloatingActionButton navButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (navButtonConfirm == null) {
        break missingId;
      }

      id = R.id.nav_buttonPause;
      ExtendedFloatingActionButton navButtonPause = ViewBindings.findChildViewById(rootView, id);
      if (navButtonPause == null) {
        break missingId;
      }

      id = R.id.nav_buttonStop;
      ExtendedFloatingActionButton navButtonStop = ViewBindings.findChildViewById(rootView, id);
      if (navButtonStop == null) {
        break missingId;
      }

      id = R.id.nav_cardDestination;
      MaterialCardView navCardDestination = ViewBindings.findChildViewById(rootView, id);
      if (navCardDestination == null) {
        break missingId;
      }

      id = R.id.nav_layoutDestination;
      // Found as a plain View because only the nested binding keeps it. The null check runs first,
      // so a missing include is reported under this id before LayoutAddressOldBinding.bind is
      // called.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      LayoutAddressOldBinding navLayoutDestination = LayoutAddressOldBinding.bind(view);

      id = R.id.nav_progressBarBattery;
      ProgressBar navProgressBarBattery = ViewBindings.findChildViewById(rootView, id);
      if (navProgressBarBattery == null) {
        break missingId;
      }

      id = R.id.nav_progressBarTrip;
      ProgressBar navProgressBarTrip = ViewBindings.findChildViewById(rootView, id);
      if (navProgressBarTrip == null) {
        break missingId;
      }

      // Checks follow declaration order, so with nav_progressBarTrip and nav_textViewSpeed both
      // absent, the block is left at the trip bar and the message names only nav_progressBarTrip.
      id = R.id.nav_textViewBattery;
      TextView navTextViewBattery = ViewBindings.findChildViewById(rootView, id);
      if (navTextViewBattery == null) {
        break missingId;
      }

      id = R.id.nav_textViewEstimatedArrivalTime;
      TextView navTextViewEstimatedArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (navTextViewEstimatedArrivalTime == null) {
        break missingId;
      }

      id = R.id.nav_textViewRemainingDistance;
      TextView navTextViewRemainingDistance = ViewBindings.findChildViewById(rootView, id);
      if (navTextViewRemainingDistance == null) {
        break missingId;
      }

      id = R.id.nav_textViewRemainingTime;
      TextView navTextViewRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (navTextViewRemainingTime == null) {
        break missingId;
      }

      id = R.id.nav_textViewSpeed;
      TextView navTextViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (navTextViewSpeed == null) {
        break missingId;
      }

      id = R.id.nav_textViewSpeedUnit;
      TextView navTextViewSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (navTextViewSpeedUnit == null) {
        break missingId;
      }

      // The root is passed twice, once cast as rootView and once as navBottomPanel.
      return new FragmentNavigationBinding((ConstraintLayout) rootView, navBottomPanel,
          navButtonCancel, navButtonConfirm, navButtonPause, navButtonStop, navCardDestination,
          navLayoutDestination, navProgressBarBattery, navProgressBarTrip, navTextViewBattery,
          navTextViewEstimatedArrivalTime, navTextViewRemainingDistance, navTextViewRemainingTime,
          navTextViewSpeed, navTextViewSpeedUnit);
    }
    // getResourceName yields the full package:type/entry name, so the exception text identifies
    // the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
