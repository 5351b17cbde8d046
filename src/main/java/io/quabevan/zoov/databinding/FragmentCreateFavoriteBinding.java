/*
 * Binds the create-favorite form: a label input with its TextInputLayout, two action buttons, a
 * frame for the selected address, a loader frame and an app bar include. inflate builds the
 * layout, and bind resolves nine children by id in declaration order. Along the way it converts
 * the app bar and selected-address includes into nested bindings. The constructor only stores the
 * results, so every field refers to a view in the tree that was bound. Any absent id stops bind
 * with an exception naming that id.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.quabevan.zoov.R;

public final class FragmentCreateFavoriteBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Nested binding, so the app bar's own views are reached through this field's members.
   */
  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final MaterialButton buttonJustSet;

  @NonNull
  public final MaterialButton buttonSetAndGo;

  /**
   * Found separately from textInputLayoutFavoriteLabel, so both ids must exist somewhere under
   * rootView.
   */
  @NonNull
  public final TextInputEditText editTextFavoriteLabel;

  @NonNull
  public final FrameLayout frameLayoutSelectedAddress;

  /**
   * Nested binding for the selected-address include. Its views are validated by its own bind and
   * accessed through its fields.
   */
  @NonNull
  public final LayoutAdapterPlaces2Binding includeSelectedAddress;

  /**
   * Bound as a plain FrameLayout, not a nested binding, so none of its inner views are checked.
   */
  @NonNull
  public final FrameLayout layoutLoader;

  @NonNull
  public final TextInputLayout textInputLayoutFavoriteLabel;

  @NonNull
  public final TextView textViewFavoriteLabel;

  public FragmentCreateFavoriteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarBinding appbar, @NonNull MaterialButton buttonJustSet,
      @NonNull MaterialButton buttonSetAndGo,
      @NonNull TextInputEditText editTextFavoriteLabel,
      @NonNull FrameLayout frameLayoutSelectedAddress,
      @NonNull LayoutAdapterPlaces2Binding includeSelectedAddress,
      @NonNull FrameLayout layoutLoader, @NonNull TextInputLayout textInputLayoutFavoriteLabel,
      @NonNull TextView textViewFavoriteLabel) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonJustSet = buttonJustSet;
    this.buttonSetAndGo = buttonSetAndGo;
    this.editTextFavoriteLabel = editTextFavoriteLabel;
    this.frameLayoutSelectedAddress = frameLayoutSelectedAddress;
    this.includeSelectedAddress = includeSelectedAddress;
    this.layoutLoader = layoutLoader;
    this.textInputLayoutFavoriteLabel = textInputLayoutFavoriteLabel;
    this.textViewFavoriteLabel = textViewFavoriteLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's top view; manual attachment follows
    // only on request.
    View root = inflater.inflate(R.layout.fragment_create_favorite, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateFavoriteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checks run in the order of the fields below. For example, if buttonSetAndGo is missing,
    // appbar and buttonJustSet are found and thrown away, and the error names buttonSetAndGo.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Throws from inside the app bar binding if one of its own views is missing, before any
      // button is looked up.
      LayoutAppBarBinding bindingAppbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.buttonJustSet;
      MaterialButton buttonJustSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonJustSet == null) {
        break missingId;
      }

      id = R.id.buttonSetAndGo;
      MaterialButton buttonSetAndGo = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetAndGo == null) {
        break missingId;
      }

      id = R.id.editTextFavoriteLabel;
      TextInputEditText editTextFavoriteLabel = ViewBindings.findChildViewById(rootView, id);
      if (editTextFavoriteLabel == null) {
        break missingId;
      }

      id = R.id.frameLayoutSelectedAddress;
      FrameLayout frameLayoutSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSelectedAddress == null) {
        break missingId;
      }

      // The include is found by id under rootView; findChildViewById returns null if no descendant
      // carries it.
      id = R.id.includeSelectedAddress;
      View includeSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectedAddress == null) {
        break missingId;
      }
      // The nested bind validates the address row's contents at this point, after the first five
      // lookups have succeeded.
      LayoutAdapterPlaces2Binding bindingIncludeSelectedAddress = LayoutAdapterPlaces2Binding.bind(includeSelectedAddress);

      id = R.id.layoutLoader;
      FrameLayout layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFavoriteLabel;
      TextInputLayout textInputLayoutFavoriteLabel = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFavoriteLabel == null) {
        break missingId;
      }

      id = R.id.textViewFavoriteLabel;
      TextView textViewFavoriteLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewFavoriteLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentCreateFavoriteBinding((CoordinatorLayout) rootView, bindingAppbar,
          buttonJustSet, buttonSetAndGo, editTextFavoriteLabel, frameLayoutSelectedAddress,
          bindingIncludeSelectedAddress, layoutLoader, textInputLayoutFavoriteLabel,
          textViewFavoriteLabel);
    }
    // getResourceName turns the failing id into a readable name such as
    // "<package>:id/buttonSetAndGo" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
