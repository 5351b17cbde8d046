/*
 * Supplies the navigation actions reachable from the payment screen as NavDirections objects. One
 * action, to the splash loading screen, is defined here with its own action id and its own
 * argument Bundle. Every other factory forwards its arguments unchanged, in the same order, to the
 * matching NavigationMainDirections function, so those global actions take their ids and bundles
 * from that one shared definition. The private constructor leaves the companion functions as the
 * only way to use the class.
 */
package io.quabevan.zoov.view.auth.payment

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
import io.quabevan.zoov.view.auth.code.AuthCodeFragment.CodeVerificationSource
import io.quabevan.zoov.view.search_address.OpenMode
import java.io.Serializable

class AuthPaymentFragmentDirections private constructor() {
    /**
     * As a data class, two actions with the same source compare equal; source defaults to NONE, so
     * the action can be built with no arguments.
     */
    data class ActionSplashLoadingFragment(
        val source: CodeVerificationSource = CodeVerificationSource.NONE
    ) : NavDirections {
        /**
         * The navigation graph maps this resource id to its destination, and the Bundle below
         * supplies that destination's arguments.
         */
        override fun getActionId(): Int = R.id.action_splashLoadingFragment

        /**
         * A fresh Bundle is built on each call, and the key "source" matches the one
         * AuthPaymentFragmentArgs reads.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
                result.putParcelable("source", this.source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
                result.putSerializable("source", this.source as Serializable)
            }
            // When the type implements neither interface, the Bundle is returned without "source"
            // instead of throwing as AuthPaymentFragmentArgs.toBundle does.
            return result
        }
    }

    companion object {
        fun actionSplashLoadingFragment(source: CodeVerificationSource = CodeVerificationSource.NONE):
                NavDirections = ActionSplashLoadingFragment(source)

        /**
         * fromAttentive defaults to true, while the other Boolean flags in this class that have
         * defaults use false.
         */
        fun actionGlobalBookedFragment(
            booking: Booking,
            estimation: Estimate,
            fromAttentive: Boolean = true
        ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
                fromAttentive)

        fun actionGlobalBordeauxModalFragment(): NavDirections =
                NavigationMainDirections.actionGlobalBordeauxModalFragment()

        fun actionGlobalChangeBaseUrlFragment(): NavDirections =
                NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        /**
         * Only selectedDestination is required; from and pickup default to null.
         */
        fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            from: Place? = null,
            pickup: Pickup? = null
        ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
                from, pickup)

        /**
         * tripStatus has no default and is passed on as a plain Int.
         */
        fun actionGlobalHelpMenuFragment(tripStatus: Int): NavDirections =
                NavigationMainDirections.actionGlobalHelpMenuFragment(tripStatus)

        fun actionGlobalHomeFragment(): NavDirections =
                NavigationMainDirections.actionGlobalHomeFragment()

        /**
         * All three flags default to false, so a call with no arguments passes three false values.
         */
        fun actionGlobalListPaymentMethodFragment(
            fromEstimate: Boolean = false,
            fromBilling: Boolean = false,
            fromMenu: Boolean = false
        ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(
                fromEstimate, fromBilling, fromMenu)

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

        fun actionGlobalPaymentCheckoutFragment(
            paymentInfo: PaymentInfo,
            endedTrip: TripEnded? = null
        ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(
                paymentInfo, endedTrip)

        fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
                NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

        fun actionGlobalReferralFragment(): NavDirections =
                NavigationMainDirections.actionGlobalReferralFragment()

        fun actionGlobalReferralModalInciteFragment(): NavDirections =
                NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        /**
         * Neither parameter has a default, so callers must pass trip explicitly, even when it is
         * null.
         */
        fun actionGlobalRestitutionFragment(trip: Trip?, fromMenu: Boolean):
                NavDirections = NavigationMainDirections.actionGlobalRestitutionFragment(trip, fromMenu)

        fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
                NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

        /**
         * openMode is required; from, destination and searchQuery default to null.
         */
        fun actionGlobalSearchFragment(
            openMode: OpenMode,
            from: Place? = null,
            destination: Place? = null,
            searchQuery: String? = null
        ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, from,
                destination, searchQuery)

        /**
         * Has the same NONE default as actionSplashLoadingFragment, but its action id and Bundle
         * come from NavigationMainDirections instead of the local ActionSplashLoadingFragment.
         */
        fun actionGlobalSplashLoadingFragment(
            source: CodeVerificationSource = CodeVerificationSource.NONE
        ): NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        /**
         * step, subscription, rfid and retry have no defaults and are passed positionally; only
         * reservationId defaults to null.
         */
        fun actionGlobalStartAndConnectFragment(
            step: Int,
            subscription: TripFlow?,
            rfid: Boolean,
            retry: Boolean,
            reservationId: String? = null
        ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(step,
                subscription, rfid, retry, reservationId)

        fun actionGlobalStartOnBoardingDialogFragment(fromMenu: Boolean = false): NavDirections =
                NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(fromMenu)

        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
                NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

        /**
         * Both trip and fromEnding are required and are forwarded unchanged.
         */
        fun endRFID(trip: Trip?, fromEnding: Boolean): NavDirections =
                NavigationMainDirections.endRFID(trip, fromEnding)
    }
}
