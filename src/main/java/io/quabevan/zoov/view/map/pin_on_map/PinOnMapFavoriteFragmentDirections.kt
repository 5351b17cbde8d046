/*
 * Builds the NavDirections objects used to leave the pin-on-map favorite screen. Every companion
 * function except actionCreateFavoriteFragment forwards its arguments unchanged to the matching
 * NavigationMainDirections function, so global actions take the same argument lists and defaults
 * here. actionCreateFavoriteFragment instead returns a local ActionCreateFavoriteFragment. That
 * object holds the action id and packs place and openMode into a Bundle only when the navigation
 * component asks for the arguments. Callers never make an instance of the outer class; they call
 * the companion functions and hand the result to a NavController.
 */
package io.quabevan.zoov.view.map.pin_on_map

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
import io.quabevan.zoov.view.create_favorite.CreateFavoriteFragment
import io.quabevan.zoov.view.search_address.OpenMode
import java.io.Serializable

/**
 * The private constructor means no instance can be made, so the class serves only as a holder for
 * the companion factory functions and the nested action type.
 */
class PinOnMapFavoriteFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with equal place and openMode compare equal. The fields
     * stay untouched until getArguments packs them.
     */
    private data class ActionCreateFavoriteFragment(
        val place: Place,
        val openMode: CreateFavoriteFragment.OpenMode
    ) : NavDirections {
        /**
         * This id is the same for every instance; only the arguments differ.
         */
        override fun getActionId(): Int = R.id.action_createFavoriteFragment

        /**
         * Each cast below runs only after the isAssignableFrom check for that type has passed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                // A new Bundle is built on each call, so every caller gets its own copy of the
                // arguments.
                val result = Bundle()
                // Parcelable is tested before Serializable, so a type that implements both is
                // stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                    result.putParcelable("place", this.place as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                    result.putSerializable("place", this.place as Serializable)
                } else {
                    // This throws when getArguments is called, not when the action object is
                    // created. Java enums implement Serializable, so they take the branch above.
                    throw UnsupportedOperationException(Place::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // openMode goes through the same checks, in the same order, as place. It is stored
                // under its own key.
                if (Parcelable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java)) {
                    result.putParcelable("openMode", this.openMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java)) {
                    result.putSerializable("openMode", this.openMode as Serializable)
                } else {
                    throw UnsupportedOperationException(CreateFavoriteFragment.OpenMode::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The Int is passed through as given, with no range check at this point.
         */
        fun actionGlobalHelpMenuFragment(prefill_reason: Int): NavDirections =
                NavigationMainDirections.actionGlobalHelpMenuFragment(prefill_reason)

        fun endRFID(
            trip: Trip?,
            isRestitution: Boolean
        ): NavDirections = NavigationMainDirections.endRFID(trip, isRestitution)

        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
                NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

        fun actionGlobalNoPaymentMethodDialog(): NavDirections =
                NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

        fun actionGlobalBordeauxModalFragment(): NavDirections =
                NavigationMainDirections.actionGlobalBordeauxModalFragment()

        fun actionGlobalPassRfidFragment(): NavDirections =
                NavigationMainDirections.actionGlobalPassRfidFragment()

        fun actionGlobalListTripHistoryFragment(): NavDirections =
                NavigationMainDirections.actionGlobalListTripHistoryFragment()

        /**
         * With no argument the source defaults to CodeVerificationSource.NONE.
         */
        fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
                NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        fun actionGlobalPauseFragment(trip: Trip): NavDirections =
                NavigationMainDirections.actionGlobalPauseFragment(trip)

        fun actionGlobalListRfidFragment(): NavDirections =
                NavigationMainDirections.actionGlobalListRfidFragment()

        fun actionGlobalRestitutionFragment(trip: Trip?, refuseRestitution: Boolean): NavDirections =
                NavigationMainDirections.actionGlobalRestitutionFragment(trip, refuseRestitution)

        fun actionGlobalNoActivePlanDialog(): NavDirections =
                NavigationMainDirections.actionGlobalNoActivePlanDialog()

        fun actionGlobalListSubscriptionFragment(): NavDirections =
                NavigationMainDirections.actionGlobalListSubscriptionFragment()

        fun actionGlobalReferralFragment(): NavDirections =
                NavigationMainDirections.actionGlobalReferralFragment()

        fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
                NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

        /**
         * All three flags default to false, so a call with no arguments selects none of these
         * modes.
         */
        fun actionGlobalListPaymentMethodFragment(
            isCartePassPurchase: Boolean = false,
            isListSubscription: Boolean = false,
            isEasyRent: Boolean = false
        ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(
            isCartePassPurchase, isListSubscription, isEasyRent)

        /**
         * Only the destination is required. Departure and pickup default to null.
         */
        fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            departure: Place? = null,
            pickup: Pickup? = null
        ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
                departure, pickup)

        fun actionGlobalStartOnBoardingDialogFragment(mightHavePendingTrip: Boolean = false):
                NavDirections = NavigationMainDirections
                    .actionGlobalStartOnBoardingDialogFragment(mightHavePendingTrip)

        fun actionGlobalReferralModalInciteFragment(): NavDirections =
                NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        /**
         * openedByInteraction defaults to true, unlike the boolean defaults in the other functions
         * here.
         */
        fun actionGlobalBookedFragment(
            booking: Booking,
            estimation: Estimate,
            openedByInteraction: Boolean = true
        ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
                openedByInteraction)

        /**
         * openMode is required. The three remaining arguments, including the String
         * isStackingTrip, default to null.
         */
        fun actionGlobalSearchFragment(
            openMode: OpenMode,
            selectedDeparture: Place? = null,
            selectedDestination: Place? = null,
            isStackingTrip: String? = null
        ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode,
                selectedDeparture, selectedDestination, isStackingTrip)

        fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
                NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

        fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
                NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

        /**
         * centralId is the only optional argument. The four before it must always be supplied.
         */
        fun actionGlobalStartAndConnectFragment(
            vehicleNumber: Int,
            automatedMode: TripFlow?,
            openPermissionAfterConnect: Boolean,
            unlockOnOpening: Boolean,
            centralId: String? = null
        ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(
                vehicleNumber, automatedMode, openPermissionAfterConnect, unlockOnOpening, centralId)

        fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
                NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

        fun actionGlobalNavigationFragment(data: Trip): NavDirections =
                NavigationMainDirections.actionGlobalNavigationFragment(data)

        fun actionGlobalPaymentCheckoutFragment(
            paymentInfo: PaymentInfo,
            endedTrip: TripEnded? = null
        ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
                endedTrip)

        fun actionGlobalHomeFragment(): NavDirections =
                NavigationMainDirections.actionGlobalHomeFragment()

        fun actionGlobalChangeBaseUrlFragment(): NavDirections =
                NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        /**
         * This is the only function that builds a local action rather than delegating. Its return
         * type is NavDirections, so callers cannot reach the private class's fields.
         */
        fun actionCreateFavoriteFragment(place: Place, openMode: CreateFavoriteFragment.OpenMode): NavDirections =
                ActionCreateFavoriteFragment(place, openMode)
    }
}
