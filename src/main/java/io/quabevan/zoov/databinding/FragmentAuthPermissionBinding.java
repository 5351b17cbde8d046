/*
 * Wraps the views of the fragment_auth_permission layout in typed final fields so callers reach
 * them without their own lookups. The inflate methods build the view tree and hand its root to
 * bind. bind resolves each required child by id, turns the three included sub-layouts into their
 * own binding objects, and passes everything to the constructor in one call. bind either returns a
 * fully populated instance or throws naming the first id it could not find, so it never yields a
 * null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;

public final class FragmentAuthPermissionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Holds a nested binding for the included app bar layout rather than a View; its views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutAppBarProgressBinding appbar;

  @NonNull
  public final TextView authRegisterTextViewTitle;

  @NonNull
  public final MaterialButton buttonAcceptAll;

  @NonNull
  public final MaterialButton buttonSkip;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final IncludeLoaderFullscreenLightBinding include;

  @NonNull
  public final LayoutPermissionItemBinding itemBluetooth;

  @NonNull
  public final LayoutPermissionItemBinding itemPosition;

  @NonNull
  public final FrameLayout layoutLoader;

  /**
   * Stores the arguments as given, without checks; only bind guarantees that each one was actually
   * found in the layout.
   */
  public FragmentAuthPermissionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarProgressBinding appbar,
      @NonNull TextView authRegisterTextViewTitle, @NonNull MaterialButton buttonAcceptAll,
      @NonNull MaterialButton buttonSkip, @NonNull NestedScrollView content,
      @NonNull IncludeLoaderFullscreenLightBinding include,
      @NonNull LayoutPermissionItemBinding itemBluetooth,
      @NonNull LayoutPermissionItemBinding itemPosition, @NonNull FrameLayout layoutLoader) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.authRegisterTextViewTitle = authRegisterTextViewTitle;
    this.buttonAcceptAll = buttonAcceptAll;
    this.buttonSkip = buttonSkip;
    this.content = content;
    this.include = include;
    this.itemBluetooth = itemBluetooth;
    this.itemPosition = itemPosition;
    this.layoutLoader = layoutLoader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root rather than the parent,
    // which is what bind needs; parent still supplies layout params. Attaching is done by hand
    // afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auth_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none carries the id.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view.
      LayoutAppBarProgressBinding binding_appbar = LayoutAppBarProgressBinding.bind(appbar);

      id = R.id.authRegisterTextViewTitle;
      TextView authRegisterTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (authRegisterTextViewTitle == null) {
        break missingId;
      }

      id = R.id.buttonAcceptAll;
      MaterialButton buttonAcceptAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptAll == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      MaterialButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      IncludeLoaderFullscreenLightBinding binding_include = IncludeLoaderFullscreenLightBinding.bind(include);

      id = R.id.itemBluetooth;
      View itemBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (itemBluetooth == null) {
        break missingId;
      }
      LayoutPermissionItemBinding binding_itemBluetooth = LayoutPermissionItemBinding.bind(itemBluetooth);

      id = R.id.itemPosition;
      View itemPosition = ViewBindings.findChildViewById(rootView, id);
      // For example, if itemPosition is absent, id still holds R.id.itemPosition at the break,
      // layoutLoader is never searched, and the exception names itemPosition.
      if (itemPosition == null) {
        break missingId;
      }
      LayoutPermissionItemBinding binding_itemPosition = LayoutPermissionItemBinding.bind(itemPosition);

      id = R.id.layoutLoader;
      FrameLayout layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentAuthPermissionBinding((CoordinatorLayout) rootView, binding_appbar,
          authRegisterTextViewTitle, buttonAcceptAll, buttonSkip, content, binding_include,
          binding_itemBluetooth, binding_itemPosition, layoutLoader);
    }
    // Reached only through a break, because a successful pass returns inside the block;
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
