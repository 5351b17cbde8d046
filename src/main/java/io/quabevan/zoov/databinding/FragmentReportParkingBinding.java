/*
 * Looks up the views of the fragment_report_parking layout once and keeps them as final fields, so
 * callers reach each view by name instead of searching the tree again. The static inflate methods
 * build the view tree and pass its root to bind. bind checks each required child id in a fixed
 * order and either builds the holder or throws, naming the first id it could not find. Two
 * included layouts are kept as their own binding objects rather than raw views, and the root view
 * is stored twice, as rootView and as reportParkingRoot.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.ExpandableHeightGridView;
import io.quabevan.zoov.view_widget.WindowInsetsFrameLayoutDispatch;

public final class FragmentReportParkingBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; reportParkingRoot refers to the same
   * object.
   */
  @NonNull
  public final WindowInsetsFrameLayoutDispatch rootView;

  @NonNull
  public final AppCompatTextView addPhotoTextView;

  /**
   * Binding for the included back-button layout, not a raw View; callers reach the views inside it
   * through that binding's own fields.
   */
  @NonNull
  public final ButtonBackR27Binding backButton;

  @NonNull
  public final AppCompatImageView bikeIcon;

  @NonNull
  public final ConstraintLayout bikeIdContainer;

  @NonNull
  public final AppCompatTextView bikeIdTextView;

  @NonNull
  public final AppCompatEditText commentEditText;

  @NonNull
  public final ExpandableHeightGridView damagePartGridView;

  @NonNull
  public final AppCompatTextView parkingBikeTextView;

  /**
   * Binding for the included full-screen loader layout, reached the same way as backButton.
   */
  @NonNull
  public final IncludeLoaderFullscreenDarkBinding reportParkingLayoutLoader;

  @NonNull
  public final RecyclerView reportParkingRecyclerViewImage;

  /**
   * Same object as rootView; bind fills both from the one root view passed in.
   */
  @NonNull
  public final WindowInsetsFrameLayoutDispatch reportParkingRoot;

  @NonNull
  public final AppCompatTextView reportParkingTextViewAddPhotoIndicator;

  @NonNull
  public final TextView reportParkingTextViewError;

  @NonNull
  public final AppCompatImageView scanIcon;

  @NonNull
  public final AppCompatTextView selectDamagePartIndicator;

  @NonNull
  public final AppCompatTextView selectDamageTextView;

  @NonNull
  public final MaterialButton sendButton;

  /**
   * Stores each reference as given, without null checks; bind only calls this after every lookup
   * has returned non-null.
   */
  public FragmentReportParkingBinding(@NonNull WindowInsetsFrameLayoutDispatch rootView,
      @NonNull AppCompatTextView addPhotoTextView, @NonNull ButtonBackR27Binding backButton,
      @NonNull AppCompatImageView bikeIcon, @NonNull ConstraintLayout bikeIdContainer,
      @NonNull AppCompatTextView bikeIdTextView, @NonNull AppCompatEditText commentEditText,
      @NonNull ExpandableHeightGridView damagePartGridView,
      @NonNull AppCompatTextView parkingBikeTextView,
      @NonNull IncludeLoaderFullscreenDarkBinding reportParkingLayoutLoader,
      @NonNull RecyclerView reportParkingRecyclerViewImage,
      @NonNull WindowInsetsFrameLayoutDispatch reportParkingRoot,
      @NonNull AppCompatTextView reportParkingTextViewAddPhotoIndicator,
      @NonNull TextView reportParkingTextViewError, @NonNull AppCompatImageView scanIcon,
      @NonNull AppCompatTextView selectDamagePartIndicator,
      @NonNull AppCompatTextView selectDamageTextView, @NonNull MaterialButton sendButton) {
    this.rootView = rootView;
    this.addPhotoTextView = addPhotoTextView;
    this.backButton = backButton;
    this.bikeIcon = bikeIcon;
    this.bikeIdContainer = bikeIdContainer;
    this.bikeIdTextView = bikeIdTextView;
    this.commentEditText = commentEditText;
    this.damagePartGridView = damagePartGridView;
    this.parkingBikeTextView = parkingBikeTextView;
    this.reportParkingLayoutLoader = reportParkingLayoutLoader;
    this.reportParkingRecyclerViewImage = reportParkingRecyclerViewImage;
    this.reportParkingRoot = reportParkingRoot;
    this.reportParkingTextViewAddPhotoIndicator = reportParkingTextViewAddPhotoIndicator;
    this.reportParkingTextViewError = reportParkingTextViewError;
    this.scanIcon = scanIcon;
    this.selectDamagePartIndicator = selectDamagePartIndicator;
    this.selectDamageTextView = selectDamageTextView;
    this.sendButton = sendButton;
  }

  /**
   * Returns the outermost view, the one a caller places into a window or parent container.
   */
  @Override
  @NonNull
  public WindowInsetsFrameLayoutDispatch getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentReportParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets a non-null parent supply layout params for the root,
    // while the addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.fragment_report_parking, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so if bind throws for a missing id, the view
    // stays in parent.
    return bind(root);
  }

  /**
   * Finds each required child by id below rootView and wraps included layouts in their own
   * bindings. Each step sets id before its lookup, so when a lookup returns null and breaks out,
   * id still holds the failing id for the error message. Only the first missing view is reported,
   * and the lookups after it never run.
   */
  @NonNull
  public static FragmentReportParkingBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks to the error path after it, and reaching the return
    // inside means all sixteen lookups found a view.
    missingId: {
      id = R.id.addPhotoTextView;
      // findChildViewById returns null when no view below rootView has this id, and its result is
      // cast to the declared type. A view of another type under this id therefore fails with
      // ClassCastException instead of reaching the null check.
      AppCompatTextView addPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoTextView == null) {
        break missingId;
      }

      id = R.id.backButton;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      // The included back button is found as a plain View, then passed to
      // ButtonBackR27Binding.bind, which wraps it in that layout's own binding.
      ButtonBackR27Binding binding_backButton = ButtonBackR27Binding.bind(backButton);

      id = R.id.bikeIcon;
      AppCompatImageView bikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (bikeIcon == null) {
        break missingId;
      }

      // These ids come from the io.quabevan.cyclokiosk R class, not io.quabevan.zoov; both resolve to
      // one id space at runtime, so lookups within one layout still match.
      id = io.quabevan.cyclokiosk.R.id.bikeIdContainer;
      ConstraintLayout bikeIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bikeIdContainer == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.bikeIdTextView;
      AppCompatTextView bikeIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (bikeIdTextView == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.commentEditText;
      AppCompatEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.damagePartGridView;
      ExpandableHeightGridView damagePartGridView = ViewBindings.findChildViewById(rootView, id);
      if (damagePartGridView == null) {
        break missingId;
      }

      id = R.id.parkingBikeTextView;
      AppCompatTextView parkingBikeTextView = ViewBindings.findChildViewById(rootView, id);
      if (parkingBikeTextView == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.report_parking_layoutLoader;
      View reportParkingLayoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (reportParkingLayoutLoader == null) {
        break missingId;
      }
      // Same two steps as the back button: a plain View lookup, then a nested binding for the
      // included loader layout.
      IncludeLoaderFullscreenDarkBinding binding_reportParkingLayoutLoader = IncludeLoaderFullscreenDarkBinding.bind(reportParkingLayoutLoader);

      id = io.quabevan.cyclokiosk.R.id.report_parking_recyclerViewImage;
      RecyclerView reportParkingRecyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (reportParkingRecyclerViewImage == null) {
        break missingId;
      }

      // The root needs no lookup, only a cast, which throws ClassCastException if the layout root
      // is of another type. This step does not change id.
      WindowInsetsFrameLayoutDispatch reportParkingRoot = (WindowInsetsFrameLayoutDispatch) rootView;

      id = io.quabevan.cyclokiosk.R.id.report_parking_textViewAddPhotoIndicator;
      AppCompatTextView reportParkingTextViewAddPhotoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (reportParkingTextViewAddPhotoIndicator == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.report_parking_textViewError;
      TextView reportParkingTextViewError = ViewBindings.findChildViewById(rootView, id);
      if (reportParkingTextViewError == null) {
        break missingId;
      }

      id = R.id.scanIcon;
      AppCompatImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.selectDamagePartIndicator;
      AppCompatTextView selectDamagePartIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectDamagePartIndicator == null) {
        break missingId;
      }

      id = R.id.selectDamageTextView;
      AppCompatTextView selectDamageTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectDamageTextView == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // rootView is cast again here; both casts give the same object, stored in rootView and in
      // reportParkingRoot.
      return new FragmentReportParkingBinding((WindowInsetsFrameLayoutDispatch) rootView,
          addPhotoTextView, binding_backButton, bikeIcon, bikeIdContainer, bikeIdTextView,
          commentEditText, damagePartGridView, parkingBikeTextView, binding_reportParkingLayoutLoader,
          reportParkingRecyclerViewImage, reportParkingRoot, reportParkingTextViewAddPhotoIndicator,
          reportParkingTextViewError, scanIcon, selectDamagePartIndicator, selectDamageTextView,
          sendButton);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller receives a binding with unfilled @NonNull
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
