/*
 * Offers this screen's global navigation actions as NavDirections factories. Each one forwards its
 * arguments in the same order to the function of the same name in NavigationMainDirections and
 * returns that result unchanged. No state is kept and no call depends on another, so they can be
 * called in any order. Where a default is declared here, an omitted argument is filled in at this
 * level and then passed on explicitly, so callers get these defaults rather than any set in
 * NavigationMainDirections.
 */
package io.quabevan.zoov.view.auth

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
 * The private constructor means no instance is ever made; every action is reached through the
 * companion, as in ForceUpdateFragmentDirections.actionGlobalHomeFragment().
 */
class ForceUpdateFragmentDirections private constructor() {
  companion object {
    
    fun actionGlobalHelpMenuFragment(section: Int): NavDirections =
            NavigationMainDirections.actionGlobalHelpMenuFragment(section)

    
    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
            NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    
    fun actionGlobalReferralFragment(): NavDirections =
            NavigationMainDirections.actionGlobalReferralFragment()

    
    fun actionGlobalReferralModalInciteFragment(): NavDirections =
            NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    
    /**
     * show defaults to false, so a bare call passes false on.
     */
    fun actionGlobalStartOnBoardingDialogFragment(show: Boolean = false): NavDirections =
            NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(show)

    
    /**
     * Only selectedDestination is required; place and pickup default to null and are passed
     * through as null.
     */
    fun actionGlobalEstimateFragment(
        selectedDestination: Place,
        place: Place? = null,
        pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, place, pickup)

    
    /**
     * openMode is required; origin, destination and query default to null, so a call with just an
     * OpenMode forwards three nulls.
     */
    fun actionGlobalSearchFragment(
        openMode: OpenMode,
        origin: Place? = null,
        destination: Place? = null,
        query: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, origin, destination, query)

    
    fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
            NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    
    fun actionGlobalNoPaymentMethodDialog(): NavDirections =
            NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    
    fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
            NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    
    fun actionGlobalNoActivePlanDialog(): NavDirections = NavigationMainDirections.actionGlobalNoActivePlanDialog()

    
    /**
     * All three flags default to false; for example, a call with only isSelectable = true forwards
     * true, false, false.
     */
    fun actionGlobalListPaymentMethodFragment(
        isSelectable: Boolean = false,
        isEditable: Boolean = false,
        showAddButton: Boolean = false
    ): NavDirections =
            NavigationMainDirections.actionGlobalListPaymentMethodFragment(isSelectable,
            isEditable, showAddButton)

    
    fun actionGlobalListTripHistoryFragment(): NavDirections =
            NavigationMainDirections.actionGlobalListTripHistoryFragment()

    
    fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
            NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    
    /**
     * trip may be null, while showSummary has no default and must be given.
     */
    fun actionGlobalRestitutionFragment(trip: Trip?, showSummary: Boolean): NavDirections =
            NavigationMainDirections.actionGlobalRestitutionFragment(trip, showSummary)

    
    fun actionGlobalBordeauxModalFragment(): NavDirections =
            NavigationMainDirections.actionGlobalBordeauxModalFragment()

    
    /**
     * When no source is given, CodeVerificationSource.NONE is forwarded.
     */
    fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
            AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
            NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    
    fun actionGlobalListSubscriptionFragment(): NavDirections =
            NavigationMainDirections.actionGlobalListSubscriptionFragment()

    
    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
            NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    
    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
            NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    
    fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

    
    /**
     * ended defaults to null, so a call with only paymentInfo forwards paymentInfo and null.
     */
    fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, ended: TripEnded? = null): NavDirections =
            NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, ended)

    
    /**
     * stage, flow, resume and autoConnect have no defaults and flow may be null; only query
     * defaults, to null.
     */
    fun actionGlobalStartAndConnectFragment(
        stage: Int,
        flow: TripFlow?,
        resume: Boolean,
        autoConnect: Boolean,
        query: String? = null
    ): NavDirections =
            NavigationMainDirections.actionGlobalStartAndConnectFragment(stage, flow, resume,
            autoConnect, query)

    
    fun actionGlobalNavigationFragment(data: Trip): NavDirections =
            NavigationMainDirections.actionGlobalNavigationFragment(data)

    
    fun actionGlobalListRfidFragment(): NavDirections = NavigationMainDirections.actionGlobalListRfidFragment()

    
    /**
     * animate defaults to true, unlike the other Boolean defaults in this object, which are all
     * false.
     */
    fun actionGlobalBookedFragment(
        booking: Booking,
        estimation: Estimate,
        animate: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, animate)

    
    fun actionGlobalPauseFragment(trip: Trip): NavDirections = NavigationMainDirections.actionGlobalPauseFragment(
            trip)

    
    fun actionGlobalPassRfidFragment(): NavDirections = NavigationMainDirections.actionGlobalPassRfidFragment()

    
    /**
     * Unlike the others, this action is named endRFID rather than with the actionGlobal prefix;
     * trip may be null and isEnded must be given.
     */
    fun endRFID(trip: Trip?, isEnded: Boolean): NavDirections =
            NavigationMainDirections.endRFID(trip, isEnded)
  }
}
