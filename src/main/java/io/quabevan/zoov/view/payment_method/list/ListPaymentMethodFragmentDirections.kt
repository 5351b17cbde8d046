/*
 * Builds the navigation requests that the payment-method list screen passes to the Navigation
 * component. Each request pairs an action id, which picks the destination, with a Bundle of
 * arguments. Two nested data classes copy boolean flags into that Bundle under fixed string keys.
 * One action carries no arguments, and every other factory forwards its parameters unchanged to
 * NavigationMainDirections for graph-wide actions. Each call returns a new object, and no state is
 * shared between calls.
 */
package io.quabevan.zoov.view.payment_method.list

import android.os.Bundle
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

/**
 * The private constructor leaves the companion factories as the only entry point, so callers never
 * hold an instance of the outer class.
 */
class ListPaymentMethodFragmentDirections private constructor() {
  /**
   * Being a data class, two WalletAction values with the same pair of flags compare equal and
   * share a hash code, whatever their origin.
   */
  public data class WalletAction(
    public val needDoubleReturn: Boolean = false,
    public val needRecovery: Boolean = false
  ) : NavDirections {
    /**
     * The receiving side maps this id to its destination in the navigation graph, so it must exist
     * there or navigating with it fails.
     */
    public override fun getActionId(): Int = R.id.action_walletFragment

    /**
     * A fresh Bundle is built on each call, so mutating a returned Bundle does not change later
     * results.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // These key strings must match what the destination reads. For example,
      // WalletAction(needDoubleReturn = true) yields needDoubleReturn=true and needRecovery=false,
      // because the second flag falls back to its default.
      result.putBoolean("needDoubleReturn", this.needDoubleReturn)
      result.putBoolean("needRecovery", this.needRecovery)
      return result
    }
  }

  /**
   * Carries only the double-return flag. Unlike WalletAction it has no recovery flag, so the
   * add-payment destination receives just one key.
   */
  public data class AddPaymentMethodAction(
    public val needDoubleReturn: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_addPaymentMethodFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Stored under the same key name that WalletAction uses for its matching flag.
      result.putBoolean("needDoubleReturn", this.needDoubleReturn)
      return result
    }
  }

  public companion object {
    /**
     * Both flags default to false, so calling this with no arguments sends a Bundle holding two
     * false values rather than an empty one.
     */
    public fun actionWalletFragment(needDoubleReturn: Boolean = false, needRecovery: Boolean =
        false): NavDirections = WalletAction(needDoubleReturn, needRecovery)

    /**
     * ActionOnlyNavDirections supplies an empty Bundle, so the discount destination receives no
     * arguments from this screen.
     */
    public fun actionAddDiscountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addDiscountFragment)

    public fun actionAddPaymentMethodFragment(needDoubleReturn: Boolean = false): NavDirections =
        AddPaymentMethodAction(needDoubleReturn)

    /**
     * This factory and every one after it return exactly what the matching
     * NavigationMainDirections call returns. Global actions thereby stay reachable from this
     * screen's own factory.
     */
    public fun actionGlobalNoActivePlanDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoActivePlanDialog()

    public fun actionGlobalPassRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalPassRfidFragment()

    /**
     * Only the destination is required, and origin and pickup are passed through as null when they
     * are omitted.
     */
    public fun actionGlobalEstimateFragment(
        selectedDestination: Place,
        origin: Place? = null,
        pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        origin, pickup)

    /**
     * The trip may be null, while forceEnd has no default and must always be given.
     */
    public fun endRFID(trip: Trip?, forceEnd: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, forceEnd)

    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    public fun actionGlobalHelpMenuFragment(menuId: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(menuId)

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    public fun actionGlobalStartAndConnectFragment(
        step: Int,
        flow: TripFlow?,
        isNewTrip: Boolean,
        isRecovery: Boolean,
        query: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(step, flow,
        isNewTrip, isRecovery, query)

    public fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    public fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, ended: TripEnded? =
        null): NavDirections =
        NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, ended)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    public fun actionGlobalSearchFragment(
        openMode: OpenMode,
        origin: Place? = null,
        destination: Place? = null,
        query: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, origin,
        destination, query)

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    public fun actionGlobalNavigationFragment(data: Trip): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    /**
     * Reopens this same list screen with three flags. needAddPaymentFirst has no counterpart in
     * WalletAction or AddPaymentMethodAction.
     */
    public fun actionGlobalListPaymentMethodFragment(
        needDoubleReturn: Boolean = false,
        needRecovery: Boolean = false,
        needAddPaymentFirst: Boolean = false
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(needDoubleReturn,
        needRecovery, needAddPaymentFirst)

    public fun actionGlobalRestitutionFragment(trip: Trip?, wasRerouted: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, wasRerouted)

    public fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip)

    public fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    public fun actionGlobalStartOnBoardingDialogFragment(fromSignUp: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(fromSignUp)

    /**
     * isReturning defaults to true, unlike the boolean flags elsewhere in this object, which
     * default to false.
     */
    public fun actionGlobalBookedFragment(
        booking: Booking,
        estimation: Estimate,
        isReturning: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        isReturning)

    /**
     * Takes a non-null Pricing, which is forwarded as-is to the global action.
     */
    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)
  }
}
