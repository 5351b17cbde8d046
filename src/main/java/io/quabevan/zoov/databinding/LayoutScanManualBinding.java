/*
 * Gives typed access to the manual scan layout: a scrolling screen with a confirm button, a close
 * icon, two text views and an included search bar. bind finds each child by id in a fixed order.
 * It binds the included bar through LayoutSearchBarLegacyBinding.bind, so the nested views are
 * reached as fields of includeSearch rather than directly. A missing view stops binding with a
 * NullPointerException naming its id.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.quabevan.zoov.R;

public final class LayoutScanManualBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ExtendedFloatingActionButton buttonOk;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * This is a nested binding for the included search bar layout, not a view, and its getRoot
   * returns the included view.
   */
  @NonNull
  public final LayoutSearchBarLegacyBinding includeSearch;

  @NonNull
  public final TextView textViewAuto;

  @NonNull
  public final TextView textViewTitle;

  public LayoutScanManualBinding(@NonNull ScrollView rootView,
      @NonNull ExtendedFloatingActionButton buttonOk, @NonNull ImageView imageViewClose,
      @NonNull LayoutSearchBarLegacyBinding includeSearch, @NonNull TextView textViewAuto,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageViewClose = imageViewClose;
    this.includeSearch = includeSearch;
    this.textViewAuto = textViewAuto;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here. The explicit addView leaves attaching under
    // the caller's control.
    View root = inflater.inflate(R.layout.layout_scan_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanManualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonOk;
      ExtendedFloatingActionButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.includeSearch;
      // Fetched as a plain View because it is handed on to the nested bind rather than stored.
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // This may throw its own NullPointerException naming a view inside the search bar, before
      // textViewAuto and textViewTitle are checked.
      LayoutSearchBarLegacyBinding binding_includeSearch = LayoutSearchBarLegacyBinding.bind(includeSearch);

      id = R.id.textViewAuto;
      TextView textViewAuto = ViewBindings.findChildViewById(rootView, id);
      if (textViewAuto == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new LayoutScanManualBinding((ScrollView) rootView, buttonOk, imageViewClose,
          binding_includeSearch, textViewAuto, textViewTitle);
    }
    // Reached only through a break, when id still holds the id of the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
