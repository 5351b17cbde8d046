/*
 * Gives typed access to the views of the modal_error layout: header, divider, barrier, guidelines,
 * three action buttons, icon and two texts, plus the root. bind looks up each required child in a
 * fixed order inside a labeled block, stops at the first missing one and throws a
 * NullPointerException naming that ID. inflate only creates the tree and delegates to bind. The
 * root is cast rather than looked up and fills two fields.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.quabevan.zoov.R;

public final class ModalErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup; no cast is
   * needed for it.
   */
  @NonNull
  public final View cancelBookingConfirmDividerLine;

  @NonNull
  public final TextView cancelBookingConfirmHeader;

  @NonNull
  public final ConstraintLayout cancelBookingConfirmSceneBg;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views; they are still
   * required here, so a layout without them fails bind like any missing visible view.
   */
  @NonNull
  public final Barrier modalErrorBarrierBottom;

  @NonNull
  public final ExtendedFloatingActionButton modalErrorButtonBlue;

  @NonNull
  public final ExtendedFloatingActionButton modalErrorButtonGreen;

  @NonNull
  public final ExtendedFloatingActionButton modalErrorButtonRed;

  @NonNull
  public final Guideline modalErrorGuidelineEnd;

  @NonNull
  public final Guideline modalErrorGuidelineStart;

  @NonNull
  public final ImageView modalErrorImageViewIcon;

  @NonNull
  public final TextView modalErrorTextViewContent;

  @NonNull
  public final TextView modalErrorTextViewTitle;

  public ModalErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cancelBookingConfirmDividerLine,
      @NonNull TextView cancelBookingConfirmHeader,
      @NonNull ConstraintLayout cancelBookingConfirmSceneBg,
      @NonNull Barrier modalErrorBarrierBottom,
      @NonNull ExtendedFloatingActionButton modalErrorButtonBlue,
      @NonNull ExtendedFloatingActionButton modalErrorButtonGreen,
      @NonNull ExtendedFloatingActionButton modalErrorButtonRed,
      @NonNull Guideline modalErrorGuidelineEnd, @NonNull Guideline modalErrorGuidelineStart,
      @NonNull ImageView modalErrorImageViewIcon, @NonNull TextView modalErrorTextViewContent,
      @NonNull TextView modalErrorTextViewTitle) {
    this.rootView = rootView;
    this.cancelBookingConfirmDividerLine = cancelBookingConfirmDividerLine;
    this.cancelBookingConfirmHeader = cancelBookingConfirmHeader;
    this.cancelBookingConfirmSceneBg = cancelBookingConfirmSceneBg;
    this.modalErrorBarrierBottom = modalErrorBarrierBottom;
    this.modalErrorButtonBlue = modalErrorButtonBlue;
    this.modalErrorButtonGreen = modalErrorButtonGreen;
    this.modalErrorButtonRed = modalErrorButtonRed;
    this.modalErrorGuidelineEnd = modalErrorGuidelineEnd;
    this.modalErrorGuidelineStart = modalErrorGuidelineStart;
    this.modalErrorImageViewIcon = modalErrorImageViewIcon;
    this.modalErrorTextViewContent = modalErrorTextViewContent;
    this.modalErrorTextViewTitle = modalErrorTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build matching layout params; the root is added
    // separately so that bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.modal_error, parent, false);
    // Passing true with a null parent fails at addView, so callers who attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing
    int id;
    missingId: {
      // The divider and header are checked first, so if several views are absent the message names
      // the divider.
      id = R.id.cancelBookingConfirmDividerLine;
      View cancelBookingConfirmDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (cancelBookingConfirmDividerLine == null) {
        break missingId;
      }

      id = R.id.cancelBookingConfirmHeader;
      TextView cancelBookingConfirmHeader = ViewBindings.findChildViewById(rootView, id);
      if (cancelBookingConfirmHeader == null) {
        break missingId;
      }

      // The scene background is the root cast to ConstraintLayout, not a looked-up child; a root
      // of another class throws ClassCastException, and the same object is stored as both rootView
      // and cancelBookingConfirmSceneBg.
      ConstraintLayout cancelBookingConfirmSceneBg = (ConstraintLayout) rootView;

      id = R.id.modal_error_barrier_bottom;
      Barrier modalErrorBarrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (modalErrorBarrierBottom == null) {
        break missingId;
      }

      // The button, icon and text IDs from here on come from the io.quabevan.cyclokiosk R class
      // while the rest use io.quabevan.zoov.R; all of them must exist in modal_error.
      id = io.quabevan.cyclokiosk.R.id.modal_error_buttonBlue;
      ExtendedFloatingActionButton modalErrorButtonBlue = ViewBindings.findChildViewById(rootView, id);
      if (modalErrorButtonBlue == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.modal_error_buttonGreen;
      ExtendedFloatingActionButton modalErrorButtonGreen = ViewBindings.findChildViewById(rootView, id);
      if (modalErrorButtonGreen == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.modal_error_buttonRed;
      ExtendedFloatingActionButton modalErrorButtonRed = ViewBindings.findChildViewById(rootView, id);
      if (modalErrorButtonRed == null) {
        break missingId;
      }

      // If both guidelines are missing the end guideline is reported, as it is checked before the
      // start one.
      id = R.id.modal_error_guideline_end;
      Guideline modalErrorGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (modalErrorGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.modal_error_guideline_start;
      Guideline modalErrorGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (modalErrorGuidelineStart == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.modal_error_imageViewIcon;
      ImageView modalErrorImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (modalErrorImageViewIcon == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.modal_error_textViewContent;
      TextView modalErrorTextViewContent = ViewBindings.findChildViewById(rootView, id);
      if (modalErrorTextViewContent == null) {
        break missingId;
      }

      id = io.quabevan.cyclokiosk.R.id.modal_error_textViewTitle;
      TextView modalErrorTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalErrorTextViewTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the scene background; the three
      // buttons share a type, as do the title and content texts, so swapping arguments within
      // either group compiles but binds the wrong views.
      return new ModalErrorBinding(cancelBookingConfirmSceneBg, cancelBookingConfirmDividerLine,
          cancelBookingConfirmHeader, cancelBookingConfirmSceneBg, modalErrorBarrierBottom,
          modalErrorButtonBlue, modalErrorButtonGreen, modalErrorButtonRed, modalErrorGuidelineEnd,
          modalErrorGuidelineStart, modalErrorImageViewIcon, modalErrorTextViewContent,
          modalErrorTextViewTitle);
    }
    // getResourceName turns the failing numeric ID into its package:type/entry name for the
    // message; an ID these resources do not know makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
