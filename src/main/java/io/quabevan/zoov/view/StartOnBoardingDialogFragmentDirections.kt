/*
 * Offers the onboarding dialog a set of NavDirections factories in a companion object. Every
 * factory except actionOnBoardingFragment forwards its arguments unchanged to the
 * NavigationMainDirections action of the same name, so callers can reach any global destination
 * through this class. actionOnBoardingFragment instead builds an ActionOnlyNavDirections for
 * R.id.action_onBoardingFragment with no arguments, and the dialog's start button uses it. Default
 * values declared here are passed on explicitly, so when a caller omits an argument, these
 * defaults apply rather than any in NavigationMainDirections.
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

class StartOnBoardingDialogFragmentDirections {
    companion object {
        /**
         * isNewBooking defaults to true, so actionGlobalBookedFragment(booking, estimate) forwards
         * true along with both objects.
         */
        fun actionGlobalBookedFragment(
            booking: Booking,
            estimation: Estimate,
            isNewBooking: Boolean = true
        ): NavDirections =
            NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, isNewBooking)

        fun actionGlobalBordeauxModalFragment(): NavDirections =
            NavigationMainDirections.actionGlobalBordeauxModalFragment()

        fun actionGlobalChangeBaseUrlFragment(): NavDirections =
            NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        /**
         * Only selectedDestination is required. When place and pickup are omitted, null is
         * forwarded for both.
         */
        fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            place: Place? = null,
            pickup: Pickup? = null
        ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(
            selectedDestination,
            place,
            pickup
        )

        fun actionGlobalHelpMenuFragment(menuId: Int): NavDirections =
            NavigationMainDirections.actionGlobalHelpMenuFragment(menuId)

        fun actionGlobalHomeFragment(): NavDirections =
            NavigationMainDirections.actionGlobalHomeFragment()

        /**
         * All three flags default to false. For example,
         * actionGlobalListPaymentMethodFragment(isSelecting = true) forwards true, false, false in
         * that order.
         */
        fun actionGlobalListPaymentMethodFragment(isSelecting: Boolean = false,
                showAddOption: Boolean = false,
                showRemove: Boolean = false): NavDirections =
                NavigationMainDirections.actionGlobalListPaymentMethodFragment(isSelecting,
                        showAddOption, showRemove)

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
         * ended is optional and forwarded as null when omitted, so the checkout can be reached
         * with payment info alone.
         */
        fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, ended: TripEnded? =
            null): NavDirections =
            NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, ended)

        fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
            NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

        fun actionGlobalReferralFragment(): NavDirections =
            NavigationMainDirections.actionGlobalReferralFragment()

        fun actionGlobalReferralModalInciteFragment(): NavDirections =
            NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        /**
         * Neither parameter has a default. trip may be null, but isRerouted must always be given.
         */
        fun actionGlobalRestitutionFragment(trip: Trip?, isRerouted: Boolean): NavDirections =
            NavigationMainDirections.actionGlobalRestitutionFragment(trip, isRerouted)

        fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
            NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

        /**
         * openMode is the only required argument. When place, secondPlace and searchText are left
         * out, each is forwarded as null.
         */
        fun actionGlobalSearchFragment(
            openMode: OpenMode,
            place: Place? = null,
            secondPlace: Place? = null,
            searchText: String? = null
        ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(
            openMode,
            place,
            secondPlace,
            searchText
        )

        /**
         * When no source is given, CodeVerificationSource.NONE is passed on.
         */
        fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
                                                      AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
                NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        /**
         * The first four arguments have no default and must be supplied on every call. Only
         * searchText falls back to null.
         */
        fun actionGlobalStartAndConnectFragment(
            tripMode: Int,
            flow: TripFlow?,
            isRestart: Boolean,
            isFromHome: Boolean,
            searchText: String? = null
        ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(
            tripMode,
            flow,
            isRestart,
            isFromHome,
            searchText
        )

        /**
         * The flag given here is what StartOnBoardingDialogFragmentArgs reads back. Passing true
         * makes the dialog show its referral line, while omitting it gives false and leaves that
         * line as the layout sets it.
         */
        fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections =
                NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
                NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

        /**
         * This action carries only a destination id and no argument bundle, so the onboarding
         * screen receives nothing from this call.
         */
        fun actionOnBoardingFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_onBoardingFragment)

        /**
         * trip may be null, while isEnded has no default and must always be passed.
         */
        fun endRFID(trip: Trip?, isEnded: Boolean): NavDirections =
            NavigationMainDirections.endRFID(trip, isEnded)
    }
}
