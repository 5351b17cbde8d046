/*
 * Holds direct references to the views of the booked-fragment layout, so callers read fields
 * instead of searching the view tree. The inflate overloads create the layout and hand its root to
 * bind. bind finds each required child by id, wraps the included card layout in its own binding,
 * and passes everything to the constructor. Every field is final and set once, and rootView and
 * bookedFragmentSceneRoot are the same ConstraintLayout object. If any required view is absent,
 * bind throws instead of returning a partly filled binding.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.quabevan.cyclokiosk.R;

public final class FragmentBookedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bookedButtonScan;

  @NonNull
  public final FloatingActionButton bookedFabClose;

  @NonNull
  public final ConstraintLayout bookedFragmentSceneRoot;

  @NonNull
  public final View bookedGhostClose;

  @NonNull
  public final ImageButton bookedImageButtonOverflow;

  /**
   * Typed as the included layout's own binding rather than a raw View, so the card's children are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutBottomMapCardViewOldBinding bookedInclude;

  @NonNull
  public final View bookingBackground;

  /**
   * The Barrier is a ConstraintLayout helper, but bind looks it up like any other child, so the
   * layout must still declare it with this id.
   */
  @NonNull
  public final Barrier bookingBarrierBottom;

  public FragmentBookedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bookedButtonScan, @NonNull FloatingActionButton bookedFabClose,
      @NonNull ConstraintLayout bookedFragmentSceneRoot, @NonNull View bookedGhostClose,
      @NonNull ImageButton bookedImageButtonOverflow,
      @NonNull LayoutBottomMapCardViewOldBinding bookedInclude, @NonNull View bookingBackground,
      @NonNull Barrier bookingBarrierBottom) {
    this.rootView = rootView;
    this.bookedButtonScan = bookedButtonScan;
    this.bookedFabClose = bookedFabClose;
    this.bookedFragmentSceneRoot = bookedFragmentSceneRoot;
    this.bookedGhostClose = bookedGhostClose;
    this.bookedImageButtonOverflow = bookedImageButtonOverflow;
    this.bookedInclude = bookedInclude;
    this.bookingBackground = bookingBackground;
    this.bookingBarrierBottom = bookingBarrierBottom;
  }

  /**
   * Returns the top view of the layout, the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return parent
    // instead of the layout root; parent is still used to build the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.fragment_booked, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one produced by inflate.
   */
  @NonNull
  public static FragmentBookedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and the first one that fails ends the block. For example, if
    // booked_fabClose is absent, the scan button is found but discarded and only booked_fabClose
    // is reported.
    missingId: {
      id = R.id.booked_buttonScan;
      MaterialButton bookedButtonScan = ViewBindings.findChildViewById(rootView, id);
      if (bookedButtonScan == null) {
        break missingId;
      }

      id = R.id.booked_fabClose;
      FloatingActionButton bookedFabClose = ViewBindings.findChildViewById(rootView, id);
      if (bookedFabClose == null) {
        break missingId;
      }

      // No search is needed because the scene root is the top view itself; this cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout bookedFragmentSceneRoot = (ConstraintLayout) rootView;

      id = io.quabevan.zoov.R.id.booked_ghostClose;
      View bookedGhostClose = ViewBindings.findChildViewById(rootView, id);
      if (bookedGhostClose == null) {
        break missingId;
      }

      id = R.id.booked_imageButtonOverflow;
      ImageButton bookedImageButtonOverflow = ViewBindings.findChildViewById(rootView, id);
      if (bookedImageButtonOverflow == null) {
        break missingId;
      }

      id = R.id.booked_include;
      // findChildViewById searches the children of rootView and returns null when nothing carries
      // the id, which triggers the break.
      View bookedInclude = ViewBindings.findChildViewById(rootView, id);
      if (bookedInclude == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and can throw its own missing-view error
      // before the background and barrier are looked up.
      LayoutBottomMapCardViewOldBinding bindingBookedInclude = LayoutBottomMapCardViewOldBinding.bind(bookedInclude);

      id = io.quabevan.zoov.R.id.booking_background;
      View bookingBackground = ViewBindings.findChildViewById(rootView, id);
      if (bookingBackground == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.booking_barrierBottom;
      Barrier bookingBarrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (bookingBarrierBottom == null) {
        break missingId;
      }

      return new FragmentBookedBinding((ConstraintLayout) rootView, bookedButtonScan,
          bookedFabClose, bookedFragmentSceneRoot, bookedGhostClose, bookedImageButtonOverflow,
          bindingBookedInclude, bookingBackground, bookingBarrierBottom);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/booked_fabClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
