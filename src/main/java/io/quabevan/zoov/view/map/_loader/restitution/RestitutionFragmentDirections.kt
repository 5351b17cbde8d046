/*
 * Lists the navigation actions reachable from the restitution screen, each returned as
 * NavDirections pairing an action id with an argument Bundle. Two actions are local: private data
 * classes build their Bundle in getArguments, storing the single argument as Parcelable or
 * Serializable according to the argument type's class. Every other function forwards unchanged to
 * NavigationMainDirections with the same defaults, so callers can reach the global actions through
 * this one object. The private constructor leaves the companion functions as the only entry point.
 */
package io.quabevan.zoov.view.map._loader.restitution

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

class RestitutionFragmentDirections private constructor() {
  /**
   * Wraps the response for the local reroute action; a fresh Bundle is built each time
   * getArguments is called, so the response is read at navigation time.
   */
  private data class ActionRestitutionRerouteFragment(
    val response: EndVerifyResponse
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_restitutionRerouteFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The response is non-null here, so the cast is non-null, unlike the nullable trip in
        // RestitutionFragmentArgs; Parcelable wins if the type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(EndVerifyResponse::class.java)) {
          result.putParcelable("response", this.response as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EndVerifyResponse::class.java)) {
          result.putSerializable("response", this.response as Serializable)
        } else {
          throw UnsupportedOperationException(EndVerifyResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same pattern as the reroute action, for the ended trip passed to the summary screen under the
   * key "endedTrip".
   */
  private data class ActionTripSummaryFragment(
    val endedTrip: TripEnded
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_tripSummaryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Checks run on the declared class TripEnded, not on the runtime object, so every instance
        // takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
          result.putParcelable("endedTrip", this.endedTrip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
          result.putSerializable("endedTrip", this.endedTrip as Serializable)
        } else {
          throw UnsupportedOperationException(TripEnded::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * isFavoriteAddress defaults to true, so callers that omit it get the favorite-address
     * behaviour of the booked screen.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      isFavoriteAddress: Boolean = true
    ): NavDirections =
        NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, isFavoriteAddress)

    fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only the new destination is required; the previous destination and pickup default to null
     * for a fresh estimate.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      oldDestination: Place? = null,
      oldPickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        oldDestination, oldPickup)

    fun actionGlobalHelpMenuFragment(typeHelp: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(typeHelp)

    fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * All three flags default to false, so a bare call opens the payment method list with none of
     * these options enabled.
     */
    fun actionGlobalListPaymentMethodFragment(
      payment_select: Boolean = false,
      create_pay_method: Boolean = false,
      tempo_activation: Boolean = false
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(payment_select,
        create_pay_method, tempo_activation)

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

    fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, endedTrip: TripEnded? = null):
        NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, endedTrip)

    fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * startedTrip is nullable but has no default, so callers must pass null explicitly; this
     * matches RestitutionFragmentArgs, which demands both keys.
     */
    fun actionGlobalRestitutionFragment(startedTrip: Trip?, comesFromSocket: Boolean):
        NavDirections = NavigationMainDirections.actionGlobalRestitutionFragment(startedTrip,
        comesFromSocket)

    /**
     * Takes the same argument as actionRestitutionRerouteFragment but uses the global action id
     * from NavigationMainDirections instead of R.id.action_restitutionRerouteFragment.
     */
    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      isStopAdded: Place? = null,
      startAddress: Place? = null,
      searchString: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, isStopAdded,
        startAddress, searchString)

    /**
     * Without an argument, the source is CodeVerificationSource.NONE.
     */
    fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * Only rentalId has a default (null); the trip flow may also be null but must be passed.
     */
    fun actionGlobalStartAndConnectFragment(
      typeStart: Int,
      tripFlow: TripFlow?,
      isFromErrorPayment: Boolean,
      startByImmediateRetry: Boolean,
      rentalId: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(typeStart,
        tripFlow, isFromErrorPayment, startByImmediateRetry, rentalId)

    fun actionGlobalStartOnBoardingDialogFragment(isFromResetRfid: Boolean = false):
        NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(isFromResetRfid)

    /**
     * Global counterpart of actionTripSummaryFragment; both send an ended trip but use different
     * action ids.
     */
    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    fun actionRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        ActionRestitutionRerouteFragment(response)

    fun actionTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        ActionTripSummaryFragment(endedTrip)

    /**
     * Takes the same two arguments as the restitution screen, so the destination of this action
     * can read them with RestitutionFragmentArgs-style parsing.
     */
    fun endRFID(startedTrip: Trip?, comesFromSocket: Boolean): NavDirections =
        NavigationMainDirections.endRFID(startedTrip, comesFromSocket)
  }
}
