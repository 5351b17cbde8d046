/*
 * Gathers the navigation actions that can be taken from the in-trip report outcome screen, each
 * returned as a NavDirections object for a navigation controller to follow. All but the last
 * companion function pass their arguments unchanged, in the same order, to the matching function
 * of NavigationMainDirections, so the parameters and defaults here must stay in line with that
 * object. The last one, actionTripSummaryFragment, instead builds a local
 * ActionTripSummaryFragment that holds an ended trip. That class gives a fixed action id and packs
 * the trip into a Bundle only when getArguments is called. It compares and hashes by the trip
 * alone.
 */
package io.quabevan.zoov.view.map.report_outcome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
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
 * The private constructor blocks instances, so every entry point is reached through the companion
 * object, as in ReportOutcomeInTripFragmentDirections.actionGlobalHomeFragment().
 */
class ReportOutcomeInTripFragmentDirections private constructor() {
  companion object {
    /**
     * Neither argument has a default, so callers must always pass the trip, even when it is null,
     * and the location check flag.
     */
    fun endRFID(trip: Trip?, disableLocationCheck: Boolean): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.endRFID(trip, disableLocationCheck)

    /**
     * Only openMode is required, so a call like actionGlobalSearchFragment(mode) forwards null for
     * origin, destination and selectText.
     */
    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      origin: Place? = null,
      destination: Place? = null,
      selectText: String? = null
    ): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalSearchFragment(openMode, origin,
        destination, selectText)

    /**
     * tripId is the only parameter with a default. The other four, including the nullable
     * tripFlow, are forwarded by position, so their order must match the global action.
     */
    fun actionGlobalStartAndConnectFragment(
      startingPosition: Int,
      tripFlow: TripFlow?,
      withDeepLink: Boolean,
      withScan: Boolean,
      tripId: String? = null
    ): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalStartAndConnectFragment(startingPosition,
        tripFlow, withDeepLink, withScan, tripId)

    fun actionGlobalHomeFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalHomeFragment()

    fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    /**
     * Leaving out source forwards CodeVerificationSource.NONE to the global action.
     */
    fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    fun actionGlobalListTripHistoryFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalListTripHistoryFragment()

    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      origin: Place? = null,
      lastPickup: Pickup? = null
    ): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        origin, lastPickup)

    /**
     * All three flags default to false, so a call with no arguments forwards false, false, false.
     */
    fun actionGlobalListPaymentMethodFragment(
      shouldAddSubscription: Boolean = false,
      incomplete: Boolean = false,
      updateSubscription: Boolean = false
    ): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalListPaymentMethodFragment(shouldAddSubscription,
        incomplete, updateSubscription)

    fun actionGlobalReferralFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    /**
     * new defaults to true, unlike the flags of the payment method and onboarding actions, which
     * default to false.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      new: Boolean = true
    ): NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalBookedFragment(booking,
        estimation, new)

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    fun actionGlobalHelpMenuFragment(menu: Int): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalHelpMenuFragment(menu)

    fun actionGlobalPassRfidFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalPassRfidFragment()

    fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalPauseFragment(trip)

    fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, endedTrip: TripEnded? = null):
        NavDirections = io.quabevan.zoov.NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        endedTrip)

    fun actionGlobalBordeauxModalFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalBordeauxModalFragment()

    fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    fun actionGlobalListSubscriptionFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalListSubscriptionFragment()

    fun actionGlobalStartOnBoardingDialogFragment(passInvalid: Boolean = false): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(passInvalid)

    fun actionGlobalListRfidFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalListRfidFragment()

    fun actionGlobalNoActivePlanDialog(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalNoActivePlanDialog()

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    fun actionGlobalRestitutionFragment(trip: Trip?, showModal: Boolean): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalRestitutionFragment(trip, showModal)

    fun actionGlobalNavigationFragment(data: Trip): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalNavigationFragment(data)

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        io.quabevan.zoov.NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * This is the only action built locally rather than forwarded. It just stores endedTrip, and
     * the trip is not packed into a Bundle until getArguments runs.
     */
    fun actionTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        ReportOutcomeInTripFragmentDirections.ActionTripSummaryFragment(endedTrip)
  }

  /**
   * Outside code sees this private class only as the NavDirections returned above. endedTrip is
   * its only state, and it drives the arguments, equality, hash and text form.
   */
  private class ActionTripSummaryFragment(
    public val endedTrip: TripEnded
  ) : NavDirections {
    /**
     * Every instance returns the same action id, whatever trip it holds.
     */
    public override fun getActionId(): Int = R.id.action_tripSummaryFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The type test runs on the declared class TripEnded, not on the stored object, so every
        // call takes the same branch. Parcelable is checked first, so a class that implements both
        // interfaces is stored as a Parcelable under the key endedTrip.
        if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
          result.putParcelable("endedTrip", this.endedTrip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
          // This branch is reached only when TripEnded is Serializable but not Parcelable. The
          // trip goes under the same key, endedTrip.
          result.putSerializable("endedTrip", this.endedTrip as Serializable)
        } else {
          // Because the check happens here, a TripEnded that is neither type fails when the
          // arguments are requested, not when the action is created.
          throw UnsupportedOperationException(TripEnded::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // When other is null, other?.javaClass is null and differs from javaClass, so the result is
      // false. Testing the exact class also keeps subclass instances from comparing equal.
      if (other?.javaClass != javaClass) return false

      other as ActionTripSummaryFragment

      // Two actions are equal exactly when their trips are equal by TripEnded.equals.
      if (endedTrip != other.endedTrip) return false

      return true
    }

    public override fun hashCode(): Int {
      // The hash uses only endedTrip, like equals, so actions that are equal always have the same
      // hash.
      return endedTrip.hashCode()
    }

    /**
     * The text includes endedTrip's own toString inside the parentheses.
     */
    public override fun toString(): String {
      return "ActionTripSummaryFragment(endedTrip=$endedTrip)"
    }
  }
}
