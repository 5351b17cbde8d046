/*
 * Gives this class its own set of global navigation factories in a companion object, each of which
 * hands its arguments, unchanged and in order, to the function of the same name on
 * NavigationMainDirections and returns the resulting NavDirections. No state is kept and no call
 * depends on another having been made first. Apart from forwarding, the only behaviour is the
 * default values that fill in omitted parameters before the call is passed on.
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
 * With a private constructor and no other constructors, the class cannot be instantiated, so
 * everything is called as ReferralModalInciteFragmentDirections.name(...) through the companion
 * object.
 */
class ReferralModalInciteFragmentDirections private constructor() {
  companion object {
    /**
     * fromSplash falls back to true, so actionGlobalBookedFragment(booking, estimate) forwards
     * (booking, estimate, true).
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
     * Both place and pickup may be omitted, and each one that is omitted is forwarded as null.
     */
    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      place: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        place, pickup)

    /**
     * accordionSelected must be supplied, and any Int is accepted here.
     */
    public fun actionGlobalHelpMenuFragment(accordionSelected: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(accordionSelected)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * With no arguments this forwards (false, false, false). Passing only isClickedFromTripHistory
     * = true forwards (true, false, false).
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
     * The parameter data is the Trip that is forwarded to the global action.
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
     * trip is optional and becomes null when left out, while paymentInfo must always be given.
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
     * Both arguments must be supplied. lastTripEnded may be null, but leaving it out is not
     * allowed because it has no default.
     */
    public fun actionGlobalRestitutionFragment(lastTripEnded: Trip?, fromNFCFlow: Boolean):
        NavDirections = NavigationMainDirections.actionGlobalRestitutionFragment(lastTripEnded,
        fromNFCFlow)

    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * Apart from openMode, every argument defaults to null, so actionGlobalSearchFragment(mode,
     * placeId = id) forwards (mode, null, null, id).
     */
    public fun actionGlobalSearchFragment(
      openMode: OpenMode,
      fromPlace: Place? = null,
      toPlace: Place? = null,
      placeId: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, fromPlace,
        toPlace, placeId)

    /**
     * Omitting source forwards AuthCodeFragment.CodeVerificationSource.NONE.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * trip is an Int id, not a Trip. flow, isFromKeyFrag and isFromCamera must all be passed, and
     * only comingFromTrip defaults to null.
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
     * With no argument, false is forwarded for isFromHelpCenter.
     */
    public fun actionGlobalStartOnBoardingDialogFragment(isFromHelpCenter: Boolean = false):
        NavDirections = NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(isFromHelpCenter)

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * This does not follow the actionGlobal naming, but it still forwards lastTripEnded, which may
     * be null, and isSwishCard directly to NavigationMainDirections.endRFID.
     */
    public fun endRFID(lastTripEnded: Trip?, isSwishCard: Boolean): NavDirections =
        NavigationMainDirections.endRFID(lastTripEnded, isSwishCard)
  }
}
