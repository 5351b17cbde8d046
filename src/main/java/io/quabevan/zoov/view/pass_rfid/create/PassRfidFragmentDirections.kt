/*
 * Builds NavDirections values for the navigation actions available from the RFID pass screen. Most
 * factory functions forward their arguments unchanged to NavigationMainDirections, which exposes
 * the app-wide global actions here under the same names and defaults. Two actions are built
 * locally. actionDirectScanFragment wraps an estimate and a flag in ActionDirectScanFragment,
 * which packs them into a Bundle. actionListRfidFragment uses ActionOnlyNavDirections with an
 * action id and no arguments. Because the constructor is private, everything is reached through
 * the companion object.
 */
package io.quabevan.zoov.view.pass_rfid.create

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

/**
 * Never instantiated, since only the companion's functions are meant to be called.
 */
class PassRfidFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same estimate and flag are equal. The Bundle keys
   * "estimation" and "scanForRFID" are what the destination has to read.
   */
  private data class ActionDirectScanFragment(
    public val estimation: Estimate?,
    public val scanForRFID: Boolean,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_directScanFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The branch depends on the Estimate class rather than the value, so every call takes the
        // same path. A null estimation is still stored under its key. If Estimate is neither
        // Parcelable nor Serializable, every getArguments call throws
        // UnsupportedOperationException before the flag is written.
        if (Parcelable::class.java.isAssignableFrom(Estimate::class.java)) {
          result.putParcelable("estimation", this.estimation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
          result.putSerializable("estimation", this.estimation as Serializable?)
        } else {
          throw UnsupportedOperationException(Estimate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is always written, so the destination receives an explicit value even when it
        // is false.
        result.putBoolean("scanForRFID", this.scanForRFID)
        return result
      }
  }

  public companion object {
    /**
     * Here scanForRFID defaults to true, whereas actionDirectScanFragment defaults it to false, so
     * omitting the flag gives different behaviour for the two actions.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      scanForRFID: Boolean = true,
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        scanForRFID)

    /**
     * Accepts a null estimate, which ends up as a null entry under "estimation" in the Bundle.
     */
    public fun actionDirectScanFragment(estimation: Estimate?, scanForRFID: Boolean = false):
        NavDirections = ActionDirectScanFragment(estimation, scanForRFID)

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only the destination is required, and departure and the active reservation pickup default to
     * null.
     */
    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      departure: Place? = null,
      activeReservationPickup: Pickup? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        departure, activeReservationPickup)

    public fun actionGlobalHelpMenuFragment(id: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(id)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * All three flags default to false, so calling this with no arguments passes false for update,
     * phoneNotVerified and fromHome.
     */
    public fun actionGlobalListPaymentMethodFragment(
      update: Boolean = false,
      phoneNotVerified: Boolean = false,
      fromHome: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(update,
        phoneNotVerified, fromHome)

    public fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    public fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    /**
     * The parameter name is in backticks because `data` is also a Kotlin modifier keyword. The
     * value is forwarded as is.
     */
    public fun actionGlobalNavigationFragment(`data`: Trip): NavDirections =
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
     * tripEnded is optional and defaults to null, while paymentInfo must always be supplied.
     */
    public fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo,
        tripEnded: TripEnded? = null): NavDirections =
        NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, tripEnded)

    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * Both arguments have to be passed explicitly, although trip may be null.
     */
    public fun actionGlobalRestitutionFragment(trip: Trip?, restitutionNotReady: Boolean):
        NavDirections = NavigationMainDirections.actionGlobalRestitutionFragment(trip,
        restitutionNotReady)

    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse):
        NavDirections = NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * Only openMode is required, and departure, destination and query each default to null.
     */
    public fun actionGlobalSearchFragment(
      openMode: OpenMode,
      departure: Place? = null,
      destination: Place? = null,
      query: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, departure,
        destination, query)

    /**
     * If no source is given, the default is CodeVerificationSource.NONE.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * pickupJson is the only parameter with a default (null). The id, trip flow and both flags
     * must be passed, and tripFlow may be null.
     */
    public fun actionGlobalStartAndConnectFragment(
      id: Int,
      tripFlow: TripFlow?,
      disclaimer: Boolean,
      pickupSelection: Boolean,
      pickupJson: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(id, tripFlow,
        disclaimer, pickupSelection, pickupJson)

    /**
     * hide defaults to false.
     */
    public fun actionGlobalStartOnBoardingDialogFragment(hide: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hide)

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * This is a local action that carries no arguments, so its directions hold just the action id.
     */
    public fun actionListRfidFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listRfidFragment)

    /**
     * Neither parameter has a default. The trip may be null, and skipRestitution must always be
     * given.
     */
    public fun endRFID(trip: Trip?, skipRestitution: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, skipRestitution)
  }
}
