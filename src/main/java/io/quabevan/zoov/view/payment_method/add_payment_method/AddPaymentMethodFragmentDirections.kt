/*
 * Exposes the graph's global navigation actions to the add-payment-method screen as functions
 * returning NavDirections. Every function forwards its arguments unchanged, in the same order, to
 * the same-named function on NavigationMainDirections and returns that result. Parameter names,
 * nullability and defaults therefore have to stay in step with NavigationMainDirections. The
 * private constructor leaves the companion functions as the way in.
 */
package io.quabevan.zoov.view.payment_method.add_payment_method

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
 * The private constructor blocks instantiation from outside, so callers go through the companion.
 */
class AddPaymentMethodFragmentDirections private constructor() {
  companion object {
    /**
     * startBookingNavigation defaults to true, so a caller that omits it forwards true.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      startBookingNavigation: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        startBookingNavigation)

    /**
     * Takes no arguments and returns NavigationMainDirections' result as is.
     */
    fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only the destination is required; the origin and pickup default to null and are forwarded as
     * null.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      initialOrigin: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        initialOrigin, pickup)

    /**
     * selectedIndex has no default, so every caller must choose which entry is selected.
     */
    fun actionGlobalHelpMenuFragment(
      selectedIndex: Int
    ): NavDirections = NavigationMainDirections.actionGlobalHelpMenuFragment(selectedIndex)

    /**
     * Takes no arguments, like the other parameterless actions, and adds nothing to the result.
     */
    fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * All three flags default to false, so calling this with no arguments forwards false, false,
     * false.
     */
    fun actionGlobalListPaymentMethodFragment(
      needDoubleReturn: Boolean = false,
      alsoCheckPricesAvailable: Boolean = false,
      estimation: Boolean = false
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(needDoubleReturn,
        alsoCheckPricesAvailable, estimation)

    /**
     * Parameterless, so the destination receives no arguments from this call.
     */
    fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    /**
     * The Trip is required and non-null here, unlike the nullable Trip taken by
     * actionGlobalRestitutionFragment and endRFID.
     */
    fun actionGlobalNavigationFragment(
      data: Trip
    ): NavDirections = NavigationMainDirections.actionGlobalNavigationFragment(data)

    fun actionGlobalNoActivePlanDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoActivePlanDialog()

    /**
     * Parameterless; the returned NavDirections comes straight from NavigationMainDirections.
     */
    fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    fun actionGlobalPassRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalPassRfidFragment()

    /**
     * Like the navigation action, this requires a non-null Trip.
     */
    fun actionGlobalPauseFragment(
      trip: Trip
    ): NavDirections = NavigationMainDirections.actionGlobalPauseFragment(trip)

    /**
     * data defaults to null, so checkout can be opened with payment info alone.
     */
    fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      data: TripEnded? = null
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        data)

    /**
     * pricing has no default and cannot be null.
     */
    fun actionGlobalPaymentErrorDialog(
      pricing: Pricing
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    /**
     * Parameterless, like the referral action just above it.
     */
    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * Neither argument has a default: tripData may be null but must still be passed, and
     * lenghtError must be given explicitly.
     */
    fun actionGlobalRestitutionFragment(
      tripData: Trip?,
      lenghtError: Boolean
    ): NavDirections = NavigationMainDirections.actionGlobalRestitutionFragment(tripData,
        lenghtError)

    /**
     * Forwards the given EndVerifyResponse; it has no default and cannot be null.
     */
    fun actionGlobalRestitutionRerouteFragment(
      response: EndVerifyResponse
    ): NavDirections = NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * Only openMode is required; the three initial values default to null, so the search can open
     * with no preset destination, origin or text.
     */
    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      initialDestination: Place? = null,
      initialOrigin: Place? = null,
      initialSearchText: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode,
        initialDestination, initialOrigin, initialSearchText)

    /**
     * source defaults to CodeVerificationSource.NONE when the caller omits it.
     */
    fun actionGlobalSplashLoadingFragment(
      source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE
    ): NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * step, flow, skipSslCheck and isReconnecting have no defaults, and flow accepts null. Only
     * failureReason, the last parameter, defaults to null.
     */
    fun actionGlobalStartAndConnectFragment(
      step: Int,
      flow: TripFlow?,
      skipSslCheck: Boolean,
      isReconnecting: Boolean,
      failureReason: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(step, flow,
        skipSslCheck, isReconnecting, failureReason)

    /**
     * showNoRentNow defaults to false.
     */
    fun actionGlobalStartOnBoardingDialogFragment(
      showNoRentNow: Boolean = false
    ): NavDirections = NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(showNoRentNow)

    /**
     * endedTrip has no default and cannot be null.
     */
    fun actionGlobalTripSummaryFragment(
      endedTrip: TripEnded
    ): NavDirections = NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * Neither argument has a default: trip accepts null, and wikingUser must always be given.
     */
    fun endRFID(trip: Trip?, wikingUser: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, wikingUser)
  }
}
