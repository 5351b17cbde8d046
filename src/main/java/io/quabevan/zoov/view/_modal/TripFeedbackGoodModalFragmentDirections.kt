/*
 * Supplies the global navigation actions reachable from this modal, each as a NavDirections value
 * ready to pass to a NavController. Every function forwards its arguments, in the same order and
 * unchanged, to the function of the same name on NavigationMainDirections and returns that result.
 * The default values here match the ones callers get from NavigationMainDirections. No state is
 * held, so calls can happen in any order and any number of times.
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
 * Nothing is stored per instance, and every action sits in the companion object, so callers use
 * TripFeedbackGoodModalFragmentDirections.actionGlobalHomeFragment() and the like without creating
 * an instance.
 */
class TripFeedbackGoodModalFragmentDirections {
  companion object {
    /**
     * shallShowButtomSheet defaults to true, so a caller passing only booking and estimation gets
     * the bottom sheet flag set.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      shallShowButtomSheet: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        shallShowButtomSheet)

    fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only selectedDestination is required; origin and selectedPickup go through as null unless
     * given.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      origin: Place? = null,
      selectedPickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        origin, selectedPickup)

    fun actionGlobalHelpMenuFragment(section: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(section)

    fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * All three flags default to false, so a call with no arguments yields directions with
     * selectMode, fromTrip and fromOnBoarding all false.
     */
    fun actionGlobalListPaymentMethodFragment(
      selectMode: Boolean = false,
      fromTrip: Boolean = false,
      fromOnBoarding: Boolean = false
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(selectMode,
        fromTrip, fromOnBoarding)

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
     * trip defaults to null, so the checkout can be opened with paymentInfo alone;
     * PaymentCheckoutFragmentArgs also treats trip as optional.
     */
    fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, trip: TripEnded? = null):
        NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        trip)

    fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * Unlike actionGlobalBookedFragment, shallShowButtomSheet has no default here, so every caller
     * must choose it, while tripRequest may be null.
     */
    fun actionGlobalRestitutionFragment(tripRequest: Trip?, shallShowButtomSheet: Boolean):
        NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(tripRequest, shallShowButtomSheet)

    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      origin: Place? = null,
      destination: Place? = null,
      placeType: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, origin,
        destination, placeType)

    /**
     * With no argument, the source passed on is CodeVerificationSource.NONE.
     */
    fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * Only deeplinkDestination has a default (null); the status code and the three other values
     * must always be supplied.
     */
    fun actionGlobalStartAndConnectFragment(
      onBoardingStatus: Int,
      tripFlow: TripFlow?,
      fromBordeaux: Boolean,
      fromSelectCity: Boolean,
      deeplinkDestination: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(onBoardingStatus,
        tripFlow, fromBordeaux, fromSelectCity, deeplinkDestination)

    fun actionGlobalStartOnBoardingDialogFragment(isFromOnBoarding: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(isFromOnBoarding)

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * Takes the same pair of arguments as actionGlobalRestitutionFragment but forwards to a
     * different NavigationMainDirections function.
     */
    fun endRFID(tripRequest: Trip?, shallShowButtomSheet: Boolean): NavDirections =
        NavigationMainDirections.endRFID(tripRequest, shallShowButtomSheet)
  }
}
