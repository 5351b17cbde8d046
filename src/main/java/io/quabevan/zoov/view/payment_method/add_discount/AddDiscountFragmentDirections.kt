/*
 * Gives the add-discount screen a set of navigation actions that all lead to global destinations.
 * Each function in the companion object passes its arguments unchanged to the function of the same
 * name on NavigationMainDirections and returns the NavDirections it produces. Callers write
 * AddDiscountFragmentDirections.someAction(...) and hand the result to a NavController. The class
 * holds no state, and only its companion functions are used. Default parameter values are set
 * here, so a caller that omits them gets these values before the call is forwarded.
 */
package io.quabevan.zoov.view.payment_method.add_discount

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
 * The private constructor means no instance can be created from outside the class; only the
 * companion object's functions are reachable.
 */
class AddDiscountFragmentDirections private constructor() {
  companion object {
    /**
     * followCurrentLocation defaults to true; for example, actionGlobalBookedFragment(b, e)
     * forwards (b, e, true).
     */
    fun actionGlobalBookedFragment(booking: Booking, estimation: Estimate,
        followCurrentLocation: Boolean = true): NavDirections =
        NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        followCurrentLocation)

    fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only selectedDestination is required; place and pickup default to null and are forwarded as
     * null when omitted.
     */
    fun actionGlobalEstimateFragment(selectedDestination: Place, place: Place? = null, pickup:
        Pickup? = null): NavDirections =
        NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, place, pickup)

    fun actionGlobalHelpMenuFragment(id: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(id)

    fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * All three flags default to false, so a call with no arguments forwards (false, false,
     * false).
     */
    fun actionGlobalListPaymentMethodFragment(fromTrip: Boolean = false, fromCheckout: Boolean =
        false, fromProfile: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(fromTrip, fromCheckout,
        fromProfile)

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
     * paymentInfo is required, while ended may be null and defaults to null.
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
     * trip is nullable but has no default, so callers must pass null explicitly when they have
     * none.
     */
    fun actionGlobalRestitutionFragment(trip: Trip?, isOtherUserTrip: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip,
        isOtherUserTrip)

    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * openMode is required; origin, destination and query default to null, so
     * actionGlobalSearchFragment(mode) forwards (mode, null, null, null).
     */
    fun actionGlobalSearchFragment(openMode: OpenMode, origin: Place? = null, destination: Place?
        = null, query: String? = null): NavDirections =
        NavigationMainDirections.actionGlobalSearchFragment(openMode, origin, destination, query)

    /**
     * source defaults to CodeVerificationSource.NONE when omitted.
     */
    fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * The first four arguments are required, and trip is an Int rather than a Trip object; only
     * orderId defaults to null.
     */
    fun actionGlobalStartAndConnectFragment(trip: Int, flow: TripFlow?, fromEstimate: Boolean,
        fromEndedTrip: Boolean, orderId: String? = null): NavDirections =
        NavigationMainDirections.actionGlobalStartAndConnectFragment(trip, flow, fromEstimate,
        fromEndedTrip, orderId)

    /**
     * hideMenu defaults to false.
     */
    fun actionGlobalStartOnBoardingDialogFragment(hideMenu: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hideMenu)

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * Takes the same parameters as actionGlobalRestitutionFragment but forwards them to
     * NavigationMainDirections.endRFID instead.
     */
    fun endRFID(trip: Trip?, isOtherUserTrip: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, isOtherUserTrip)
  }
}
