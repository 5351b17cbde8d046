/*
 * Binds a trip-history result row inside a ConstraintLayout root: date and time texts, distance
 * and duration values with their icons, a price, and a chevron. The inflate methods load the row
 * layout and call bind. bind resolves eight children in a fixed order and builds the holder from
 * them. The order matters for errors, because only the first missing child is reported, as a
 * NullPointerException carrying its resource name. Unlike several sibling bindings, no field here
 * aliases the root.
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

/**
 * All nine fields are final, and the constructor receives them in the same order that bind finds
 * them, with the root first.
 */
public final class LayoutAdapterTripHistoryResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView tripHistoryResultChevron;

  @NonNull
  public final TextView tripHistoryResultDateTextview;

  @NonNull
  public final TextView tripHistoryResultDistance;

  @NonNull
  public final ImageView tripHistoryResultDistanceIcon;

  @NonNull
  public final TextView tripHistoryResultDuration;

  @NonNull
  public final ImageView tripHistoryResultDurationIcon;

  @NonNull
  public final TextView tripHistoryResultPrice;

  @NonNull
  public final TextView tripHistoryResultTimeTextview;

  public LayoutAdapterTripHistoryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tripHistoryResultChevron, @NonNull TextView tripHistoryResultDateTextview,
      @NonNull TextView tripHistoryResultDistance, @NonNull ImageView tripHistoryResultDistanceIcon,
      @NonNull TextView tripHistoryResultDuration, @NonNull ImageView tripHistoryResultDurationIcon,
      @NonNull TextView tripHistoryResultPrice, @NonNull TextView tripHistoryResultTimeTextview) {
    this.rootView = rootView;
    this.tripHistoryResultChevron = tripHistoryResultChevron;
    this.tripHistoryResultDateTextview = tripHistoryResultDateTextview;
    this.tripHistoryResultDistance = tripHistoryResultDistance;
    this.tripHistoryResultDistanceIcon = tripHistoryResultDistanceIcon;
    this.tripHistoryResultDuration = tripHistoryResultDuration;
    this.tripHistoryResultDurationIcon = tripHistoryResultDurationIcon;
    this.tripHistoryResultPrice = tripHistoryResultPrice;
    this.tripHistoryResultTimeTextview = tripHistoryResultTimeTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterTripHistoryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterTripHistoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done by the
    // explicit addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_adapter_trip_history_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterTripHistoryResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, and each one overwrites id before it searches, so id always
      // names the child currently being checked.
      id = R.id.trip_history_result_chevron;
      // The search covers the root's descendants only, and a null result means the layout has no
      // view with this id.
      ImageView tripHistoryResultChevron = ViewBindings.findChildViewById(rootView, id);
      if (tripHistoryResultChevron == null) {
        break missingId;
      }

      id = R.id.trip_history_result_date_textview;
      TextView tripHistoryResultDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (tripHistoryResultDateTextview == null) {
        break missingId;
      }

      id = R.id.trip_history_result_distance;
      TextView tripHistoryResultDistance = ViewBindings.findChildViewById(rootView, id);
      if (tripHistoryResultDistance == null) {
        break missingId;
      }

      // Each icon is checked right after its value text, but the lookups do not depend on each
      // other. A missing icon is simply reported before any later child is examined.
      id = R.id.trip_history_result_distance_icon;
      ImageView tripHistoryResultDistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripHistoryResultDistanceIcon == null) {
        break missingId;
      }

      id = R.id.trip_history_result_duration;
      TextView tripHistoryResultDuration = ViewBindings.findChildViewById(rootView, id);
      if (tripHistoryResultDuration == null) {
        break missingId;
      }

      id = R.id.trip_history_result_duration_icon;
      ImageView tripHistoryResultDurationIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripHistoryResultDurationIcon == null) {
        break missingId;
      }

      // Only the price and time lookups remain from here on. A failure at this point means all six
      // earlier views were found.
      id = R.id.trip_history_result_price;
      TextView tripHistoryResultPrice = ViewBindings.findChildViewById(rootView, id);
      if (tripHistoryResultPrice == null) {
        break missingId;
      }

      id = R.id.trip_history_result_time_textview;
      TextView tripHistoryResultTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (tripHistoryResultTimeTextview == null) {
        break missingId;
      }

      // The root cast happens only here, after all eight lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when every child exists.
      return new LayoutAdapterTripHistoryResultBinding((ConstraintLayout) rootView,
          tripHistoryResultChevron, tripHistoryResultDateTextview, tripHistoryResultDistance,
          tripHistoryResultDistanceIcon, tripHistoryResultDuration, tripHistoryResultDurationIcon,
          tripHistoryResultPrice, tripHistoryResultTimeTextview);
    }
    // For example, if the date view is missing, the chevron lookup succeeds, id becomes
    // R.id.trip_history_result_date_textview, and that name is put in the exception message. The
    // later six views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
