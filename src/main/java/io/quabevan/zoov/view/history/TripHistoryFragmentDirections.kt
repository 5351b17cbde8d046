/*
 * Builds the NavDirections used to leave the trip history screen. Most methods in the companion
 * forward unchanged to NavigationMainDirections, so they produce the same global actions available
 * from any screen. The one local action, ActionDisplayHistoryItem, pairs a fixed action id with a
 * Bundle holding the ended trip. Callers use only the companion methods and receive NavDirections,
 * never the concrete types.
 */
package io.quabevan.zoov.view.history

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
 * The private constructor means instances are never created; every entry point lives in the
 * companion object.
 */
class TripHistoryFragmentDirections private constructor() {
  /**
   * As a data class, two actions holding equal trips compare equal and have equal hash codes.
   */
  private data class ActionDisplayHistoryItem(
    val trip: TripEnded
  ) : NavDirections {
    /**
     * Returns the same resource id whatever trip is held; only the arguments differ between
     * instances.
     */
    override fun getActionId(): Int = R.id.action_displayHistoryItem

    /**
     * Builds a fresh Bundle on each call, so changing the returned Bundle does not affect later
     * calls.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on the TripEnded class, not on the held value, so every call takes the
        // same branch. Parcelable is tested first and wins if TripEnded implements both
        // interfaces. The key "trip" must match the argument name the destination reads.
        if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
          result.putParcelable("trip", this.trip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
          result.putSerializable("trip", this.trip as Serializable)
        } else {
          // Reached only when TripEnded implements neither interface; the failure then happens at
          // navigation time rather than when the action is built.
          throw UnsupportedOperationException(TripEnded::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Each forwarding method passes its arguments through unchanged, so its behaviour is that of
     * NavigationMainDirections.
     */
    fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    /**
     * trip may be null here, while the navigation and pause actions below require a non-null Trip.
     */
    fun actionGlobalRestitutionFragment(trip: Trip?, show_receipt: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, show_receipt)

    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    fun actionGlobalNavigationFragment(data: Trip): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

    fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    /**
     * Defaults declared here are what callers of this class get, because all four values are
     * always passed on explicitly.
     */
    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      place: Place? = null,
      destination: Place? = null,
      query: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, place,
        destination, query)

    /**
     * show_info defaults to true, unlike the payment-method flags below, which default to false.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      show_info: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, show_info)

    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      place: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        place, pickup)

    fun actionGlobalPassRfidFragment(): NavDirections = NavigationMainDirections.actionGlobalPassRfidFragment()

    /**
     * With no argument, source is CodeVerificationSource.NONE.
     */
    fun actionGlobalSplashLoadingFragment(
      source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE
    ): NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * Called with no arguments, all three flags are false.
     */
    fun actionGlobalListPaymentMethodFragment(
      can_select: Boolean = false,
      show_add: Boolean = false,
      show_default: Boolean = false
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(can_select,
        show_add, show_default)

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    fun actionGlobalHelpMenuFragment(menuId: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(menuId)

    fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip)

    /**
     * ended defaults to null, so a checkout can be opened without an ended trip.
     */
    fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, ended: TripEnded? = null):
        NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        ended)

    /**
     * trip may be null and force must always be given.
     */
    fun endRFID(trip: Trip?, force: Boolean): NavDirections = NavigationMainDirections.endRFID(trip,
        force)

    fun actionGlobalNoActivePlanDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoActivePlanDialog()

    fun actionGlobalStartOnBoardingDialogFragment(isFirstTime: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(isFirstTime)

    /**
     * Only message has a default; step, flow, new and reconnect must be supplied on each call, and
     * flow may be null.
     */
    fun actionGlobalStartAndConnectFragment(
      step: Int,
      flow: TripFlow?,
      new: Boolean,
      reconnect: Boolean,
      message: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(step, flow, new,
        reconnect, message)

    fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    /**
     * The only method that does not delegate: it wraps the trip in the private
     * ActionDisplayHistoryItem, which packs it into the Bundle.
     */
    fun actionDisplayHistoryItem(trip: TripEnded): NavDirections =
        ActionDisplayHistoryItem(trip)
  }
}
