/*
 * Builds the navigation actions that can be taken from the pause-and-lock screen, each returned as
 * a NavDirections that the Navigation library reads through getActionId and getArguments. Only
 * actionPauseFragment is built locally, through a private class that pairs
 * R.id.action_pauseFragment with a Bundle holding the Trip under "trip". Every other function
 * forwards its arguments, in the same order, to NavigationMainDirections, so the action ids and
 * bundle contents of those actions are set there. The defaults declared here apply whenever a
 * caller leaves out an argument.
 */
package io.quabevan.zoov.view.map._loader.pauseAndLock

import android.os.Bundle
import android.os.Parcelable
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
import java.io.Serializable

/**
 * The class has no instance members; callers use only the companion functions.
 */
class PauseAndLockFragmentDirections {
    /**
     * Private, so callers can reach it only through actionPauseFragment as a plain NavDirections;
     * being a data class, two instances with equal trips compare equal.
     */
    private data class ActionPauseFragment(
        val trip: Trip
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_pauseFragment

        /**
         * The suppressed warning is about the casts below; each cast runs only after the matching
         * isAssignableFrom check has passed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check order and the "trip" key match PauseAndLockFragmentArgs.toBundle, so the
            // destination can read this bundle with PauseAndLockFragmentArgs.fromBundle.
            if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
                result.putParcelable("trip", this.trip as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
                result.putSerializable("trip", this.trip as Serializable)
            } else {
                throw UnsupportedOperationException(Trip::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Apart from actionPauseFragment, each function here forwards to the global action of the same
     * name or to endRFID.
     */
    companion object {
        /**
         * withoutReserv defaults to true, so a caller that passes only booking and estimation
         * forwards true.
         */
        fun actionGlobalBookedFragment(
            booking: Booking,
            estimation: Estimate,
            withoutReserv: Boolean = true
        ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(
                booking,
                estimation,
                withoutReserv
        )

        fun actionGlobalBordeauxModalFragment(): NavDirections =
                NavigationMainDirections.actionGlobalBordeauxModalFragment()

        fun actionGlobalChangeBaseUrlFragment(): NavDirections =
                NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        /**
         * Only the destination is required; origin and selectedPickup are forwarded as null when
         * left out.
         */
        fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            origin: Place? = null,
            selectedPickup: Pickup? = null
        ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(
                selectedDestination,
                origin,
                selectedPickup
        )

        fun actionGlobalHelpMenuFragment(menu: Int): NavDirections =
                NavigationMainDirections.actionGlobalHelpMenuFragment(menu)

        fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

        /**
         * All three flags default to false, so calling with no arguments forwards false, false,
         * false.
         */
        fun actionGlobalListPaymentMethodFragment(
            isChangeMethod: Boolean = false,
            isPayInAdvance: Boolean = false,
            isLostCard: Boolean = false
        ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(
                isChangeMethod, isPayInAdvance, isLostCard
        )

        fun actionGlobalListRfidFragment(): NavDirections = NavigationMainDirections.actionGlobalListRfidFragment()

        fun actionGlobalListSubscriptionFragment(): NavDirections = NavigationMainDirections.actionGlobalListSubscriptionFragment()

        fun actionGlobalListTripHistoryFragment(): NavDirections = NavigationMainDirections.actionGlobalListTripHistoryFragment()

        fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
                NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

        /**
         * The Trip is forwarded as the global action's data argument without any check.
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

        /**
         * This reaches the pause screen through the global action, while actionPauseFragment below
         * uses the local action id with the same Trip argument.
         */
        fun actionGlobalPauseFragment(trip: Trip): NavDirections =
                NavigationMainDirections.actionGlobalPauseFragment(trip)

        fun actionGlobalPaymentCheckoutFragment(
            paymentInfo: PaymentInfo,
            tripEnded: TripEnded? = null
        ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(
                paymentInfo,
                tripEnded
        )

        /**
         * Takes a single Pricing, which is forwarded unchanged.
         */
        fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
                NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

        fun actionGlobalReferralFragment(): NavDirections = NavigationMainDirections.actionGlobalReferralFragment()

        fun actionGlobalReferralModalInciteFragment(): NavDirections = NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        /**
         * Neither argument has a default, and trip may be null, so the caller must always decide
         * clear explicitly.
         */
        fun actionGlobalRestitutionFragment(trip: Trip?, clear: Boolean):
                NavDirections = NavigationMainDirections.actionGlobalRestitutionFragment(
                trip,
                clear
        )

        fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
                NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

        /**
         * openMode is required; pickup, destination and query default to null. For example,
         * actionGlobalSearchFragment(mode) forwards (mode, null, null, null).
         */
        fun actionGlobalSearchFragment(
            openMode: OpenMode,
            pickup: Place? = null,
            destination: Place? = null,
            query: String? = null
        ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(
                openMode,
                pickup,
                destination,
                query
        )

        /**
         * When called with no argument, CodeVerificationSource.NONE is forwarded.
         */
        fun actionGlobalSplashLoadingFragment(
            source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE
        ): NavDirections =
                NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        /**
         * The first four arguments are required and only vehId defaults to null, so a caller must
         * always state connect, isEnd and isAfter.
         */
        fun actionGlobalStartAndConnectFragment(
            connect: Int,
            tripFlow: TripFlow?,
            isEnd: Boolean,
            isAfter: Boolean,
            vehId: String? = null
        ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(
                connect,
                tripFlow,
                isEnd,
                isAfter,
                vehId
        )

        /**
         * The permission flag defaults to false when left out.
         */
        fun actionGlobalStartOnBoardingDialogFragment(isRequestPhoneCallPermission: Boolean = false):
                NavDirections =
                NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(
                        isRequestPhoneCallPermission
                )

        /**
         * Takes a non-null TripEnded, unlike actionGlobalPaymentCheckoutFragment, where tripEnded
         * may be null.
         */
        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
                NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

        /**
         * This is the only function here that builds its NavDirections locally instead of
         * delegating, using R.id.action_pauseFragment.
         */
        fun actionPauseFragment(trip: Trip): NavDirections = ActionPauseFragment(trip)

        /**
         * Unlike the other forwarding functions, this name carries no actionGlobal prefix; the
         * nullable trip and the flag are passed through unchanged.
         */
        fun endRFID(trip: Trip?, how: Boolean): NavDirections =
                NavigationMainDirections.endRFID(trip, how)
    }
}
