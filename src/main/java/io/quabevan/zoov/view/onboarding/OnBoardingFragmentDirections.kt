/*
 * Builds NavDirections objects for navigating from the onboarding screen. Only the first method
 * creates its own directions, from the onboarding action id with no arguments. Every other method
 * passes its arguments unchanged to the matching method of NavigationMainDirections and returns
 * that result. No state is held, so the methods can be called in any order; callers hand the
 * returned object to navigation to perform the move.
 */
package io.quabevan.zoov.view.onboarding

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

/**
 * The private constructor blocks instances, so callers go through the companion, for example
 * OnBoardingFragmentDirections.actionGlobalHomeFragment().
 */
class OnBoardingFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty arguments Bundle, so the
     * destination receives no arguments from this call.
     */
    fun actionOnBoardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingFragment)

    /**
     * With animate left at its default of true, a call with only booking and estimation requests
     * the animated variant.
     */
    fun actionGlobalBookedFragment(booking: Booking, estimation: Estimate, animate: Boolean = true):
        NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        animate)

    /**
     * The trip may be null; isForced has no default, so every caller must choose it.
     */
    fun endRFID(trip: Trip?, isForced: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, isForced)

    /**
     * Only selectedDestination is required, so actionGlobalEstimateFragment(dest) forwards (dest,
     * null, null).
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      place: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        place, pickup)

    fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * A call with no arguments forwards false for all three flags.
     */
    fun actionGlobalListPaymentMethodFragment(
      selectable: Boolean = false,
      showAdd: Boolean = false,
      showDefault: Boolean = false
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(selectable,
        showAdd, showDefault)

    fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    fun actionGlobalNavigationFragment(data: Trip): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    fun actionGlobalPassRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalPassRfidFragment()

    fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip)

    /**
     * When ended is omitted, null is forwarded along with paymentInfo.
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
     * The trip may be null, and isRefund must always be given explicitly.
     */
    fun actionGlobalRestitutionFragment(trip: Trip?, isRefund: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, isRefund)

    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * openMode is the only required argument; place, secondPlace and query all default to null.
     */
    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      place: Place? = null,
      secondPlace: Place? = null,
      query: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, place, secondPlace,
        query)

    /**
     * With no source given, CodeVerificationSource.NONE is forwarded.
     */
    fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE):
        NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * The first four arguments must be given, though flow may be null; message defaults to null.
     */
    fun actionGlobalStartAndConnectFragment(
      requestCode: Int,
      flow: TripFlow?,
      isDriver: Boolean,
      isReturn: Boolean,
      message: String? = null
    ): NavDirections =
        NavigationMainDirections.actionGlobalStartAndConnectFragment(requestCode, flow, isDriver,
        isReturn, message)

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    fun actionGlobalNoActivePlanDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoActivePlanDialog()

    fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    /**
     * skipIntro defaults to false, so a call with no arguments forwards false.
     */
    fun actionGlobalStartOnBoardingDialogFragment(skipIntro: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(skipIntro)

    /**
     * menuId is forwarded unchanged as a raw Int, with no check made here.
     */
    fun actionGlobalHelpMenuFragment(menuId: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(menuId)
  }
}
