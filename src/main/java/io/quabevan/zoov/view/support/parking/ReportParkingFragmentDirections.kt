/*
 * Gives this screen its own entry point to the app's global navigation actions. Every function in
 * the companion object forwards its arguments unchanged to the function of the same name on
 * NavigationMainDirections and returns the NavDirections that call builds, which a NavController
 * can then navigate with. The class holds no state, and the functions need no call order. Default
 * parameter values here decide what is forwarded when a caller leaves an argument out.
 */
package io.quabevan.zoov.view.support.parking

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
 * The private constructor means no instance can be created, so callers reach each function through
 * the class name, for example ReportParkingFragmentDirections.actionGlobalHomeFragment().
 */
class ReportParkingFragmentDirections private constructor() {
  companion object {
    /**
     * trip may be null and is forwarded as null, while isCancelled has no default, so every caller
     * must choose it.
     */
    fun endRFID(trip: Trip?, isCancelled: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, isCancelled)

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * Only openMode is required. A call that passes just openMode forwards null for origin,
     * destination and query.
     */
    fun actionGlobalSearchFragment(
        openMode: OpenMode,
        origin: Place? = null,
        destination: Place? = null,
        query: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, origin,
        destination, query)

    fun actionGlobalHelpMenuFragment(position: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(position)

    fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    /**
     * ended defaults to null, so a checkout direction can be built from paymentInfo alone.
     */
    fun actionGlobalPaymentCheckoutFragment(
        paymentInfo: PaymentInfo,
        ended: TripEnded? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        ended)

    /**
     * With no arguments, the three flags are forwarded as false, false, false. Named arguments let
     * a caller set just one; for example, isSelecting = true forwards false, true, false.
     */
    fun actionGlobalListPaymentMethodFragment(
        showAdd: Boolean = false,
        isSelecting: Boolean = false,
        showHidden: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(showAdd,
        isSelecting, showHidden)

    /**
     * selectedDestination is the one required argument, and origin and pickup default to null.
     */
    fun actionGlobalEstimateFragment(
        selectedDestination: Place,
        origin: Place? = null,
        pickup: Pickup? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        origin, pickup)

    fun actionGlobalStartOnBoardingDialogFragment(showWelcome: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(showWelcome)

    fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * Four parameters have no default and only message defaults to null. Positional values map in
     * order to requestCode, flow (nullable), isNewTrip and isResume, so swapping the two Booleans
     * compiles but changes the meaning.
     */
    fun actionGlobalStartAndConnectFragment(
        requestCode: Int,
        flow: TripFlow?,
        isNewTrip: Boolean,
        isResume: Boolean,
        message: String? = null,
    ): NavDirections =
        NavigationMainDirections.actionGlobalStartAndConnectFragment(requestCode, flow, isNewTrip,
            isResume, message)

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip)

    /**
     * A caller that passes nothing gets CodeVerificationSource.NONE as the source.
     */
    fun actionGlobalSplashLoadingFragment(
        source: AuthCodeFragment.CodeVerificationSource =
            AuthCodeFragment.CodeVerificationSource.NONE,
    ): NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    fun actionGlobalNoActivePlanDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoActivePlanDialog()

    fun actionGlobalPassRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalPassRfidFragment()

    /**
     * enabled is the only parameter in this class whose default is true rather than false, null or
     * NONE, so omitting it forwards true.
     */
    fun actionGlobalBookedFragment(
        booking: Booking,
        estimation: Estimate,
        enabled: Boolean = true,
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        enabled)

    /**
     * Both arguments are required, and a null trip is forwarded unchanged along with isReroute.
     */
    fun actionGlobalRestitutionFragment(trip: Trip?, isReroute: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, isReroute)

    fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    /**
     * The parameter is declared with backticks as `data` but is referenced plainly as data in the
     * forwarding call.
     */
    fun actionGlobalNavigationFragment(`data`: Trip): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()
  }
}
