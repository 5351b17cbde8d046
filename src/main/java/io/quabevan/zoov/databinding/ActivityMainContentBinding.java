/*
 * View binding for the main content layout: a WindowInsetsFrameLayoutDispatch root holding two
 * debug includes, a displayed-area layout, a MapView and a text view. bind checks the five
 * children in a fixed order, binds the two includes through their own binding classes, and keeps
 * the rest as plain views. The first absent child aborts with an exception that names it. inflate
 * always inflates detached and then adds the root to parent only if asked.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.WindowInsetsFrameLayoutApply;
import io.quabevan.zoov.view_widget.WindowInsetsFrameLayoutDispatch;

public final class ActivityMainContentBinding implements ViewBinding {
  @NonNull
  public final WindowInsetsFrameLayoutDispatch rootView;

  @NonNull
  public final LayoutDebugInsetsBinding includeDebugInsets;

  @NonNull
  public final LayoutDebugMenuBinding includeDebugMenu;

  @NonNull
  public final WindowInsetsFrameLayoutApply layoutDisplayedArea;

  @NonNull
  public final MapView mainMapView;

  @NonNull
  public final TextView textForDisplayedArea;

  public ActivityMainContentBinding(@NonNull WindowInsetsFrameLayoutDispatch rootView,
      @NonNull LayoutDebugInsetsBinding includeDebugInsets,
      @NonNull LayoutDebugMenuBinding includeDebugMenu,
      @NonNull WindowInsetsFrameLayoutApply layoutDisplayedArea, @NonNull MapView mainMapView,
      @NonNull TextView textForDisplayedArea) {
    this.rootView = rootView;
    this.includeDebugInsets = includeDebugInsets;
    this.includeDebugMenu = includeDebugMenu;
    this.layoutDisplayedArea = layoutDisplayedArea;
    this.mainMapView = mainMapView;
    this.textForDisplayedArea = textForDisplayedArea;
  }

  @Override
  @NonNull
  public WindowInsetsFrameLayoutDispatch getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the binding's root is always the inflated view itself; inflating
    // with attach true would make LayoutInflater return the parent instead.
    View root = inflater.inflate(R.layout.activity_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the error: when several children are absent, only the first one in
      // this sequence is reported.
      id = R.id.includeDebugInsets;
      View includeDebugInsets = ViewBindings.findChildViewById(rootView, id);
      if (includeDebugInsets == null) {
        break missingId;
      }
      // The nested bind may throw for a view missing inside the debug insets layout before any of
      // the later children here are checked.
      LayoutDebugInsetsBinding binding_includeDebugInsets = LayoutDebugInsetsBinding.bind(includeDebugInsets);

      id = R.id.includeDebugMenu;
      View includeDebugMenu = ViewBindings.findChildViewById(rootView, id);
      if (includeDebugMenu == null) {
        break missingId;
      }
      LayoutDebugMenuBinding binding_includeDebugMenu = LayoutDebugMenuBinding.bind(includeDebugMenu);

      id = R.id.layoutDisplayedArea;
      // findChildViewById is generic, so its result is cast to the declared type without a check;
      // a view of another class under this id fails here with ClassCastException.
      WindowInsetsFrameLayoutApply layoutDisplayedArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisplayedArea == null) {
        break missingId;
      }

      id = R.id.mainMapView;
      MapView mainMapView = ViewBindings.findChildViewById(rootView, id);
      if (mainMapView == null) {
        break missingId;
      }

      id = R.id.textForDisplayedArea;
      TextView textForDisplayedArea = ViewBindings.findChildViewById(rootView, id);
      if (textForDisplayedArea == null) {
        break missingId;
      }

      // The constructor only stores references, so the binding holds the same view objects found
      // above and performs no further checks.
      return new ActivityMainContentBinding((WindowInsetsFrameLayoutDispatch) rootView,
          binding_includeDebugInsets, binding_includeDebugMenu, layoutDisplayedArea, mainMapView,
          textForDisplayedArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
