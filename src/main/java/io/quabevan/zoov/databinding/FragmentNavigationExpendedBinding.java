/*
 * Holds typed references to the views of the fragment_navigation_expended layout, so callers reach
 * them without repeated id lookups. Both inflate overloads inflate the layout and end in bind, or
 * a caller can pass an already inflated root straight to bind. bind looks up each required child
 * by id in a fixed order and wraps nav_layoutDestination in its own LayoutAddressOldBinding. It
 * builds the object only when every child is found, and the first missing id aborts the whole bind
 * with an exception naming it. All fields are final, so a binding stays tied to the one view tree
 * it was built from.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.quabevan.zoov.R;

public final class FragmentNavigationExpendedBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier navBarrierBottom;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and rootView refer to
   * the same object.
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

  @NonNull
  public final Guideline navGuidelinePeek;

  /**
   * Binding for the included nav_layoutDestination view rather than the view itself; that layout's
   * children are reached through its fields.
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

  /**
   * Stores the arguments without checking them; only bind guarantees that each one was actually
   * found under a single root. navBottomPanel takes the third position even though bind passes the
   * root there.
   */
  public FragmentNavigationExpendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier navBarrierBottom, @NonNull ConstraintLayout navBottomPanel,
      @NonNull ExtendedFloatingActionButton navButtonCancel,
      @NonNull ExtendedFloatingActionButton navButtonConfirm,
      @NonNull ExtendedFloatingActionButton navButtonPause,
      @NonNull ExtendedFloatingActionButton navButtonStop,
      @NonNull MaterialCardView navCardDestination, @NonNull Guideline navGuidelinePeek,
      @NonNull LayoutAddressOldBinding navLayoutDestination,
      @NonNull ProgressBar navProgressBarBattery, @NonNull ProgressBar navProgressBarTrip,
      @NonNull TextView navTextViewBattery, @NonNull TextView navTextViewEstimatedArrivalTime,
      @NonNull TextView navTextViewRemainingDistance, @NonNull TextView navTextViewRemainingTime,
      @NonNull TextView navTextViewSpeed, @NonNull TextView navTextViewSpeedUnit) {
    this.rootView = rootView;
    this.navBarrierBottom = navBarrierBottom;
    this.navBottomPanel = navBottomPanel;
    this.navButtonCancel = navButtonCancel;
    this.navButtonConfirm = navButtonConfirm;
    this.navButtonPause = navButtonPause;
    this.navButtonStop = navButtonStop;
    this.navCardDestination = navCardDestination;
    this.navGuidelinePeek = navGuidelinePeek;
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

  /**
   * With no parent, the root gets no layout params derived from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentNavigationExpendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationExpendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params from it, but attaching is always
    // false here; when requested, the addView below attaches the root instead.
    View root = inflater.inflate(R.layout.fragment_navigation_expended, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationExpendedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the missing
    // view. For example, if everything through nav_buttonStop is found but nav_cardDestination is
    // not, the block exits with id equal to R.id.nav_cardDestination and no later id is checked.
    missingId: {
      id = R.id.nav_barrierBottom;
      Barrier navBarrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (navBarrierBottom == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root fails here with a
      // ClassCastException before the remaining ids are checked.
      ConstraintLayout navBottomPanel = (ConstraintLayout) rootView;

      id = R.id.nav_buttonCancel;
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

      id = R.id.navGuidelinePeek;
      Guideline navGuidelinePeek = ViewBindings.findChildViewById(rootView, id);
      if (navGuidelinePeek == null) {
        break missingId;
      }

      id = R.id.nav_layoutDestination;
      // Fetched as a plain View because it is the root of an included layout; the next line turns
      // it into a nested binding.
      View navLayoutDestination = ViewBindings.findChildViewById(rootView, id);
      if (navLayoutDestination == null) {
        break missingId;
      }
      // The nested bind runs partway through this one, so the included layout's children are
      // resolved before the progress bars and text views below are looked up.
      LayoutAddressOldBinding binding_navLayoutDestination = LayoutAddressOldBinding.bind(navLayoutDestination);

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

      // Reached only when every lookup above returned non-null; the root is cast again for
      // rootView, so it and navBottomPanel hold the same instance.
      return new FragmentNavigationExpendedBinding((ConstraintLayout) rootView, navBarrierBottom,
          navBottomPanel, navButtonCancel, navButtonConfirm, navButtonPause, navButtonStop,
          navCardDestination, navGuidelinePeek, binding_navLayoutDestination, navProgressBarBattery,
          navProgressBarTrip, navTextViewBattery, navTextViewEstimatedArrivalTime,
          navTextViewRemainingDistance, navTextViewRemainingTime, navTextViewSpeed,
          navTextViewSpeedUnit);
    }
    // Runs only after a break, turning the numeric id into its full resource name of the form
    // package:type/entry so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
