/*
 * Builds NavDirections for app-wide destinations through functions on a companion object. Each
 * function passes its arguments, in the same order, to the NavigationMainDirections function of
 * the same name and returns that result unchanged. The class holds no state, and its only
 * additions are default argument values.
 */
package io.quabevan.zoov.view._modal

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
import io.quabevan.zoov.view.auth.code.AuthCodeFragment.CodeVerificationSource
import io.quabevan.zoov.view.search_address.OpenMode

/**
 * The private constructor stops instances from being created outside the class, so callers use
 * only the companion functions.
 */
@Suppress("UNCHECKED_CAST")
class TripFeedbackBadModalFragmentDirections private constructor() {
  companion object {
    /**
     * flow defaults to true, so actionGlobalBookedFragment(booking, estimate) forwards (booking,
     * estimate, true).
     */
    fun actionGlobalBookedFragment(booking: Booking, estimation: Estimate,
        flow: Boolean = true): NavDirections =
        NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, flow)

    fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only selectedDestination is required: a call with one Place forwards that Place with null
     * for both place and pickup.
     */
    fun actionGlobalEstimateFragment(selectedDestination: Place, place: Place? = null, pickup:
        Pickup? = null): NavDirections =
        NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, place, pickup)

    /**
     * menuType is forwarded as given, and no range check is made here.
     */
    fun actionGlobalHelpMenuFragment(menuType: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(menuType)

    fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * All three flags default to false, so a call with no arguments forwards (false, false,
     * false), and named arguments can set any one flag alone.
     */
    fun actionGlobalListPaymentMethodFragment(isSelectedRequired: Boolean = false, isDonationEnabled:
        Boolean = false, isDonationSelected: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(isSelectedRequired,
        isDonationEnabled, isDonationSelected)

    fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    /**
     * This function and actionGlobalPauseFragment need a non-null Trip, while the restitution and
     * endRFID functions accept null.
     */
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
     * If ended is omitted, null is forwarded alongside paymentInfo.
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
     * trip is nullable but has no default, so callers must pass null explicitly together with end.
     */
    fun actionGlobalRestitutionFragment(trip: Trip?, end: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, end)

    fun actionGlobalRestitutionRerouteFragment(endVerifyResponse: EndVerifyResponse): NavDirections
        = NavigationMainDirections.actionGlobalRestitutionRerouteFragment(endVerifyResponse)

    /**
     * With only openMode given, place, preference and query are all forwarded as null.
     */
    fun actionGlobalSearchFragment(openMode: OpenMode, place: Place? = null, preference: Place? =
        null, query: String? = null): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode,
        place, preference, query)

    /**
     * A call with no argument forwards CodeVerificationSource.NONE.
     */
    fun actionGlobalSplashLoadingFragment(source: CodeVerificationSource =
        CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * Only rfidName has a default, so actionGlobalStartAndConnectFragment(42, null, false, false)
     * forwards vehicle 42, a null flow, both flags false and a null rfidName.
     */
    fun actionGlobalStartAndConnectFragment(vehicleId: Int, flow: TripFlow?, fromDeeplink: Boolean,
        fromRfid: Boolean, rfidName: String? = null): NavDirections =
        NavigationMainDirections.actionGlobalStartAndConnectFragment(vehicleId, flow, fromDeeplink,
        fromRfid, rfidName)

    /**
     * endOfRideOnBoarding is forwarded as false when omitted.
     */
    fun actionGlobalStartOnBoardingDialogFragment(endOfRideOnBoarding: Boolean = false):
        NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(endOfRideOnBoarding)

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * Does not follow the actionGlobal naming, but it forwards trip and noTrip to
     * NavigationMainDirections.endRFID in the same way.
     */
    fun endRFID(trip: Trip?, noTrip: Boolean): NavDirections = NavigationMainDirections.endRFID(trip,
        noTrip)
  }
}
