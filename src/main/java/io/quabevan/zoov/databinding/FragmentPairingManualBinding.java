/*
 * Binds the fragment_pairing_manual layout, exposing an EditText and two text views under a
 * ConstraintLayout root. inflate delegates to bind, which resolves bikeIdEditText, subtitle and
 * title in that order. The first one missing causes an exception naming its id.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.R;

public final class FragmentPairingManualBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding only holds this field; it neither reads nor checks its text.
   */
  @NonNull
  public final EditText bikeIdEditText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public FragmentPairingManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText bikeIdEditText, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bikeIdEditText = bikeIdEditText;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent afterwards when requested, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_pairing_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingManualBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order affects only the message: if both subtitle and title are missing, the exception
    // names subtitle because it is checked first.
    missingId: {
      id = R.id.bikeIdEditText;
      EditText bikeIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (bikeIdEditText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all three views found; the root cast throws a ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentPairingManualBinding((ConstraintLayout) rootView, bikeIdEditText, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
