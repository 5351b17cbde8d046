/*
 * Holds direct references to the views of the fragment_auth_landing layout: a continue button, a
 * video area with a player view and a thumbnail, title and terms text, and two icon-and-label
 * pairs. inflate builds the tree and passes it to bind, which finds each child by ID and passes
 * the results to the constructor. bind can also be called on a tree that was inflated elsewhere.
 * This layout has no nested binding, so each field is a plain view.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.WindowInsetsFrameLayoutDispatch;

/**
 * A view binding data structure for the R.layout.fragment_auth_landing layout file.
 */
@SuppressWarnings("all")
public final class FragmentAuthLandingBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to this type, so the layout's top element must
   * be a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final MaterialButton buttonContinue;

  /**
   * Typed as the app's own WindowInsetsFrameLayoutDispatch, so the layout element with this ID
   * must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WindowInsetsFrameLayoutDispatch frameLayoutVideo;

  @NonNull
  public final ImageView imageViewAvailability;

  @NonNull
  public final ImageView imageViewSpeed;

  @NonNull
  public final ImageView imageViewThumbnail;

  /**
   * ExoPlayer's PlayerView; this class only keeps the reference and does not set up or attach a
   * player.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView textViewAvailability;

  @NonNull
  public final TextView textViewSpeed;

  @NonNull
  public final TextView textViewTerms;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Assigns each reference without checking it; only bind ensures that none of them is null.
   */
  public FragmentAuthLandingBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull MaterialButton buttonContinue,
      @NonNull WindowInsetsFrameLayoutDispatch frameLayoutVideo,
      @NonNull ImageView imageViewAvailability, @NonNull ImageView imageViewSpeed,
      @NonNull ImageView imageViewThumbnail, @NonNull PlayerView playerView,
      @NonNull TextView textViewAvailability, @NonNull TextView textViewSpeed,
      @NonNull TextView textViewTerms, @NonNull TextView textViewTitle) {
    this.rootLayout = rootLayout;
    this.buttonContinue = buttonContinue;
    this.frameLayoutVideo = frameLayoutVideo;
    this.imageViewAvailability = imageViewAvailability;
    this.imageViewSpeed = imageViewSpeed;
    this.imageViewThumbnail = imageViewThumbnail;
    this.playerView = playerView;
    this.textViewAvailability = textViewAvailability;
    this.textViewSpeed = textViewSpeed;
    this.textViewTerms = textViewTerms;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the root captured at construction, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  /**
   * Tries each ID in turn inside the labeled block and breaks out at the first null result,
   * leaving id set to the ID that failed. For example, if imageViewSpeed is absent, the lookups
   * for buttonContinue, frameLayoutVideo and imageViewAvailability succeed, id stays
   * R.id.imageViewSpeed, and that name appears in the exception.
   */
  @NonNull
  public static FragmentAuthLandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }
      id = R.id.frameLayoutVideo;
      WindowInsetsFrameLayoutDispatch frameLayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutVideo == null) {
        break missingId;
      }
      id = R.id.imageViewAvailability;
      ImageView imageViewAvailability = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvailability == null) {
        break missingId;
      }
      id = R.id.imageViewSpeed;
      ImageView imageViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpeed == null) {
        break missingId;
      }
      id = R.id.imageViewThumbnail;
      ImageView imageViewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThumbnail == null) {
        break missingId;
      }
      // The player view's ID comes from the io.quabevan.cyclokiosk resource class, not from
      // io.quabevan.zoov.R like the other views. Changing the layout's ID declaration means changing
      // this reference to match.
      id = io.quabevan.cyclokiosk.R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }
      id = R.id.textViewAvailability;
      TextView textViewAvailability = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailability == null) {
        break missingId;
      }
      id = R.id.textViewSpeed;
      TextView textViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpeed == null) {
        break missingId;
      }
      id = R.id.textViewTerms;
      TextView textViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerms == null) {
        break missingId;
      }
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast fails with ClassCastException if the
      // root view is not a CoordinatorLayout.
      return new FragmentAuthLandingBinding((CoordinatorLayout) rootView, buttonContinue,
          frameLayoutVideo, imageViewAvailability, imageViewSpeed, imageViewThumbnail, playerView,
          textViewAvailability, textViewSpeed, textViewTerms, textViewTitle);
    }
    // Resolves the integer ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAuthLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while returning the inflated view itself, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_auth_landing, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
