/*
 * Builds the navigation actions that leave the address search screen, each pairing an action id
 * with a Bundle of named arguments. Two actions are local and come from the nested data classes,
 * which pack their fields into a Bundle only when getArguments is called. Every other companion
 * function forwards its arguments unchanged to NavigationMainDirections and returns whatever that
 * builds. Because the local actions are data classes, two with equal arguments compare equal.
 */
package io.quabevan.zoov.view.search_address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mapbox.mapboxsdk.geometry.LatLng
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
import java.io.Serializable

class SearchAddressFragmentDirections {
  /**
   * Carries openMode, which must be given, plus three optional values that default to null. The
   * bundle keys written below must match the argument names the destination reads, so renaming a
   * property here alone would leave that argument missing.
   */
  data class ActionPinOnMapSearchAddressFragment(
    val openMode: OpenMode,
    val clickedPoint: LatLng? = null,
    val departure: Place? = null,
    val arrival: Place? = null
  ) : NavDirections {
    /**
     * Points at the local pin-on-map action; the bundle only supplies that action's arguments.
     */
    override fun getActionId(): Int = R.id.action_pinOnMapSearchAddressFragment

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type implementing both is always stored as
        // Parcelable. Java enums are Serializable, so an enum OpenMode would take the second
        // branch.
        if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java)) {
          result.putParcelable("openMode", this.openMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
          result.putSerializable("openMode", this.openMode as Serializable)
        } else {
          // Only the required argument fails loudly: a type of neither kind cannot be stored, and
          // throwing reports that when navigating instead of leaving openMode absent.
          throw UnsupportedOperationException(OpenMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Optional arguments have no else branch, so a type of neither kind would leave its key
        // out of the bundle with no error.
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putParcelable("clickedPoint", this.clickedPoint as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putSerializable("clickedPoint", this.clickedPoint as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
          result.putParcelable("departure", this.departure as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
          result.putSerializable("departure", this.departure as Serializable?)
        }
        // Repeats the Place check made for departure because each argument is packed on its own;
        // both keys always take the same branch.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
          result.putParcelable("arrival", this.arrival as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
          result.putSerializable("arrival", this.arrival as Serializable?)
        }
        return result
      }
  }

  /**
   * Same shape as the pin-on-map action: the destination Place is required and throws if its type
   * is unsupported, while departure and pickup fall back to null.
   */
  data class ActionEstimateFragment(
    val selectedDestination: Place,
    val selectedDeparture: Place? = null,
    val pickup: Pickup? = null
  ) : NavDirections {
    /**
     * Uses the local estimate action id, while actionGlobalEstimateFragment below takes the same
     * three values but forwards to the global action.
     */
    override fun getActionId(): Int = R.id.action_estimateFragment

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
          result.putParcelable("selectedDestination", this.selectedDestination as Parcelable)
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
        // For example, navigating with only a destination writes selectedDestination with that
        // Place and selectedDeparture and pickup as null, giving three keys in all.
        if (Parcelable::class.java.isAssignableFrom(Pickup::class.java)) {
          result.putParcelable("pickup", this.pickup as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Pickup::class.java)) {
          result.putSerializable("pickup", this.pickup as Serializable?)
        }
        return result
      }
  }

  /**
   * Default values here are applied before forwarding, so a caller that omits an argument sends
   * exactly the default written in this object.
   */
  companion object {
    public fun endRFID(trip: Trip?, isForced: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, isForced)

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    public fun actionGlobalRestitutionFragment(trip: Trip?, isForced: Boolean):
        NavDirections = NavigationMainDirections.actionGlobalRestitutionFragment(trip, isForced)

    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    /**
     * endedTrip defaults to null, so checkout can be reached without a finished trip.
     */
    public fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      endedTrip: TripEnded? = null
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        endedTrip)

    public fun actionGlobalPassRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalPassRfidFragment()

    public fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    /**
     * When no source is given, NONE is forwarded.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * type, flow and the two flags are required; only message may be left out and is then
     * forwarded as null.
     */
    public fun actionGlobalStartAndConnectFragment(
      type: Int,
      flow: TripFlow?,
      isStart: Boolean,
      isConnect: Boolean,
      message: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(type, flow,
        isStart, isConnect, message)

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip)

    public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    public fun actionGlobalNavigationFragment(data: Trip): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    public fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    public fun actionGlobalNoActivePlanDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoActivePlanDialog()

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    /**
     * All three flags default to false, so a call with no arguments forwards false, false, false.
     */
    public fun actionGlobalListPaymentMethodFragment(
      isSelectable: Boolean = false,
      showAddButton: Boolean = false,
      isDefaultOnly: Boolean = false
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(isSelectable,
        showAddButton, isDefaultOnly)

    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        selectedDeparture, pickup)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    public fun actionGlobalHelpMenuFragment(idTrip: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(idTrip)

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    /**
     * showHeader is the only optional value here and defaults to true, unlike the false defaults
     * used by the other Boolean parameters in this object.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      showHeader: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        showHeader)

    public fun actionGlobalStartOnBoardingDialogFragment(isFirstTime: Boolean = false):
        NavDirections = NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(isFirstTime)

    /**
     * Builds the nested data class directly instead of forwarding, so this transition uses the
     * local pin-on-map action id and the bundle packing above.
     */
    public fun actionPinOnMapSearchAddressFragment(
      openMode: OpenMode,
      clickedPoint: LatLng? = null,
      departure: Place? = null,
      arrival: Place? = null
    ): NavDirections = ActionPinOnMapSearchAddressFragment(openMode, clickedPoint, departure,
        arrival)

    /**
     * Takes the same openMode, departure and arrival as the pin-on-map action plus an optional
     * query, but targets the global search action.
     */
    public fun actionGlobalSearchFragment(
      openMode: OpenMode,
      departure: Place? = null,
      arrival: Place? = null,
      query: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, departure,
        arrival, query)

    /**
     * Local counterpart of actionGlobalEstimateFragment: identical parameters but a different
     * action id, so the caller must pick the one that matches the transition it needs.
     */
    public fun actionEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = ActionEstimateFragment(selectedDestination, selectedDeparture, pickup)
  }
}
