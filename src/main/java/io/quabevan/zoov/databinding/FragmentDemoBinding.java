/*
 * Binds the demo screen: an app bar include, a bike id input layout with a separate edit text,
 * three buttons and a full-screen loader include. bind looks up each one by id in the order of the
 * fields and wraps both includes in their own bindings. It then hands them to the constructor
 * along with the root cast to ConstraintLayout. A failure at any step throws before a binding
 * exists, so callers never get a partly filled instance.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.quabevan.zoov.R;

public final class FragmentDemoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  /**
   * Holds the TextInputLayout, not the text itself; typed input is reached through editText, which
   * bind finds by its own id.
   */
  @NonNull
  public final TextInputLayout bikeId;

  @NonNull
  public final MaterialButton buttonConnect;

  @NonNull
  public final MaterialButton buttonUnlock;

  @NonNull
  public final MaterialButton buttonUnlockBLE;

  @NonNull
  public final TextInputEditText editText;

  /**
   * Nested binding for the loader include, so its inner views are reached through its fields.
   */
  @NonNull
  public final IncludeLoaderFullscreenLightBinding loader;

  public FragmentDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarBinding appbar, @NonNull TextInputLayout bikeId,
      @NonNull MaterialButton buttonConnect, @NonNull MaterialButton buttonUnlock,
      @NonNull MaterialButton buttonUnlockBLE, @NonNull TextInputEditText editText,
      @NonNull IncludeLoaderFullscreenLightBinding loader) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bikeId = bikeId;
    this.buttonConnect = buttonConnect;
    this.buttonUnlock = buttonUnlock;
    this.buttonUnlockBLE = buttonUnlockBLE;
    this.editText = editText;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the result the layout root; with attachToRoot true the inflater
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_demo, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The first id that fails ends the block. For example, a missing buttonUnlockBLE is reported
    // even though the app bar, bikeId and the first two buttons were found.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar's own views are checked here, so a fault inside it throws before bikeId is
      // looked up.
      LayoutAppBarBinding bindingAppbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.bikeId;
      TextInputLayout bikeId = ViewBindings.findChildViewById(rootView, id);
      if (bikeId == null) {
        break missingId;
      }

      id = R.id.buttonConnect;
      MaterialButton buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.buttonUnlock;
      MaterialButton buttonUnlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnlock == null) {
        break missingId;
      }

      id = R.id.buttonUnlockBLE;
      MaterialButton buttonUnlockBLE = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnlockBLE == null) {
        break missingId;
      }

      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader is resolved last, so its nested bind can only throw after every plain view has
      // been found.
      IncludeLoaderFullscreenLightBinding bindingLoader = IncludeLoaderFullscreenLightBinding.bind(loader);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDemoBinding((ConstraintLayout) rootView, bindingAppbar, bikeId,
          buttonConnect, buttonUnlock, buttonUnlockBLE, editText, bindingLoader);
    }
    // The resource name in the message identifies which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
