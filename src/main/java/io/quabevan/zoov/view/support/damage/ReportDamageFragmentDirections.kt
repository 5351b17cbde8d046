/*
 * Gives the damage-report screen a set of directions to destinations that can be reached from
 * anywhere in the app. Each function passes its arguments unchanged to the function of the same
 * name on NavigationMainDirections and returns the NavDirections it builds, which is the object
 * Jetpack Navigation takes to move to a destination. Nothing is stored between calls, so the
 * functions can be called in any order and any number of times. Default values here must match the
 * ones on NavigationMainDirections, or callers that rely on them would behave differently
 * depending on which class they call.
 */
package io.quabevan.zoov.view.support.damage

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
 * The private constructor means the class is never instantiated, so every direction is reached
 * through the companion, for example ReportDamageFragmentDirections.actionGlobalHomeFragment().
 */
class ReportDamageFragmentDirections private constructor() {
  companion object {
    /**
     * fromMapButton defaults to true, so a caller that passes only booking and estimation gets the
     * same result as passing true explicitly.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      fromMapButton: Boolean = true,
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        fromMapButton)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * Only selectedDestination is required; booking and pickup are nullable and default to null
     * when omitted.
     */
    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      booking: Place? = null,
      pickup: Pickup? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        booking, pickup)

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    public fun actionGlobalHelpMenuFragment(contactItemId: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(contactItemId)

    /**
     * trip is nullable with no default, so callers must pass it, even if the value is null.
     */
    public fun endRFID(trip: Trip?, showStartTripButton: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, showStartTripButton)

    public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    public fun actionGlobalNoActivePlanDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoActivePlanDialog()

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Calling this with no argument passes CodeVerificationSource.NONE as the source.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    public fun actionGlobalPassRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalPassRfidFragment()

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    /**
     * tripId, data, navigateToEnd and encounterError have no defaults and must always be given;
     * only photoId can be omitted, in which case it is null.
     */
    public fun actionGlobalStartAndConnectFragment(
      tripId: Int,
      data: TripFlow?,
      navigateToEnd: Boolean,
      encounterError: Boolean,
      photoId: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(tripId, data,
        navigateToEnd, encounterError, photoId)

    public fun actionGlobalNavigationFragment(data: Trip): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    public fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    public fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip)

    /**
     * endTrip can be omitted, and is then null; paymentInfo is always required.
     */
    public fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo,
        endTrip: TripEnded? = null): NavDirections =
        NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, endTrip)

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    /**
     * openMode is the only required argument; leaving out both places and the query sends three
     * nulls.
     */
    public fun actionGlobalSearchFragment(
      openMode: OpenMode,
      invokedFromDeparture: Place? = null,
      invokedFromArrival: Place? = null,
      query: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode,
        invokedFromDeparture, invokedFromArrival, query)

    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    /**
     * Takes a nullable Trip plus a reroute flag; the reroute variant below takes an
     * EndVerifyResponse instead.
     */
    public fun actionGlobalRestitutionFragment(response: Trip?, isRerouted: Boolean): NavDirections
        = NavigationMainDirections.actionGlobalRestitutionFragment(response, isRerouted)

    public fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    /**
     * All three flags default to false, so a call with no arguments forwards (false, false,
     * false).
     */
    public fun actionGlobalListPaymentMethodFragment(isSelectMode: Boolean = false,
        isFromBooked: Boolean = false, isFromPayment: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(isSelectMode, isFromBooked,
        isFromPayment)

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse):
        NavDirections = NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * init defaults to false when omitted.
     */
    public fun actionGlobalStartOnBoardingDialogFragment(init: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(init)
  }
}
