/*
 * Builds the NavDirections values that carry navigation away from the estimate error screen. Every
 * companion function except actionSearchFragment forwards its arguments to
 * NavigationMainDirections and returns what that builds. actionSearchFragment instead creates a
 * local ActionSearchFragment, which supplies its action id and argument Bundle when the navigation
 * library asks for them. The private constructor leaves the companion functions as the only entry
 * point, and callers hand their results to a navigation controller.
 */
package io.quabevan.zoov.view.map.estimate_error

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

class EstimateErrorFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same four values are equal. Only openMode is required;
   * the two places and the deep-link text default to null.
   */
  private data class ActionSearchFragment(
    public val openMode: OpenMode,
    public val departure: Place? = null,
    public val arrival: Place? = null,
    public val deepLinkSearchDestination: String? = null
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_searchFragment

    /**
     * The casts to Parcelable or Serializable below are checked only at run time, so the warning
     * is silenced. Each cast sits behind an isAssignableFrom test on the same type, so only the
     * branch whose cast can succeed runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override public fun getArguments(): Bundle {
      val result = Bundle()
      // The storage call is chosen by Place's runtime type. Parcelable is tested before
      // Serializable, so a type implementing both is stored as Parcelable. A null departure is
      // still written under its key. If Place implements neither interface, no "departure" key is
      // written at all, and no error is raised.
      if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
        result.putParcelable("departure", this.departure as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
        result.putSerializable("departure", this.departure as Serializable?)
      }

      // Same choice as for departure, applied to arrival. A Place that fits neither interface
      // leaves "arrival" absent.
      if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
        result.putParcelable("arrival", this.arrival as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
        result.putSerializable("arrival", this.arrival as Serializable?)
      }

      // Written whatever its value, so a null deep-link destination is still stored under this key
      // as null.
      result.putString("deepLinkSearchDestination", this.deepLinkSearchDestination)
      // openMode is non-null and required, so an unsupported type ends in an exception instead of
      // a skipped key. Java enums implement Serializable, so an enum OpenMode that is not
      // Parcelable takes the putSerializable branch.
      if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java)) {
        result.putParcelable("openMode", this.openMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
        result.putSerializable("openMode", this.openMode as Serializable)
      } else {
        throw UnsupportedOperationException(OpenMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      // The receiving screen reads these values by the key strings "departure", "arrival",
      // "deepLinkSearchDestination" and "openMode", so renaming a key changes what it finds.
      return result
    }
  }

  /**
   * Default values here match those of the forwarded functions only where they are written out; a
   * caller that omits an argument gets the default shown in this signature.
   */
  public companion object {
    /**
     * showReservationPopUp is true unless the caller passes false.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      showReservationPopUp: Boolean = true,
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        showReservationPopUp)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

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

    /**
     * tripEnded may be left out, in which case null is forwarded.
     */
    public fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      tripEnded: TripEnded? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        tripEnded)

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    /**
     * incomingTrip may be null, and the flag is forwarded unchanged.
     */
    public fun actionGlobalRestitutionFragment(incomingTrip: Trip?, isCheckAccount: Boolean):
        NavDirections = NavigationMainDirections.actionGlobalRestitutionFragment(incomingTrip,
        isCheckAccount)

    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse):
        NavDirections = NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * Takes the same parameters as actionSearchFragment but builds the graph-wide action, not the
     * local ActionSearchFragment.
     */
    public fun actionGlobalSearchFragment(
      openMode: OpenMode,
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, departure,
        arrival, deepLinkSearchDestination)

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    public fun endRFID(incomingTrip: Trip?, isRFID: Boolean): NavDirections =
        NavigationMainDirections.endRFID(incomingTrip, isRFID)

    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      departure: Place? = null,
      cachedPickup: Pickup? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        departure, cachedPickup)

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    public fun actionGlobalHelpMenuFragment(source: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(source)

    /**
     * All three flags are false unless the caller sets them.
     */
    public fun actionGlobalListPaymentMethodFragment(
      offerCodeEnabled: Boolean = false,
      deleteVisible: Boolean = false,
      subscription: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(offerCodeEnabled,
        deleteVisible, subscription)

    public fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * When no source is given, CodeVerificationSource.NONE is forwarded.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    public fun actionGlobalStartOnBoardingDialogFragment(startedFromContext: Boolean = false):
        NavDirections = NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(startedFromContext)

    /**
     * tripId, flow, isRFID and entryPointFromDeeplink must be given, though flow may be null.
     * deepLinkCode defaults to null.
     */
    public fun actionGlobalStartAndConnectFragment(
      tripId: Int,
      flow: TripFlow?,
      isRFID: Boolean,
      entryPointFromDeeplink: Boolean,
      deepLinkCode: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(tripId,
        flow, isRFID, entryPointFromDeeplink, deepLinkCode)

    /**
     * The only function that builds directions locally. For example, actionSearchFragment(mode)
     * yields an ActionSearchFragment with null departure, arrival and deep-link text, whose Bundle
     * then holds those three keys as null plus "openMode".
     */
    public fun actionSearchFragment(
      openMode: OpenMode,
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
    ): NavDirections = ActionSearchFragment(openMode, departure, arrival, deepLinkSearchDestination)
  }
}
