/*
 * Gives typed access to the include_bike_card layout: a CardView root with thirteen looked-up
 * children, among them a Chronometer, three ImageViews, five TextViews and two LinearLayouts.
 * Either inflate method inflates the layout and passes the root to bind. bind looks up each child
 * by ID and either returns a filled binding or throws naming the first ID not found. Besides the
 * children it takes the root twice, once as rootView and once as cardBike.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class IncludeBikeCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView battery;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final ImageView bikeImage;

  @NonNull
  public final LinearLayout bikeInfo;

  @NonNull
  public final TextView bikeTitle;

  /**
   * Refers to the same CardView as rootView. It is taken from the root in bind, not found by ID.
   */
  @NonNull
  public final CardView cardBike;

  /**
   * Declared as Chronometer, so the view under R.id.chrono must be one; the lookup's result is
   * cast to this type.
   */
  @NonNull
  public final Chronometer chrono;

  @NonNull
  public final ImageView chronoIcon;

  @NonNull
  public final LinearLayout chronoInfo;

  @NonNull
  public final TextView distance;

  /**
   * Held as a plain View, so any view class under R.id.guideline is accepted.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final TextView pause;

  /**
   * Typed TextView here, unlike the View-typed separator in FragmentWalletBinding; each binding
   * follows the view classes of its own layout.
   */
  @NonNull
  public final TextView separator;

  @NonNull
  public final View view4;

  /**
   * Assigns references without checks. When built by bind, cardBike and rootView are the same
   * card.
   */
  public IncludeBikeCardBinding(@NonNull CardView rootView, @NonNull TextView battery,
      @NonNull ImageView batteryIcon, @NonNull ImageView bikeImage, @NonNull LinearLayout bikeInfo,
      @NonNull TextView bikeTitle, @NonNull CardView cardBike, @NonNull Chronometer chrono,
      @NonNull ImageView chronoIcon, @NonNull LinearLayout chronoInfo, @NonNull TextView distance,
      @NonNull View guideline, @NonNull TextView pause, @NonNull TextView separator,
      @NonNull View view4) {
    this.rootView = rootView;
    this.battery = battery;
    this.batteryIcon = batteryIcon;
    this.bikeImage = bikeImage;
    this.bikeInfo = bikeInfo;
    this.bikeTitle = bikeTitle;
    this.cardBike = cardBike;
    this.chrono = chrono;
    this.chronoIcon = chronoIcon;
    this.chronoInfo = chronoInfo;
    this.distance = distance;
    this.guideline = guideline;
    this.pause = pause;
    this.separator = separator;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBikeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBikeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater's result the card itself, and a given parent still
    // yields matching LayoutParams. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_bike_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID, or ClassCastException when a found
   * view or the root has an unexpected type.
   */
  @NonNull
  public static IncludeBikeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.battery;
      TextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.batteryIcon;
      ImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.bikeImage;
      ImageView bikeImage = ViewBindings.findChildViewById(rootView, id);
      if (bikeImage == null) {
        break missingId;
      }

      id = R.id.bikeInfo;
      LinearLayout bikeInfo = ViewBindings.findChildViewById(rootView, id);
      if (bikeInfo == null) {
        break missingId;
      }

      id = R.id.bikeTitle;
      TextView bikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bikeTitle == null) {
        break missingId;
      }

      // Here the root cast sits between the lookups. A non-CardView root therefore fails with
      // ClassCastException only after battery through bikeTitle are found, and a missing one of
      // those five is reported first.
      CardView cardBike = (CardView) rootView;

      id = R.id.chrono;
      Chronometer chrono = ViewBindings.findChildViewById(rootView, id);
      if (chrono == null) {
        break missingId;
      }

      id = R.id.chronoIcon;
      ImageView chronoIcon = ViewBindings.findChildViewById(rootView, id);
      if (chronoIcon == null) {
        break missingId;
      }

      id = R.id.chronoInfo;
      LinearLayout chronoInfo = ViewBindings.findChildViewById(rootView, id);
      if (chronoInfo == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pause;
      TextView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast again here, so cardBike and rootView end up as one object.
      return new IncludeBikeCardBinding((CardView) rootView, battery, batteryIcon, bikeImage,
          bikeInfo, bikeTitle, cardBike, chrono, chronoIcon, chronoInfo, distance, guideline, pause,
          separator, view4);
    }
    // getResourceName converts the int held in id into a name of the form package:id/view4 for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
