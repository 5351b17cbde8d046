/*
 * Lists the navigation actions that can be launched from the confirm-new-destination screen. Each
 * function forwards its arguments unchanged and in declaration order to the function of the same
 * name in NavigationMainDirections, and returns the NavDirections that it produces. The class
 * holds no state. Any default values declared here decide what is sent when a caller leaves an
 * argument out.
 */
package io.quabevan.zoov.view.trip

import androidx.navigation.NavDirections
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
 * The private constructor prevents instances, so callers use the companion functions directly, for
 * example NavigationConfirmNewDestinationFragmentDirections.actionGlobalHomeFragment().
 */
class NavigationConfirmNewDestinationFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavigationChangeDestinationFragment(): NavDirections
        =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    /**
     * The trip may be null, but isLocked must always be given, since it has no default.
     */
    fun actionGlobalRestitutionFragment(
      data: Trip?,
      isLocked: Boolean
    ): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalRestitutionFragment(data,
        isLocked)

    /**
     * Only openMode is required. Calling actionGlobalSearchFragment(mode) forwards (mode, null,
     * null, null).
     */
    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      result: Place? = null,
      selectedDestination: Place? = null,
      query: String? = null
    ): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalSearchFragment(openMode,
        result, selectedDestination, query)

    fun actionGlobalNoActivePlanDialog(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalNoActivePlanDialog()

    fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    fun actionGlobalReferralFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalBordeauxModalFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalBordeauxModalFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * isMLocked defaults to true, while the other Boolean defaults in this class are false. A
     * caller that leaves it out therefore sends true.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      isMLocked: Boolean = true
    ): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalBookedFragment(booking,
        estimation, isMLocked)

    /**
     * The Int tripRef is passed through unchanged.
     */
    fun actionGlobalHelpMenuFragment(tripRef: Int): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalHelpMenuFragment(tripRef)

    fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    /**
     * When no source is given, CodeVerificationSource.NONE is sent.
     */
    fun actionGlobalSplashLoadingFragment(
      source: AuthCodeFragment.CodeVerificationSource =
          AuthCodeFragment.CodeVerificationSource.NONE
    ): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * A caller that leaves out isManual sends false.
     */
    fun actionGlobalStartOnBoardingDialogFragment(isManual: Boolean = false): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(isManual)

    /**
     * Takes the same (Trip?, Boolean) pair as actionGlobalRestitutionFragment, but forwards it to
     * the separate endRFID function.
     */
    fun endRFID(
      data: Trip?,
      isLocked: Boolean
    ): NavDirections = io.quabevan.zoov.NavigationMainDirections.endRFID(data, isLocked)

    /**
     * selectedDestination is required and non-null, unlike in the search action. booking is typed
     * as a Place, and both booking and pickup default to null.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      booking: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        booking, pickup)

    /**
     * All three flags default to false and are forwarded by position. For example,
     * actionGlobalListPaymentMethodFragment(forAfterTrip = true) forwards (false, true, false).
     */
    fun actionGlobalListPaymentMethodFragment(
      forSubscriptionPurchase: Boolean = false,
      forAfterTrip: Boolean = false,
      fromHome: Boolean = false
    ): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalListPaymentMethodFragment(forSubscriptionPurchase,
        forAfterTrip, fromHome)

    /**
     * The EndVerifyResponse is required and is passed through unchanged.
     */
    fun actionGlobalRestitutionRerouteFragment(
      response: EndVerifyResponse
    ): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * Needs a non-null Trip, unlike the restitution actions, which accept null.
     */
    fun actionGlobalNavigationFragment(data: Trip): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalNavigationFragment(data)

    fun actionGlobalListSubscriptionFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalListSubscriptionFragment()

    fun actionGlobalHomeFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalHomeFragment()

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    fun actionGlobalListRfidFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalListRfidFragment()

    fun actionGlobalPassRfidFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalPassRfidFragment()

    fun actionGlobalListTripHistoryFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalListTripHistoryFragment()

    /**
     * The first four parameters are required, and tripFlow may be null. Only bookingRef has a
     * default, null, so a call without it forwards (ref, flow, isRfid, hasPassedRfid, null).
     */
    fun actionGlobalStartAndConnectFragment(
      targetLocationRef: Int,
      tripFlow: TripFlow?,
      isRfid: Boolean,
      hasPassedRfid: Boolean,
      bookingRef: String? = null
    ): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalStartAndConnectFragment(targetLocationRef,
        tripFlow, isRfid, hasPassedRfid, bookingRef)

    /**
     * Needs a non-null Trip.
     */
    fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalPauseFragment(trip)

    /**
     * fromEndedTrip defaults to null, so the checkout action can be built from paymentInfo alone.
     */
    fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      fromEndedTrip: TripEnded? = null
    ): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, fromEndedTrip)
  }
}
