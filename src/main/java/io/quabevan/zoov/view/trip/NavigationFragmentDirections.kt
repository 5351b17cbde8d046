/*
 * Builds the NavDirections objects that move the app away from the trip navigation screen. Two
 * local actions that carry arguments are private data classes, which pack their fields into a
 * Bundle only when getArguments is called. The one local action without arguments uses
 * ActionOnlyNavDirections. Every other function forwards its arguments unchanged, defaults
 * included, to NavigationMainDirections. The private constructor leaves the companion functions as
 * the only entry points, and each call returns a new NavDirections for a NavController to consume.
 */
package io.quabevan.zoov.view.trip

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

class NavigationFragmentDirections private constructor() {
  /**
   * startedTrip is nullable here, while ActionPauseAndLockFragment requires a non-null trip. Being
   * a data class, two instances with equal fields compare equal.
   */
  private data class ActionRestitutionFragment(
    val startedTrip: Trip?,
    val comesFromSocket: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_restitutionFragment

    /**
     * A fresh Bundle is built on every call, so changes made to a returned Bundle do not affect
     * later calls.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
          // A null startedTrip is still written under the "startedTrip" key as a null value,
          // rather than the key being left out.
          result.putParcelable("startedTrip", this.startedTrip)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          // The cast is to Serializable? so that a null startedTrip passes, unlike the non-null
          // cast in ActionPauseAndLockFragment.
          result.putSerializable("startedTrip", this.startedTrip as Serializable?)
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // comesFromSocket is written after the trip on both storage paths. It is skipped only when
        // the exception above is thrown.
        result.putBoolean("comesFromSocket", this.comesFromSocket)
        return result
      }
  }

  /**
   * trip is non-null, so the "trip" key in the Bundle always holds a value.
   */
  private data class ActionPauseAndLockFragment(
    val trip: Trip
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_pauseAndLockFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
          // The Parcelable-first order matches ActionRestitutionFragment, so a Trip implementing
          // both interfaces is stored the same way by both actions.
          result.putParcelable("trip", this.trip)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putSerializable("trip", this.trip as Serializable)
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    /**
     * This local action has no arguments, so only its action id is wrapped.
     */
    fun actionNavigationChangeDestinationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationChangeDestinationFragment)

    /**
     * This is the local restitution action. actionGlobalRestitutionFragment and endRFID below take
     * the same parameter types but are built by NavigationMainDirections instead of by
     * ActionRestitutionFragment.
     */
    fun actionRestitutionFragment(startedTrip: Trip?, comesFromSocket: Boolean): NavDirections =
        ActionRestitutionFragment(startedTrip, comesFromSocket)

    fun actionPauseAndLockFragment(trip: Trip): NavDirections = ActionPauseAndLockFragment(trip)

    /**
     * The trip parameter here is nullable, matching the local restitution action rather than the
     * pause action.
     */
    fun endRFID(trip: Trip?, comesFromSocket: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, comesFromSocket)

    fun actionGlobalRestitutionFragment(trip: Trip?, comesFromSocket: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, comesFromSocket)

    fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    /**
     * All three flags default to false. For example, calling with no arguments forwards false,
     * false, false to NavigationMainDirections.
     */
    fun actionGlobalListPaymentMethodFragment(
      fromReservation: Boolean = false,
      fromRestitution: Boolean = false,
      fromReroute: Boolean = false
    ): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(fromReservation, fromRestitution,
        fromReroute)

    fun actionGlobalPassRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalPassRfidFragment()

    /**
     * endedTrip defaults to null, so only paymentInfo is required.
     */
    fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, endedTrip: TripEnded? = null):
        NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        endedTrip)

    /**
     * source defaults to CodeVerificationSource.NONE when the caller passes nothing.
     */
    fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalNoActivePlanDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoActivePlanDialog()

    fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    /**
     * data has the same Trip type as NavigationFragmentArgs.data.
     */
    fun actionGlobalNavigationFragment(data: Trip): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse):
        NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    fun actionGlobalHelpMenuFragment(menuId: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(menuId)

    /**
     * readmore defaults to false.
     */
    fun actionGlobalStartOnBoardingDialogFragment(readmore: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(readmore)

    /**
     * Only zoneId has a default (null). stepId is nullable but must still be passed explicitly.
     */
    fun actionGlobalStartAndConnectFragment(
      animation: Int,
      stepId: TripFlow?,
      isPreparking: Boolean,
      animated: Boolean,
      zoneId: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(animation, stepId,
        isPreparking, animated, zoneId)

    /**
     * reservationSucceded defaults to true, unlike the other Boolean defaults in this object,
     * which are false.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      reservationSucceded: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        reservationSucceded)

    /**
     * pickupId is a Pickup here, while the parameter with the same name in
     * actionGlobalSearchFragment is a Place.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      endPoint: Place? = null,
      pickupId: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, endPoint,
        pickupId)

    /**
     * Only openMode is required, and the three optional values default to null.
     */
    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      endPoint: Place? = null,
      pickupId: Place? = null,
      poiId: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, endPoint,
        pickupId, poiId)

    fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    /**
     * This takes the same non-null Trip as the local actionPauseAndLockFragment but goes through
     * NavigationMainDirections, so its action id comes from there.
     */
    fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip)
  }
}
