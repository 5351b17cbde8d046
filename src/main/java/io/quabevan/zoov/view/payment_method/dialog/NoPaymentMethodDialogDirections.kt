/*
 * Gives the no-payment-method dialog a full set of global navigation actions. Every method builds
 * its NavDirections by forwarding its arguments, unchanged and in the same order, to the matching
 * method on NavigationMainDirections. This lets code attached to this dialog reach any global
 * destination through one object. No state is kept. The only logic here is the Kotlin default
 * values on some parameters, which are filled in before the call is forwarded.
 */
package io.quabevan.zoov.view.payment_method.dialog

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
 * The constructor is private, so no instance can be made. Callers use only the companion
 * functions, for example NoPaymentMethodDialogDirections.actionGlobalHomeFragment().
 */
class NoPaymentMethodDialogDirections private constructor() {
  companion object {
    /**
     * animate defaults to true here. A call such as actionGlobalBookedFragment(booking, estimate)
     * forwards animate = true together with both models.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      animate: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        animate)

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only selectedDestination is required. Leaving out origin and pickup forwards null for both,
     * so the caller must not rely on either being set.
     */
    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      origin: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        origin, pickup)

    /**
     * The Int menu value is passed through as-is. Nothing here checks its range or meaning.
     */
    public fun actionGlobalHelpMenuFragment(menu: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(menu)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * All three flags default to false. They share their names with the fields of
     * ListPaymentMethodFragmentArgs, which also treats each one as false when it is missing. A
     * bare call therefore gives the list screen all-false arguments.
     */
    public fun actionGlobalListPaymentMethodFragment(
      autoDismissOnDefaultPaymentMethod: Boolean = false,
      needDoubleReturn: Boolean = false,
      needRecovery: Boolean = false
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod,
        needDoubleReturn, needRecovery)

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
     * ended is optional and defaults to null, so only paymentInfo has to be supplied.
     */
    public fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, ended: TripEnded?
        = null): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        ended)

    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * trip may be null but has no default. fromReroute has no default either, so both arguments
     * must always be written out by the caller.
     */
    public fun actionGlobalRestitutionFragment(trip: Trip?, fromReroute: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, fromReroute)

    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * openMode is the only required argument. origin, destination and query each default to null
     * when left out.
     */
    public fun actionGlobalSearchFragment(
      openMode: OpenMode,
      origin: Place? = null,
      destination: Place? = null,
      query: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, origin,
        destination, query)

    /**
     * When no source is given, CodeVerificationSource.NONE is forwarded.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * flow is nullable but still required, like mode, first and second. Only query can be left
     * out, in which case it becomes null.
     */
    public fun actionGlobalStartAndConnectFragment(
      mode: Int,
      flow: TripFlow?,
      first: Boolean,
      second: Boolean,
      query: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(mode, flow,
        first, second, query)

    /**
     * animate defaults to false here, the opposite of actionGlobalBookedFragment. Callers that
     * want animation must pass true explicitly.
     */
    public fun actionGlobalStartOnBoardingDialogFragment(animate: Boolean = false):
        NavDirections = NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(animate)

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * This method does not follow the actionGlobal naming pattern, but it delegates in the same
     * way. Both trip and forceEnd must be supplied.
     */
    public fun endRFID(trip: Trip?, forceEnd: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, forceEnd)
  }
}
