/*
 * Builds the navigation actions that the referral screen can start. Each companion function builds
 * a NavDirections value by passing its arguments, unchanged and in the same order, to the function
 * of the same name on NavigationMainDirections, and returns that result. No state is held, and
 * nothing here navigates: the returned value only names a destination and its arguments. The only
 * logic added in this file is the default values on some parameters.
 */
package io.quabevan.zoov.view.referral

import androidx.navigation.NavDirections
import io.quabevan.zoov.NavigationMainDirections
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

/**
 * The private constructor means no instance can be made, so every action is called through the
 * companion, e.g. ReferralFragmentDirections.actionGlobalHomeFragment().
 */
class ReferralFragmentDirections private constructor() {
  companion object {
    /**
     * isSearchNewBooking defaults to true here, so a call with only booking and estimation passes
     * true explicitly to the shared function, and any default declared there is never used.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      isSearchNewBooking: Boolean = true
    ): NavDirections =
      NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
          isSearchNewBooking)

    fun actionGlobalBordeauxModalFragment(): NavDirections =
      NavigationMainDirections.actionGlobalBordeauxModalFragment()

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
      NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only selectedDestination is required; currentPosition and selectedPickup default to null and
     * are passed on as null.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      currentPosition: Place? = null,
      selectedPickup: Pickup? = null
    ): NavDirections =
      NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, currentPosition,
          selectedPickup)

    fun actionGlobalHelpMenuFragment(type: Int): NavDirections =
      NavigationMainDirections.actionGlobalHelpMenuFragment(type)

    fun actionGlobalHomeFragment(): NavDirections =
      NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * All three flags default to false and are separate Booleans, so nothing here stops a caller
     * from setting more than one of them.
     */
    fun actionGlobalListPaymentMethodFragment(
      fromBooking: Boolean = false,
      fromTrip: Boolean = false,
      fromOnBoard: Boolean = false
    ): NavDirections =
      NavigationMainDirections.actionGlobalListPaymentMethodFragment(fromBooking, fromTrip,
          fromOnBoard)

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
     * When endPaymentInfo is left out, the shared action receives null for it.
     */
    fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      endPaymentInfo: TripEnded? = null
    ): NavDirections =
      NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, endPaymentInfo)

    fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
      NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    fun actionGlobalReferralFragment(): NavDirections =
      NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
      NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * trip may be null, but fromRfidEnd has no default, so every caller must supply it. endRFID
     * below takes the same pair of types.
     */
    fun actionGlobalRestitutionFragment(trip: Trip?, fromRfidEnd: Boolean): NavDirections =
      NavigationMainDirections.actionGlobalRestitutionFragment(trip, fromRfidEnd)

    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
      NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * Here selectedPickup is a String, while actionGlobalEstimateFragment takes a Pickup object.
     * Only openMode is required; the other three default to null.
     */
    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      selectedDestination: Place? = null,
      currentPosition: Place? = null,
      selectedPickup: String? = null
    ): NavDirections =
      NavigationMainDirections.actionGlobalSearchFragment(openMode, selectedDestination,
          currentPosition, selectedPickup)

    /**
     * When no source is given, CodeVerificationSource.NONE is passed on.
     */
    fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
      NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * Four of the five parameters are required, including the nullable startTrip; only booking
     * defaults to null. The delegate call passes arguments by position, so swapping connectResult
     * and isSearchNewTrip, both Booleans, would still compile but send the values to the wrong
     * parameters.
     */
    fun actionGlobalStartAndConnectFragment(
      connectState: Int,
      startTrip: TripFlow?,
      connectResult: Boolean,
      isSearchNewTrip: Boolean,
      booking: String? = null
    ): NavDirections =
      NavigationMainDirections.actionGlobalStartAndConnectFragment(connectState, startTrip,
          connectResult, isSearchNewTrip, booking)

    /**
     * isFirst defaults to false, so a call with no arguments passes false.
     */
    fun actionGlobalStartOnBoardingDialogFragment(
      isFirst: Boolean = false
    ): NavDirections =
      NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(isFirst)

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
      NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * Unlike every other action in this class, this name has no actionGlobal prefix. trip and
     * restitution are passed on unchanged, and null is allowed for trip.
     */
    fun endRFID(trip: Trip?, restitution: Boolean): NavDirections =
      NavigationMainDirections.endRFID(trip, restitution)
  }
}
