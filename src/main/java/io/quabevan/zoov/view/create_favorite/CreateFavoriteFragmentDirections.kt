/*
 * Offers, from the favorite-creation screen, the main graph's global navigation actions as
 * NavDirections factories. Each method passes its arguments unchanged to the method of the same
 * name in NavigationMainDirections, so that class decides the destination and how the arguments
 * are packed. None of the actions here belongs only to this screen. The private constructor leaves
 * the companion functions as the way in, and each one returns a NavDirections value that is ready
 * for navigation.
 */
package io.quabevan.zoov.view.create_favorite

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
 * No instances are made; every entry point is a companion function.
 */
class CreateFavoriteFragmentDirections private constructor() {
    companion object {
        /**
         * When a caller leaves out animate, true is passed on explicitly, so the default written
         * here, not the one in NavigationMainDirections, is the one that applies.
         */
        fun actionGlobalBookedFragment(
            booking: Booking,
            estimation: Estimate,
            animate: Boolean = true
        ): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalBookedFragment(booking,
            estimation, animate)

        fun actionGlobalBordeauxModalFragment(): NavDirections =
                io.quabevan.zoov.NavigationMainDirections.actionGlobalBordeauxModalFragment()

        fun actionGlobalChangeBaseUrlFragment(): NavDirections =
                io.quabevan.zoov.NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        /**
         * selectedDestination is required; if place and pickup are left out, they are passed on as
         * null.
         */
        fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            place: Place? = null,
            pickup: Pickup? = null
        ): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, place,
            pickup)

        /**
         * menuId is passed through without any range check.
         */
        fun actionGlobalHelpMenuFragment(menuId: Int): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalHelpMenuFragment(menuId)

        fun actionGlobalHomeFragment(): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalHomeFragment()

        /**
         * All three flags default to false, so a call with no arguments passes false for
         * selectable, editable and addNew.
         */
        fun actionGlobalListPaymentMethodFragment(
            selectable: Boolean = false,
            editable: Boolean = false,
            addNew: Boolean = false
        ): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalListPaymentMethodFragment(selectable, editable,
            addNew)

        fun actionGlobalListRfidFragment(): NavDirections =
                io.quabevan.zoov.NavigationMainDirections.actionGlobalListRfidFragment()

        fun actionGlobalListSubscriptionFragment(): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalListSubscriptionFragment()

        fun actionGlobalListTripHistoryFragment(): NavDirections =
                io.quabevan.zoov.NavigationMainDirections.actionGlobalListTripHistoryFragment()

        fun actionGlobalNavigationChangeDestinationFragment(): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

        fun actionGlobalNavigationFragment(data: Trip): NavDirections =
                io.quabevan.zoov.NavigationMainDirections.actionGlobalNavigationFragment(data)

        fun actionGlobalNoActivePlanDialog(): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalNoActivePlanDialog()

        fun actionGlobalNoPaymentMethodDialog(): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

        fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
                io.quabevan.zoov.NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

        fun actionGlobalPassRfidFragment(): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalPassRfidFragment()

        fun actionGlobalPauseFragment(trip: Trip): NavDirections =
                io.quabevan.zoov.NavigationMainDirections.actionGlobalPauseFragment(trip)

        /**
         * ended is optional; null is passed on when it is left out.
         */
        fun actionGlobalPaymentCheckoutFragment(
            paymentInfo: PaymentInfo,
            ended: TripEnded? = null
        ): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, ended)

        fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing
        )

        fun actionGlobalReferralFragment(): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalReferralFragment()

        fun actionGlobalReferralModalInciteFragment(): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        /**
         * trip may be null, but force has no default, so every caller must supply it.
         */
        fun actionGlobalRestitutionFragment(trip: Trip?, force: Boolean): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalRestitutionFragment(trip,
            force)

        fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

        /**
         * This OpenMode is io.quabevan.zoov.view.search_address.OpenMode, a different type from the
         * OpenMode in CreateFavoriteFragmentArgs.
         */
        fun actionGlobalSearchFragment(
                openMode: OpenMode,
                origin: Place? = null,
                destination: Place? = null,
                query: String? = null
        ): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalSearchFragment(openMode, origin, destination,
            query)

        /**
         * If the caller gives no source, CodeVerificationSource.NONE is sent.
         */
        fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE): NavDirections = io
                .quabevan.zoov.NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        /**
         * qrCodeOnly is an Int, not a Boolean; only tripId has a default, so the other four
         * arguments must be given in this order.
         */
        fun actionGlobalStartAndConnectFragment(
                qrCodeOnly: Int,
                tripFlow: TripFlow?,
                autoConnect: Boolean,
                bottomButtonVisibility: Boolean,
                tripId: String? = null
        ): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalStartAndConnectFragment(qrCodeOnly,
            tripFlow, autoConnect, bottomButtonVisibility, tripId)

        /**
         * skipStartupAnimation defaults to false, so a bare call keeps the startup animation flag
         * off.
         */
        fun actionGlobalStartOnBoardingDialogFragment(skipStartupAnimation: Boolean = false): NavDirections =
            io.quabevan.zoov.NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(skipStartupAnimation)

        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
                io.quabevan.zoov.NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

        /**
         * Takes the same parameters as actionGlobalRestitutionFragment but passes them to a
         * separate action, endRFID, whose name lacks the actionGlobal prefix.
         */
        fun endRFID(trip: Trip?, force: Boolean): NavDirections = io
                .quabevan.zoov.NavigationMainDirections.endRFID(trip, force)
    }
}
