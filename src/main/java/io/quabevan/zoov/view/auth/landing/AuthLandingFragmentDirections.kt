/*
 * Builds the NavDirections that callers hand to a NavController when they leave the landing
 * screen. actionAuthPhoneFragment wraps a local action id; every other method forwards its
 * arguments unchanged to the matching method on NavigationMainDirections. Optional arguments get
 * their defaults here and are passed through explicitly, so callers can omit them and still reach
 * the global action with the same values. No state is held, so the methods can be called in any
 * order.
 */
package io.quabevan.zoov.view.auth.landing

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
 * The factories sit in a companion object so they can be called on the class name without an
 * instance.
 */
class AuthLandingFragmentDirections {
    companion object {
        /**
         * This is the only factory that does not delegate: ActionOnlyNavDirections carries just
         * the action id and no arguments. AuthLandingFragment's continue button uses it.
         */
        fun actionAuthPhoneFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_authPhoneFragment)

        /**
         * animate defaults to true when omitted; booking and estimation are required.
         */
        fun actionGlobalBookedFragment(booking: Booking, estimation: Estimate, animate: Boolean = true): NavDirections =
            NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, animate)

        fun actionGlobalBordeauxModalFragment(): NavDirections = NavigationMainDirections.actionGlobalBordeauxModalFragment()

        fun actionGlobalChangeBaseUrlFragment(): NavDirections = NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        /**
         * Only the destination is required; origin and pickup default to null and are forwarded in
         * the same order.
         */
        fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            origin: Place? = null,
            pickup: Pickup? = null
        ): NavDirections {
            return NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, origin, pickup)
        }

        /**
         * The Int is forwarded as given, with no range check here.
         */
        fun actionGlobalHelpMenuFragment(helpMenu: Int): NavDirections = NavigationMainDirections.actionGlobalHelpMenuFragment(helpMenu)

        fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

        /**
         * All three flags default to false and keep their order when forwarded.
         */
        fun actionGlobalListPaymentMethodFragment(
            showAddButton: Boolean = false,
            showDefault: Boolean = false,
            selectable: Boolean = false
        ): NavDirections {
            return NavigationMainDirections.actionGlobalListPaymentMethodFragment(
                showAddButton,
                showDefault,
                selectable
            )
        }

        fun actionGlobalListRfidFragment(): NavDirections = NavigationMainDirections.actionGlobalListRfidFragment()

        fun actionGlobalListSubscriptionFragment(): NavDirections = NavigationMainDirections.actionGlobalListSubscriptionFragment()

        fun actionGlobalListTripHistoryFragment(): NavDirections = NavigationMainDirections.actionGlobalListTripHistoryFragment()

        fun actionGlobalNavigationChangeDestinationFragment(): NavDirections = NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

        fun actionGlobalNavigationFragment(data: Trip): NavDirections = NavigationMainDirections.actionGlobalNavigationFragment(data)

        fun actionGlobalNoActivePlanDialog(): NavDirections = NavigationMainDirections.actionGlobalNoActivePlanDialog()

        fun actionGlobalNoPaymentMethodDialog(): NavDirections = NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

        fun actionGlobalNoPickupsAvailableFragment(): NavDirections = NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

        fun actionGlobalPassRfidFragment(): NavDirections = NavigationMainDirections.actionGlobalPassRfidFragment()

        fun actionGlobalPauseFragment(trip: Trip): NavDirections = NavigationMainDirections.actionGlobalPauseFragment(trip)

        /**
         * ended defaults to null, so callers with only payment info can omit it.
         */
        fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, ended: TripEnded? = null): NavDirections {
            return NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, ended)
        }

        fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections = NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

        fun actionGlobalReferralFragment(): NavDirections = NavigationMainDirections.actionGlobalReferralFragment()

        fun actionGlobalReferralModalInciteFragment(): NavDirections = NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        /**
         * Neither argument has a default; trip may be null but must still be passed explicitly.
         */
        fun actionGlobalRestitutionFragment(trip: Trip?, isReroute: Boolean): NavDirections {
            return NavigationMainDirections.actionGlobalRestitutionFragment(trip, isReroute)
        }

        fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections {
            return NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)
        }

        /**
         * openMode is required, while origin, destination and query default to null.
         */
        fun actionGlobalSearchFragment(
            openMode: OpenMode,
            origin: Place? = null,
            destination: Place? = null,
            query: String? = null
        ): NavDirections {
            return NavigationMainDirections.actionGlobalSearchFragment(openMode, origin, destination, query)
        }

        /**
         * When omitted, the source defaults to CodeVerificationSource.NONE.
         */
        fun actionGlobalSplashLoadingFragment(
            source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE
        ): NavDirections {
            return NavigationMainDirections.actionGlobalSplashLoadingFragment(source)
        }

        /**
         * Only tripId has a default; flow is nullable but still required, as are the step, resume
         * and new-trip values.
         */
        fun actionGlobalStartAndConnectFragment(
            step: Int,
            flow: TripFlow?,
            isResume: Boolean,
            isNewTrip: Boolean,
            tripId: String? = null
        ): NavDirections {
            return NavigationMainDirections.actionGlobalStartAndConnectFragment(step, flow, isResume, isNewTrip, tripId)
        }

        /**
         * forceShow defaults to false.
         */
        fun actionGlobalStartOnBoardingDialogFragment(forceShow: Boolean = false): NavDirections {
            return NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(forceShow)
        }

        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections = NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

        /**
         * It has no action prefix but forwards to NavigationMainDirections.endRFID like the
         * others; both arguments are required and trip may be null.
         */
        fun endRFID(trip: Trip?, force: Boolean): NavDirections = NavigationMainDirections.endRFID(trip, force)
    }
}
