/*
 * Gives typed access to every view of the estimate timeline layout, so callers need no id lookups
 * of their own. A binding comes from bind, called either on a view already inflated from this
 * layout or through an inflate overload that inflates the layout and passes its root to bind. bind
 * looks up each required child in a fixed order and stops at the first one that is absent, turning
 * its id into a resource name for the exception. A binding returned by bind has every field set to
 * a non-null view of that one hierarchy.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.quabevan.zoov.R;

/**
 * Instances normally come from bind or inflate; the public constructor takes whatever views it is
 * given and checks none of them.
 */
public final class LayoutEstimateTimelineBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind also stores this same object in
   * constraintLayoutTimeLine.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrivalImageViewIcon;

  @NonNull
  public final TextView arrivalTextViewExtra;

  @NonNull
  public final TextView arrivalTextViewName;

  @NonNull
  public final TextView arrivalTextViewTime;

  /**
   * Not a separate child: bind fills it by casting the root itself, so it and rootView are one
   * object.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutTimeLine;

  @NonNull
  public final ImageView departureImageViewIcon;

  @NonNull
  public final TextView departureTextViewExtra;

  @NonNull
  public final TextView departureTextViewName;

  @NonNull
  public final TextView departureTextViewTime;

  @NonNull
  public final ImageView depositImageViewIcon;

  @NonNull
  public final TextView depositTextViewExtra;

  @NonNull
  public final TextView depositTextViewName;

  @NonNull
  public final TextView depositTextViewTime;

  @NonNull
  public final LottieAnimationView lottieWalkingStart;

  @NonNull
  public final ImageView pickupImageViewIcon;

  @NonNull
  public final TextView pickupTextViewExtra;

  @NonNull
  public final TextView pickupTextViewName;

  @NonNull
  public final TextView pickupTextViewTime;

  @NonNull
  public final TextView textViewCycling;

  @NonNull
  public final TextView textViewWalkingEnd;

  @NonNull
  public final TextView textViewWalkingStart;

  @NonNull
  public final View viewLineCycling;

  @NonNull
  public final View viewLineWalkingEnd;

  @NonNull
  public final View viewLineWalkingStart;

  /**
   * Only assigns the arguments to the fields; bind is the path that guarantees each one is
   * non-null and comes from the same layout.
   */
  public LayoutEstimateTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrivalImageViewIcon, @NonNull TextView arrivalTextViewExtra,
      @NonNull TextView arrivalTextViewName, @NonNull TextView arrivalTextViewTime,
      @NonNull ConstraintLayout constraintLayoutTimeLine, @NonNull ImageView departureImageViewIcon,
      @NonNull TextView departureTextViewExtra, @NonNull TextView departureTextViewName,
      @NonNull TextView departureTextViewTime, @NonNull ImageView depositImageViewIcon,
      @NonNull TextView depositTextViewExtra, @NonNull TextView depositTextViewName,
      @NonNull TextView depositTextViewTime, @NonNull LottieAnimationView lottieWalkingStart,
      @NonNull ImageView pickupImageViewIcon, @NonNull TextView pickupTextViewExtra,
      @NonNull TextView pickupTextViewName, @NonNull TextView pickupTextViewTime,
      @NonNull TextView textViewCycling, @NonNull TextView textViewWalkingEnd,
      @NonNull TextView textViewWalkingStart, @NonNull View viewLineCycling,
      @NonNull View viewLineWalkingEnd, @NonNull View viewLineWalkingStart) {
    this.rootView = rootView;
    this.arrivalImageViewIcon = arrivalImageViewIcon;
    this.arrivalTextViewExtra = arrivalTextViewExtra;
    this.arrivalTextViewName = arrivalTextViewName;
    this.arrivalTextViewTime = arrivalTextViewTime;
    this.constraintLayoutTimeLine = constraintLayoutTimeLine;
    this.departureImageViewIcon = departureImageViewIcon;
    this.departureTextViewExtra = departureTextViewExtra;
    this.departureTextViewName = departureTextViewName;
    this.departureTextViewTime = departureTextViewTime;
    this.depositImageViewIcon = depositImageViewIcon;
    this.depositTextViewExtra = depositTextViewExtra;
    this.depositTextViewName = depositTextViewName;
    this.depositTextViewTime = depositTextViewTime;
    this.lottieWalkingStart = lottieWalkingStart;
    this.pickupImageViewIcon = pickupImageViewIcon;
    this.pickupTextViewExtra = pickupTextViewExtra;
    this.pickupTextViewName = pickupTextViewName;
    this.pickupTextViewTime = pickupTextViewTime;
    this.textViewCycling = textViewCycling;
    this.textViewWalkingEnd = textViewWalkingEnd;
    this.textViewWalkingStart = textViewWalkingStart;
    this.viewLineCycling = viewLineCycling;
    this.viewLineWalkingEnd = viewLineWalkingEnd;
    this.viewLineWalkingStart = viewLineWalkingStart;
  }

  /**
   * Satisfies ViewBinding by handing back the root, the view a caller places in its own hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and the caller must
   * attach it somewhere itself.
   */
  @NonNull
  public static LayoutEstimateTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEstimateTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout's own root, which bind needs,
    // instead of the parent it returns when attaching; the parent still supplies the root's layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_estimate_timeline, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first required child it cannot find, and with a
   * ClassCastException at the timeline cast if the root is not a ConstraintLayout.
   */
  @NonNull
  public static LayoutEstimateTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup leaves this block early and falls through to the error path; only a full
    // run reaches the return inside. Example: if arrival_imageViewIcon is found but
    // arrival_textViewExtra is not, the block exits with id equal to R.id.arrival_textViewExtra
    // and no later lookup runs.
    missingId: {
      id = R.id.arrival_imageViewIcon;
      ImageView arrivalImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrivalImageViewIcon == null) {
        break missingId;
      }

      id = R.id.arrival_textViewExtra;
      TextView arrivalTextViewExtra = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTextViewExtra == null) {
        break missingId;
      }

      id = R.id.arrival_textViewName;
      TextView arrivalTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTextViewName == null) {
        break missingId;
      }

      id = R.id.arrival_textViewTime;
      TextView arrivalTextViewTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTextViewTime == null) {
        break missingId;
      }

      // No lookup happens here: the timeline container is the root itself, so a root of another
      // type throws ClassCastException rather than breaking out, and the id from the preceding
      // lookup plays no part in that failure.
      ConstraintLayout constraintLayoutTimeLine = (ConstraintLayout) rootView;

      id = R.id.departure_imageViewIcon;
      ImageView departureImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (departureImageViewIcon == null) {
        break missingId;
      }

      id = R.id.departure_textViewExtra;
      TextView departureTextViewExtra = ViewBindings.findChildViewById(rootView, id);
      if (departureTextViewExtra == null) {
        break missingId;
      }

      id = R.id.departure_textViewName;
      TextView departureTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (departureTextViewName == null) {
        break missingId;
      }

      id = R.id.departure_textViewTime;
      TextView departureTextViewTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTextViewTime == null) {
        break missingId;
      }

      id = R.id.deposit_imageViewIcon;
      ImageView depositImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (depositImageViewIcon == null) {
        break missingId;
      }

      id = R.id.deposit_textViewExtra;
      TextView depositTextViewExtra = ViewBindings.findChildViewById(rootView, id);
      if (depositTextViewExtra == null) {
        break missingId;
      }

      id = R.id.deposit_textViewName;
      TextView depositTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (depositTextViewName == null) {
        break missingId;
      }

      id = R.id.deposit_textViewTime;
      TextView depositTextViewTime = ViewBindings.findChildViewById(rootView, id);
      if (depositTextViewTime == null) {
        break missingId;
      }

      id = R.id.lottieWalkingStart;
      LottieAnimationView lottieWalkingStart = ViewBindings.findChildViewById(rootView, id);
      if (lottieWalkingStart == null) {
        break missingId;
      }

      id = R.id.pickup_imageViewIcon;
      ImageView pickupImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupImageViewIcon == null) {
        break missingId;
      }

      id = R.id.pickup_textViewExtra;
      TextView pickupTextViewExtra = ViewBindings.findChildViewById(rootView, id);
      if (pickupTextViewExtra == null) {
        break missingId;
      }

      id = R.id.pickup_textViewName;
      TextView pickupTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (pickupTextViewName == null) {
        break missingId;
      }

      id = R.id.pickup_textViewTime;
      TextView pickupTextViewTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTextViewTime == null) {
        break missingId;
      }

      id = R.id.textViewCycling;
      TextView textViewCycling = ViewBindings.findChildViewById(rootView, id);
      if (textViewCycling == null) {
        break missingId;
      }

      id = R.id.textViewWalkingEnd;
      TextView textViewWalkingEnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewWalkingEnd == null) {
        break missingId;
      }

      id = R.id.textViewWalkingStart;
      TextView textViewWalkingStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewWalkingStart == null) {
        break missingId;
      }

      id = R.id.viewLineCycling;
      View viewLineCycling = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCycling == null) {
        break missingId;
      }

      id = R.id.viewLineWalkingEnd;
      View viewLineWalkingEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewLineWalkingEnd == null) {
        break missingId;
      }

      id = R.id.viewLineWalkingStart;
      View viewLineWalkingStart = ViewBindings.findChildViewById(rootView, id);
      if (viewLineWalkingStart == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded, so no field of the new binding is null; the
      // root is cast again here to the same object already held as constraintLayoutTimeLine.
      return new LayoutEstimateTimelineBinding((ConstraintLayout) rootView, arrivalImageViewIcon,
          arrivalTextViewExtra, arrivalTextViewName, arrivalTextViewTime, constraintLayoutTimeLine,
          departureImageViewIcon, departureTextViewExtra, departureTextViewName,
          departureTextViewTime, depositImageViewIcon, depositTextViewExtra, depositTextViewName,
          depositTextViewTime, lottieWalkingStart, pickupImageViewIcon, pickupTextViewExtra,
          pickupTextViewName, pickupTextViewTime, textViewCycling, textViewWalkingEnd,
          textViewWalkingStart, viewLineCycling, viewLineWalkingEnd, viewLineWalkingStart);
    }
    // getResourceName yields a name of the form package:type/entry, so in the example above the
    // message ends in id/arrival_textViewExtra instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException although nothing was dereferenced; code
    // that catches a missing-view failure has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
