/*
 * Supplies the navigation directions the pin-on-map address screen can follow. Two private data
 * classes carry the arguments of its own search and estimate actions and pack them into a Bundle
 * under fixed keys when the navigation component asks for them. Every other factory in the
 * companion object forwards its arguments unchanged to NavigationMainDirections, which builds the
 * shared global actions. Callers only ever get the NavDirections interface, never the concrete
 * classes, so the action id and the Bundle are the whole contract with the destination.
 */
package io.quabevan.zoov.view.map.pin_on_map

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
 * The private constructor keeps this class from being instantiated; all access goes through the
 * companion object, and the nested classes are reachable only through its factories.
 */
class PinOnMapSearchAddressFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same open mode, places and deep-link string compare
   * equal and share a hash code; the defaults let callers pass only the required open mode.
   */
  private data class ActionSearchFragment(
    val openMode: OpenMode,
    val departure: Place? = null,
    val arrival: Place? = null,
    val deepLinkSearchDestination: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check tests the Place class, not the value, so the same branch is taken on every call.
      // A null departure is still stored under its key with a null value; if Place were neither
      // Parcelable nor Serializable, the key would simply be left out rather than failing, unlike
      // the required openMode below.
      if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
        result.putParcelable("departure", this.departure as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
        result.putSerializable("departure", this.departure as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
        result.putParcelable("arrival", this.arrival as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
        result.putSerializable("arrival", this.arrival as Serializable?)
      }
      // A null deep-link string is stored as a null entry, so this key is present in every Bundle
      // built here.
      result.putString("deepLinkSearchDestination", this.deepLinkSearchDestination)
      // openMode is non-null, so the cast has no nullable form. An enum takes the Serializable
      // branch because every Java enum implements Serializable, which is why the error message
      // lists Enum as accepted.
      if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java)) {
        result.putParcelable("openMode", this.openMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
        result.putSerializable("openMode", this.openMode as Serializable)
      } else {
        // The exception is raised when getArguments runs, not when actionSearchFragment builds the
        // direction object.
        throw UnsupportedOperationException(OpenMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Only selectedDestination is required; departure and pickup default to null, so the estimate
   * action can be built from a destination alone.
   */
  private data class ActionEstimateFragment(
    val selectedDestination: Place,
    val selectedDeparture: Place? = null,
    val pickup: Pickup? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_estimateFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The required destination follows the same rule as openMode above: an unsupported Place
      // type throws here, while the two optional arguments that follow are skipped in that case.
      if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
        result.putParcelable("selectedDestination",
            this.selectedDestination as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
        result.putSerializable("selectedDestination", this.selectedDestination as Serializable)
      } else {
        throw UnsupportedOperationException(Place::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
        result.putParcelable("selectedDeparture", this.selectedDeparture as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
        result.putSerializable("selectedDeparture", this.selectedDeparture as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(Pickup::class.java)) {
        result.putParcelable("pickup", this.pickup as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Pickup::class.java)) {
        result.putSerializable("pickup", this.pickup as Serializable?)
      }
      return result
    }
  }

  companion object {
    /**
     * This factory and every other actionGlobal factory, plus endRFID, only forward their
     * arguments to NavigationMainDirections, so their action ids and Bundle keys are defined
     * there.
     */
    fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    /**
     * The verification source defaults to NONE when the caller passes none.
     */
    fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * Returns the local search action whose id is R.id.action_searchFragment.
     * actionGlobalSearchFragment takes the same four arguments but yields the global action from
     * NavigationMainDirections, so the choice of factory decides which action id the NavController
     * receives.
     */
    fun actionSearchFragment(
      openMode: OpenMode,
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null
    ): NavDirections = ActionSearchFragment(openMode, departure, arrival,
        deepLinkSearchDestination)

    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null
    ): NavDirections =
        NavigationMainDirections.actionGlobalSearchFragment(openMode = openMode,
            departure = departure, arrival = arrival, deepLinkSearchDestination =
            deepLinkSearchDestination)

    /**
     * Local counterpart of actionGlobalEstimateFragment, with identical parameters and defaults;
     * its Bundle is built by ActionEstimateFragment above.
     */
    fun actionEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = ActionEstimateFragment(selectedDestination, selectedDeparture, pickup)

    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections =
        NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination =
            selectedDestination, selectedDeparture = selectedDeparture, pickup = pickup)

    fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    fun actionGlobalStartAndConnectFragment(
      mode: Int,
      tripFlow: TripFlow?,
      showBLE: Boolean,
      ignoreBLE: Boolean,
      launchURL: String? = null
    ): NavDirections =
        NavigationMainDirections.actionGlobalStartAndConnectFragment(mode, tripFlow, showBLE,
            ignoreBLE, launchURL)

    fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    fun actionGlobalStartOnBoardingDialogFragment(showPlansDialog: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(showPlansDialog)

    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip)

    fun endRFID(trip: Trip?, isFromScanAndGO: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, isFromScanAndGO)

    /**
     * backButtonDisabled defaults to true, so omitting it forwards true to the booked action.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      backButtonDisabled: Boolean = true
    ): NavDirections =
        NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
            backButtonDisabled)

    fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, endedTrip: TripEnded? =
        null): NavDirections =
        NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, endedTrip)

    fun actionGlobalNoActivePlanDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoActivePlanDialog()

    /**
     * All three flags default to false, so a call with no arguments forwards false, false, false.
     */
    fun actionGlobalListPaymentMethodFragment(
      showStripePaymentMethods: Boolean = false,
      showTripHistoryToolbar: Boolean = false,
      launchedFromPaymentScreen: Boolean = false
    ): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(showStripePaymentMethods,
            showTripHistoryToolbar, launchedFromPaymentScreen)

    fun actionGlobalHelpMenuFragment(triggerMenuId: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(triggerMenuId)

    fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    fun actionGlobalPassRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalPassRfidFragment()

    fun actionGlobalRestitutionFragment(trip: Trip?, isFromScanAndGO: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, isFromScanAndGO)

    fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    fun actionGlobalNavigationFragment(data: Trip): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()
  }
}
