/*
 * Builds the navigation actions available from the payment checkout screen. Nearly every factory
 * in the companion object only forwards its arguments to the matching function on
 * NavigationMainDirections and returns that object unchanged. The one exception is
 * actionListPaymentMethodFragment, which builds a private ActionListPaymentMethodFragment. That
 * object supplies its own action id and packs its three flags into a Bundle. Callers receive only
 * the NavDirections interface and hand it to a NavController, which reads the action id and the
 * arguments from it.
 */
package io.quabevan.zoov.view._modal.payment_checkout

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

/**
 * The private constructor means nothing can make an instance, so every action is reached through
 * the companion object.
 */
class PaymentCheckoutFragmentDirections private constructor() {
  companion object {
    /**
     * coderPayment defaults to true here, while the Boolean parameters of the payment method list
     * factories default to false.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      coderPayment: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        coderPayment)

    fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedOrigin: Place? = null,
      nearbyPlace: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        selectedOrigin, nearbyPlace)

    fun actionGlobalHelpMenuFragment(helpItemId: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(helpItemId)

    fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * This global variant has the same three parameters as actionListPaymentMethodFragment below.
     * It differs in that the action id and Bundle come from NavigationMainDirections instead of
     * from the local class.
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

    fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo,
        tripEnded: TripEnded? = null): NavDirections =
        NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, tripEnded)

    fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * endedTrip may be null and has no default, so callers must always pass both arguments.
     */
    fun actionGlobalRestitutionFragment(endedTrip: Trip?, isAPause: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(endedTrip, isAPause)

    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      origin: Place? = null,
      destination: Place? = null,
      query: String? = null
    ): NavDirections =
        NavigationMainDirections.actionGlobalSearchFragment(openMode, origin, destination, query)

    /**
     * When no source is given, CodeVerificationSource.NONE is sent.
     */
    fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * needDoubleReturn is a nullable String here, defaulting to null. The list payment method
     * factories take a Boolean of the same name instead, so the two are not interchangeable.
     */
    fun actionGlobalStartAndConnectFragment(
      type: Int,
      pause: TripFlow?,
      shouldUnlock: Boolean,
      needRecovery: Boolean,
      needDoubleReturn: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(type, pause,
        shouldUnlock, needRecovery, needDoubleReturn)

    fun actionGlobalStartOnBoardingDialogFragment(isFinished: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(isFinished)

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * Only this factory reaches the private class, so the action
     * R.id.action_listPaymentMethodFragment is available solely through it.
     */
    fun actionListPaymentMethodFragment(
      autoDismissOnDefaultPaymentMethod: Boolean = false,
      needDoubleReturn: Boolean = false,
      needRecovery: Boolean = false
    ): NavDirections =
        ActionListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod, needDoubleReturn,
        needRecovery)

    fun endRFID(tripEnded: Trip?, isAPause: Boolean): NavDirections =
        NavigationMainDirections.endRFID(tripEnded, isAPause)
  }

  /**
   * Holds the three flags as plain values and turns them into navigation data only when
   * getArguments is called.
   */
  private class ActionListPaymentMethodFragment(
    val autoDismissOnDefaultPaymentMethod: Boolean = false,
    val needDoubleReturn: Boolean = false,
    val needRecovery: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_listPaymentMethodFragment

    /**
     * Each call returns a new Bundle. All three keys are written even when a flag keeps its
     * default false, so the destination always finds them. The key strings must match the argument
     * names the destination reads, or it will not see the values.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("autoDismissOnDefaultPaymentMethod",
            this.autoDismissOnDefaultPaymentMethod)
        result.putBoolean("needDoubleReturn", this.needDoubleReturn)
        result.putBoolean("needRecovery", this.needRecovery)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The type check also smart-casts other, which lets the field comparisons below read its
      // properties directly.
      if (other == null || other !is
          PaymentCheckoutFragmentDirections.ActionListPaymentMethodFragment) return false

      // Two actions are equal exactly when all three flags match, whatever instance they came
      // from.
      if (autoDismissOnDefaultPaymentMethod != other.autoDismissOnDefaultPaymentMethod) return false
      if (needDoubleReturn != other.needDoubleReturn) return false
      if (needRecovery != other.needRecovery) return false

      return true
    }

    /**
     * Folds the flags in declaration order with multiplier 31, which keeps equal objects on equal
     * hashes. Example: flags true, false, true give 1, then 31*1+0 = 31, then 31*31+1 = 962.
     */
    override fun hashCode(): Int {
      var result = if (autoDismissOnDefaultPaymentMethod) 1 else 0
      result = 31 * result + (if (needDoubleReturn) 1 else 0)
      result = 31 * result + (if (needRecovery) 1 else 0)
      return result
    }

    /**
     * Lists every flag by name, so logs show the exact arguments of a navigation.
     */
    override fun toString(): String =
        "ActionListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod=$autoDismissOnDefaultPaymentMethod, needDoubleReturn=$needDoubleReturn, needRecovery=$needRecovery)"
  }
}
