/*
 * Gives the wallet screen a set of NavDirections factories, one per global action, and each passes
 * its arguments unchanged to the function of the same name on NavigationMainDirections. The class
 * keeps no state, and its private constructor means callers use only the companion functions.
 * Kotlin applies the default values written here at the call site. A parameter the caller leaves
 * out therefore reaches NavigationMainDirections with the value shown here, not with any default
 * declared there. Most parameters pass through in the order they are declared.
 */
package io.quabevan.zoov.view.payment_method.wallet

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
 * The private constructor blocks instances; every member is reached through the companion.
 */
class WalletFragmentDirections private constructor() {
  companion object {
    /**
     * fromPending defaults to true here, while every other Boolean parameter that has a default in
     * this class defaults to false.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      fromPending: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        fromPending)

    fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only selectedDestination is required; a call with just a destination passes null for both
     * startLocation and pickup.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      startLocation: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        startLocation, pickup)

    /**
     * The id is forwarded as given, with no range check at this level.
     */
    fun actionGlobalHelpMenuFragment(id: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(id)

    fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * All three flags default to false; for example,
     * actionGlobalListPaymentMethodFragment(disableWallet = true) forwards (false, true, false).
     */
    fun actionGlobalListPaymentMethodFragment(
      fromHome: Boolean = false,
      disableWallet: Boolean = false,
      fromHomePromo: Boolean = false
    ): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(fromHome, disableWallet,
        fromHomePromo)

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
     * tripEnd defaults to null, so a checkout can be opened from paymentInfo alone.
     */
    fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, tripEnd: TripEnded? = null):
        NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        tripEnd)

    fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * trip may be null, but freeBike has no default and must always be given.
     */
    fun actionGlobalRestitutionFragment(trip: Trip?, freeBike: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, freeBike)

    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * openMode is the only required argument; current, search and query default to null and are
     * forwarded in that order.
     */
    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      current: Place? = null,
      search: Place? = null,
      query: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, current,
        search, query)

    /**
     * When no source is given, AuthCodeFragment.CodeVerificationSource.NONE is forwarded.
     */
    fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * The first four arguments are required, and trip may be null; only msg has a default (null),
     * so positional callers must keep the res, trip, needStart, searchPickup order.
     */
    fun actionGlobalStartAndConnectFragment(
      res: Int,
      trip: TripFlow?,
      needStart: Boolean,
      searchPickup: Boolean,
      msg: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(res, trip,
        needStart, searchPickup, msg)

    /**
     * fromHome defaults to false, so callers outside the home screen can omit it.
     */
    fun actionGlobalStartOnBoardingDialogFragment(fromHome: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(fromHome)

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * Unlike the functions above, this one has no actionGlobal prefix, but it forwards its two
     * arguments to NavigationMainDirections.endRFID in exactly the same way.
     */
    fun endRFID(trip: Trip?, idRestitution: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, idRestitution)
  }
}
