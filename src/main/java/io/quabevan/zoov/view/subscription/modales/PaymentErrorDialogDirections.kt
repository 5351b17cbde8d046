/*
 * Provides factory functions for the app's global navigation actions, reachable through
 * PaymentErrorDialogDirections. Each function passes its arguments, unchanged and in the same
 * order, to the same-named function of NavigationMainDirections and returns that NavDirections,
 * which a caller can pass to NavController.navigate. The default values declared here apply when a
 * caller leaves an argument out. No state is kept, so the calls can be made in any order.
 */
package io.quabevan.zoov.view.subscription.modales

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
 * All of its functions sit on the companion object, so callers use the class name and never need
 * an instance.
 */
class PaymentErrorDialogDirections {
    companion object {
        /**
         * Only selectedDestination must be given; when left out, place and dismissSnackbar are
         * null.
         */
        fun actionGlobalEstimateFragment(selectedDestination: Place, place: Place? = null,
    dismissSnackbar: Pickup? = null): NavDirections =
    NavigationMainDirections.actionGlobalEstimateFragment(
        selectedDestination,place,dismissSnackbar)
        
        /**
         * Only url has a default (null); flow may be null, but it must still be passed explicitly.
         */
        fun actionGlobalStartAndConnectFragment(id: Int, flow: TripFlow?, endTrip: Boolean,
    withRestitution: Boolean, url: String? = null): NavDirections =
    NavigationMainDirections.actionGlobalStartAndConnectFragment(id,flow,endTrip,
        withRestitution,url)
        
        fun actionGlobalBordeauxModalFragment(): NavDirections =
    NavigationMainDirections.actionGlobalBordeauxModalFragment()
        
        fun actionGlobalNoPaymentMethodDialog(): NavDirections =
    NavigationMainDirections.actionGlobalNoPaymentMethodDialog()
        
        /**
         * Takes a non-null TripEnded, so a caller must already have the ended trip before building
         * these directions.
         */
        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
    NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)
        
        fun actionGlobalChangeBaseUrlFragment(): NavDirections =
    NavigationMainDirections.actionGlobalChangeBaseUrlFragment()
        
        fun actionGlobalPassRfidFragment(): NavDirections =
    NavigationMainDirections.actionGlobalPassRfidFragment()
        
        fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
    NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()
        
        fun actionGlobalListSubscriptionFragment(): NavDirections =
    NavigationMainDirections.actionGlobalListSubscriptionFragment()
        
        fun actionGlobalPauseFragment(trip: Trip): NavDirections =
    NavigationMainDirections.actionGlobalPauseFragment(trip)
        
        fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
    NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()
        
        /**
         * When no source is given, CodeVerificationSource.NONE is forwarded.
         */
        fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
    NavigationMainDirections.actionGlobalSplashLoadingFragment(source)
        
        /**
         * Leaving out updateMap gives the same directions as passing true.
         */
        fun actionGlobalBookedFragment(booking: Booking, estimation: Estimate, updateMap: Boolean
    = true): NavDirections =
    NavigationMainDirections.actionGlobalBookedFragment(booking,estimation,
        updateMap)
        
        fun actionGlobalNavigationFragment(data: Trip): NavDirections =
    NavigationMainDirections.actionGlobalNavigationFragment(data)
        
        /**
         * When omitted, removeLocalOnBoardingMode is forwarded as false.
         */
        fun actionGlobalStartOnBoardingDialogFragment(removeLocalOnBoardingMode: Boolean = false): NavDirections =
    NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(removeLocalOnBoardingMode
        )
        
        fun actionGlobalListTripHistoryFragment(): NavDirections =
    NavigationMainDirections.actionGlobalListTripHistoryFragment()
        
        /**
         * Only openMode is required; place, otherPlace and query are null when omitted.
         */
        fun actionGlobalSearchFragment(openMode: OpenMode, place: Place? = null, otherPlace: Place?
    = null, query: String? = null): NavDirections =
    NavigationMainDirections.actionGlobalSearchFragment(openMode,place,otherPlace,
        query)
        
        /**
         * All three flags default to false, so a call with no arguments equals passing false,
         * false, false.
         */
        fun actionGlobalListPaymentMethodFragment(choice: Boolean = false, onlyAdd: Boolean =
    false, checkOnly: Boolean = false): NavDirections =
    NavigationMainDirections.actionGlobalListPaymentMethodFragment(choice,onlyAdd,
        checkOnly)
        
        fun actionGlobalReferralFragment(): NavDirections =
    NavigationMainDirections.actionGlobalReferralFragment()
        
        /**
         * paymentInfo is required; the ended trip is optional and forwarded as null when absent.
         */
        fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, data: TripEnded? = null): NavDirections =
    NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,data)
        
        fun actionGlobalHomeFragment(): NavDirections =
    NavigationMainDirections.actionGlobalHomeFragment()
        
        fun actionGlobalListRfidFragment(): NavDirections =
    NavigationMainDirections.actionGlobalListRfidFragment()
        
        fun actionGlobalNoActivePlanDialog(): NavDirections =
    NavigationMainDirections.actionGlobalNoActivePlanDialog()
        
        fun actionGlobalReferralModalInciteFragment(): NavDirections =
    NavigationMainDirections.actionGlobalReferralModalInciteFragment()
        
        /**
         * data may be null but has no default, so callers must pass it along with showDialog.
         */
        fun actionGlobalRestitutionFragment(data: Trip?, showDialog: Boolean): NavDirections =
    NavigationMainDirections.actionGlobalRestitutionFragment(data,showDialog)
        
        /**
         * Forwards the EndVerifyResponse as given, with nothing checked here.
         */
        fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
    NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)
        
        /**
         * Takes a non-null Pricing, which is forwarded unchanged.
         */
        fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
    NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)
        
        /**
         * The RFID number is forwarded as a plain Int; any value is passed through.
         */
        fun actionGlobalHelpMenuFragment(rfidNumber: Int): NavDirections =
    NavigationMainDirections.actionGlobalHelpMenuFragment(rfidNumber)
        
        /**
         * Unlike the others, its name has no actionGlobal prefix. It takes the same argument types
         * as actionGlobalRestitutionFragment (a nullable Trip and a Boolean) but forwards them to
         * NavigationMainDirections.endRFID.
         */
        fun endRFID(trip: Trip?, showDialog: Boolean): NavDirections =
    NavigationMainDirections.endRFID(trip,showDialog)
        
   }
}
