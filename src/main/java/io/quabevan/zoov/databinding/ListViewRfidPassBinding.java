/*
 * Holds typed references to the card root and to the icon, subtitle and title views of the
 * list_view_rfid_pass layout. Either inflate overload creates the layout and passes its root to
 * bind. bind can also take a view that was inflated elsewhere. It looks up each child by ID and
 * builds the holder, stopping at the first missing child and throwing with that ID's resource
 * name.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

public final class ListViewRfidPassBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView icRfid;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ListViewRfidPassBinding(@NonNull MaterialCardView rootView, @NonNull ImageView icRfid,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.icRfid = icRfid;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewRfidPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewRfidPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so bind always gets the layout's
    // own root. The parent only supplies layout params here, and attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.list_view_rfid_pass, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller asking to attach must pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewRfidPassBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so any break out of this block lets the code
    // after it name exactly the view that was absent.
    missingId: {
      id = R.id.ic_rfid;
      ImageView icRfid = ViewBindings.findChildViewById(rootView, id);
      if (icRfid == null) {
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

      // The cast needs the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new ListViewRfidPassBinding((MaterialCardView) rootView, icRfid, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
