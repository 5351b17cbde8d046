/*
 * Builds the navigation directions that the auth permission screen can follow. Two private
 * NavDirections classes, the payment action and the splash-loading action, each carry one
 * CodeVerificationSource argument and pack it into a Bundle under the key "source". Every other
 * companion function forwards its arguments unchanged to the matching NavigationMainDirections
 * global action. A caller gets a NavDirections value, and the Navigation library reads its action
 * id and argument Bundle when navigating.
 */
package io.quabevan.zoov.view.auth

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

/**
 * The private constructor means no instances exist, so the companion functions are the only entry
 * points.
 */
class AuthPermissionFragmentDirections private constructor() {
    /**
     * As a data class, two instances with equal source values compare equal. Unlike the splash
     * action, source has no default and must be passed.
     */
    private data class ActionAuthPaymentFragment(
        public val source: CodeVerificationSource
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_authPaymentFragment

        public override fun getArguments(): Bundle {
                val result = Bundle()
                // The check tests the declared type CodeVerificationSource, not the runtime class
                // of the value, so the same branch runs on every call. Parcelable wins when a type
                // implements both interfaces. An enum type takes the Serializable branch, because
                // java.lang.Enum implements Serializable.
                if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
                    result.putParcelable("source", this.source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
                    result.putSerializable("source", this.source as Serializable)
                } else {
                    // This exception is raised when getArguments is called, not when the direction
                    // is built by actionAuthPaymentFragment.
                    throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Differs from the payment action in two ways: source defaults to NONE, and there is no else
     * branch. If the type were neither Parcelable nor Serializable, getArguments would return a
     * Bundle with no "source" key instead of throwing.
     */
    private data class ActionSplashLoadingFragment(
        public val source: CodeVerificationSource = CodeVerificationSource.NONE
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_splashLoadingFragment

        public override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
                    result.putParcelable("source", this.source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
                    result.putSerializable("source", this.source as Serializable)
                }
                return result
            }
    }

    public companion object {
        /**
         * Factories return the NavDirections interface, so callers never name the private classes.
         */
        public fun actionAuthPaymentFragment(source: CodeVerificationSource): NavDirections =
                ActionAuthPaymentFragment(source)

        /**
         * This uses the local action id R.id.action_splashLoadingFragment.
         * actionGlobalSplashLoadingFragment further down takes the same argument and default but
         * delegates to the global action.
         */
        public fun actionSplashLoadingFragment(source: CodeVerificationSource =
                CodeVerificationSource.NONE): NavDirections = ActionSplashLoadingFragment(source)

        /**
         * From here on, each function passes its parameters and defaults straight through to
         * NavigationMainDirections. Here flag defaults to true when omitted.
         */
        public fun actionGlobalBookedFragment(booking: Booking, estimation: Estimate, flag: Boolean =
                true): NavDirections =
                NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, flag)

        public fun actionGlobalBordeauxModalFragment(): NavDirections =
                NavigationMainDirections.actionGlobalBordeauxModalFragment()

        public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
                NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        /**
         * Only selectedDestination is required; place and pickup default to null.
         */
        public fun actionGlobalEstimateFragment(selectedDestination: Place, place: Place? = null,
                pickup: Pickup? = null): NavDirections =
                NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, place,
                pickup)

        public fun actionGlobalHelpMenuFragment(value: Int): NavDirections =
                NavigationMainDirections.actionGlobalHelpMenuFragment(value)

        public fun actionGlobalHomeFragment(): NavDirections =
                NavigationMainDirections.actionGlobalHomeFragment()

        /**
         * All three flags default to false and share the Boolean type. Passing them positionally
         * in the wrong order still compiles, so named arguments such as justAdded = true keep the
         * intent clear.
         */
        public fun actionGlobalListPaymentMethodFragment(isFromEstimation: Boolean = false,
                justAdded: Boolean = false, isFromMap: Boolean = false): NavDirections =
                NavigationMainDirections.actionGlobalListPaymentMethodFragment(isFromEstimation,
                justAdded, isFromMap)

        public fun actionGlobalListRfidFragment(): NavDirections =
                NavigationMainDirections.actionGlobalListRfidFragment()

        public fun actionGlobalListSubscriptionFragment(): NavDirections =
                NavigationMainDirections.actionGlobalListSubscriptionFragment()

        public fun actionGlobalListTripHistoryFragment(): NavDirections =
                NavigationMainDirections.actionGlobalListTripHistoryFragment()

        public fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
                NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

        public fun actionGlobalNavigationFragment(data: Trip): NavDirections =
                NavigationMainDirections.actionGlobalNavigationFragment(data)

        public fun actionGlobalNoActivePlanDialog(): NavDirections =
                NavigationMainDirections.actionGlobalNoActivePlanDialog()

        public fun actionGlobalNoPaymentMethodDialog(): NavDirections =
                NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

        public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
                NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

        public fun actionGlobalPassRfidFragment(): NavDirections =
                NavigationMainDirections.actionGlobalPassRfidFragment()

        public fun actionGlobalPauseFragment(trip: Trip): NavDirections =
                NavigationMainDirections.actionGlobalPauseFragment(trip)

        /**
         * endedTrip defaults to null, so a checkout can be opened with only paymentInfo.
         */
        public fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, endedTrip: TripEnded? = null): NavDirections =
            NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, endedTrip)

        public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
                NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

        public fun actionGlobalReferralFragment(): NavDirections =
                NavigationMainDirections.actionGlobalReferralFragment()

        public fun actionGlobalReferralModalInciteFragment(): NavDirections =
                NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        /**
         * trip may be null but fromDoor must always be given. endRFID at the end takes the same
         * two parameters but targets a different global action.
         */
        public fun actionGlobalRestitutionFragment(trip: Trip?, fromDoor: Boolean):
                NavDirections = NavigationMainDirections.actionGlobalRestitutionFragment(trip,
                fromDoor)

        public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse):
                NavDirections =
                NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

        /**
         * Only openMode is required. oldPlace, searchPlace and term all default to null and are
         * forwarded in that order.
         */
        public fun actionGlobalSearchFragment(openMode: OpenMode, oldPlace: Place? = null,
                searchPlace: Place? = null, term: String? = null): NavDirections =
                NavigationMainDirections.actionGlobalSearchFragment(openMode, oldPlace, searchPlace,
                term)

        public fun actionGlobalSplashLoadingFragment(source: CodeVerificationSource =
                CodeVerificationSource.NONE): NavDirections =
                NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        /**
         * Only receiptCode has a default (null). cancelByDefault and startOnConnect are adjacent
         * Booleans, so their order at call sites matters.
         */
        public fun actionGlobalStartAndConnectFragment(requestCode: Int, tripFlow: TripFlow?,
                cancelByDefault: Boolean, startOnConnect: Boolean, receiptCode: String? = null):
                NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(
                requestCode, tripFlow, cancelByDefault, startOnConnect, receiptCode)

        /**
         * canShowLoader defaults to false when the caller omits it.
         */
        public fun actionGlobalStartOnBoardingDialogFragment(canShowLoader: Boolean = false):
                NavDirections =
                NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(canShowLoader)

        public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
                NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

        /**
         * Same signature as actionGlobalRestitutionFragment, but it forwards to
         * NavigationMainDirections.endRFID, so the two are not interchangeable.
         */
        public fun endRFID(trip: Trip?, fromDoor: Boolean): NavDirections =
                NavigationMainDirections.endRFID(trip, fromDoor)
    }
}
