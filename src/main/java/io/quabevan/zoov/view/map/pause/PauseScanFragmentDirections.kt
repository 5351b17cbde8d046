/*
 * Defines the navigation actions available from the pause-scan screen, each returned as a
 * NavDirections value for a nav controller to follow. One action, resume-and-connect, is built
 * locally as ActionResumeAndConnectFragment, which carries the paused trip and writes it into a
 * Bundle only when asked for its arguments. Every other function passes its arguments unchanged to
 * the matching NavigationMainDirections function. Where a default value appears here, it is filled
 * in before forwarding, so callers who omit that argument get this file's default.
 */
package io.quabevan.zoov.view.map.pause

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
 * The constructor is private, so the actions are reached only through the companion object.
 */
class PauseScanFragmentDirections private constructor() {
    companion object {

        /**
         * This is the only action built in this class rather than forwarded. It is typed as
         * NavDirections, so callers see just the interface.
         */
        fun actionResumeAndConnectFragment(pausedTrip: Trip): NavDirections =
            ActionResumeAndConnectFragment(pausedTrip)

        fun actionGlobalChangeBaseUrlFragment() =
            NavigationMainDirections
                .actionGlobalChangeBaseUrlFragment()

        /**
         * The source defaults to CodeVerificationSource.NONE when the caller gives none.
         */
        fun actionGlobalSplashLoadingFragment(
            source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE
        ) = NavigationMainDirections
            .actionGlobalSplashLoadingFragment(source)

        /**
         * flowSource defaults to true. The other arguments are required and are forwarded as they
         * are.
         */
        fun actionGlobalBookedFragment(
            booking: Booking,
            estimation: Estimate,
            flowSource: Boolean = true
        ) = NavigationMainDirections
            .actionGlobalBookedFragment(booking, estimation, flowSource)

        fun actionGlobalPassRfidFragment() =
            NavigationMainDirections
                .actionGlobalPassRfidFragment()

        fun actionGlobalStartOnBoardingDialogFragment(
            restitution: Boolean = false
        ) = NavigationMainDirections
            .actionGlobalStartOnBoardingDialogFragment(restitution)

        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded) =
            NavigationMainDirections
                .actionGlobalTripSummaryFragment(endedTrip)

        fun actionGlobalBordeauxModalFragment() =
            NavigationMainDirections
                .actionGlobalBordeauxModalFragment()

        fun actionGlobalPauseFragment(trip: Trip) =
            NavigationMainDirections.actionGlobalPauseFragment(trip)

        fun actionGlobalNavigationFragment(data: Trip) =
            NavigationMainDirections.actionGlobalNavigationFragment(data)

        /**
         * All three flags default to false, so a bare call asks for none of these behaviours.
         */
        fun actionGlobalListPaymentMethodFragment(
            fromSearch: Boolean = false,
            requestOnOpenWalletFragment: Boolean = false,
            openCreditCardFormZoov: Boolean = false
        ) =
            NavigationMainDirections
                .actionGlobalListPaymentMethodFragment(
                    fromSearch,
                    requestOnOpenWalletFragment,
                    openCreditCardFormZoov
                )


        /**
         * tripEnded may be left out. It is then forwarded as null.
         */
        fun actionGlobalPaymentCheckoutFragment(
            paymentInfo: PaymentInfo,
            tripEnded: TripEnded? = null
        ) =
            NavigationMainDirections
                .actionGlobalPaymentCheckoutFragment(paymentInfo, tripEnded)

        fun actionGlobalListRfidFragment() =
            NavigationMainDirections
                .actionGlobalListRfidFragment()

        /**
         * The trip may be null here, unlike the non-null trip that actionGlobalPauseFragment and
         * actionGlobalNavigationFragment take.
         */
        fun endRFID(trip: Trip?, openWallet: Boolean) =
            NavigationMainDirections
                .endRFID(trip, openWallet)

        /**
         * Only openMode is required. The two places and the name default to null.
         */
        fun actionGlobalSearchFragment(
            openMode: OpenMode,
            baseSearch: Place? = null,
            destinationSearch: Place? = null,
            name: String? = null
        ) =
            NavigationMainDirections
                .actionGlobalSearchFragment(openMode, baseSearch, destinationSearch, name)

        fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            baseSearch: Place? = null,
            firstSearchModel: Pickup? = null
        ) = NavigationMainDirections
            .actionGlobalEstimateFragment(selectedDestination, baseSearch, firstSearchModel)

        /**
         * providerId is the only optional argument. loading, flow, isPedestrian and carSharing
         * must all be given, and flow may be null.
         */
        fun actionGlobalStartAndConnectFragment(
            loading: Int,
            flow: TripFlow?,
            isPedestrian: Boolean,
            carSharing: Boolean,
            providerId: String? = null
        ) = NavigationMainDirections
            .actionGlobalStartAndConnectFragment(
                loading,
                flow,
                isPedestrian,
                carSharing,
                providerId
            )

        fun actionGlobalNavigationChangeDestinationFragment() =
            NavigationMainDirections
                .actionGlobalNavigationChangeDestinationFragment()

        fun actionGlobalNoPaymentMethodDialog() =
            NavigationMainDirections
                .actionGlobalNoPaymentMethodDialog()

        fun actionGlobalNoPickupsAvailableFragment() =
            NavigationMainDirections
                .actionGlobalNoPickupsAvailableFragment()

        /**
         * Both arguments are required, though currentTrip may be null.
         */
        fun actionGlobalRestitutionFragment(
            currentTrip: Trip?,
            showReportDialog: Boolean
        ) =
            NavigationMainDirections
                .actionGlobalRestitutionFragment(currentTrip, showReportDialog)

        fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse) =
            NavigationMainDirections
                .actionGlobalRestitutionRerouteFragment(response)

        fun actionGlobalReferralFragment() =
            NavigationMainDirections
                .actionGlobalReferralFragment()

        fun actionGlobalReferralModalInciteFragment() =
            NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        fun actionGlobalHelpMenuFragment(lastIndex: Int) =
            NavigationMainDirections.actionGlobalHelpMenuFragment(lastIndex)

        fun actionGlobalHomeFragment() =
            NavigationMainDirections.actionGlobalHomeFragment()

        fun actionGlobalNoActivePlanDialog() =
            NavigationMainDirections.actionGlobalNoActivePlanDialog()

        fun actionGlobalListTripHistoryFragment() =
            NavigationMainDirections.actionGlobalListTripHistoryFragment()

        fun actionGlobalListSubscriptionFragment() =
            NavigationMainDirections.actionGlobalListSubscriptionFragment()

        fun actionGlobalPaymentErrorDialog(pricing: Pricing) =
            NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)
    }

    /**
     * A NavDirections value that holds one required, non-null argument: the paused trip.
     */
    class ActionResumeAndConnectFragment(
        val pausedTrip: Trip
    ) : NavDirections {
        /**
         * The navigation controller uses this resource id to find the destination it moves to.
         */
        override fun getActionId(): Int = R.id.action_resumeAndConnectFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check is made on the declared Trip class, not on the runtime object.
                // Parcelable is tested first, so a Trip that implements both interfaces is stored
                // as a Parcelable under the key "pausedTrip".
                if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
                    result.putParcelable("pausedTrip", this.pausedTrip as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
                    result.putSerializable("pausedTrip", this.pausedTrip as Serializable)
                } else {
                    // If Trip implements neither interface, the failure comes when the arguments
                    // are read, not when the action is constructed.
                    throw UnsupportedOperationException(
                        Trip::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        /**
         * Two actions are equal when their paused trips are equal by Trip.equals. The action id is
         * the same for every instance, so it is not compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionResumeAndConnectFragment) return false
            if (pausedTrip != other.pausedTrip) return false
            return true
        }

        override fun hashCode(): Int {
            // The hash comes from the trip alone, matching equals, so equal actions always give
            // the same hash.
            return pausedTrip.hashCode()
        }

        override fun toString(): String {
            return "ActionResumeAndConnectFragment(pausedTrip=${this.pausedTrip})"
        }
    }
}
