/*
 * Offers the main graph's global navigation actions from RestitutionRerouteFragment. Each method
 * returns the NavDirections built by the NavigationMainDirections method of the same name, with
 * its arguments passed on unchanged and no logic of its own. The Kotlin default values declared
 * here apply before that call, so callers may omit those arguments. The parameter lists must match
 * NavigationMainDirections, so a change to an action's arguments has to be made in both places.
 */
package io.quabevan.zoov.view.map._loader.restitution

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
 * Holds only a companion object, so every method is called on the class itself and no instance is
 * needed.
 */
class RestitutionRerouteFragmentDirections {
  companion object {
    /**
     * holdCar defaults to true, so a call with only booking and estimation forwards true.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      holdCar: Boolean = true,
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        holdCar)
    
    fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()
    
    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()
    
    /**
     * Only selectedDestination is required; place and pickup default to null and are forwarded as
     * null.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      place: Place? = null,
      pickup: Pickup? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        place, pickup)
    
    /**
     * id is passed through unchanged; no check on its value is made here.
     */
    fun actionGlobalHelpMenuFragment(id: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(id)
    
    fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()
    
    /**
     * All three flags default to false, so a call with no arguments forwards false, false, false.
     */
    fun actionGlobalListPaymentMethodFragment(
      paymentToRetry: Boolean = false,
      showPaymentFail: Boolean = false,
      showUnclaimedPayments: Boolean = false,
    ): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(paymentToRetry,
        showPaymentFail, showUnclaimedPayments)
    
    fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()
    
    fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()
    
    fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()
    
    fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()
    
    /**
     * Requires a non-null Trip, unlike actionGlobalRestitutionFragment and endRFID, which accept
     * null.
     */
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
     * ended defaults to null when only paymentInfo is given.
     */
    fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, ended: TripEnded? = null): NavDirections =
        NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, ended)
    
    fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)
    
    fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()
    
    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()
    
    /**
     * trip may be null, and isReturnRequested has no default, so every caller must supply it.
     */
    fun actionGlobalRestitutionFragment(trip: Trip?, isReturnRequested: Boolean): NavDirections
        = NavigationMainDirections.actionGlobalRestitutionFragment(trip, isReturnRequested)
    
    /**
     * Builds the action that opens RestitutionRerouteFragment itself with a new response, which
     * its Args class then reads from the bundle.
     */
    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)
    
    /**
     * openMode is required; both places and code default to null.
     */
    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      selectedDestination: Place? = null,
      startPlace: Place? = null,
      code: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode,
        selectedDestination, startPlace, code)
    
    /**
     * comingFrom defaults to CodeVerificationSource.NONE when omitted.
     */
    fun actionGlobalSplashLoadingFragment(
      comingFrom: AuthCodeFragment.CodeVerificationSource =
          AuthCodeFragment.CodeVerificationSource.NONE,
    ): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(comingFrom)
    
    /**
     * Only beat has a default (null); type, selectedTrip, goSearchAddress and checkProtections
     * must be given, and selectedTrip may be null.
     */
    fun actionGlobalStartAndConnectFragment(
      type: Int,
      selectedTrip: TripFlow?,
      goSearchAddress: Boolean,
      checkProtections: Boolean,
      beat: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(type,
        selectedTrip, goSearchAddress, checkProtections, beat)
    
    /**
     * force defaults to false.
     */
    fun actionGlobalStartOnBoardingDialogFragment(force: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(force)
    
    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)
    
    /**
     * Unlike the other methods this one has no actionGlobal prefix, but it still forwards trip,
     * which may be null, and endWithAlert unchanged.
     */
    fun endRFID(trip: Trip?, endWithAlert: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, endWithAlert)
  }
}
