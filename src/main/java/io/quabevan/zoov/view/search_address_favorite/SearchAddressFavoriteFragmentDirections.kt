/*
 * Builds the navigation requests available from the favorite-address search screen, each as a
 * NavDirections object pairing an action id with an argument Bundle. Two actions are local to this
 * screen and are backed by the nested data classes, which pack their fields into a Bundle only
 * when getArguments is called. Every other method forwards its arguments unchanged to the matching
 * NavigationMainDirections factory, so those global actions are built in one place. The companion
 * object is the only entry point, since the outer class cannot be instantiated.
 */
package io.quabevan.zoov.view.search_address_favorite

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
import io.quabevan.zoov.view.create_favorite.CreateFavoriteFragment
import io.quabevan.zoov.view.search_address.OpenMode
import java.io.Serializable

/**
 * The private constructor leaves no instances to create, so callers reach the factories through
 * the companion, for example
 * SearchAddressFavoriteFragmentDirections.actionCreateFavoriteFragment(place, mode).
 */
class SearchAddressFavoriteFragmentDirections private constructor() {
  companion object {
    /**
     * Unlike most factories here, this one returns a local ActionCreateFavoriteFragment rather
     * than delegating, so its action id and bundle keys are defined in this file.
     */
    fun actionCreateFavoriteFragment(place: Place, openMode: CreateFavoriteFragment.OpenMode): NavDirections =
      ActionCreateFavoriteFragment(place, openMode)

    /**
     * isNewBooking defaults to true, so callers that omit it are treated as starting a new
     * booking.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      isNewBooking: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation, isNewBooking)

    fun actionGlobalBordeauxModalFragment(): NavDirections =
      NavigationMainDirections.actionGlobalBordeauxModalFragment()

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
      NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only the destination is required; origin and pickup default to null and are passed through
     * as null.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedOrigin: Place? = null,
      pickup: Pickup? = null
    ): NavDirections =
      NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, selectedOrigin, pickup)

    fun actionGlobalHelpMenuFragment(helpType: Int): NavDirections =
      NavigationMainDirections.actionGlobalHelpMenuFragment(helpType)

    fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * All three flags default to false, so a bare call opens the list with every mode off.
     */
    fun actionGlobalListPaymentMethodFragment(
      isSelectionMode: Boolean = false,
      fromTrip: Boolean = false,
      fromSubscription: Boolean = false
    ): NavDirections =
      NavigationMainDirections.actionGlobalListPaymentMethodFragment(isSelectionMode, fromTrip, fromSubscription)

    fun actionGlobalListRfidFragment(): NavDirections = NavigationMainDirections.actionGlobalListRfidFragment()

    fun actionGlobalListSubscriptionFragment(): NavDirections =
      NavigationMainDirections.actionGlobalListSubscriptionFragment()

    fun actionGlobalListTripHistoryFragment(): NavDirections =
      NavigationMainDirections.actionGlobalListTripHistoryFragment()

    fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
      NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    fun actionGlobalNavigationFragment(data: Trip): NavDirections =
      NavigationMainDirections.actionGlobalNavigationFragment(data)

    fun actionGlobalNoActivePlanDialog(): NavDirections = NavigationMainDirections.actionGlobalNoActivePlanDialog()

    fun actionGlobalNoPaymentMethodDialog(): NavDirections =
      NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
      NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    fun actionGlobalPassRfidFragment(): NavDirections = NavigationMainDirections.actionGlobalPassRfidFragment()

    fun actionGlobalPauseFragment(trip: Trip): NavDirections =
      NavigationMainDirections.actionGlobalPauseFragment(trip)

    fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, tripEnded: TripEnded? = null): NavDirections =
      NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, tripEnded)

    fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
      NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    fun actionGlobalReferralFragment(): NavDirections = NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
      NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    fun actionGlobalRestitutionFragment(trip: Trip?, isRfid: Boolean): NavDirections =
      NavigationMainDirections.actionGlobalRestitutionFragment(trip, isRfid)

    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
      NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * The three optional places and the query default to null, so a call with only openMode sends
     * empty values for them.
     */
    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      departure: Place? = null,
      destination: Place? = null,
      query: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, departure, destination, query)

    /**
     * The verification source defaults to NONE when the caller gives none.
     */
    fun actionGlobalSplashLoadingFragment(
      source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE
    ): NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * bookingId is the only argument with a default; tripFlow may be null but must still be passed
     * explicitly.
     */
    fun actionGlobalStartAndConnectFragment(
      bikeNumber: Int,
      tripFlow: TripFlow?,
      fromQrCode: Boolean,
      fromBooking: Boolean,
      bookingId: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(
      bikeNumber, tripFlow, fromQrCode, fromBooking, bookingId
    )

    fun actionGlobalStartOnBoardingDialogFragment(forceDisplay: Boolean = false): NavDirections =
      NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(forceDisplay)

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
      NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * Like actionCreateFavoriteFragment, this builds a local action, carrying only the open mode
     * and no place.
     */
    fun actionPinOnMapFavoriteFragment(openMode: CreateFavoriteFragment.OpenMode): NavDirections =
      ActionPinOnMapFavoriteFragment(openMode)

    /**
     * Takes the same arguments as actionGlobalRestitutionFragment but delegates to a separate
     * action, endRFID.
     */
    fun endRFID(trip: Trip?, isRfid: Boolean): NavDirections = NavigationMainDirections.endRFID(trip, isRfid)
  }

  /**
   * As a data class it compares by place and openMode, so two requests built with equal arguments
   * are equal.
   */
  data class ActionCreateFavoriteFragment(
    val place: Place,
    val openMode: CreateFavoriteFragment.OpenMode
  ) : NavDirections {
    /**
     * The action id must exist in the navigation graph, or navigating with this object fails at
     * run time.
     */
    override fun getActionId(): Int = R.id.action_createFavoriteFragment

    /**
     * A new Bundle is built on every call, so changing the returned Bundle never affects later
     * calls.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check tests the declared class Place, not the runtime object, so every call takes
        // the same branch. Parcelable is tried first, so a type implementing both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
          result.putParcelable("place", this.place as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
          result.putSerializable("place", this.place as Serializable)
        } else {
          // Reached only when Place implements neither interface; the exception is thrown from
          // getArguments rather than at construction.
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same selection for the open mode; an enum type in Kotlin is Serializable, so an enum
        // takes the second branch unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java)) {
          result.putParcelable("openMode", this.openMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java)) {
          result.putSerializable("openMode", this.openMode as Serializable)
        } else {
          throw UnsupportedOperationException(CreateFavoriteFragment.OpenMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The bundle holds exactly two entries, keyed "place" and "openMode", and renaming either
        // key changes what the destination receives.
        return result
      }
  }

  /**
   * Carries only the open mode; equality, like the class above, is by value.
   */
  data class ActionPinOnMapFavoriteFragment(
    val openMode: CreateFavoriteFragment.OpenMode
  ) : NavDirections {
    /**
     * Uses its own action id, distinct from the create-favorite action.
     */
    override fun getActionId(): Int = R.id.action_pinOnMapFavoriteFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, the same order as in
        // ActionCreateFavoriteFragment.
        if (Parcelable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java)) {
          result.putParcelable("openMode", this.openMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java)) {
          result.putSerializable("openMode", this.openMode as Serializable)
        } else {
          // Thrown only if OpenMode implements neither interface, and only when the arguments are
          // requested.
          throw UnsupportedOperationException(CreateFavoriteFragment.OpenMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The returned bundle has the single key "openMode".
        return result
      }
  }
}
