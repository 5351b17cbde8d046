/*
 * Holds the views of the modal_alert layout: a ConstraintLayout root, a bottom barrier, start and
 * end guidelines, an icon, title and content text, and three action buttons. inflate creates the
 * layout and delegates to bind. bind resolves each child in field order and throws a
 * NullPointerException naming the first missing ID. cancelBookingConfirmSceneBg is not looked up:
 * it is the root itself, cast before any search.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.quabevan.zoov.R;

/**
 * Binds modal_alert; the ID lookups draw on two resource classes, io.quabevan.zoov.R and
 * io.quabevan.cyclokiosk.R, so each view must exist under the ID from the class used here.
 */
public final class ModalAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind sets this and rootView from one cast of the root, so they are the same object in holders
   * it builds.
   */
  @NonNull
  public final ConstraintLayout cancelBookingConfirmSceneBg;

  @NonNull
  public final Barrier modalAlertBarrierBottom;

  @NonNull
  public final MaterialButton modalAlertButtonBlue;

  /**
   * The green and red buttons are typed ExtendedFloatingActionButton while the blue one is a
   * MaterialButton. The layout must use those exact widget types, or the assignments in bind fail
   * with ClassCastException.
   */
  @NonNull
  public final ExtendedFloatingActionButton modalAlertButtonGreen;

  @NonNull
  public final ExtendedFloatingActionButton modalAlertButtonRed;

  @NonNull
  public final Guideline modalAlertGuidelineEnd;

  @NonNull
  public final Guideline modalAlertGuidelineStart;

  @NonNull
  public final ImageView modalAlertImageViewIcon;

  @NonNull
  public final TextView modalAlertTextViewContent;

  @NonNull
  public final TextView modalAlertTextViewTitle;

  public ModalAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cancelBookingConfirmSceneBg,
      @NonNull Barrier modalAlertBarrierBottom, @NonNull MaterialButton modalAlertButtonBlue,
      @NonNull ExtendedFloatingActionButton modalAlertButtonGreen,
      @NonNull ExtendedFloatingActionButton modalAlertButtonRed,
      @NonNull Guideline modalAlertGuidelineEnd, @NonNull Guideline modalAlertGuidelineStart,
      @NonNull ImageView modalAlertImageViewIcon, @NonNull TextView modalAlertTextViewContent,
      @NonNull TextView modalAlertTextViewTitle) {
    this.rootView = rootView;
    this.cancelBookingConfirmSceneBg = cancelBookingConfirmSceneBg;
    this.modalAlertBarrierBottom = modalAlertBarrierBottom;
    this.modalAlertButtonBlue = modalAlertButtonBlue;
    this.modalAlertButtonGreen = modalAlertButtonGreen;
    this.modalAlertButtonRed = modalAlertButtonRed;
    this.modalAlertGuidelineEnd = modalAlertGuidelineEnd;
    this.modalAlertGuidelineStart = modalAlertGuidelineStart;
    this.modalAlertImageViewIcon = modalAlertImageViewIcon;
    this.modalAlertTextViewContent = modalAlertTextViewContent;
    this.modalAlertTextViewTitle = modalAlertTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind sees the layout's own root. When attachToParent is true,
    // the parent must be non-null to receive it next.
    View root = inflater.inflate(R.layout.modal_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and has no null check, so a root that is not a ConstraintLayout
      // throws ClassCastException before any child lookup. The same object later fills rootView.
      ConstraintLayout cancelBookingConfirmSceneBg = (ConstraintLayout) rootView;

      // The barrier and both guidelines use the imported io.quabevan.zoov.R IDs, while the
      // buttons, icon and texts use the other class. Each lookup matches only the integer from the
      // class written on its line.
      id = R.id.modal_alert_barrier_bottom;
      Barrier modalAlertBarrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (modalAlertBarrierBottom == null) {
        break missingId;
      }

      // This ID comes from io.quabevan.cyclokiosk.R, not the R imported for this file; changing the
      // qualifier changes which integer ID is searched.
      id = io.quabevan.cyclokiosk.R.id.modal_alert_buttonBlue;
      MaterialButton modalAlertButtonBlue = ViewBindings.findChildViewById(rootView, id);
      if (modalAlertButtonBlue == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.modal_alert_buttonGreen;
      ExtendedFloatingActionButton modalAlertButtonGreen = ViewBindings.findChildViewById(rootView, id);
      if (modalAlertButtonGreen == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.modal_alert_buttonRed;
      ExtendedFloatingActionButton modalAlertButtonRed = ViewBindings.findChildViewById(rootView, id);
      if (modalAlertButtonRed == null) {
        break missingId;
      }

      // Guidelines are ConstraintLayout helpers with IDs, so they are found like visible views,
      // and a missing one aborts the bind the same way.
      id = R.id.modal_alert_guideline_end;
      Guideline modalAlertGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (modalAlertGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.modal_alert_guideline_start;
      Guideline modalAlertGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (modalAlertGuidelineStart == null) {
        break missingId;
      }

      // The icon and both text views use io.quabevan.cyclokiosk.R IDs.
      id = io.quabevan.cyclokiosk.R.id.modal_alert_imageViewIcon;
      ImageView modalAlertImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (modalAlertImageViewIcon == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.modal_alert_textViewContent;
      TextView modalAlertTextViewContent = ViewBindings.findChildViewById(rootView, id);
      if (modalAlertTextViewContent == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.modal_alert_textViewTitle;
      TextView modalAlertTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalAlertTextViewTitle == null) {
        break missingId;
      }

      return new ModalAlertBinding((ConstraintLayout) rootView, cancelBookingConfirmSceneBg,
          modalAlertBarrierBottom, modalAlertButtonBlue, modalAlertButtonGreen, modalAlertButtonRed,
          modalAlertGuidelineEnd, modalAlertGuidelineStart, modalAlertImageViewIcon,
          modalAlertTextViewContent, modalAlertTextViewTitle);
    }
    // id holds whichever integer was last assigned, from either R class, and the message reports
    // the name that the root's Resources give it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
