/*
 * Gives typed, final references to the views of the fragment_home layout, so callers read fields
 * instead of repeating id lookups. inflate builds the view tree from that layout and hands its
 * root to bind. bind looks up each required id under the root, stops at the first one not found
 * and throws with its resource name; otherwise it passes all the found views to the constructor.
 * The fields are assigned once and never change, so a binding instance stays tied to the one view
 * tree it was bound from.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.quabevan.cyclokiosk.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances are built
 * by bind or by the public constructor and hold only references, no state of their own.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is not a separate child: bind fills it with the root view itself, so it refers to the
   * same FrameLayout object as rootView.
   */
  @NonNull
  public final FrameLayout bottomCardFragmentMasterLayout;

  /**
   * Held as a plain View, so a caller needing a narrower type has to cast it.
   */
  @NonNull
  public final View goToFeedback;

  @NonNull
  public final View goToNavigation;

  @NonNull
  public final Barrier homeBarrier;

  @NonNull
  public final ImageView homeImageViewDestination;

  @NonNull
  public final ImageView homeImageViewFavoriteHome;

  @NonNull
  public final ImageView homeImageViewFavoriteWork;

  @NonNull
  public final TextView homeLabel;

  @NonNull
  public final MaterialCardView homeLayoutDestination;

  @NonNull
  public final ConstraintLayout homeLayoutFavoriteHome;

  @NonNull
  public final ConstraintLayout homeLayoutFavoriteOffice;

  @NonNull
  public final ConstraintLayout homeLayoutFavoriteOther;

  @NonNull
  public final LinearLayout homeLayoutHelp1;

  @NonNull
  public final LinearLayout homeLayoutHelp2;

  @NonNull
  public final LinearLayout homeLayoutHelp3;

  /**
   * bind only checks that this view exists; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView homeRecyclerViewFavorites;

  @NonNull
  public final AppCompatTextView homeTextViewDestination;

  @NonNull
  public final AppCompatTextView homeTextViewDestinationOverline;

  @NonNull
  public final TextView homeTextViewHelp1;

  @NonNull
  public final TextView homeTextViewHelp2;

  @NonNull
  public final TextView homeTextViewHelp3;

  @NonNull
  public final TextView homeTextViewInfo;

  @NonNull
  public final View homeViewHelp3;

  @NonNull
  public final ImageView officeIconff;

  @NonNull
  public final TextView officeLabel;

  @NonNull
  public final TextView officeLabelff;

  public FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomCardFragmentMasterLayout, @NonNull View goToFeedback,
      @NonNull View goToNavigation, @NonNull Barrier homeBarrier,
      @NonNull ImageView homeImageViewDestination, @NonNull ImageView homeImageViewFavoriteHome,
      @NonNull ImageView homeImageViewFavoriteWork, @NonNull TextView homeLabel,
      @NonNull MaterialCardView homeLayoutDestination,
      @NonNull ConstraintLayout homeLayoutFavoriteHome,
      @NonNull ConstraintLayout homeLayoutFavoriteOffice,
      @NonNull ConstraintLayout homeLayoutFavoriteOther, @NonNull LinearLayout homeLayoutHelp1,
      @NonNull LinearLayout homeLayoutHelp2, @NonNull LinearLayout homeLayoutHelp3,
      @NonNull RecyclerView homeRecyclerViewFavorites,
      @NonNull AppCompatTextView homeTextViewDestination,
      @NonNull AppCompatTextView homeTextViewDestinationOverline, @NonNull TextView homeTextViewHelp1,
      @NonNull TextView homeTextViewHelp2, @NonNull TextView homeTextViewHelp3,
      @NonNull TextView homeTextViewInfo, @NonNull View homeViewHelp3,
      @NonNull ImageView officeIconff, @NonNull TextView officeLabel,
      @NonNull TextView officeLabelff) {
    this.rootView = rootView;
    this.bottomCardFragmentMasterLayout = bottomCardFragmentMasterLayout;
    this.goToFeedback = goToFeedback;
    this.goToNavigation = goToNavigation;
    this.homeBarrier = homeBarrier;
    this.homeImageViewDestination = homeImageViewDestination;
    this.homeImageViewFavoriteHome = homeImageViewFavoriteHome;
    this.homeImageViewFavoriteWork = homeImageViewFavoriteWork;
    this.homeLabel = homeLabel;
    this.homeLayoutDestination = homeLayoutDestination;
    this.homeLayoutFavoriteHome = homeLayoutFavoriteHome;
    this.homeLayoutFavoriteOffice = homeLayoutFavoriteOffice;
    this.homeLayoutFavoriteOther = homeLayoutFavoriteOther;
    this.homeLayoutHelp1 = homeLayoutHelp1;
    this.homeLayoutHelp2 = homeLayoutHelp2;
    this.homeLayoutHelp3 = homeLayoutHelp3;
    this.homeRecyclerViewFavorites = homeRecyclerViewFavorites;
    this.homeTextViewDestination = homeTextViewDestination;
    this.homeTextViewDestinationOverline = homeTextViewDestinationOverline;
    this.homeTextViewHelp1 = homeTextViewHelp1;
    this.homeTextViewHelp2 = homeTextViewHelp2;
    this.homeTextViewHelp3 = homeTextViewHelp3;
    this.homeTextViewInfo = homeTextViewInfo;
    this.homeViewHelp3 = homeViewHelp3;
    this.officeIconff = officeIconff;
    this.officeLabel = officeLabel;
    this.officeLabelff = officeLabelff;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params aren't resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the new root, and bind must receive the layout's own root.
    View root = inflater.inflate(io.quabevan.zoov.R.layout.fragment_home, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id that
    // failed, which the error message then names.
    int id;
    missingId: {
      // No lookup here: the root itself is cast, so a root that isn't a FrameLayout throws
      // ClassCastException before any id is checked.
      FrameLayout bottomCardFragmentMasterLayout = (FrameLayout) rootView;

      // Lookups run in a fixed order and stop at the first null; for example, if both goToFeedback
      // and homeLabel were absent, only goToFeedback would be reported.
      id = R.id.goToFeedback;
      View goToFeedback = ViewBindings.findChildViewById(rootView, id);
      if (goToFeedback == null) {
        break missingId;
      }

      id = R.id.goToNavigation;
      View goToNavigation = ViewBindings.findChildViewById(rootView, id);
      if (goToNavigation == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_barrier;
      Barrier homeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (homeBarrier == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_imageViewDestination;
      // findChildViewById is generic, so the declared variable type decides the cast; a view of
      // another type under this id fails with ClassCastException rather than a missing-view error.
      ImageView homeImageViewDestination = ViewBindings.findChildViewById(rootView, id);
      if (homeImageViewDestination == null) {
        break missingId;
      }

      id = R.id.home_imageViewFavoriteHome;
      ImageView homeImageViewFavoriteHome = ViewBindings.findChildViewById(rootView, id);
      if (homeImageViewFavoriteHome == null) {
        break missingId;
      }

      id = R.id.home_imageViewFavoriteWork;
      ImageView homeImageViewFavoriteWork = ViewBindings.findChildViewById(rootView, id);
      if (homeImageViewFavoriteWork == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.homeLabel;
      TextView homeLabel = ViewBindings.findChildViewById(rootView, id);
      if (homeLabel == null) {
        break missingId;
      }

      id = R.id.home_layoutDestination;
      MaterialCardView homeLayoutDestination = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutDestination == null) {
        break missingId;
      }

      id = R.id.home_layoutFavoriteHome;
      ConstraintLayout homeLayoutFavoriteHome = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutFavoriteHome == null) {
        break missingId;
      }

      id = R.id.home_layoutFavoriteOffice;
      ConstraintLayout homeLayoutFavoriteOffice = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutFavoriteOffice == null) {
        break missingId;
      }

      id = R.id.home_layoutFavoriteOther;
      ConstraintLayout homeLayoutFavoriteOther = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutFavoriteOther == null) {
        break missingId;
      }

      // The three help rows are checked as separate ids, so a layout that kept only two of them
      // would fail at home_layoutHelp3.
      id = io.quabevan.zoov.R.id.home_layoutHelp1;
      LinearLayout homeLayoutHelp1 = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutHelp1 == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_layoutHelp2;
      LinearLayout homeLayoutHelp2 = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutHelp2 == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_layoutHelp3;
      LinearLayout homeLayoutHelp3 = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutHelp3 == null) {
        break missingId;
      }

      id = R.id.home_recyclerViewFavorites;
      RecyclerView homeRecyclerViewFavorites = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerViewFavorites == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_textViewDestination;
      // Typed as AppCompatTextView, so the view under this id has to be that class or a subclass
      // of it, not just any TextView.
      AppCompatTextView homeTextViewDestination = ViewBindings.findChildViewById(rootView, id);
      if (homeTextViewDestination == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_textViewDestinationOverline;
      AppCompatTextView homeTextViewDestinationOverline = ViewBindings.findChildViewById(rootView, id);
      if (homeTextViewDestinationOverline == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_textViewHelp1;
      TextView homeTextViewHelp1 = ViewBindings.findChildViewById(rootView, id);
      if (homeTextViewHelp1 == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_textViewHelp2;
      TextView homeTextViewHelp2 = ViewBindings.findChildViewById(rootView, id);
      if (homeTextViewHelp2 == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_textViewHelp3;
      TextView homeTextViewHelp3 = ViewBindings.findChildViewById(rootView, id);
      if (homeTextViewHelp3 == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_textViewInfo;
      TextView homeTextViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeTextViewInfo == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.home_viewHelp3;
      View homeViewHelp3 = ViewBindings.findChildViewById(rootView, id);
      if (homeViewHelp3 == null) {
        break missingId;
      }

      // These last three ids are checked after all the home_ ones, so their absence is reported
      // only when everything earlier was found.
      id = io.quabevan.zoov.R.id.officeIconff;
      ImageView officeIconff = ViewBindings.findChildViewById(rootView, id);
      if (officeIconff == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.officeLabel;
      TextView officeLabel = ViewBindings.findChildViewById(rootView, id);
      if (officeLabel == null) {
        break missingId;
      }

      id = io.quabevan.zoov.R.id.officeLabelff;
      TextView officeLabelff = ViewBindings.findChildViewById(rootView, id);
      if (officeLabelff == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the root is passed twice, once as rootView and
      // once as bottomCardFragmentMasterLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, bottomCardFragmentMasterLayout,
          goToFeedback, goToNavigation, homeBarrier, homeImageViewDestination,
          homeImageViewFavoriteHome, homeImageViewFavoriteWork, homeLabel, homeLayoutDestination,
          homeLayoutFavoriteHome, homeLayoutFavoriteOffice, homeLayoutFavoriteOther,
          homeLayoutHelp1, homeLayoutHelp2, homeLayoutHelp3, homeRecyclerViewFavorites,
          homeTextViewDestination, homeTextViewDestinationOverline, homeTextViewHelp1,
          homeTextViewHelp2, homeTextViewHelp3, homeTextViewInfo, homeViewHelp3, officeIconff,
          officeLabel, officeLabelff);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a binding returned by bind has no null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
