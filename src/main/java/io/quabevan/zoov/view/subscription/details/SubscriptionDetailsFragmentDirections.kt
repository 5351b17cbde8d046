/*
 * Lists the navigation actions that can start from the subscription details screen. The class has
 * a private constructor, so callers use only the companion methods. Most of these methods pass
 * their arguments unchanged to the method of the same name on NavigationMainDirections and return
 * its NavDirections. actionListPaymentMethodFragment is the exception: it builds the private
 * ActionListPaymentMethodFragment, which carries its own action id and puts its three flags into a
 * Bundle.
 */
package io.quabevan.zoov.view.subscription.details

import android.os.Bundle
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

class SubscriptionDetailsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same three flags are equal. Every flag defaults to
   * false.
   */
  private data class ActionListPaymentMethodFragment(
    val autoDismissOnDefaultPaymentMethod: Boolean = false,
    val needDoubleReturn: Boolean = false,
    val needRecovery: Boolean = false
  ) : NavDirections {
    /**
     * This action id is local to this screen, unlike the shared action that
     * actionGlobalListPaymentMethodFragment uses.
     */
    override fun getActionId(): Int = R.id.action_listPaymentMethodFragment

    /**
     * The Bundle keys must match the argument names the destination reads. All three flags are
     * written every time, even when they are false.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("autoDismissOnDefaultPaymentMethod",
            this.autoDismissOnDefaultPaymentMethod)
        result.putBoolean("needDoubleReturn", this.needDoubleReturn)
        result.putBoolean("needRecovery", this.needRecovery)
        return result
      }
  }

  companion object {
    /**
     * isNew defaults to true, so callers that create a new booking can leave it out.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      isNew: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        isNew)

    fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only selectedDestination is required; place and pickup default to null.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      place: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        place, pickup)

    fun actionGlobalHelpMenuFragment(tripId: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(tripId)

    fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * Takes the same flags as actionListPaymentMethodFragment, but goes through the shared global
     * action instead of the local one.
     */
    fun actionGlobalListPaymentMethodFragment(
      autoDismissOnDefaultPaymentMethod: Boolean = false,
      needDoubleReturn: Boolean = false,
      needRecovery: Boolean = false
    ): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod,
        needDoubleReturn, needRecovery)

    fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    /**
     * The Trip is passed straight through; this method does no checking of its own.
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

    fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip)

    /**
     * ended defaults to null, so a checkout can be opened without a finished trip.
     */
    fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, ended: TripEnded? = null):
        NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        ended)

    fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * trip may be null, but showReroute has no default and must always be given.
     */
    fun actionGlobalRestitutionFragment(trip: Trip?, showReroute: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, showReroute)

    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * openMode is the only required argument; both places and trackPoint default to null.
     */
    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      place: Place? = null,
      secondPlace: Place? = null,
      trackPoint: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, place,
        secondPlace, trackPoint)

    /**
     * When no source is given, CodeVerificationSource.NONE is passed on.
     */
    fun actionGlobalSplashLoadingFragment(
      source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE
    ): NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * Four arguments are required, including fromFlow even though it may be null; only tripId
     * defaults to null.
     */
    fun actionGlobalStartAndConnectFragment(
      typeFlow: Int,
      fromFlow: TripFlow?,
      resetFlow: Boolean,
      autoPairAndLock: Boolean,
      tripId: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(typeFlow,
        fromFlow, resetFlow, autoPairAndLock, tripId)

    /**
     * isReroute defaults to false.
     */
    fun actionGlobalStartOnBoardingDialogFragment(isReroute: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(isReroute)

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * This is the only method here that builds a local action instead of delegating; it returns
     * the private data class as NavDirections.
     */
    fun actionListPaymentMethodFragment(
      autoDismissOnDefaultPaymentMethod: Boolean = false,
      needDoubleReturn: Boolean = false,
      needRecovery: Boolean = false
    ): NavDirections = ActionListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod,
        needDoubleReturn, needRecovery)

    /**
     * This one has no actionGlobal prefix, but it still delegates to NavigationMainDirections with
     * its arguments unchanged.
     */
    fun endRFID(trip: Trip?, connect: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, connect)
  }
}
