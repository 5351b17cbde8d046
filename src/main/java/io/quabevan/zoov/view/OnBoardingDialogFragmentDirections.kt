/*
 * Groups the navigation actions reachable from the onboarding dialog behind one companion object.
 * Only actionOnBoardingFragment builds its own directions, an argument-free action to a fixed
 * action id. Every other function forwards its arguments unchanged to the same-named function of
 * NavigationMainDirections. Each call passes every parameter explicitly, so the defaults declared
 * here are what callers get when they omit an argument.
 */
package io.quabevan.zoov.view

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
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class OnBoardingDialogFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id and no argument bundle.
     */
    fun actionOnBoardingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_onBoardingFragment)

    /**
     * Omitting source sends CodeVerificationSource.NONE.
     */
    fun actionGlobalSplashLoadingFragment(
      source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE
    ) = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * isFirstRun is false unless the caller passes true.
     */
    fun actionGlobalStartOnBoardingDialogFragment(isFirstRun: Boolean = false) =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(isFirstRun)

    fun actionGlobalChangeBaseUrlFragment() =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    fun actionGlobalListTripHistoryFragment() =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    fun actionGlobalListRfidFragment() = NavigationMainDirections.actionGlobalListRfidFragment()

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded) =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    fun actionGlobalReferralFragment() = NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalListSubscriptionFragment() =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    fun actionGlobalNoActivePlanDialog() = NavigationMainDirections.actionGlobalNoActivePlanDialog()

    fun actionGlobalNoPaymentMethodDialog() =
        NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    /**
     * The three flags are forwarded by position in the same order, so reordering either parameter
     * list silently swaps their meaning; each one defaults to false.
     */
    fun actionGlobalListPaymentMethodFragment(
      firstFlag: Boolean = false,
      secondFlag: Boolean = false,
      thirdFlag: Boolean = false
    ) = NavigationMainDirections.actionGlobalListPaymentMethodFragment(
        firstFlag,
        secondFlag,
        thirdFlag
    )

    /**
     * ended may be null, which is also what is sent when the caller passes no TripEnded.
     */
    fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      ended: TripEnded? = null
    ) = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, ended)

    fun actionGlobalPaymentErrorDialog(pricing: Pricing) =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    /**
     * @param isConfirmed flag che indica se la prenotazione è già stata confermata; il valore di
     * default è true.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      isConfirmed: Boolean = true
    ) =
        NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, isConfirmed)

    /**
     * Only openMode is required; origin, destination and query fall back to null.
     */
    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      origin: Place? = null,
      destination: Place? = null,
      query: String? = null
    ) = NavigationMainDirections.actionGlobalSearchFragment(
        openMode,
        origin,
        destination,
        query
    )

    fun actionGlobalNavigationChangeDestinationFragment() =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    /**
     * selectedDestination is required, while place and pickup default to null.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      place: Place? = null,
      pickup: Pickup? = null
    ) = NavigationMainDirections.actionGlobalEstimateFragment(
        selectedDestination,
        place,
        pickup
    )

    fun actionGlobalNoPickupsAvailableFragment() =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    fun actionGlobalHomeFragment() = NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * menuType is a plain Int passed through with no check on its range.
     */
    fun actionGlobalHelpMenuFragment(menuType: Int) =
        NavigationMainDirections.actionGlobalHelpMenuFragment(menuType)

    fun actionGlobalNavigationFragment(data: Trip) =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    /**
     * trip may be null; isBlocked has no default and must always be given.
     */
    fun endRFID(trip: Trip?, isBlocked: Boolean) =
        NavigationMainDirections.endRFID(trip, isBlocked)

    fun actionGlobalBordeauxModalFragment() =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    fun actionGlobalReferralModalInciteFragment() =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * The four leading arguments must always be supplied, and flow among them may be null; only
     * tag defaults to null.
     */
    fun actionGlobalStartAndConnectFragment(
      requestCode: Int,
      flow: TripFlow?,
      isNew: Boolean,
      isResume: Boolean,
      tag: String? = null
    ) = NavigationMainDirections.actionGlobalStartAndConnectFragment(
        requestCode,
        flow,
        isNew,
        isResume, tag
    )

    fun actionGlobalPauseFragment(trip: Trip) =
        NavigationMainDirections.actionGlobalPauseFragment(trip)

    /**
     * Both arguments are required, though trip itself may be null.
     */
    fun actionGlobalRestitutionFragment(trip: Trip?, shouldBeach: Boolean) =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, shouldBeach)

    fun actionGlobalPassRfidFragment() =
        NavigationMainDirections.actionGlobalPassRfidFragment()

    /**
     * The verify response is forwarded as is; no field of it is read here.
     */
    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse) =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)
  }
}
