/*
 * Supplies the navigation directions available from the RFID list screen. The private constructor
 * prevents instances, so callers use the companion's functions, each of which returns a
 * NavDirections to hand to a NavController. Every function except actionPassRfidFragment forwards
 * its arguments unchanged to the matching NavigationMainDirections function, so that object
 * decides the destination and how the arguments are packed. Default values declared here apply
 * before forwarding, so a caller that omits an argument sends these defaults on.
 */
package io.quabevan.zoov.view.pass_rfid.list

import androidx.navigation.ActionOnlyNavDirections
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

class ListRfidFragmentDirections private constructor() {
  companion object {
    /**
     * The enabled flag defaults to true, so actionGlobalBookedFragment(booking, estimate) forwards
     * (booking, estimate, true); booking and estimation have no default and cannot be null.
     */
    public fun actionGlobalBookedFragment(booking: Booking, estimation: Estimate, enabled: Boolean =
        true): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking,
        estimation, enabled)

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only the destination is required; place and pickup default to null and are forwarded as null
     * when omitted.
     */
    public fun actionGlobalEstimateFragment(selectedDestination: Place, place: Place? = null,
        pickup: Pickup? = null): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        place, pickup)

    public fun actionGlobalHelpMenuFragment(section: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(section)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * All three flags default to false, so a call with no arguments forwards (false, false,
     * false); named arguments let a caller set one flag, e.g. third = true gives (false, false,
     * true).
     */
    public fun actionGlobalListPaymentMethodFragment(first: Boolean = false, second: Boolean =
        false, third: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(first, second, third)

    public fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    public fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    /**
     * Requires a non-null Trip, unlike the restitution and endRFID functions below, which accept a
     * null trip.
     */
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
     * The ended trip is optional and defaults to null, while paymentInfo must be supplied.
     */
    public fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo,
        ended: TripEnded? = null): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        ended)

    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * The trip may be null but has no default, so callers must pass it explicitly even when it is
     * absent; enabled is also required.
     */
    public fun actionGlobalRestitutionFragment(trip: Trip?, enabled: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, enabled)

    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * Only openMode is required; place, otherPlace and text each default to null and are forwarded
     * in this order.
     */
    public fun actionGlobalSearchFragment(openMode: OpenMode, place: Place? = null, otherPlace: Place?
        = null, text: String? = null): NavDirections =
        NavigationMainDirections.actionGlobalSearchFragment(openMode, place, otherPlace, text)

    /**
     * When no source is given, CodeVerificationSource.NONE is forwarded.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * Mode and both flags are required, and flow is nullable but has no default. Only text may be
     * omitted, and it then becomes null.
     */
    public fun actionGlobalStartAndConnectFragment(mode: Int, flow: TripFlow?, enabled: Boolean,
        secondEnabled: Boolean, text: String? = null): NavDirections =
        NavigationMainDirections.actionGlobalStartAndConnectFragment(mode, flow, enabled, secondEnabled, text)

    /**
     * A call with no argument forwards false.
     */
    public fun actionGlobalStartOnBoardingDialogFragment(enabled: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(enabled)

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * This is the only function that builds its direction locally. It wraps the action id
     * R.id.action_passRfidFragment in an ActionOnlyNavDirections, which carries no arguments.
     */
    public fun actionPassRfidFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passRfidFragment)

    /**
     * Takes the same parameters as actionGlobalRestitutionFragment, a nullable trip and a required
     * flag, but forwards them to the separate endRFID action.
     */
    public fun endRFID(trip: Trip?, enabled: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, enabled)
  }
}
