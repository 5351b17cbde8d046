/*
 * View binding for the main activity layout, whose DrawerLayout root holds two included layouts,
 * the content and the drawer. bind finds each include by id and binds it with its own binding
 * class, checking the content before the drawer. It throws with the resource name of the first
 * include that is missing.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ActivityMainContentBinding includeContent;

  @NonNull
  public final LayoutDrawerBinding includeDrawer;

  @NonNull
  public final DrawerLayout mainDrawerLayout;

  public ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull ActivityMainContentBinding includeContent, @NonNull LayoutDrawerBinding includeDrawer,
      @NonNull DrawerLayout mainDrawerLayout) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.includeDrawer = includeDrawer;
    this.mainDrawerLayout = mainDrawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a break happens it names the view that was
      // not found.
      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // Binding the include also runs that layout's own lookups, so a view missing inside the
      // content layout throws from ActivityMainContentBinding.bind, not from here.
      ActivityMainContentBinding binding_includeContent = ActivityMainContentBinding.bind(includeContent);

      id = R.id.include_drawer;
      View includeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (includeDrawer == null) {
        break missingId;
      }
      LayoutDrawerBinding binding_includeDrawer = LayoutDrawerBinding.bind(includeDrawer);

      // This field is the root itself, not a child, so mainDrawerLayout and rootView refer to the
      // same DrawerLayout object.
      DrawerLayout mainDrawerLayout = (DrawerLayout) rootView;

      return new ActivityMainBinding((DrawerLayout) rootView, binding_includeContent,
          binding_includeDrawer, mainDrawerLayout);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
