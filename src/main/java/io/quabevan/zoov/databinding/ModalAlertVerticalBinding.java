/*
 * Holds the views of the modal_alert_vertical layout: a ConstraintLayout root, green and purple
 * MaterialButtons, an icon, and title and content text views. inflate builds the layout and hands
 * the root to bind. bind casts the root for cancelBookingConfirmSceneBg, then looks up the five
 * children in field order, throwing on the first ID not found. Each child must carry the ID from
 * the class named at its own lookup.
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

import io.quabevan.cyclokiosk.R;

/**
 * Binds modal_alert_vertical; here the imported R is io.quabevan.cyclokiosk.R, and io.quabevan.zoov.R
 * is written out in full where needed.
 */
public final class ModalAlertVerticalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind sets this and rootView from one cast of the root, so in holders it builds both point to
   * the same layout.
   */
  @NonNull
  public final ConstraintLayout cancelBookingConfirmSceneBg;

  @NonNull
  public final MaterialButton modalAlertButtonGreen;

  @NonNull
  public final MaterialButton modalAlertButtonPurple;

  @NonNull
  public final ImageView modalAlertImageViewIcon;

  @NonNull
  public final TextView modalAlertTextViewContent;

  @NonNull
  public final TextView modalAlertTextViewTitle;

  public ModalAlertVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cancelBookingConfirmSceneBg,
      @NonNull MaterialButton modalAlertButtonGreen,
      @NonNull MaterialButton modalAlertButtonPurple, @NonNull ImageView modalAlertImageViewIcon,
      @NonNull TextView modalAlertTextViewContent, @NonNull TextView modalAlertTextViewTitle) {
    this.rootView = rootView;
    this.cancelBookingConfirmSceneBg = cancelBookingConfirmSceneBg;
    this.modalAlertButtonGreen = modalAlertButtonGreen;
    this.modalAlertButtonPurple = modalAlertButtonPurple;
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
  public static ModalAlertVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalAlertVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID is taken from io.quabevan.zoov.R, unlike the unqualified view IDs in bind.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.modal_alert_vertical, parent, false);
    // The inflater leaves the view unattached so bind sees the root itself; attaching here needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalAlertVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout cancelBookingConfirmSceneBg = (ConstraintLayout) rootView;

      // Unqualified R here means io.quabevan.cyclokiosk.R through this file's import.
      id = R.id.modal_alert_buttonGreen;
      MaterialButton modalAlertButtonGreen = ViewBindings.findChildViewById(rootView, id);
      if (modalAlertButtonGreen == null) {
        break missingId;
      }

      // Only this view ID is taken from io.quabevan.zoov.R.
      id = io.quabevan.zoov.R.id.modal_alert_buttonPurple;
      MaterialButton modalAlertButtonPurple = ViewBindings.findChildViewById(rootView, id);
      if (modalAlertButtonPurple == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported: if both the icon and the title are absent, only
      // the icon's ID reaches the error below.
      id = R.id.modal_alert_imageViewIcon;
      ImageView modalAlertImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (modalAlertImageViewIcon == null) {
        break missingId;
      }

      id = R.id.modal_alert_textViewContent;
      TextView modalAlertTextViewContent = ViewBindings.findChildViewById(rootView, id);
      if (modalAlertTextViewContent == null) {
        break missingId;
      }

      id = R.id.modal_alert_textViewTitle;
      TextView modalAlertTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalAlertTextViewTitle == null) {
        break missingId;
      }

      // The root fills both the first and second arguments, which become rootView and
      // cancelBookingConfirmSceneBg.
      return new ModalAlertVerticalBinding((ConstraintLayout) rootView,
          cancelBookingConfirmSceneBg, modalAlertButtonGreen, modalAlertButtonPurple,
          modalAlertImageViewIcon, modalAlertTextViewContent, modalAlertTextViewTitle);
    }
    // Reached only through a break, with id naming the lookup that returned null, whichever R
    // class that ID came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
