/*
 * Wraps the inflated help-menu layout and holds a typed, final reference to each of its named
 * views, so callers reach them as fields instead of looking them up by ID. Both inflate overloads
 * inflate the layout and pass the result to bind. bind searches the tree once per ID and builds
 * the binding only if every lookup succeeds; otherwise it throws, naming the first ID it could not
 * find. getRoot hands back the root, which is also stored as layoutMain.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

/**
 * Each field is assigned once in the constructor and never reassigned, so a binding stays tied to
 * the one view tree it was built from; bind is the only place shown that constructs one, and it
 * does so only after all lookups have passed.
 */
public final class FragmentHelpMenuBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it, and layoutMain refers
   * to the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout badlyParkedBikeContainer;

  @NonNull
  public final AppCompatImageView badlyParkedBikeIcon;

  /**
   * A ConstraintLayout Barrier draws nothing; it is a helper that other constrained views can be
   * laid out against, so it belongs in the binding for positioning code, not for display.
   */
  @NonNull
  public final Barrier barrierHighlight;

  @NonNull
  public final MaterialButton buttonAdminMenu;

  @NonNull
  public final MaterialButton buttonDemoMenu;

  @NonNull
  public final MaterialButton buttonInTripCall;

  @NonNull
  public final MaterialButton buttonInTripEmergencyEnd;

  @NonNull
  public final MaterialButton buttonInTripMessage;

  @NonNull
  public final MaterialCardView cardHighlightOne;

  @NonNull
  public final MaterialCardView cardHighlightThree;

  @NonNull
  public final MaterialCardView cardHighlightTwo;

  @NonNull
  public final MaterialCardView cardViewReport;

  @NonNull
  public final MaterialCardView cardViewTalk;

  @NonNull
  public final LinearLayout cards;

  @NonNull
  public final ConstraintLayout damageBikeContainer;

  @NonNull
  public final AppCompatImageView damageBikeIcon;

  @NonNull
  public final ImageView imageViewFaqOne;

  @NonNull
  public final ImageView imageViewFaqThree;

  @NonNull
  public final ImageView imageViewFaqTwo;

  @NonNull
  public final ImageView imageViewHandle;

  @NonNull
  public final ConstraintLayout layoutFaqOne;

  @NonNull
  public final ConstraintLayout layoutFaqThree;

  @NonNull
  public final ConstraintLayout layoutFaqTwo;

  /**
   * Not looked up by ID: bind fills it with the cast root view, so it is always the same instance
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout makeCallContainer;

  @NonNull
  public final AppCompatImageView makeCallIcon;

  @NonNull
  public final ConstraintLayout sendMessageContainer;

  @NonNull
  public final ImageView sendMessageIcon;

  @NonNull
  public final TextView textViewFaqOne;

  @NonNull
  public final TextView textViewFaqThree;

  @NonNull
  public final TextView textViewFaqTwo;

  @NonNull
  public final TextView textViewInTrip;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewReport;

  @NonNull
  public final TextView textViewTalk;

  public FragmentHelpMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout badlyParkedBikeContainer,
      @NonNull AppCompatImageView badlyParkedBikeIcon, @NonNull Barrier barrierHighlight,
      @NonNull MaterialButton buttonAdminMenu, @NonNull MaterialButton buttonDemoMenu,
      @NonNull MaterialButton buttonInTripCall, @NonNull MaterialButton buttonInTripEmergencyEnd,
      @NonNull MaterialButton buttonInTripMessage, @NonNull MaterialCardView cardHighlightOne,
      @NonNull MaterialCardView cardHighlightThree, @NonNull MaterialCardView cardHighlightTwo,
      @NonNull MaterialCardView cardViewReport, @NonNull MaterialCardView cardViewTalk,
      @NonNull LinearLayout cards, @NonNull ConstraintLayout damageBikeContainer,
      @NonNull AppCompatImageView damageBikeIcon, @NonNull ImageView imageViewFaqOne,
      @NonNull ImageView imageViewFaqThree, @NonNull ImageView imageViewFaqTwo,
      @NonNull ImageView imageViewHandle, @NonNull ConstraintLayout layoutFaqOne,
      @NonNull ConstraintLayout layoutFaqThree, @NonNull ConstraintLayout layoutFaqTwo,
      @NonNull ConstraintLayout layoutMain, @NonNull ConstraintLayout makeCallContainer,
      @NonNull AppCompatImageView makeCallIcon, @NonNull ConstraintLayout sendMessageContainer,
      @NonNull ImageView sendMessageIcon, @NonNull TextView textViewFaqOne,
      @NonNull TextView textViewFaqThree, @NonNull TextView textViewFaqTwo,
      @NonNull TextView textViewInTrip, @NonNull TextView textViewInfo,
      @NonNull TextView textViewReport, @NonNull TextView textViewTalk) {
    // The 36 parameters are positional, and several runs share a type (five MaterialButtons, five
    // MaterialCardViews, seven TextViews), so swapping two of them in a call still compiles but
    // binds the wrong views; the argument list in bind must keep this exact order.
    this.rootView = rootView;
    this.badlyParkedBikeContainer = badlyParkedBikeContainer;
    this.badlyParkedBikeIcon = badlyParkedBikeIcon;
    this.barrierHighlight = barrierHighlight;
    this.buttonAdminMenu = buttonAdminMenu;
    this.buttonDemoMenu = buttonDemoMenu;
    this.buttonInTripCall = buttonInTripCall;
    this.buttonInTripEmergencyEnd = buttonInTripEmergencyEnd;
    this.buttonInTripMessage = buttonInTripMessage;
    this.cardHighlightOne = cardHighlightOne;
    this.cardHighlightThree = cardHighlightThree;
    this.cardHighlightTwo = cardHighlightTwo;
    this.cardViewReport = cardViewReport;
    this.cardViewTalk = cardViewTalk;
    this.cards = cards;
    this.damageBikeContainer = damageBikeContainer;
    this.damageBikeIcon = damageBikeIcon;
    this.imageViewFaqOne = imageViewFaqOne;
    this.imageViewFaqThree = imageViewFaqThree;
    this.imageViewFaqTwo = imageViewFaqTwo;
    this.imageViewHandle = imageViewHandle;
    this.layoutFaqOne = layoutFaqOne;
    this.layoutFaqThree = layoutFaqThree;
    this.layoutFaqTwo = layoutFaqTwo;
    this.layoutMain = layoutMain;
    this.makeCallContainer = makeCallContainer;
    this.makeCallIcon = makeCallIcon;
    this.sendMessageContainer = sendMessageContainer;
    this.sendMessageIcon = sendMessageIcon;
    this.textViewFaqOne = textViewFaqOne;
    this.textViewFaqThree = textViewFaqThree;
    this.textViewFaqTwo = textViewFaqTwo;
    this.textViewInTrip = textViewInTrip;
    this.textViewInfo = textViewInfo;
    this.textViewReport = textViewReport;
    this.textViewTalk = textViewTalk;
  }

  /**
   * Required by ViewBinding; it returns the stored root, the same view that inflate produced and
   * bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no ViewGroup to build layout params from, so the root's
   * layout_width and layout_height attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentHelpMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can generate layout params
    // from the parent while still returning the layout's own root rather than the parent;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_help_menu, parent, false);
    // If attachToParent is true but parent is null, addView throws a NullPointerException here,
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is already inside parent before bind runs, so if bind
    // throws for a missing ID, the partly used view stays attached.
    return bind(root);
  }

  /**
   * The precondition is that rootView is a ConstraintLayout holding every required ID; a missing
   * ID throws NullPointerException, and a root of another type throws ClassCastException at the
   * layoutMain cast.
   */
  @NonNull
  public static FragmentHelpMenuBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error path can name the exact
    // ID that failed.
    int id;
    // A labeled block stands in for a chain of nested ifs: any break jumps past the return to the
    // error code, and the only normal exit is the return at the end of the block.
    missingId: {
      id = R.id.badlyParkedBikeContainer;
      // findChildViewById searches the descendants of rootView for the ID and returns null if none
      // matches; the target type comes from the local variable, so a view with the right ID but a
      // different class fails with ClassCastException here rather than by returning null.
      ConstraintLayout badlyParkedBikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badlyParkedBikeContainer == null) {
        break missingId;
      }

      id = R.id.badlyParkedBikeIcon;
      AppCompatImageView badlyParkedBikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badlyParkedBikeIcon == null) {
        break missingId;
      }

      id = R.id.barrierHighlight;
      Barrier barrierHighlight = ViewBindings.findChildViewById(rootView, id);
      if (barrierHighlight == null) {
        break missingId;
      }

      id = R.id.buttonAdminMenu;
      MaterialButton buttonAdminMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdminMenu == null) {
        break missingId;
      }

      id = R.id.buttonDemoMenu;
      MaterialButton buttonDemoMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonDemoMenu == null) {
        break missingId;
      }

      id = R.id.buttonInTripCall;
      MaterialButton buttonInTripCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonInTripCall == null) {
        break missingId;
      }

      id = R.id.buttonInTripEmergencyEnd;
      MaterialButton buttonInTripEmergencyEnd = ViewBindings.findChildViewById(rootView, id);
      if (buttonInTripEmergencyEnd == null) {
        break missingId;
      }

      id = R.id.buttonInTripMessage;
      MaterialButton buttonInTripMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonInTripMessage == null) {
        break missingId;
      }

      id = R.id.cardHighlightOne;
      MaterialCardView cardHighlightOne = ViewBindings.findChildViewById(rootView, id);
      if (cardHighlightOne == null) {
        break missingId;
      }

      id = R.id.cardHighlightThree;
      MaterialCardView cardHighlightThree = ViewBindings.findChildViewById(rootView, id);
      if (cardHighlightThree == null) {
        break missingId;
      }

      id = R.id.cardHighlightTwo;
      MaterialCardView cardHighlightTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardHighlightTwo == null) {
        break missingId;
      }

      id = R.id.cardViewReport;
      MaterialCardView cardViewReport = ViewBindings.findChildViewById(rootView, id);
      if (cardViewReport == null) {
        break missingId;
      }

      id = R.id.cardViewTalk;
      MaterialCardView cardViewTalk = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTalk == null) {
        break missingId;
      }

      id = R.id.cards;
      LinearLayout cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.damageBikeContainer;
      ConstraintLayout damageBikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (damageBikeContainer == null) {
        break missingId;
      }

      id = R.id.damageBikeIcon;
      AppCompatImageView damageBikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (damageBikeIcon == null) {
        break missingId;
      }

      id = R.id.imageViewFaqOne;
      ImageView imageViewFaqOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFaqOne == null) {
        break missingId;
      }

      id = R.id.imageViewFaqThree;
      ImageView imageViewFaqThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFaqThree == null) {
        break missingId;
      }

      id = R.id.imageViewFaqTwo;
      ImageView imageViewFaqTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFaqTwo == null) {
        break missingId;
      }

      id = R.id.imageViewHandle;
      ImageView imageViewHandle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHandle == null) {
        break missingId;
      }

      id = R.id.layoutFaqOne;
      ConstraintLayout layoutFaqOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaqOne == null) {
        break missingId;
      }

      id = R.id.layoutFaqThree;
      ConstraintLayout layoutFaqThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaqThree == null) {
        break missingId;
      }

      id = R.id.layoutFaqTwo;
      ConstraintLayout layoutFaqTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaqTwo == null) {
        break missingId;
      }

      // The root is cast instead of found by ID; this happens after the first 23 lookups have
      // passed, so a non-ConstraintLayout root fails here only when those earlier IDs are all
      // present.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, and the first null ends the search. For example, if
      // makeCallIcon and textViewTalk were both absent, id would hold R.id.makeCallIcon at the
      // break, and only that name would be reported.
      id = R.id.makeCallContainer;
      ConstraintLayout makeCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (makeCallContainer == null) {
        break missingId;
      }

      id = R.id.makeCallIcon;
      AppCompatImageView makeCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (makeCallIcon == null) {
        break missingId;
      }

      id = R.id.sendMessageContainer;
      ConstraintLayout sendMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageContainer == null) {
        break missingId;
      }

      id = R.id.sendMessageIcon;
      ImageView sendMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageIcon == null) {
        break missingId;
      }

      id = R.id.textViewFaqOne;
      TextView textViewFaqOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaqOne == null) {
        break missingId;
      }

      id = R.id.textViewFaqThree;
      TextView textViewFaqThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaqThree == null) {
        break missingId;
      }

      id = R.id.textViewFaqTwo;
      TextView textViewFaqTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaqTwo == null) {
        break missingId;
      }

      id = R.id.textViewInTrip;
      TextView textViewInTrip = ViewBindings.findChildViewById(rootView, id);
      if (textViewInTrip == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textViewReport;
      TextView textViewReport = ViewBindings.findChildViewById(rootView, id);
      if (textViewReport == null) {
        break missingId;
      }

      id = R.id.textViewTalk;
      TextView textViewTalk = ViewBindings.findChildViewById(rootView, id);
      if (textViewTalk == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; the arguments follow the constructor's
      // order exactly, with layoutMain in the 25th position.
      return new FragmentHelpMenuBinding((ConstraintLayout) rootView, badlyParkedBikeContainer,
          badlyParkedBikeIcon, barrierHighlight, buttonAdminMenu, buttonDemoMenu, buttonInTripCall,
          buttonInTripEmergencyEnd, buttonInTripMessage, cardHighlightOne, cardHighlightThree,
          cardHighlightTwo, cardViewReport, cardViewTalk, cards, damageBikeContainer,
          damageBikeIcon, imageViewFaqOne, imageViewFaqThree, imageViewFaqTwo, imageViewHandle,
          layoutFaqOne, layoutFaqThree, layoutFaqTwo, layoutMain, makeCallContainer, makeCallIcon,
          sendMessageContainer, sendMessageIcon, textViewFaqOne, textViewFaqThree, textViewFaqTwo,
          textViewInTrip, textViewInfo, textViewReport, textViewTalk);
    }
    // Converts the failing numeric ID into its resource name, in the package:type/entry form, so
    // the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a message is thrown rather than returning null, so callers
    // either get a fully populated binding or an exception, never a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
