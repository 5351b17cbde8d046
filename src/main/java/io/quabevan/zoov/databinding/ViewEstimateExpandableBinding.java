/*
 * Gives typed access to the view_estimate_expandable layout, whose FrameLayout root holds plain
 * views, a card, a button, a custom scroll view and three included sub-layouts. The inflate
 * overloads build the tree and pass its root to bind. bind checks each required child in a fixed
 * order, and for each included layout it immediately wraps the found view in that layout's own
 * binding through its bind method. A missing outer child stops binding with a NullPointerException
 * naming its id, and any failure from a nested bind stops it as well. The nested bindings are kept
 * as fields, so callers reach the included views through them.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.NestedScrollViewIgnoreClickOnPaddingTop;

public final class ViewEstimateExpandableBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonDetails;

  @NonNull
  public final MaterialCardView cardViewEstimateSummary;

  @NonNull
  public final View helperCardViewSummary;

  /**
   * Holds the included layout's binding rather than its view, so its children are reached through
   * this object's fields.
   */
  @NonNull
  public final LayoutBottomMapCardViewBinding includeAddress;

  @NonNull
  public final ConstraintLayout layoutDoublePanelContent;

  @NonNull
  public final ConstraintLayout layoutEstimateSummary;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * This is the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout layoutMain;

  /**
   * Like includeAddress, this is a nested binding that bind builds from the included view.
   */
  @NonNull
  public final LayoutEstimatePricingBinding layoutPricing;

  @NonNull
  public final LayoutEstimateTimelineBinding layoutTimeline;

  /**
   * A custom scroll view class; bind's cast to it throws ClassCastException if a different class
   * carries this id.
   */
  @NonNull
  public final NestedScrollViewIgnoreClickOnPaddingTop scrollViewDoublePanel;

  @NonNull
  public final TextView textViewCyclingDistance;

  @NonNull
  public final TextView textViewCyclingDuration;

  @NonNull
  public final View viewHeaderBackground;

  @NonNull
  public final View viewHeaderExtraPaddingBottom;

  public ViewEstimateExpandableBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonDetails, @NonNull MaterialCardView cardViewEstimateSummary,
      @NonNull View helperCardViewSummary, @NonNull LayoutBottomMapCardViewBinding includeAddress,
      @NonNull ConstraintLayout layoutDoublePanelContent,
      @NonNull ConstraintLayout layoutEstimateSummary,
      @NonNull ConstraintLayout layoutHeader, @NonNull FrameLayout layoutMain,
      @NonNull LayoutEstimatePricingBinding layoutPricing,
      @NonNull LayoutEstimateTimelineBinding layoutTimeline,
      @NonNull NestedScrollViewIgnoreClickOnPaddingTop scrollViewDoublePanel,
      @NonNull TextView textViewCyclingDistance, @NonNull TextView textViewCyclingDuration,
      @NonNull View viewHeaderBackground, @NonNull View viewHeaderExtraPaddingBottom) {
    this.rootView = rootView;
    this.buttonDetails = buttonDetails;
    this.cardViewEstimateSummary = cardViewEstimateSummary;
    this.helperCardViewSummary = helperCardViewSummary;
    this.includeAddress = includeAddress;
    this.layoutDoublePanelContent = layoutDoublePanelContent;
    this.layoutEstimateSummary = layoutEstimateSummary;
    this.layoutHeader = layoutHeader;
    this.layoutMain = layoutMain;
    this.layoutPricing = layoutPricing;
    this.layoutTimeline = layoutTimeline;
    this.scrollViewDoublePanel = scrollViewDoublePanel;
    this.textViewCyclingDistance = textViewCyclingDistance;
    this.textViewCyclingDuration = textViewCyclingDuration;
    this.viewHeaderBackground = viewHeaderBackground;
    this.viewHeaderExtraPaddingBottom = viewHeaderExtraPaddingBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEstimateExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEstimateExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's FrameLayout root. Attaching happens
    // below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_estimate_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEstimateExpandableBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.buttonDetails;
      MaterialButton buttonDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonDetails == null) {
        break missingId;
      }

      id = R.id.cardViewEstimateSummary;
      MaterialCardView cardViewEstimateSummary = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEstimateSummary == null) {
        break missingId;
      }

      id = R.id.helperCardViewSummary;
      View helperCardViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (helperCardViewSummary == null) {
        break missingId;
      }

      // For an include, the lookup yields only the included root as a plain View, which is wrapped
      // in a typed binding right after the null check.
      id = R.id.includeAddress;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining outer lookups, so any failure it raises
      // surfaces before later outer ids are checked.
      LayoutBottomMapCardViewBinding includeAddress = LayoutBottomMapCardViewBinding.bind(view);

      id = R.id.layoutDoublePanelContent;
      ConstraintLayout layoutDoublePanelContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoublePanelContent == null) {
        break missingId;
      }

      id = R.id.layoutEstimateSummary;
      ConstraintLayout layoutEstimateSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutEstimateSummary == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The root itself is layoutMain, so it needs no lookup and no null check, and id is not
      // updated. The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout layoutMain = (FrameLayout) rootView;

      id = R.id.layoutPricing;
      // This local holds the included pricing root as a View. Its typed binding goes into
      // binding_layoutPricing because the name layoutPricing is already taken here.
      View layoutPricing = ViewBindings.findChildViewById(rootView, id);
      if (layoutPricing == null) {
        break missingId;
      }
      LayoutEstimatePricingBinding binding_layoutPricing = LayoutEstimatePricingBinding.bind(layoutPricing);

      id = R.id.layoutTimeline;
      View layoutTimeline = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeline == null) {
        break missingId;
      }
      // As with pricing, a failure in this nested bind surfaces before the remaining outer ids are
      // checked.
      LayoutEstimateTimelineBinding binding_layoutTimeline = LayoutEstimateTimelineBinding.bind(layoutTimeline);

      id = R.id.scrollViewDoublePanel;
      // Cast to the custom scroll view class on assignment, so a plain scroll view with this id
      // would throw ClassCastException.
      NestedScrollViewIgnoreClickOnPaddingTop scrollViewDoublePanel = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDoublePanel == null) {
        break missingId;
      }

      id = R.id.textViewCyclingDistance;
      TextView textViewCyclingDistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewCyclingDistance == null) {
        break missingId;
      }

      id = R.id.textViewCyclingDuration;
      TextView textViewCyclingDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewCyclingDuration == null) {
        break missingId;
      }

      id = R.id.viewHeaderBackground;
      View viewHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderBackground == null) {
        break missingId;
      }

      id = R.id.viewHeaderExtraPaddingBottom;
      View viewHeaderExtraPaddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderExtraPaddingBottom == null) {
        break missingId;
      }

      // The root is cast again to FrameLayout for rootView, so rootView and layoutMain end up as
      // the same object. The two binding_ locals fill the constructor slots for the pricing and
      // timeline bindings.
      return new ViewEstimateExpandableBinding((FrameLayout) rootView, buttonDetails,
          cardViewEstimateSummary, helperCardViewSummary, includeAddress,
          layoutDoublePanelContent, layoutEstimateSummary, layoutHeader, layoutMain,
          binding_layoutPricing, binding_layoutTimeline, scrollViewDoublePanel,
          textViewCyclingDistance, textViewCyclingDuration, viewHeaderBackground,
          viewHeaderExtraPaddingBottom);
    }
    // Worked path: if only viewHeaderExtraPaddingBottom is absent, every earlier lookup and all
    // three nested binds succeed, id is R.id.viewHeaderExtraPaddingBottom, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
