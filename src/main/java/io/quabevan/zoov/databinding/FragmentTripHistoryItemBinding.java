/*
 * Gives typed, final references to the views of the trip history item layout, so callers need no
 * repeated id lookups. Control enters through inflate, which builds the view tree from
 * R.layout.fragment_trip_history_item, attaches it if asked, and hands the root to bind. bind
 * looks up each required child by id, then either passes them all to the constructor or throws,
 * naming the first absent id. The resulting object only holds references: it sets no text or
 * images and keeps no other state, and callers reach the tree again through getRoot.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;

import io.quabevan.zoov.R;

/**
 * Instances are normally obtained from inflate or bind rather than the constructor, since those
 * are the paths that confirm every view exists.
 */
public final class FragmentTripHistoryItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a raw view: bind wraps the view found under R.id.appbar with
   * LayoutAppBarBinding.bind, so the app bar's children are reached through this object.
   */
  @NonNull
  public final LayoutAppBarBinding appbar;

  /**
   * The barrier and the guideline further down carry no content, yet bind still treats them as
   * required, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bottomHistoryItem;

  /**
   * The map view is only referenced here. This class makes none of its lifecycle calls, so any
   * forwarding the map needs is left to the code holding this binding.
   */
  @NonNull
  public final MapView tripSummaryActivityMap;

  /**
   * Calories, carbon, distance and duration each come as four fields: an icon, a unit text, a
   * value text, and a ConstraintLayout with a matching _view id.
   */
  @NonNull
  public final ImageView tripSummaryBottomCaloriesIcon;

  @NonNull
  public final TextView tripSummaryBottomCaloriesUnity;

  @NonNull
  public final TextView tripSummaryBottomCaloriesValue;

  @NonNull
  public final ConstraintLayout tripSummaryBottomCaloriesView;

  @NonNull
  public final ImageView tripSummaryBottomCarbonIcon;

  @NonNull
  public final TextView tripSummaryBottomCarbonUnity;

  @NonNull
  public final TextView tripSummaryBottomCarbonValue;

  @NonNull
  public final ConstraintLayout tripSummaryBottomCarbonView;

  @NonNull
  public final ImageView tripSummaryBottomDistanceIcon;

  @NonNull
  public final TextView tripSummaryBottomDistanceUnity;

  @NonNull
  public final TextView tripSummaryBottomDistanceValue;

  @NonNull
  public final ConstraintLayout tripSummaryBottomDistanceView;

  @NonNull
  public final ImageView tripSummaryBottomDurationIcon;

  @NonNull
  public final TextView tripSummaryBottomDurationUnity;

  @NonNull
  public final TextView tripSummaryBottomDurationValue;

  @NonNull
  public final ConstraintLayout tripSummaryBottomDurationView;

  @NonNull
  public final Guideline tripSummaryBottomGuidelineX70;

  @NonNull
  public final TextView tripSummaryBottomTextViewDateTime;

  @NonNull
  public final TextView tripSummaryBottomTextViewPrice;

  public FragmentTripHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarBinding appbar, @NonNull Barrier barrier,
      @NonNull ConstraintLayout bottomHistoryItem, @NonNull MapView tripSummaryActivityMap,
      @NonNull ImageView tripSummaryBottomCaloriesIcon,
      @NonNull TextView tripSummaryBottomCaloriesUnity,
      @NonNull TextView tripSummaryBottomCaloriesValue,
      @NonNull ConstraintLayout tripSummaryBottomCaloriesView,
      @NonNull ImageView tripSummaryBottomCarbonIcon,
      @NonNull TextView tripSummaryBottomCarbonUnity, @NonNull TextView tripSummaryBottomCarbonValue,
      @NonNull ConstraintLayout tripSummaryBottomCarbonView,
      @NonNull ImageView tripSummaryBottomDistanceIcon,
      @NonNull TextView tripSummaryBottomDistanceUnity,
      @NonNull TextView tripSummaryBottomDistanceValue,
      @NonNull ConstraintLayout tripSummaryBottomDistanceView,
      @NonNull ImageView tripSummaryBottomDurationIcon,
      @NonNull TextView tripSummaryBottomDurationUnity,
      @NonNull TextView tripSummaryBottomDurationValue,
      @NonNull ConstraintLayout tripSummaryBottomDurationView,
      @NonNull Guideline tripSummaryBottomGuidelineX70,
      @NonNull TextView tripSummaryBottomTextViewDateTime,
      @NonNull TextView tripSummaryBottomTextViewPrice) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.barrier = barrier;
    this.bottomHistoryItem = bottomHistoryItem;
    this.tripSummaryActivityMap = tripSummaryActivityMap;
    this.tripSummaryBottomCaloriesIcon = tripSummaryBottomCaloriesIcon;
    this.tripSummaryBottomCaloriesUnity = tripSummaryBottomCaloriesUnity;
    this.tripSummaryBottomCaloriesValue = tripSummaryBottomCaloriesValue;
    this.tripSummaryBottomCaloriesView = tripSummaryBottomCaloriesView;
    this.tripSummaryBottomCarbonIcon = tripSummaryBottomCarbonIcon;
    this.tripSummaryBottomCarbonUnity = tripSummaryBottomCarbonUnity;
    this.tripSummaryBottomCarbonValue = tripSummaryBottomCarbonValue;
    this.tripSummaryBottomCarbonView = tripSummaryBottomCarbonView;
    this.tripSummaryBottomDistanceIcon = tripSummaryBottomDistanceIcon;
    this.tripSummaryBottomDistanceUnity = tripSummaryBottomDistanceUnity;
    this.tripSummaryBottomDistanceValue = tripSummaryBottomDistanceValue;
    this.tripSummaryBottomDistanceView = tripSummaryBottomDistanceView;
    this.tripSummaryBottomDurationIcon = tripSummaryBottomDurationIcon;
    this.tripSummaryBottomDurationUnity = tripSummaryBottomDurationUnity;
    this.tripSummaryBottomDurationValue = tripSummaryBottomDurationValue;
    this.tripSummaryBottomDurationView = tripSummaryBottomDurationView;
    this.tripSummaryBottomGuidelineX70 = tripSummaryBottomGuidelineX70;
    this.tripSummaryBottomTextViewDateTime = tripSummaryBottomTextViewDateTime;
    this.tripSummaryBottomTextViewPrice = tripSummaryBottomTextViewPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Meets the ViewBinding contract by returning the same root that bind received, already typed
    // as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentTripHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root is then not part of any hierarchy until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes the inflater return the layout's own root rather
    // than parent, and bind needs that root. parent is still used to build layout params, and the
    // root is then added by hand below.
    View root = inflater.inflate(R.layout.fragment_trip_history_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout: a ConstraintLayout with every listed id
   * somewhere below it. Lookups run in a fixed order and stop at the first view not found.
   */
  @NonNull
  public static FragmentTripHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Before each lookup, id is set to the id being sought. When a break leaves the block, id
    // therefore still names the missing view. If several are missing, only the first in this order
    // is reported: with both the barrier and the map view absent, the message names the barrier.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is bound as soon as it is found, before the remaining lookups. Any exception
      // from that nested bind ends this call before later ids are checked.
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomHistoryItem;
      ConstraintLayout bottomHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (bottomHistoryItem == null) {
        break missingId;
      }

      id = R.id.trip_summary_activity_map;
      MapView tripSummaryActivityMap = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryActivityMap == null) {
        break missingId;
      }

      id = R.id.trip_summary_bottom_calories_icon;
      ImageView tripSummaryBottomCaloriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryBottomCaloriesIcon == null) {
        break missingId;
      }

      id = R.id.trip_summary_bottom_calories_unity;
      TextView tripSummaryBottomCaloriesUnity = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryBottomCaloriesUnity == null) {
        break missingId;
      }

      id = R.id.trip_summary_bottom_calories_value;
      TextView tripSummaryBottomCaloriesValue = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryBottomCaloriesValue == null) {
        break missingId;
      }

      id = R.id.trip_summary_bottom_calories_view;
      ConstraintLayout tripSummaryBottomCaloriesView = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryBottomCaloriesView == null) {
        break missingId;
      }

      id = R.id.trip_summary_bottom_carbon_icon;
      ImageView tripSummaryBottomCarbonIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryBottomCarbonIcon == null) {
        break missingId;
      }

      id = R.id.trip_summary_bottom_carbon_unity;
      TextView tripSummaryBottomCarbonUnity = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryBottomCarbonUnity == null) {
        break missingId;
      }

      id = R.id.trip_summary_bottom_carbon_value;
      TextView tripSummaryBottomCarbonValue = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryBottomCarbonValue == null) {
        break missingId;
      }

      id = R.id.trip_summary_bottom_carbon_view;
      ConstraintLayout tripSummaryBottomCarbonView = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryBottomCarbonView == null) {
        break missingId;
      }

      id = R.id.trip_summary_bottom_distance_icon;
      ImageView tripSummaryBottomDistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryBottomDistanceIcon == null) {
        break missingId;
      }

      id = R.id.trip_summary_bottom_distance_unity;
      TextView tripSummaryBottomDistanceUnity = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryBottomDistanceUnity == null) {
        break missingId;
      }

      id = R.id.trip_summary_bottom_distance_value;
      TextView tripSummaryBottomDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryBottomDistanceValue == null) {
        break missingId;
      }

      id = R.id.trip_summary_bottom_distance_view;
      ConstraintLayout tripSummaryBottomDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryBottomDistanceView == null) {
        break missingId;
      }

      id = R.id.trip_summary_bottom_duration_icon;
      ImageView tripSummaryBottomDurationIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryBottomDurationIcon == null) {
        break missingId;
      }

      id = R.id.trip_summary_bottom_duration_unity;
      TextView tripSummaryBottomDurationUnity = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryBottomDurationUnity == null) {
        break missingId;
      }

      id = R.id.trip_summary_bottom_duration_value;
      TextView tripSummaryBottomDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryBottomDurationValue == null) {
        break missingId;
      }

      id = R.id.trip_summary_bottom_duration_view;
      ConstraintLayout tripSummaryBottomDurationView = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryBottomDurationView == null) {
        break missingId;
      }

      // Ids follow the layout's own spelling, which mixes snake case with camel case
      // (tripSummaryBottom_textViewDateTime below). The fields use camel case forms of them.
      id = R.id.trip_summary_bottom_guideline_X70;
      Guideline tripSummaryBottomGuidelineX70 = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryBottomGuidelineX70 == null) {
        break missingId;
      }

      id = R.id.tripSummaryBottom_textViewDateTime;
      TextView tripSummaryBottomTextViewDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryBottomTextViewDateTime == null) {
        break missingId;
      }

      id = R.id.tripSummaryBottom_textViewPrice;
      TextView tripSummaryBottomTextViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryBottomTextViewPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout, which is a different failure from a missing child.
      return new FragmentTripHistoryItemBinding((ConstraintLayout) rootView, binding_appbar,
          barrier, bottomHistoryItem, tripSummaryActivityMap, tripSummaryBottomCaloriesIcon,
          tripSummaryBottomCaloriesUnity, tripSummaryBottomCaloriesValue,
          tripSummaryBottomCaloriesView, tripSummaryBottomCarbonIcon, tripSummaryBottomCarbonUnity,
          tripSummaryBottomCarbonValue, tripSummaryBottomCarbonView, tripSummaryBottomDistanceIcon,
          tripSummaryBottomDistanceUnity, tripSummaryBottomDistanceValue,
          tripSummaryBottomDistanceView, tripSummaryBottomDurationIcon,
          tripSummaryBottomDurationUnity, tripSummaryBottomDurationValue,
          tripSummaryBottomDurationView, tripSummaryBottomGuidelineX70,
          tripSummaryBottomTextViewDateTime, tripSummaryBottomTextViewPrice);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so no caller ever
    // holds a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
