/*
 * Builds the navigation actions that can start from the trip summary screen, as NavDirections
 * objects a caller hands to the navigation controller. One private data class holds the feedback
 * action's five arguments and turns them into a Bundle under fixed keys when asked. The companion
 * object offers a factory for that action and forwards every global action to
 * NavigationMainDirections with the same parameters and defaults. No state is shared; each call
 * returns a new value.
 */
package io.quabevan.zoov.view.map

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
 * The private constructor blocks instances, so the only way in is through the companion functions.
 */
class TripSummaryFragmentDirections private constructor() {
  /**
   * As a data class it compares by value, so two feedback actions with equal arguments are equal
   * and hash the same.
   */
  private data class ActionTripFeedbackFragment(
    val endedTrip: TripEnded,
    val rate: Rate,
    val feedbackTree: FeedbackTree?,
    val requireComment: Boolean,
    val currentStep: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_tripFeedbackFragment

    /**
     * Builds a new Bundle on each call; the string keys must match the argument names the feedback
     * destination reads back.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not on the value, so the same branch is taken on
        // every call; Parcelable is tried before Serializable.
        if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
          result.putParcelable("endedTrip", this.endedTrip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
          result.putSerializable("endedTrip", this.endedTrip as Serializable)
        } else {
          // The failure surfaces only when arguments are requested, typically at navigation time,
          // not when the action object is built.
          throw UnsupportedOperationException(TripEnded::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Rate goes through the same Parcelable, then Serializable, then exception sequence as
        // endedTrip.
        if (Parcelable::class.java.isAssignableFrom(Rate::class.java)) {
          result.putParcelable("rate", this.rate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Rate::class.java)) {
          result.putSerializable("rate", this.rate as Serializable)
        } else {
          throw UnsupportedOperationException(Rate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The cast is to a nullable type, so a null tree is stored as a null value under its key.
        // With no else branch, a type that is neither kind is skipped without error, unlike the
        // two required arguments above.
        if (Parcelable::class.java.isAssignableFrom(FeedbackTree::class.java)) {
          result.putParcelable("feedbackTree", this.feedbackTree as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackTree::class.java)) {
          result.putSerializable("feedbackTree", this.feedbackTree as Serializable?)
        }
        // Primitives need no type check; with the factory defaults, requireComment is false and
        // currentStep is 1.
        result.putBoolean("requireComment", this.requireComment)
        result.putInt("currentStep", this.currentStep)
        return result
      }
  }

  /**
   * The feedback factory needs only endedTrip and rate. Called as actionTripFeedbackFragment(trip,
   * rate), it yields a null tree, no required comment, and step 1.
   */
  public companion object {
    /**
     * @param currentStep current step of feedback process.
     */
    public fun actionTripFeedbackFragment(
      endedTrip: TripEnded,
      rate: Rate,
      feedbackTree: FeedbackTree? = null,
      requireComment: Boolean = false,
      currentStep: Int = 1,
    ): NavDirections = ActionTripFeedbackFragment(endedTrip, rate, feedbackTree,
        requireComment, currentStep)

    /**
     * This and every following function return exactly what NavigationMainDirections gives for the
     * same arguments, so the action id and Bundle are defined there.
     */
    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * Without an argument, isFirstLaunch is passed as false.
     */
    public fun actionGlobalStartOnBoardingDialogFragment(isFirstLaunch: Boolean = false):
        NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(isFirstLaunch)

    /**
     * Only openMode is required; origin, destination and query default to null.
     */
    public fun actionGlobalSearchFragment(
      openMode: OpenMode,
      origin: Place? = null,
      destination: Place? = null,
      query: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, origin,
        destination, query)

    /**
     * The destination is required, while origin and pickup default to null.
     */
    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      origin: Place? = null,
      pickup: Pickup? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        origin, pickup)

    /**
     * @param booking [Booking] A booking object.
     * @param estimation [Estimate] An estimation object
     * @param isBookingFlow Defaults to `true`.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      isBookingFlow: Boolean = true,
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        isBookingFlow)

    public fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    public fun actionGlobalPassRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalPassRfidFragment()

    /**
     * All three flags default to false, so a bare call opens the list without checkout, selection
     * or an add button.
     */
    public fun actionGlobalListPaymentMethodFragment(
      isFromCheckout: Boolean = false,
      isSelectable: Boolean = false,
      showAddButton: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(isFromCheckout,
        isSelectable, showAddButton)

    /**
     * The ended trip is optional and defaults to null, while the payment info is required.
     */
    public fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo,
        endedTrip: TripEnded? = null): NavDirections =
        NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, endedTrip)

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    /**
     * The summary screen can be reopened through its own global action with a different ended
     * trip.
     */
    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * @param trip [Trip] Current Trip.
     */
    public fun endRFID(trip: Trip?, force: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, force)

    /**
     * Unlike endRFID, this takes a non-null trip.
     */
    public fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip)

    /**
     * @param data [Trip] Current Trip.
     */
    public fun actionGlobalNavigationFragment(data: Trip): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    public fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    /**
     * When no source is given, CodeVerificationSource.NONE is forwarded.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE):
        NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    /**
     * The menu id is passed through as an Int with no check here.
     */
    public fun actionGlobalHelpMenuFragment(menuId: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(menuId)

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalNoActivePlanDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoActivePlanDialog()

    public fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    /**
     * The trip may be null, but isRestitution has no default and must always be given.
     */
    public fun actionGlobalRestitutionFragment(trip: Trip?, isRestitution: Boolean):
        NavDirections = NavigationMainDirections.actionGlobalRestitutionFragment(trip, isRestitution)

    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections
        = NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * Four arguments are required, with flow allowed to be null; only message defaults, to null.
     */
    public fun actionGlobalStartAndConnectFragment(
      step: Int,
      flow: TripFlow?,
      isResume: Boolean,
      isFirstRide: Boolean,
      message: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(step, flow,
        isResume, isFirstRide, message)
  }
}
