/*
 * Builds the NavDirections that the splash loading screen can use to leave it. Actions local to
 * this screen are either ActionOnlyNavDirections, which carry only an action id, or one of the two
 * nested classes, which also pack one argument into a Bundle. Each actionGlobal method and endRFID
 * forwards its arguments, defaults included, to NavigationMainDirections, so those destinations
 * and their argument handling are defined there. The private constructor leaves the companion
 * object as the only way in.
 */
package io.quabevan.zoov.view.auth.splash_screen

import android.os.Bundle
import android.os.Parcelable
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
import java.io.Serializable

class SplashLoadingFragmentDirections private constructor() {
    companion object {
        /**
         * The landing, force-update and home actions pass no arguments, so only the resource id is
         * wrapped.
         */
        fun actionAuthLandingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_authLandingFragment)

        /**
         * Returns the nested class, which writes the source into a Bundle only when getArguments
         * is called.
         */
        fun actionAuthPermissionFragment(source: AuthCodeFragment.CodeVerificationSource): NavDirections =
            ActionAuthPermissionFragment(source)

        /**
         * error is a non-null String, so a message has to be supplied when this action is built.
         */
        fun actionErrorInitAppFragment(error: String): NavDirections = ActionErrorInitAppFragment(error)

        fun actionForceUpdateFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_forceUpdateFragment)

        /**
         * isNew defaults to true here, so a caller that leaves it out passes true along.
         */
        fun actionGlobalBookedFragment(
            booking: Booking,
            estimation: Estimate,
            isNew: Boolean = true
        ) = NavigationMainDirections.actionGlobalBookedFragment(
            booking,
            estimation, isNew
        )

        fun actionGlobalBordeauxModalFragment() =
            NavigationMainDirections.actionGlobalBordeauxModalFragment()

        fun actionGlobalChangeBaseUrlFragment() =
            NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

        /**
         * Only selectedDestination is required; origin and pickup default to null and are
         * forwarded as given.
         */
        fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            origin: Place? = null,
            pickup: Pickup? = null
        ) = NavigationMainDirections.actionGlobalEstimateFragment(
            selectedDestination,
            origin, pickup
        )

        fun actionGlobalHelpMenuFragment(section: Int) =
            NavigationMainDirections.actionGlobalHelpMenuFragment(section)

        fun actionGlobalHomeFragment() = NavigationMainDirections.actionGlobalHomeFragment()

        /**
         * All three flags default to false, so a call with no arguments passes false for each.
         */
        fun actionGlobalListPaymentMethodFragment(
            isSelectMode: Boolean = false,
            showAddCard: Boolean = false,
            showDefault: Boolean = false
        ) = NavigationMainDirections.actionGlobalListPaymentMethodFragment(
            isSelectMode, showAddCard,
            showDefault
        )

        fun actionGlobalListRfidFragment() =
            NavigationMainDirections.actionGlobalListRfidFragment()

        fun actionGlobalListSubscriptionFragment() =
            NavigationMainDirections.actionGlobalListSubscriptionFragment()

        fun actionGlobalListTripHistoryFragment() =
            NavigationMainDirections.actionGlobalListTripHistoryFragment()

        fun actionGlobalNavigationChangeDestinationFragment() =
            NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

        fun actionGlobalNavigationFragment(data: Trip) =
            NavigationMainDirections.actionGlobalNavigationFragment(data)

        fun actionGlobalNoActivePlanDialog() =
            NavigationMainDirections.actionGlobalNoActivePlanDialog()

        fun actionGlobalNoPaymentMethodDialog() =
            NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

        fun actionGlobalNoPickupsAvailableFragment() =
            NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

        fun actionGlobalPassRfidFragment() = NavigationMainDirections.actionGlobalPassRfidFragment()

        fun actionGlobalPauseFragment(trip: Trip) =
            NavigationMainDirections.actionGlobalPauseFragment(trip)

        fun actionGlobalPaymentCheckoutFragment(
            paymentInfo: PaymentInfo,
            ended: TripEnded? = null
        ) = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, ended)

        fun actionGlobalPaymentErrorDialog(pricing: Pricing) =
            NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

        fun actionGlobalReferralFragment() =
            NavigationMainDirections.actionGlobalReferralFragment()

        fun actionGlobalReferralModalInciteFragment() =
            NavigationMainDirections.actionGlobalReferralModalInciteFragment()

        /**
         * trip may be null here; it is passed on unchanged together with isReturning.
         */
        fun actionGlobalRestitutionFragment(trip: Trip?, isReturning: Boolean) =
            NavigationMainDirections.actionGlobalRestitutionFragment(
                trip,
                isReturning
            )

        fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse) =
            NavigationMainDirections.actionGlobalRestitutionRerouteFragment(
                response
            )

        fun actionGlobalSearchFragment(
            openMode: OpenMode,
            pickupPlace: Place? = null,
            destinationPlace: Place? = null,
            query: String? = null
        ) = NavigationMainDirections.actionGlobalSearchFragment(
            openMode,
            pickupPlace, destinationPlace, query
        )

        /**
         * The default NONE matches the default in SplashLoadingFragmentArgs, so omitting the
         * source gives the same value as a missing key on the reading side.
         */
        fun actionGlobalSplashLoadingFragment(
            source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE
        ) =
            NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

        /**
         * Only tag has a default (null); mode, flow, isRestart and isFromSplash must be given on
         * every call.
         */
        fun actionGlobalStartAndConnectFragment(
            mode: Int,
            flow: TripFlow?,
            isRestart: Boolean,
            isFromSplash: Boolean,
            tag: String? = null
        ) =
            NavigationMainDirections.actionGlobalStartAndConnectFragment(
                mode, flow,
                isRestart, isFromSplash, tag
            )

        fun actionGlobalStartOnBoardingDialogFragment(
            showDialog: Boolean = false
        ) =
            NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(
                showDialog
            )

        fun actionGlobalTripSummaryFragment(endedTrip: TripEnded) =
            NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

        fun actionHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment)

        /**
         * endRFID does not follow the action naming, but it forwards trip and isEnded the same way
         * as the global actions.
         */
        fun endRFID(trip: Trip?, isEnded: Boolean) =
            NavigationMainDirections.endRFID(trip, isEnded)
    }

    /**
     * Pairs the permission action id with the source, which is written under the "source" key.
     */
    class ActionAuthPermissionFragment(
        val source: AuthCodeFragment.CodeVerificationSource
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_authPermissionFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Same Parcelable-first check as SplashLoadingFragmentArgs.toBundle, but here a
                // type with neither interface throws instead of leaving the key out, so the
                // problem shows up at navigation time.
                if (Parcelable::class.java.isAssignableFrom(AuthCodeFragment.CodeVerificationSource::class.java)) {
                    result.putParcelable("source", this@ActionAuthPermissionFragment.source as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AuthCodeFragment.CodeVerificationSource::class.java)) {
                    result.putSerializable("source", this@ActionAuthPermissionFragment.source as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(AuthCodeFragment.CodeVerificationSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Equality depends on source alone, matching hashCode, so two separate instances built
         * with the same source compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAuthPermissionFragment) return false
            if (source != other.source) return false
            return true
        }

        override fun hashCode(): Int = source.hashCode()

        override fun toString(): String = "ActionAuthPermissionFragment(source=$source)"
    }

    /**
     * Carries an error message to the init error screen under the key "error".
     */
    class ActionErrorInitAppFragment(
        val error: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_errorInitAppFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Because error is non-null, the built Bundle always holds a String under this
                // key.
                result.putString("error", this@ActionErrorInitAppFragment.error)
                return result
            }

        /**
         * As with ActionAuthPermissionFragment, equals and hashCode use only the one argument; for
         * example, two instances built with "timeout" are equal and both hash to
         * "timeout".hashCode().
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionErrorInitAppFragment) return false
            if (error != other.error) return false
            return true
        }

        override fun hashCode(): Int = error.hashCode()

        override fun toString(): String = "ActionErrorInitAppFragment(error=$error)"
    }
}
