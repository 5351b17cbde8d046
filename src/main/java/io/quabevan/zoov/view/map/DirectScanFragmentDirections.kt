/*
 * Builds the navigation requests used from the direct scan screen: one local action that carries a
 * bike id, a trip flow and start options, plus forwarding functions that return the matching
 * global actions from NavigationMainDirections unchanged. The class cannot be instantiated, so
 * callers go through the companion functions and pass the returned NavDirections to a
 * NavController. That controller reads the action id and the argument Bundle. The Bundle keys set
 * in ActionNext are the names the destination must read its arguments by.
 */
package io.quabevan.zoov.view.map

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
 * The private constructor leaves the companion object as the only entry point.
 */
class DirectScanFragmentDirections private constructor() {
    /**
     * As a data class, two ActionNext values with equal fields compare equal and share a hash
     * code.
     */
    data class ActionNext(
            val bikeId: Int,
            val data: TripFlow?,
            val allowStackTuto: Boolean,
            val comesFromSocketStart: Boolean,
            val paymentMethodId: String?
    ) : NavDirections {
        /**
         * The navigation graph maps this id to the destination; the arguments alone do not pick
         * the screen.
         */
        override fun getActionId(): Int = R.id.action_next

        /**
         * The suppression covers the casts below, which may look impossible for a type that
         * implements only one of the two interfaces; the runtime checks decide which cast actually
         * runs.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("bikeId", this.bikeId)
                // The test looks at the TripFlow class, not the value, so Parcelable wins whenever
                // TripFlow implements both interfaces, and a null data is cast and stored as null.
                if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java)) {
                    result.putParcelable("data", this.data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
                    result.putSerializable("data", this.data as Serializable?)
                } else {
                    // Because the check is on the class, this would throw on every call, even when
                    // data is null.
                    throw UnsupportedOperationException(TripFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The keys must stay identical to the argument names declared for the destination,
                // or the values will not be found there.
                result.putBoolean("allowStackTuto", this.allowStackTuto)
                result.putBoolean("comesFromSocketStart", this.comesFromSocketStart)
                // A null payment method id is stored under its key as null rather than omitted.
                result.putString("paymentMethodId", this.paymentMethodId)
                return result
            }
    }

    companion object {
        /**
         * Each global function below only forwards its parameters and defaults to
         * NavigationMainDirections, so changing a global action's arguments means changing both
         * places.
         */
        fun actionGlobalBookedFragment(booking: Booking, estimation: Estimate,
                allowStackTuto: Boolean = true): NavDirections =
                NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
                allowStackTuto)

        fun actionGlobalBordeauxModalFragment(): NavDirections =
                NavigationMainDirections.actionGlobalBordeauxModalFragment()

        fun actionGlobalChangeBaseUrlFragment(): NavDirections =
                NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        fun actionGlobalEstimateFragment(selectedDestination: Place, departure: Place? = null,
                pickup: Pickup? = null): NavDirections =
                NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
                departure, pickup)

        fun actionGlobalHelpMenuFragment(menuId: Int): NavDirections =
                NavigationMainDirections.actionGlobalHelpMenuFragment(menuId)

        fun actionGlobalHomeFragment(): NavDirections =
                NavigationMainDirections.actionGlobalHomeFragment()

        fun actionGlobalListPaymentMethodFragment(selectable: Boolean = false,
                showAddCard: Boolean = false, showDefault: Boolean = false): NavDirections =
                NavigationMainDirections.actionGlobalListPaymentMethodFragment(selectable,
                showAddCard, showDefault)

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

        fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, ended: TripEnded? =
                null): NavDirections =
                NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, ended)

        fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
                NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

        fun actionGlobalReferralFragment(): NavDirections =
                NavigationMainDirections.actionGlobalReferralFragment()

        fun actionGlobalReferralModalInciteFragment(): NavDirections =
                NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        fun actionGlobalRestitutionFragment(trip: Trip?, rerouted: Boolean): NavDirections =
                NavigationMainDirections.actionGlobalRestitutionFragment(trip, rerouted)

        fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
                NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

        fun actionGlobalSearchFragment(openMode: OpenMode, origin: Place? = null, destination:
                Place? = null, query: String? = null): NavDirections =
                NavigationMainDirections.actionGlobalSearchFragment(openMode, origin, destination,
                query)

        /**
         * With no argument the splash screen receives the NONE verification source.
         */
        fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
                AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
                NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        /**
         * The flow and showTutorial values are passed through by position to the global
         * start-and-connect action.
         */
        fun actionGlobalStartAndConnectFragment(bikeId: Int, flow: TripFlow?, showTutorial: Boolean,
                comesFromSocketStart: Boolean, paymentMethodId: String? = null): NavDirections =
                NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId, flow,
                showTutorial, comesFromSocketStart, paymentMethodId)

        fun actionGlobalStartOnBoardingDialogFragment(isFirstTime: Boolean = false): NavDirections =
                NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(isFirstTime)

        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
                NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

        /**
         * Takes the same parameters as actionGlobalStartAndConnectFragment but returns the local
         * ActionNext, whose id is R.id.action_next. For example, actionNext(42, null, true, false)
         * yields bikeId 42, null data and a null paymentMethodId.
         */
        fun actionNext(bikeId: Int, flow: TripFlow?, allowStackTuto: Boolean,
                comesFromSocketStart: Boolean, paymentMethodId: String? = null): NavDirections =
                ActionNext(bikeId, flow, allowStackTuto, comesFromSocketStart, paymentMethodId)

        /**
         * Ends an RFID flow; the trip may be null, and fromRfid is forwarded as given.
         */
        fun endRFID(trip: Trip?, fromRfid: Boolean): NavDirections =
                NavigationMainDirections.endRFID(trip, fromRfid)
    }
}
