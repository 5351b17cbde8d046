/*
 * Supplies navigation actions for the demo screen by forwarding every argument unchanged to the
 * same-named function on NavigationMainDirections and returning the NavDirections that call
 * builds. All functions live in the companion object and hold no state, so they can be called in
 * any order. Their only logic of their own is the default values, which fill in arguments a caller
 * leaves out before the forward.
 */
package io.quabevan.zoov.view.support.demo

import androidx.navigation.NavDirections
import io.quabevan.zoov.NavigationMainDirections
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
 * Callers use only the companion functions; an instance of this class carries nothing.
 */
class DemoFragmentDirections() {
	companion object {
		fun actionGlobalTripSummaryFragment(endedTrip: TripEnded) : NavDirections =
			NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

		fun actionGlobalChangeBaseUrlFragment() : NavDirections =
			NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

		fun actionGlobalPassRfidFragment() : NavDirections =
			NavigationMainDirections.actionGlobalPassRfidFragment()

		fun actionGlobalHelpMenuFragment(userId: Int) : NavDirections =
			NavigationMainDirections.actionGlobalHelpMenuFragment(userId)

		/**
		 * Only openMode is required; the three optional values default to null, so
		 * actionGlobalSearchFragment(mode) forwards (mode, null, null, null).
		 */
		fun actionGlobalSearchFragment(openMode: OpenMode, currentLocation: Place? =
			null, currentPlace: Place? = null, nextDestinationTitle: String? = null) :
			NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode,
			currentLocation, currentPlace, nextDestinationTitle)

		fun actionGlobalListTripHistoryFragment() : NavDirections =
			NavigationMainDirections.actionGlobalListTripHistoryFragment()

		fun actionGlobalNoPaymentMethodDialog() : NavDirections =
			NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

		/**
		 * Unlike most actions here, both arguments are required, and a null currentTrip is passed
		 * on as-is.
		 */
		fun endRFID(currentTrip: Trip?, openRFID: Boolean) : NavDirections =
			NavigationMainDirections.endRFID(currentTrip, openRFID)

		fun actionGlobalNoActivePlanDialog() : NavDirections =
			NavigationMainDirections.actionGlobalNoActivePlanDialog()

		/**
		 * All three flags default to false, so a call with no arguments forwards (false, false,
		 * false); naming one, e.g. fromTripEnd = true, forwards (false, false, true).
		 */
		fun actionGlobalListPaymentMethodFragment(showBackButton: Boolean = false,
		fromOnBoarding: Boolean = false, fromTripEnd: Boolean = false) : NavDirections =
			NavigationMainDirections.actionGlobalListPaymentMethodFragment(showBackButton,
			fromOnBoarding, fromTripEnd)

		fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse) :
			NavDirections = NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

		fun actionGlobalListRfidFragment() : NavDirections =
			NavigationMainDirections.actionGlobalListRfidFragment()

		fun actionGlobalBordeauxModalFragment() : NavDirections =
			NavigationMainDirections.actionGlobalBordeauxModalFragment()

		/**
		 * configToShow defaults to false when the caller omits it.
		 */
		fun actionGlobalStartOnBoardingDialogFragment(configToShow: Boolean = false) :
			NavDirections =
			NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(configToShow)

		/**
		 * bikeLockResponse, tripFlow, fromRfid and demo must always be given; only rfidCode may be
		 * left out, and then null is forwarded. The forward passes arguments by position, so this
		 * parameter order has to match the one NavigationMainDirections expects.
		 */
		fun actionGlobalStartAndConnectFragment(bikeLockResponse: Int, tripFlow: TripFlow?,
		fromRfid: Boolean, demo: Boolean, rfidCode: String? = null) : NavDirections =
			NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeLockResponse,
			tripFlow, fromRfid, demo, rfidCode)

		fun actionGlobalNavigationChangeDestinationFragment() : NavDirections =
			NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

		/**
		 * selectedDestination is required; currentLocation and pickup default to null.
		 */
		fun actionGlobalEstimateFragment(selectedDestination: Place, currentLocation:
		Place? = null, pickup: Pickup? = null) : NavDirections =
			NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
			currentLocation, pickup)

		fun actionGlobalNoPickupsAvailableFragment() : NavDirections =
			NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

		fun actionGlobalReferralFragment() : NavDirections =
			NavigationMainDirections.actionGlobalReferralFragment()

		/**
		 * Omitting source forwards CodeVerificationSource.NONE.
		 */
		fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource
		= AuthCodeFragment.CodeVerificationSource.NONE) : NavDirections =
			NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

		fun actionGlobalPauseFragment(trip: Trip) : NavDirections =
			NavigationMainDirections.actionGlobalPauseFragment(trip)

		/**
		 * needBackButton defaults to true, the opposite of the false defaults on the other
		 * defaulted Boolean parameters here, so leaving it out forwards true.
		 */
		fun actionGlobalBookedFragment(booking: Booking, estimation: Estimate,
			needBackButton: Boolean = true) : NavDirections =
			NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
			needBackButton)

		/**
		 * Both arguments are required; handoverParcel may be null and is forwarded unchanged.
		 */
		fun actionGlobalRestitutionFragment(handoverParcel: Trip?, hasSuggestedArea:
		Boolean) : NavDirections =
			NavigationMainDirections.actionGlobalRestitutionFragment(handoverParcel,
			hasSuggestedArea)

		fun actionGlobalReferralModalInciteFragment() : NavDirections =
			NavigationMainDirections.actionGlobalReferralModalInciteFragment()

		fun actionGlobalNavigationFragment(data: Trip) : NavDirections =
			NavigationMainDirections.actionGlobalNavigationFragment(data)

		fun actionGlobalPaymentErrorDialog(pricing: Pricing) : NavDirections =
			NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

		fun actionGlobalHomeFragment() : NavDirections =
			NavigationMainDirections.actionGlobalHomeFragment()

		fun actionGlobalListSubscriptionFragment() : NavDirections =
			NavigationMainDirections.actionGlobalListSubscriptionFragment()

		/**
		 * endedTrip defaults to null, so passing paymentInfo alone forwards (paymentInfo, null).
		 */
		fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, endedTrip:
		TripEnded? = null) : NavDirections =
			NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
			endedTrip)
	}
}
