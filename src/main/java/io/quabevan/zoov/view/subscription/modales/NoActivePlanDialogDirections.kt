/*
 * Turns each global navigation action into a companion function on this class, so code in this
 * package can get a NavDirections without naming NavigationMainDirections. Arguments are forwarded
 * unchanged and in the same order, so a default declared here is the value the target action
 * receives when a caller leaves that argument out. The class holds no fields or state. A caller
 * hands the returned NavDirections to a NavController, as both dialogs in this package do through
 * navigateSafe.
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
 * Navigation directions reachable from [NoActivePlanDialog]; each one delegates to
 * [NavigationMainDirections].
 */
class NoActivePlanDialogDirections {
    /**
     * Companion members let callers write NoActivePlanDialogDirections.actionGlobalX() without an
     * instance.
     */
    public companion object {
        /**
         * This is the action both dialogs' primary buttons navigate with, and it takes no
         * arguments.
         */
        public fun actionGlobalListSubscriptionFragment(): NavDirections =
            NavigationMainDirections.actionGlobalListSubscriptionFragment()

        /**
         * ended defaults to null, so a checkout can be opened with payment info alone.
         */
        public fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo,
                ended: TripEnded? = null): NavDirections =
            NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, ended)

        /**
         * id and both flags must always be given, flow may be null, and string defaults to null.
         */
        public fun actionGlobalStartAndConnectFragment(id: Int, flow: TripFlow?, flagOne: Boolean, flagTwo:
                Boolean, string: String? = null): NavDirections =
            NavigationMainDirections.actionGlobalStartAndConnectFragment(id, flow, flagOne, flagTwo, string)

        public fun actionGlobalHomeFragment(): NavDirections =
            NavigationMainDirections.actionGlobalHomeFragment()

        public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
            NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

        public fun actionGlobalNavigationFragment(data: Trip): NavDirections =
            NavigationMainDirections.actionGlobalNavigationFragment(data)

        public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
            NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        public fun actionGlobalHelpMenuFragment(id: Int): NavDirections =
            NavigationMainDirections.actionGlobalHelpMenuFragment(id)

        public fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
            NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

        public fun actionGlobalNoActivePlanDialog(): NavDirections =
            NavigationMainDirections.actionGlobalNoActivePlanDialog()

        public fun actionGlobalReferralModalInciteFragment(): NavDirections =
            NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        /**
         * source defaults to CodeVerificationSource.NONE when the caller passes nothing.
         */
        public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
                AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
            NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        public fun actionGlobalPauseFragment(trip: Trip): NavDirections =
            NavigationMainDirections.actionGlobalPauseFragment(trip)

        /**
         * Has no actionGlobal prefix and calls NavigationMainDirections under the same name; trip
         * may be null but flag is required.
         */
        public fun endRFID(trip: Trip?, flag: Boolean): NavDirections =
            NavigationMainDirections.endRFID(trip, flag)

        public fun actionGlobalBordeauxModalFragment(): NavDirections =
            NavigationMainDirections.actionGlobalBordeauxModalFragment()

        /**
         * Only openMode is required; actionGlobalSearchFragment(mode) forwards null for place,
         * place2 and string.
         */
        public fun actionGlobalSearchFragment(openMode: OpenMode, place: Place? = null, place2:
                Place? = null, string: String? = null): NavDirections =
            NavigationMainDirections.actionGlobalSearchFragment(openMode, place, place2, string)

        public fun actionGlobalNoPaymentMethodDialog(): NavDirections =
            NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

        /**
         * flag defaults to true, the only boolean default in this class that is true; booking and
         * estimation are required.
         */
        public fun actionGlobalBookedFragment(booking: Booking, estimation: Estimate, flag: Boolean =
                true): NavDirections =
            NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, flag)

        /**
         * flag defaults to false.
         */
        public fun actionGlobalStartOnBoardingDialogFragment(flag: Boolean = false): NavDirections =
            NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(flag)

        public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
            NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

        public fun actionGlobalListTripHistoryFragment(): NavDirections =
            NavigationMainDirections.actionGlobalListTripHistoryFragment()

        public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
            NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

        public fun actionGlobalListRfidFragment(): NavDirections =
            NavigationMainDirections.actionGlobalListRfidFragment()

        public fun actionGlobalReferralFragment(): NavDirections =
            NavigationMainDirections.actionGlobalReferralFragment()

        /**
         * Has the same parameter shape as endRFID: a nullable trip and a required flag.
         */
        public fun actionGlobalRestitutionFragment(trip: Trip?, flag: Boolean): NavDirections =
            NavigationMainDirections.actionGlobalRestitutionFragment(trip, flag)

        /**
         * Takes the EndVerifyResponse from the socket model package and passes it through as is.
         */
        public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse):
                NavDirections = NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

        /**
         * All three flags default to false, so a call with no arguments forwards false, false,
         * false.
         */
        public fun actionGlobalListPaymentMethodFragment(flagOne: Boolean = false, flagTwo: Boolean
                = false, flagThree: Boolean = false): NavDirections =
            NavigationMainDirections.actionGlobalListPaymentMethodFragment(flagOne, flagTwo,
                flagThree)

        public fun actionGlobalPassRfidFragment(): NavDirections =
            NavigationMainDirections.actionGlobalPassRfidFragment()

        /**
         * selectedDestination is required, and place and pickup default to null.
         */
        public fun actionGlobalEstimateFragment(selectedDestination: Place, place: Place? = null,
                pickup: Pickup? = null): NavDirections =
            NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, place, pickup)
    }
}
