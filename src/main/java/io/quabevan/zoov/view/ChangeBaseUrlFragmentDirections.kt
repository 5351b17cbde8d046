/*
 * Builds navigation directions for this screen by passing every call straight to the function of
 * the same name in NavigationMainDirections, with the same arguments in the same order. Each
 * function returns a NavDirections for a global action, which a caller hands to a NavController to
 * navigate. Default arguments are resolved here before the call, so the delegate always receives
 * explicit values. No state is kept between calls.
 */
package io.quabevan.zoov.view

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
 * The private constructor and companion object mean every function is called as
 * ChangeBaseUrlFragmentDirections.name(...), and no instance can be created.
 */
class ChangeBaseUrlFragmentDirections private constructor() {
  companion object {
    /**
     * booking and estimation are required; launchPickupInCar defaults to true.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      launchPickupInCar: Boolean = true,
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        launchPickupInCar)

    fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only selectedDestination is required; previousPlace and pickup default to null and are
     * passed on as null.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      previousPlace: Place? = null,
      pickup: Pickup? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        previousPlace, pickup)

    /**
     * contactId has no default, so every caller must supply it.
     */
    fun actionGlobalHelpMenuFragment(contactId: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(contactId)

    fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * All three flags default to false, so a bare call passes false, false, false.
     */
    fun actionGlobalListPaymentMethodFragment(
      isPaymentChoosable: Boolean = false,
      openAddPersonalPayment: Boolean = false,
      openAddBusinessPayment: Boolean = false,
    ): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(isPaymentChoosable,
        openAddPersonalPayment, openAddBusinessPayment)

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
     * paymentInfo must be given; endedTrip is optional and passed as null when omitted.
     */
    fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo,
        endedTrip: TripEnded? = null): NavDirections =
        NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, endedTrip)

    fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * trip may be null, but endBlocked has no default, so every caller must choose it.
     */
    fun actionGlobalRestitutionFragment(trip: Trip?, endBlocked: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, endBlocked)

    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * openMode is required; place, otherPlace and query default to null, so
     * actionGlobalSearchFragment(mode) sends (mode, null, null, null).
     */
    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      place: Place? = null,
      otherPlace: Place? = null,
      query: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, place, otherPlace,
        query)

    /**
     * Omitting source sends CodeVerificationSource.NONE.
     */
    fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * id, tripFlow, preAuth and checkAuthCode are required, with tripFlow allowed to be null; only
     * queryParam defaults to null.
     */
    fun actionGlobalStartAndConnectFragment(
      id: Int,
      tripFlow: TripFlow?,
      preAuth: Boolean,
      checkAuthCode: Boolean,
      queryParam: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(id, tripFlow,
        preAuth, checkAuthCode, queryParam)

    /**
     * follow defaults to false.
     */
    fun actionGlobalStartOnBoardingDialogFragment(
      follow: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(follow)

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * Takes the same two arguments as actionGlobalRestitutionFragment but delegates to
     * NavigationMainDirections.endRFID instead.
     */
    fun endRFID(trip: Trip?, endBlocked: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, endBlocked)
  }
}
