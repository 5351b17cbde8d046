/*
 * Builds the navigation directions used to leave the change-destination screen. There is one local
 * action that carries a chosen Place, and a set of global actions that pass their arguments
 * straight to the matching NavigationMainDirections function. Callers only use the companion
 * factory functions and get back a plain NavDirections. The local action packs its argument into a
 * Bundle under the key "selectedDestination", and it decides at run time whether to store it as a
 * Parcelable or a Serializable.
 */
package io.quabevan.zoov.view.trip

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
 * The constructor is private, so the class is never instantiated and it serves only as a holder
 * for its companion factories.
 */
class NavigationChangeDestinationFragmentDirections private constructor() {
  /**
   * Being a data class, two instances holding equal places are equal. It is private, so callers
   * see only the NavDirections interface.
   */
  private data class ActionNavigationConfirmNewDestinationFragment(
    public val selectedDestination: Place
  ) : NavDirections {
    /**
     * This is the resource id of the action in the navigation graph, and the navigation controller
     * resolves the target destination from it.
     */
    public override fun getActionId(): Int = R.id.action_navigationConfirmNewDestinationFragment

    /**
     * The compiler cannot prove that Place is Parcelable or Serializable. The isAssignableFrom
     * check before each cast is what makes that cast hold at run time.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        // A new Bundle is built on every call, so changing one returned Bundle does not affect
        // later calls.
        val result = Bundle()
        // Parcelable is tested first, so a Place that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
          result.putParcelable("selectedDestination", this.selectedDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
          result.putSerializable("selectedDestination", this.selectedDestination as
              Serializable)
        } else {
          // The error is raised each time the arguments are read, not when the action is created,
          // so it only appears when navigation asks for the Bundle.
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * This is the only factory here that builds the local action; every other factory forwards to
     * NavigationMainDirections.
     */
    public fun actionNavigationConfirmNewDestinationFragment(selectedDestination: Place):
        NavDirections = ActionNavigationConfirmNewDestinationFragment(selectedDestination)

    /**
     * If the caller omits source, NONE is filled in here before the call is forwarded.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE):
        NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    public fun actionGlobalNavigationFragment(data: Trip): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    /**
     * Every argument except openMode defaults to null, and the nulls are forwarded as they are.
     */
    public fun actionGlobalSearchFragment(openMode: OpenMode, departure: Place? = null,
        arrival: Place? = null, selectedQuery: String? = null): NavDirections =
        NavigationMainDirections.actionGlobalSearchFragment(openMode, departure, arrival,
        selectedQuery)

    public fun actionGlobalEstimateFragment(selectedDestination: Place, departure: Place? = null,
        arrival: Pickup? = null): NavDirections =
        NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, departure,
        arrival)

    /**
     * flow is nullable but has no default, so callers must pass it explicitly, even when it is
     * null; only bookingRef defaults to null.
     */
    public fun actionGlobalStartAndConnectFragment(startMode: Int, flow: TripFlow?,
        isStartPosed: Boolean, isOpenFromLocalTrip: Boolean, bookingRef: String? = null):
        NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(startMode,
        flow, isStartPosed, isOpenFromLocalTrip, bookingRef)

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    public fun actionGlobalPassRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalPassRfidFragment()

    public fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    public fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    /**
     * hasComeFromSettings defaults to false when the caller leaves it out.
     */
    public fun actionGlobalStartOnBoardingDialogFragment(hasComeFromSettings: Boolean = false):
        NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasComeFromSettings)

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    public fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip)

    public fun actionGlobalHelpMenuFragment(tripStatus: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(tripStatus)

    /**
     * isRfid defaults to true, so callers must pass false explicitly to turn it off.
     */
    public fun actionGlobalBookedFragment(booking: Booking, estimation: Estimate, isRfid: Boolean =
        true): NavDirections =
        NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, isRfid)

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * endedTrip may be left out, in which case null is forwarded with the payment info.
     */
    public fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, endedTrip: TripEnded? =
        null): NavDirections =
        NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, endedTrip)

    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    /**
     * All three flags default to false, so a bare call forwards three false values.
     */
    public fun actionGlobalListPaymentMethodFragment(hasComeFromSettings: Boolean = false,
        isAddOnly: Boolean = false, hasComeFromPayment: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(hasComeFromSettings,
        isAddOnly, hasComeFromPayment)

    public fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    public fun actionGlobalNoActivePlanDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoActivePlanDialog()

    public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    /**
     * trip may be null, while isEndedTripAvailable has no default and must always be given.
     */
    public fun actionGlobalRestitutionFragment(trip: Trip?, isEndedTripAvailable: Boolean):
        NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, isEndedTripAvailable)

    /**
     * This takes the same parameters as the restitution factory above but forwards to
     * NavigationMainDirections.endRFID instead.
     */
    public fun endRFID(trip: Trip?, isEndedTripAvailable: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, isEndedTripAvailable)

    /**
     * The socket end-verify response is forwarded unchanged as the only argument.
     */
    public fun actionGlobalRestitutionRerouteFragment(endVerifyResponse: EndVerifyResponse):
        NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(endVerifyResponse)
  }
}
