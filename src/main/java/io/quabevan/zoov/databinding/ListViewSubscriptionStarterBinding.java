/*
 * Holds the views of the list_view_subscription_starter card: a button, an image, and title,
 * subtitle and description text views, with cardView set to the root by bind. The inflate
 * overloads create the layout and pass its root to bind. bind looks the children up by ID in order
 * and throws on the first one not found, naming its resource.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;

public final class ListViewSubscriptionStarterBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  public ListViewSubscriptionStarterBinding(@NonNull MaterialCardView rootView,
      @NonNull Button button, @NonNull MaterialCardView cardView, @NonNull ImageView imageView,
      @NonNull TextView textViewDescription, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.button = button;
    this.cardView = cardView;
    this.imageView = imageView;
    this.textViewDescription = textViewDescription;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewSubscriptionStarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewSubscriptionStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind receives the card itself; attaching, when
    // requested, uses parent directly and needs it non-null.
    View root = inflater.inflate(R.layout.list_view_subscription_starter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewSubscriptionStarterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting: a missing button is reported before any later view is
      // checked.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Taken from the root by cast because the child search does not match the root itself; a
      // root that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is passed again through cardView, so both fields refer to one card.
      return new ListViewSubscriptionStarterBinding((MaterialCardView) rootView, button, cardView,
          imageView, textViewDescription, textViewSubtitle, textViewTitle);
    }
    // id is the last ID assigned before the break, so the message names the view whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
