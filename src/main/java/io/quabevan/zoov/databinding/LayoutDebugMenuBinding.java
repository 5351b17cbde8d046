/*
 * Binds a layout whose root is a WindowInsetsFrameLayoutApply holding a settings button and three
 * text views named for battery, bike data and speed. inflate builds the tree from
 * R.layout.layout_debug_menu and passes the root to bind. bind finds each child by id in a fixed
 * order and builds the binding, or throws a NullPointerException naming the first id it cannot
 * find. All fields are final and belong to that one tree.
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

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.WindowInsetsFrameLayoutApply;

public final class LayoutDebugMenuBinding implements ViewBinding {
  /**
   * Root view; it must be a WindowInsetsFrameLayoutApply, since bind casts rootView to that type.
   */
  @NonNull
  public final WindowInsetsFrameLayoutApply rootLayout;

  @NonNull
  public final MaterialButton buttonSettings;

  @NonNull
  public final TextView textViewBattery;

  @NonNull
  public final TextView textViewBikeData;

  @NonNull
  public final TextView textViewSpeed;

  public LayoutDebugMenuBinding(@NonNull WindowInsetsFrameLayoutApply rootLayout,
      @NonNull MaterialButton buttonSettings, @NonNull TextView textViewBattery,
      @NonNull TextView textViewBikeData, @NonNull TextView textViewSpeed) {
    this.rootLayout = rootLayout;
    this.buttonSettings = buttonSettings;
    this.textViewBattery = textViewBattery;
    this.textViewBikeData = textViewBikeData;
    this.textViewSpeed = textViewSpeed;
  }

  @Override
  @NonNull
  public WindowInsetsFrameLayoutApply getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_debug_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebugMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks here with id naming it; the return runs only when all four
    // children are present.
    missingId: {
      id = R.id.buttonSettings;
      MaterialButton buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.textViewBattery;
      TextView textViewBattery = ViewBindings.findChildViewById(rootView, id);
      if (textViewBattery == null) {
        break missingId;
      }

      id = R.id.textViewBikeData;
      TextView textViewBikeData = ViewBindings.findChildViewById(rootView, id);
      if (textViewBikeData == null) {
        break missingId;
      }

      id = R.id.textViewSpeed;
      TextView textViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpeed == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException.
      return new LayoutDebugMenuBinding((WindowInsetsFrameLayoutApply) rootView, buttonSettings,
          textViewBattery, textViewBikeData, textViewSpeed);
    }
    // Example: if textViewSpeed is missing, id still holds R.id.textViewSpeed and the message
    // includes its full package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
