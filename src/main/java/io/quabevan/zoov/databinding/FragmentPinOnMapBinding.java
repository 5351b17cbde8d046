/*
 * Gives typed access to the views of the pin-on-map layout, whose top element is a
 * WindowInsetsConstraintLayout. inflate builds the tree and hands it to bind, which looks up eight
 * children by id, wraps the included bottom card layout in its own binding, and uses the root
 * itself as the main layout. The constructor stores what bind found, and getRoot returns the root
 * view.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.WindowInsetsConstraintLayout;

public final class FragmentPinOnMapBinding implements ViewBinding {
  /**
   * When built by bind, this is the same object as pinOnMapLayoutMain.
   */
  @NonNull
  public final WindowInsetsConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class at this id satisfies bind without a cast failure.
   */
  @NonNull
  public final View pinOnMapBackground;

  @NonNull
  public final MaterialButton pinOnMapButtonOk;

  @NonNull
  public final FloatingActionButton pinOnMapFabClose;

  /**
   * Also a plain View, so only its presence at the id matters to bind.
   */
  @NonNull
  public final View pinOnMapGhostClose;

  @NonNull
  public final ImageView pinOnMapImageViewPin;

  /**
   * Binding made from the included bottom card view, not the raw view.
   */
  @NonNull
  public final LayoutBottomMapCardViewOldBinding pinOnMapInclude;

  @NonNull
  public final ConstraintLayout pinOnMapLayoutCard;

  /**
   * Never looked up by id; bind sets it to the root, so it has no missing-id check of its own.
   */
  @NonNull
  public final WindowInsetsConstraintLayout pinOnMapLayoutMain;

  @NonNull
  public final TextView pinOnMapTextViewInfo;

  /**
   * Stores the references only; presence of each view is ensured by bind before this call.
   */
  public FragmentPinOnMapBinding(@NonNull WindowInsetsConstraintLayout rootView,
      @NonNull View pinOnMapBackground, @NonNull MaterialButton pinOnMapButtonOk,
      @NonNull FloatingActionButton pinOnMapFabClose, @NonNull View pinOnMapGhostClose,
      @NonNull ImageView pinOnMapImageViewPin, @NonNull LayoutBottomMapCardViewOldBinding pinOnMapInclude,
      @NonNull ConstraintLayout pinOnMapLayoutCard,
      @NonNull WindowInsetsConstraintLayout pinOnMapLayoutMain,
      @NonNull TextView pinOnMapTextViewInfo) {
    this.rootView = rootView;
    this.pinOnMapBackground = pinOnMapBackground;
    this.pinOnMapButtonOk = pinOnMapButtonOk;
    this.pinOnMapFabClose = pinOnMapFabClose;
    this.pinOnMapGhostClose = pinOnMapGhostClose;
    this.pinOnMapImageViewPin = pinOnMapImageViewPin;
    this.pinOnMapInclude = pinOnMapInclude;
    this.pinOnMapLayoutCard = pinOnMapLayoutCard;
    this.pinOnMapLayoutMain = pinOnMapLayoutMain;
    this.pinOnMapTextViewInfo = pinOnMapTextViewInfo;
  }

  @Override
  @NonNull
  public WindowInsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return the layout's top view, which bind then casts
    // to WindowInsetsConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_pin_on_map, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinOnMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.pin_on_map_background;
      View pinOnMapBackground = ViewBindings.findChildViewById(rootView, id);
      if (pinOnMapBackground == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.pin_on_map_buttonOk;
      MaterialButton pinOnMapButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (pinOnMapButtonOk == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.pin_on_map_fabClose;
      FloatingActionButton pinOnMapFabClose = ViewBindings.findChildViewById(rootView, id);
      if (pinOnMapFabClose == null) {
        break missingId;
      }

      id = R.id.pin_on_map_ghostClose;
      View pinOnMapGhostClose = ViewBindings.findChildViewById(rootView, id);
      if (pinOnMapGhostClose == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.pin_on_map_imageViewPin;
      ImageView pinOnMapImageViewPin = ViewBindings.findChildViewById(rootView, id);
      if (pinOnMapImageViewPin == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.pin_on_map_include;
      View pinOnMapInclude = ViewBindings.findChildViewById(rootView, id);
      if (pinOnMapInclude == null) {
        break missingId;
      }
      // The found include view is passed to its binding's bind, and only that binding is kept.
      LayoutBottomMapCardViewOldBinding binding_pinOnMapInclude = LayoutBottomMapCardViewOldBinding.bind(pinOnMapInclude);

      id = io.quabevan.cyclokiosk.R.id.pin_on_map_layoutCard;
      ConstraintLayout pinOnMapLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (pinOnMapLayoutCard == null) {
        break missingId;
      }

      // This cast, not a lookup, yields the main layout; a root of another type throws
      // ClassCastException here, before the info text lookup runs.
      WindowInsetsConstraintLayout pinOnMapLayoutMain = (WindowInsetsConstraintLayout) rootView;

      id = io.quabevan.cyclokiosk.R.id.pin_on_map_textViewInfo;
      TextView pinOnMapTextViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (pinOnMapTextViewInfo == null) {
        break missingId;
      }

      // rootView reaches the constructor twice in effect, once as the root and once as
      // pinOnMapLayoutMain, so both fields point to the same view.
      return new FragmentPinOnMapBinding((WindowInsetsConstraintLayout) rootView, pinOnMapBackground,
          pinOnMapButtonOk, pinOnMapFabClose, pinOnMapGhostClose, pinOnMapImageViewPin,
          binding_pinOnMapInclude, pinOnMapLayoutCard, pinOnMapLayoutMain, pinOnMapTextViewInfo);
    }
    // id holds the first lookup that returned null; for example, if only the info text is absent,
    // the message names the info text's id in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
