/*
 * Binds the dialog_fragment_tutorial layout to typed fields: a title, two body texts and three
 * controls for skip, next and start. inflate builds the tree from the layout and hands its root to
 * bind; bind can also be called on a root inflated elsewhere. bind checks six ids in a fixed order
 * and constructs the instance only when every lookup returns a view. On the first failed lookup,
 * it throws a NullPointerException carrying that id's resource name.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.quabevan.zoov.R;

public final class DialogFragmentTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tutorialBody;

  @NonNull
  public final TextView tutorialBodyReferral;

  /**
   * The next control is a FloatingActionButton, while start is a plain Button and skip is a
   * TextView; each lookup casts to the declared type, so a view of another class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final FloatingActionButton tutorialNext;

  @NonNull
  public final TextView tutorialSkip;

  @NonNull
  public final Button tutorialStart;

  @NonNull
  public final TextView tutorialTitle;

  /**
   * Performs no null checks; bind is what guarantees that each argument was found.
   */
  public DialogFragmentTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tutorialBody, @NonNull TextView tutorialBodyReferral,
      @NonNull FloatingActionButton tutorialNext, @NonNull TextView tutorialSkip,
      @NonNull Button tutorialStart, @NonNull TextView tutorialTitle) {
    this.rootView = rootView;
    this.tutorialBody = tutorialBody;
    this.tutorialBodyReferral = tutorialBodyReferral;
    this.tutorialNext = tutorialNext;
    this.tutorialSkip = tutorialSkip;
    this.tutorialStart = tutorialStart;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes of the XML root are ignored by LayoutInflater; use
    // the three-argument overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the view is added by hand
    // below, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tutorial_body;
      // findChildViewById searches only the subtree below rootView and returns null if rootView is
      // not a ViewGroup, in which case tutorial_body is reported as missing.
      TextView tutorialBody = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBody == null) {
        break missingId;
      }

      id = R.id.tutorial_body_referral;
      TextView tutorialBodyReferral = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBodyReferral == null) {
        break missingId;
      }

      id = R.id.tutorial_next;
      FloatingActionButton tutorialNext = ViewBindings.findChildViewById(rootView, id);
      if (tutorialNext == null) {
        break missingId;
      }

      id = R.id.tutorial_skip;
      TextView tutorialSkip = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSkip == null) {
        break missingId;
      }

      id = R.id.tutorial_start;
      Button tutorialStart = ViewBindings.findChildViewById(rootView, id);
      if (tutorialStart == null) {
        break missingId;
      }

      id = R.id.tutorial_title;
      TextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogFragmentTutorialBinding((ConstraintLayout) rootView, tutorialBody,
          tutorialBodyReferral, tutorialNext, tutorialSkip, tutorialStart, tutorialTitle);
    }
    // Reached only by a break, so id names the first failed lookup: with tutorial_skip and
    // tutorial_title both absent, the message names tutorial_skip alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
