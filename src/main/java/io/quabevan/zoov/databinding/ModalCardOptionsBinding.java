/*
 * Holds typed references to the views of the modal_card_options layout, its buttons, brand image,
 * card view and two text views, plus the root ConstraintLayout. inflate creates the view tree and
 * defers to bind, which looks up each required child in a fixed order inside a labeled block. The
 * first lookup that returns null breaks out of the block, and the ID held at that moment is turned
 * into its resource name for a NullPointerException message. Only when all lookups succeed is the
 * binding constructed.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.quabevan.cyclokiosk.R;

public final class ModalCardOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton modalCardOptionsButtonCancel;

  @NonNull
  public final ExtendedFloatingActionButton modalCardOptionsButtonSetDefault;

  @NonNull
  public final ImageButton modalCardOptionsImageButtonDelete;

  @NonNull
  public final ImageView modalCardOptionsImageViewBrand;

  @NonNull
  public final MaterialCardView modalCardOptionsLayoutCard;

  @NonNull
  public final ConstraintLayout modalCardOptionsLayoutMain;

  @NonNull
  public final TextView modalCardOptionsTextViewCardDate;

  @NonNull
  public final TextView modalCardOptionsTextViewCardNumber;

  public ModalCardOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton modalCardOptionsButtonCancel,
      @NonNull ExtendedFloatingActionButton modalCardOptionsButtonSetDefault,
      @NonNull ImageButton modalCardOptionsImageButtonDelete,
      @NonNull ImageView modalCardOptionsImageViewBrand,
      @NonNull MaterialCardView modalCardOptionsLayoutCard,
      @NonNull ConstraintLayout modalCardOptionsLayoutMain,
      @NonNull TextView modalCardOptionsTextViewCardDate,
      @NonNull TextView modalCardOptionsTextViewCardNumber) {
    this.rootView = rootView;
    this.modalCardOptionsButtonCancel = modalCardOptionsButtonCancel;
    this.modalCardOptionsButtonSetDefault = modalCardOptionsButtonSetDefault;
    this.modalCardOptionsImageButtonDelete = modalCardOptionsImageButtonDelete;
    this.modalCardOptionsImageViewBrand = modalCardOptionsImageViewBrand;
    this.modalCardOptionsLayoutCard = modalCardOptionsLayoutCard;
    this.modalCardOptionsLayoutMain = modalCardOptionsLayoutMain;
    this.modalCardOptionsTextViewCardDate = modalCardOptionsTextViewCardDate;
    this.modalCardOptionsTextViewCardNumber = modalCardOptionsTextViewCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalCardOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalCardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView separately keeps the parent's layout
    // params while still returning the layout's own root to bind; passing true with a null parent
    // fails at addView, so attaching callers must supply the parent.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.modal_card_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalCardOptionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing
    int id;
    // Every break skips the return and lands on the exception below, so the constructor runs only
    // when all seven looked-up views are non-null; reordering the lookups changes only which
    // missing ID is reported when several are absent.
    missingId: {
      id = R.id.modal_card_options_buttonCancel;
      ExtendedFloatingActionButton modalCardOptionsButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (modalCardOptionsButtonCancel == null) {
        break missingId;
      }

      id = R.id.modal_card_options_buttonSetDefault;
      ExtendedFloatingActionButton modalCardOptionsButtonSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (modalCardOptionsButtonSetDefault == null) {
        break missingId;
      }

      id = R.id.modal_card_options_imageButtonDelete;
      ImageButton modalCardOptionsImageButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (modalCardOptionsImageButtonDelete == null) {
        break missingId;
      }

      id = R.id.modal_card_options_imageViewBrand;
      ImageView modalCardOptionsImageViewBrand = ViewBindings.findChildViewById(rootView, id);
      if (modalCardOptionsImageViewBrand == null) {
        break missingId;
      }

      // This ID comes from the io.quabevan.zoov R class while the others come from
      // io.quabevan.cyclokiosk; both must resolve to IDs present in the inflated layout.
      id = io.quabevan.zoov.R.id.modal_card_options_layoutCard;
      MaterialCardView modalCardOptionsLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (modalCardOptionsLayoutCard == null) {
        break missingId;
      }

      // The main layout is the root cast to ConstraintLayout rather than a looked-up child, so a
      // root of another class throws ClassCastException; it is passed twice, making rootView and
      // modalCardOptionsLayoutMain the same object.
      ConstraintLayout modalCardOptionsLayoutMain = (ConstraintLayout) rootView;

      id = R.id.modal_card_options_textViewCardDate;
      TextView modalCardOptionsTextViewCardDate = ViewBindings.findChildViewById(rootView, id);
      if (modalCardOptionsTextViewCardDate == null) {
        break missingId;
      }

      id = R.id.modal_card_options_textViewCardNumber;
      TextView modalCardOptionsTextViewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (modalCardOptionsTextViewCardNumber == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the two buttons and the two text views
      // each share a type, so swapping either pair still compiles but binds the wrong views.
      return new ModalCardOptionsBinding(modalCardOptionsLayoutMain, modalCardOptionsButtonCancel,
          modalCardOptionsButtonSetDefault, modalCardOptionsImageButtonDelete,
          modalCardOptionsImageViewBrand, modalCardOptionsLayoutCard, modalCardOptionsLayoutMain,
          modalCardOptionsTextViewCardDate, modalCardOptionsTextViewCardNumber);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message; an ID
    // unknown to these resources makes it throw Resources.NotFoundException instead of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
