/*
 * Builds the navigation requests (NavDirections) that the pause screen hands to a NavController.
 * Every global action in the companion only forwards its arguments to the factory of the same name
 * in NavigationMainDirections, so the pause screen can reach those destinations without naming the
 * shared graph object. The one local action, actionPauseScanFragment, wraps the paused trip in a
 * private data class. The navigator reads that class's action id and argument bundle. The bundle
 * key "pausedTrip" is the same one PauseScanFragmentArgs reads back on the scan screen.
 */
package io.quabevan.zoov.view.map.pause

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
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.model.trip.TripEnded
import io.quabevan.zoov.model.trip.TripFlow
import io.quabevan.zoov.view.auth.code.AuthCodeFragment
import io.quabevan.zoov.view.search_address.OpenMode
import java.io.Serializable

class PauseFragmentDirections private constructor() {
  /**
   * Being a data class, two requests carrying equal trips compare equal. The paused trip is the
   * only argument the scan destination receives through this action.
   */
  private data class ActionPauseScanFragment(
    val pausedTrip: Trip
  ) : NavDirections {
    /**
     * The NavController resolves this id against the current destination's graph; which screen it
     * opens is defined in the navigation resources.
     */
    override fun getActionId(): Int = R.id.action_pauseScanFragment

    /**
     * Builds a new Bundle on every call. The Trip type check runs at runtime, and each cast is
     * reached only after its matching isAssignableFrom test. Parcelable is tried first, so a Trip
     * implementing both interfaces is stored as a Parcelable. A Trip implementing neither makes
     * this throw when navigation reads the arguments.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
          // The key must match the one used by fromBundle and fromSavedStateHandle in
          // PauseScanFragmentArgs, or the scan screen fails with a missing-argument error.
          result.putParcelable("pausedTrip", this.pausedTrip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putSerializable("pausedTrip", this.pausedTrip as Serializable)
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Entry points callers use instead of instances. All but actionPauseScanFragment delegate
   * straight to NavigationMainDirections.
   */
  companion object {
    /**
     * If the caller omits animated, it defaults to true here and is then passed explicitly to the
     * delegate.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      animated: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        animated)

    fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * The origin and pickup defaults of null apply only when omitted here; the values are
     * forwarded as given.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      origin: Place? = null,
      pickup: Pickup? = null
    ): NavDirections =
        NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, origin, pickup)

    fun actionGlobalHelpMenuFragment(type: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(type)

    fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

    fun actionGlobalListPaymentMethodFragment(
      withCards: Boolean = false,
      withWallets: Boolean = false,
      withSubscriptions: Boolean = false
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(withCards,
        withWallets, withSubscriptions)

    fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    fun actionGlobalNavigationFragment(data: Trip): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    fun actionGlobalNoActivePlanDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoActivePlanDialog()

    fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    fun actionGlobalPassRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalPassRfidFragment()

    fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip)

    /**
     * When the caller omits ended, it is null and is forwarded that way.
     */
    fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, ended: TripEnded? = null):
        NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        ended)

    fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * The trip may be null and end is required. The pair is forwarded unchanged.
     */
    fun actionGlobalRestitutionFragment(trip: Trip?, end: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, end)

    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      origin: Place? = null,
      destination: Place? = null,
      query: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, origin,
        destination, query)

    /**
     * If no source is given, CodeVerificationSource.NONE is sent to the splash destination.
     */
    fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * Only resumePaymentError has a default, null. The reservation id, flow and both flags must
     * always be supplied.
     */
    fun actionGlobalStartAndConnectFragment(
      reservationId: Int,
      tripFlow: TripFlow?,
      checkAfter5: Boolean,
      isBuy: Boolean,
      resumePaymentError: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(reservationId,
        tripFlow, checkAfter5, isBuy, resumePaymentError)

    fun actionGlobalStartOnBoardingDialogFragment(showAgain: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(showAgain)

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * The only action built locally: the returned object carries R.id.action_pauseScanFragment and
     * the trip under "pausedTrip".
     */
    fun actionPauseScanFragment(pausedTrip: Trip): NavDirections =
        ActionPauseScanFragment(pausedTrip)

    /**
     * Takes the same (trip, end) pair as actionGlobalRestitutionFragment, but delegates to a
     * different factory, NavigationMainDirections.endRFID.
     */
    fun endRFID(trip: Trip?, end: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, end)
  }
}
