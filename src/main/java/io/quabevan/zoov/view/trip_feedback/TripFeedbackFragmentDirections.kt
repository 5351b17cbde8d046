/*
 * Builds the NavDirections values for each navigation a trip feedback screen can start. Every
 * companion function except one forwards its arguments unchanged to NavigationMainDirections, so
 * those global actions keep a single shared definition. The exception,
 * actionTripFeedbackFragmentSelf, builds a local ActionTripFeedbackFragmentSelf. That object
 * supplies the self action id and packs its fields into a Bundle under fixed string keys, which
 * the receiving screen must read back under the same names.
 */
package io.quabevan.zoov.view.trip_feedback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.api.socket.model.EndVerifyResponse
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.model.trip.Booking
import io.quabevan.zoov.model.trip.Estimate
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.trip.Rate
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.model.trip.TripEnded
import io.quabevan.zoov.model.trip.TripFlow
import io.quabevan.zoov.view.auth.code.AuthCodeFragment
import io.quabevan.zoov.view.search_address.OpenMode
import io.quabevan.zoov.view.trip_feedback.tree.FeedbackTree
import java.io.Serializable

/**
 * The private constructor means instances are never created; all access goes through the companion
 * object.
 */
class TripFeedbackFragmentDirections private constructor() {
  companion object {
    /**
     * isScheduled defaults to true, while most other flags in this object default to false, so
     * callers that omit it get a scheduled booking.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      isScheduled: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking,
        estimation, isScheduled)

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only the destination is required; origin and pickUp fall back to null when omitted.
     */
    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      origin: Place? = null,
      pickUp: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        origin, pickUp)

    public fun actionGlobalHelpMenuFragment(menu: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(menu)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * All three flags default to false, so calling this with no arguments passes three false
     * values to the shared action.
     */
    public fun actionGlobalListPaymentMethodFragment(
      isWalletScreen: Boolean = false,
      isSelectPaymentFlowActive: Boolean = false,
      showTabLayout: Boolean = false
    ): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(isWalletScreen,
        isSelectPaymentFlowActive, showTabLayout)

    public fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    public fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    public fun actionGlobalNavigationFragment(data: Trip): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    public fun actionGlobalNoActivePlanDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoActivePlanDialog()

    public fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    public fun actionGlobalPassRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalPassRfidFragment()

    public fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip)

    /**
     * endedTrip is optional and is forwarded as null when a checkout is opened without a finished
     * trip.
     */
    public fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo,
        endedTrip: TripEnded? = null): NavDirections =
        NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, endedTrip)

    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * Neither parameter has a default: trip may be null but must still be passed, and
     * isFromHistory must always be given.
     */
    public fun actionGlobalRestitutionFragment(trip: Trip?, isFromHistory: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, isFromHistory)

    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    public fun actionGlobalSearchFragment(
      openMode: OpenMode,
      origin: Place? = null,
      destination: Place? = null,
      tag: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, origin,
        destination, tag)

    /**
     * When no source is given, NONE is forwarded.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * Every parameter except hexId must be supplied; tripFlow accepts null but has no default.
     */
    public fun actionGlobalStartAndConnectFragment(flowId: Int, tripFlow: TripFlow?,
        checkNearest: Boolean, c02Confirmed: Boolean, hexId: String? = null): NavDirections =
        NavigationMainDirections.actionGlobalStartAndConnectFragment(flowId, tripFlow,
        checkNearest, c02Confirmed, hexId)

    public fun actionGlobalStartOnBoardingDialogFragment(isRetry: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(isRetry)

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * Reopens this same feedback screen with fresh arguments. The parameter tree is stored as
     * feedbackTree, so it travels under the key "feedbackTree". Nothing here advances the step: to
     * move from step 1 to step 2 the caller must pass currentStep = 2 itself.
     */
    public fun actionTripFeedbackFragmentSelf(
      endedTrip: TripEnded,
      rate: Rate,
      tree: FeedbackTree? = null,
      requireComment: Boolean = false,
      currentStep: Int = 1
    ): NavDirections = ActionTripFeedbackFragmentSelf(endedTrip, rate, tree, requireComment,
        currentStep)

    /**
     * data may be null and isFromList is required; both go unchanged to the shared action.
     */
    public fun endRFID(data: Trip?, isFromList: Boolean): NavDirections =
        NavigationMainDirections.endRFID(data, isFromList)
  }

  /**
   * As a data class, two instances with equal fields are equal and share a hash code. Being
   * private, it is reachable only through actionTripFeedbackFragmentSelf.
   */
  private data class ActionTripFeedbackFragmentSelf(
    public val endedTrip: TripEnded,
    public val rate: Rate,
    public val feedbackTree: FeedbackTree? = null,
    public val requireComment: Boolean = false,
    public val currentStep: Int = 1
  ) : NavDirections {
    /**
     * Returns the resource id of the self action, which ties these arguments to that action.
     */
    public override fun getActionId(): Int = R.id.action_tripFeedbackFragment_self

    /**
     * Builds a new Bundle on each call; the key strings written here are the contract with the
     * screen that reads them.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The test is made on the declared class, not on the runtime object, and Parcelable is
        // checked first, so a type that implements both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
          result.putParcelable("endedTrip", this.endedTrip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
          result.putSerializable("endedTrip", this.endedTrip as Serializable)
        } else {
          // If TripEnded implements neither interface, building the arguments throws at navigation
          // time instead of passing an unreadable value.
          throw UnsupportedOperationException(TripEnded::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Rate::class.java)) {
          result.putParcelable("rate", this.rate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Rate::class.java)) {
          result.putSerializable("rate", this.rate as Serializable)
        } else {
          throw UnsupportedOperationException(Rate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable casts let a null tree be written as a null value under "feedbackTree".
        // There is no throwing branch here, so if FeedbackTree implements neither interface, this
        // key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(FeedbackTree::class.java)) {
          result.putParcelable("feedbackTree", this.feedbackTree as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackTree::class.java)) {
          result.putSerializable("feedbackTree", this.feedbackTree as Serializable?)
        }
        
        // Primitive fields need no type check and are written directly; with the defaults the
        // Bundle holds false and 1.
        result.putBoolean("requireComment", this.requireComment)
        result.putInt("currentStep", this.currentStep)
        return result
      }
  }
}
