/*
 * Gathers the navigation actions offered from the booked screen, each returned as a NavDirections
 * that pairs an action id with a Bundle of arguments. Only the scan action is built in this file;
 * its nested class writes the booking into the bundle under the Parcelable-then-Serializable rule
 * that BookedFragmentArgs also uses. Every other companion function passes its parameters
 * unchanged to the same-named function of NavigationMainDirections. Because each value is always
 * passed on explicitly, the defaults declared here are the ones that take effect when a caller
 * leaves an argument out.
 */
package io.quabevan.zoov.view.map.booked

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

public class BookedFragmentDirections {
  /**
   * As a data class, two instances holding equal bookings compare equal and share a hash code.
   */
  public data class ActionBookedScanFragment(
    public val booking: Booking
  ) : NavDirections {
    /**
     * The navigation controller looks this id up from the current destination and fails when no
     * such action is reachable from there.
     */
    public override fun getActionId(): Int = R.id.action_bookedScanFragment

    /**
     * A new Bundle is built on each call, so changing a returned bundle does not affect later
     * calls.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Booking::class.java)) {
        result.putParcelable("booking", this.booking)
      } else if (Serializable::class.java.isAssignableFrom(Booking::class.java)) {
        result.putSerializable("booking", this.booking as Serializable)
      } else {
        // Thrown only when Booking implements neither interface, which makes every call fail in
        // the same way.
        throw UnsupportedOperationException(Booking::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    /**
     * Declared as the interface type, so callers pass the result to navigation without depending
     * on the concrete class.
     */
    public fun actionBookedScanFragment(booking: Booking): NavDirections =
        ActionBookedScanFragment(booking)

    /**
     * The flag defaults to true, matching BookedFragmentArgs, so a call with only booking and
     * estimation asks the booked screen to use the current location as the departure.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        departureUseCurrentLocation)

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only the destination is required; leaving out secondPlace and pickup passes null for both.
     */
    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      secondPlace: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        secondPlace, pickup)

    public fun actionGlobalHelpMenuFragment(menuId: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(menuId)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    public
        /**
         * All three flags default to false, so a call naming only selectable = true forwards
         * (true, false, false).
         */
        fun actionGlobalListPaymentMethodFragment(
      selectable: Boolean = false,
      deletable: Boolean = false,
      editable: Boolean = false
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(selectable,
        deletable, editable)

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

    public fun
        /**
         * Leaving out ended passes null along with the payment info.
         */
        actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, ended: TripEnded? = null):
        NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        ended)

    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * Both parameters are required even though trip may be null, so callers must state withPayment
     * explicitly.
     */
    public fun actionGlobalRestitutionFragment(trip: Trip?, withPayment: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, withPayment)

    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    public
        /**
         * openMode is the only required argument; place, secondPlace and query each default to
         * null.
         */
        fun actionGlobalSearchFragment(
      openMode: OpenMode,
      place: Place? = null,
      secondPlace: Place? = null,
      query: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, place,
        secondPlace, query)

    public fun
        /**
         * Leaving out source forwards CodeVerificationSource.NONE.
         */
        actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE):
        NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    public fun
        /**
         * flow accepts null but has no default, so callers must pass it, even when it is null;
         * only message may be left out, in which case null is passed.
         */
        actionGlobalStartAndConnectFragment(
      requestCode: Int,
      flow: TripFlow?,
      connect: Boolean,
      fromHome: Boolean,
      message: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(requestCode,
        flow, connect, fromHome, message)

    public
        /**
         * show defaults to false.
         */
        fun actionGlobalStartOnBoardingDialogFragment(show: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(show)

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * Forwards the same way as the others despite lacking the actionGlobal prefix; both arguments
     * are required.
     */
    public fun endRFID(endTrip: Trip?, withPayment: Boolean): NavDirections =
        NavigationMainDirections.endRFID(endTrip, withPayment)
  }
}
