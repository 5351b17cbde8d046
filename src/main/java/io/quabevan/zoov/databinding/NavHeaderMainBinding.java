/*
 * Gives typed, null-checked access to the views of the nav_header_main layout. Callers either
 * inflate the layout through one of the inflate overloads, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up each required child by its R.id in a fixed
 * order. It then either builds the binding from all thirteen children plus the root, or throws on
 * the first child it cannot find. The resulting object only stores references, and reading or
 * changing the views is left to the caller.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.WindowInsetsConstraintLayout;

/**
 * Every public field is final and set once in the constructor, so a binding keeps pointing at the
 * same view objects for its whole lifetime. The constructor itself does no lookup or checking;
 * only bind does.
 */
public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  public final WindowInsetsConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView drawerImageViewBackground;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageViewSavedCo2;

  @NonNull
  public final TextView textViewMileageUnit;

  @NonNull
  public final TextView textViewMileageValue;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPhoneNumber;

  @NonNull
  public final TextView textViewSavedCo2Unit;

  @NonNull
  public final TextView textViewSavedCo2Value;

  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final TextView walletValue;

  public NavHeaderMainBinding(@NonNull WindowInsetsConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView drawerImageViewBackground,
      @NonNull ImageView imageView3, @NonNull ImageView imageViewSavedCo2,
      @NonNull TextView textViewMileageUnit, @NonNull TextView textViewMileageValue,
      @NonNull TextView textViewName, @NonNull TextView textViewPhoneNumber,
      @NonNull TextView textViewSavedCo2Unit, @NonNull TextView textViewSavedCo2Value,
      @NonNull View view, @NonNull LinearLayout walletLayout, @NonNull TextView walletValue) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.drawerImageViewBackground = drawerImageViewBackground;
    this.imageView3 = imageView3;
    this.imageViewSavedCo2 = imageViewSavedCo2;
    this.textViewMileageUnit = textViewMileageUnit;
    this.textViewMileageValue = textViewMileageValue;
    this.textViewName = textViewName;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.textViewSavedCo2Unit = textViewSavedCo2Unit;
    this.textViewSavedCo2Value = textViewSavedCo2Value;
    this.view = view;
    this.walletLayout = walletLayout;
    this.walletValue = walletValue;
  }

  @Override
  @NonNull
  public WindowInsetsConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, narrowed to its concrete type so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container LayoutParams to
    // resolve against, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. attachToRoot
    // stays false, so the inflater returns the layout root rather than the parent, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // Passing true requires a non-null parent, because with null the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if it throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first view
    // that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and only the path
    // where every lookup succeeds returns from inside it.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById yields null when no view under the root has this id. Its generic result
      // is cast to the declared local type, so a view of another class with this id fails with
      // ClassCastException.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.drawerImageViewBackground;
      ImageView drawerImageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (drawerImageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageViewSavedCo2;
      ImageView imageViewSavedCo2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSavedCo2 == null) {
        break missingId;
      }

      id = R.id.textViewMileageUnit;
      TextView textViewMileageUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewMileageUnit == null) {
        break missingId;
      }

      id = R.id.textViewMileageValue;
      TextView textViewMileageValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewMileageValue == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNumber;
      TextView textViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textViewSavedCo2Unit;
      TextView textViewSavedCo2Unit = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavedCo2Unit == null) {
        break missingId;
      }

      id = R.id.textViewSavedCo2Value;
      TextView textViewSavedCo2Value = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavedCo2Value == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wallet_layout;
      LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.wallet_value;
      TextView walletValue = ViewBindings.findChildViewById(rootView, id);
      if (walletValue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast throws ClassCastException
      // if the layout root is not a WindowInsetsConstraintLayout.
      return new NavHeaderMainBinding((WindowInsetsConstraintLayout) rootView, constraintLayout,
          drawerImageViewBackground, imageView3, imageViewSavedCo2, textViewMileageUnit,
          textViewMileageValue, textViewName, textViewPhoneNumber, textViewSavedCo2Unit,
          textViewSavedCo2Value, view, walletLayout, walletValue);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the view; for example, a missing wallet_value gives a name ending in id/wallet_value.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException from bind instead of as a null field, so no
    // field of a returned binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
