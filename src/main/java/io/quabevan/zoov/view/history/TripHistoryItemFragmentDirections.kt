/*
 * Gives the trip-history item screen its own set of navigation factories. Every function in the
 * companion object passes its arguments unchanged to the function of the same name on
 * NavigationMainDirections and returns the NavDirections that call builds. No state is kept. A
 * caller builds a direction here and hands it to a NavController. The parameter defaults are
 * declared in this wrapper, so a Kotlin caller that leaves out an argument gets the default
 * written here.
 */
package io.quabevan.zoov.view.history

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
 * Has no instance members, and every entry point sits in the companion object, so callers use the
 * functions through the class name.
 */
public class TripHistoryItemFragmentDirections {
  public companion object {
    /**
     * fromNewTrip defaults to true, so a call given only a booking and an estimate forwards
     * fromNewTrip = true.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      fromNewTrip: Boolean = true,
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, fromNewTrip)

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only selectedDestination is required; place and pickup default to null and are forwarded as
     * null when left out.
     */
    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      place: Place? = null,
      pickup: Pickup? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, place, pickup)

    public fun actionGlobalHelpMenuFragment(section: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(section)

    public fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * All three flags default to false, so a bare call forwards (false, false, false), and each
     * flag has to be set by name to turn it on.
     */
    public fun actionGlobalListPaymentMethodFragment(
      showAdd: Boolean = false,
      showSelected: Boolean = false,
      showDefault: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(showAdd, showSelected, showDefault)

    public fun actionGlobalListRfidFragment(): NavDirections = NavigationMainDirections.actionGlobalListRfidFragment()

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

    public fun actionGlobalPassRfidFragment(): NavDirections = NavigationMainDirections.actionGlobalPassRfidFragment()

    public fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip)

    /**
     * ended is optional and is forwarded as null when left out.
     */
    public fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo,
        ended: TripEnded? = null): NavDirections =
        NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, ended)

    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    public fun actionGlobalReferralFragment(): NavDirections = NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * trip accepts null but has no default, so callers must pass null explicitly; fromRoute is
     * also required.
     */
    public fun actionGlobalRestitutionFragment(trip: Trip?, fromRoute: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, fromRoute)

    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * openMode is the only required argument; both places and the query default to null.
     */
    public fun actionGlobalSearchFragment(
      openMode: OpenMode,
      place: Place? = null,
      otherPlace: Place? = null,
      query: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, place, otherPlace,
        query)

    /**
     * Called with no argument, this forwards CodeVerificationSource.NONE as the source.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * bikeId, flow, allowSkip and isBooked are required, and flow also accepts null; only hint
     * defaults to null. All five are forwarded in this same order.
     */
    public fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      flow: TripFlow?,
      allowSkip: Boolean,
      isBooked: Boolean,
      hint: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, flow,
        allowSkip, isBooked, hint)

    /**
     * isFirstLaunch defaults to false.
     */
    public fun actionGlobalStartOnBoardingDialogFragment(isFirstLaunch: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(isFirstLaunch)

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * Unlike the others, this name has no actionGlobal prefix, but it forwards the same way,
     * passing trip and force unchanged to NavigationMainDirections.endRFID.
     */
    public fun endRFID(trip: Trip?, force: Boolean): NavDirections = NavigationMainDirections.endRFID(trip,
        force)
  }
}
