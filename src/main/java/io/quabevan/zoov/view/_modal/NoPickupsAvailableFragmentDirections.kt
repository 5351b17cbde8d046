/*
 * Exposes a factory for each global navigation action through a companion object, so callers can
 * build NavDirections from this class without naming NavigationMainDirections. Every function
 * passes its arguments unchanged, in the same order, to the function of the same name on
 * NavigationMainDirections and returns what that call returns. Nothing is stored, so the functions
 * can be called in any order. The only logic here is the default values, which fill in any omitted
 * argument before the call is forwarded.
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
import io.quabevan.zoov.view.auth.code.AuthCodeFragment
import io.quabevan.zoov.view.search_address.OpenMode

/**
 * The private constructor allows no instances, so these functions can only be reached through the
 * companion object, as NoPickupsAvailableFragmentDirections.name(...).
 */
class NoPickupsAvailableFragmentDirections private constructor() {
  companion object {
    /**
     * If fromSplash is left out, true is forwarded, so a call with only booking and estimation
     * still passes fromSplash = true to the global action.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      fromSplash: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        fromSplash)

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only selectedDestination is required. A call such as actionGlobalEstimateFragment(dest)
     * forwards (dest, null, null).
     */
    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      place: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        place, pickup)

    /**
     * accordionSelected has no default and is passed on without any range check here.
     */
    public fun actionGlobalHelpMenuFragment(accordionSelected: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(accordionSelected)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * All three flags default to false, so a bare call forwards (false, false, false). Naming one
     * flag, for example showBackImage = true, forwards (false, false, true).
     */
    public fun actionGlobalListPaymentMethodFragment(
      isClickedFromTripHistory: Boolean = false,
      showCloseImage: Boolean = false,
      showBackImage: Boolean = false
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(
        isClickedFromTripHistory, showCloseImage, showBackImage)

    public fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    public fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    /**
     * The trip is named data here and is forwarded as the only argument of the global action.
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
     * paymentInfo is required. If trip is left out, null is forwarded in its place.
     */
    public fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, trip: TripEnded? =
        null): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        trip)

    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * lastTripEnded accepts null but has no default, so callers must pass it, even when it is
     * null, together with fromNFCFlow.
     */
    public fun actionGlobalRestitutionFragment(lastTripEnded: Trip?, fromNFCFlow: Boolean):
        NavDirections = NavigationMainDirections.actionGlobalRestitutionFragment(lastTripEnded,
        fromNFCFlow)

    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * openMode is required, and the three other arguments default to null. A call such as
     * actionGlobalSearchFragment(mode) therefore forwards (mode, null, null, null).
     */
    public fun actionGlobalSearchFragment(
      openMode: OpenMode,
      fromPlace: Place? = null,
      toPlace: Place? = null,
      placeId: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, fromPlace,
        toPlace, placeId)

    /**
     * If no source is given, AuthCodeFragment.CodeVerificationSource.NONE is forwarded.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * Here trip is an Int, not a Trip. flow is nullable but has no default, so it must always be
     * passed. Only comingFromTrip falls back to null.
     */
    public fun actionGlobalStartAndConnectFragment(
      trip: Int,
      flow: TripFlow?,
      isFromKeyFrag: Boolean,
      isFromCamera: Boolean,
      comingFromTrip: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(trip, flow,
        isFromKeyFrag, isFromCamera, comingFromTrip)

    /**
     * If isFromHelpCenter is left out, false is forwarded.
     */
    public fun actionGlobalStartOnBoardingDialogFragment(isFromHelpCenter: Boolean = false):
        NavDirections = NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(isFromHelpCenter)

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * This name has no actionGlobal prefix, but it forwards the same way: lastTripEnded, which may
     * be null, and isSwishCard go straight to NavigationMainDirections.endRFID.
     */
    public fun endRFID(lastTripEnded: Trip?, isSwishCard: Boolean): NavDirections =
        NavigationMainDirections.endRFID(lastTripEnded, isSwishCard)
  }
}
