/*
 * Builds the NavDirections objects that the estimate screen uses to navigate elsewhere. Most
 * companion functions forward to NavigationMainDirections, so those global actions are defined
 * once and shared. Four functions (search, direct scan, estimate error and booked) instead build
 * action classes nested in this file, each tied to an action id from R.id. Each nested class
 * builds a fresh Bundle on every getArguments call, using keys that match the constructor
 * parameter names. Value-based equals and hashCode make two directions with the same action and
 * arguments compare equal.
 */
package io.quabevan.zoov.view.map.estimate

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
 * Holds no state and is never instantiated for its own sake; every entry point is in the companion
 * object, so callers write EstimateFragmentDirections.actionX(...).
 */
public class EstimateFragmentDirections {
  /**
   * Factories called without an instance; each call returns a new NavDirections and keeps nothing
   * between calls.
   */
  public companion object {
    /**
     * Unlike most forwarders here it has no defaults, so both arguments must be given even when
     * inTrip is null.
     */
    public fun endRFID(inTrip: Trip?, isRestitution: Boolean): NavDirections =
        NavigationMainDirections.endRFID(inTrip, isRestitution)

    /**
     * Defaults let a caller pass only openMode; the result uses the local action_searchFragment
     * id, whereas actionGlobalSearchFragment below takes the same arguments but goes through the
     * global action.
     */
    public fun actionSearchFragment(
      openMode: OpenMode,
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null
    ): NavDirections = ActionSearchFragment(openMode, departure, arrival, deepLinkSearchDestination)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    public fun actionGlobalHelpMenuFragment(incidentTypeTripId: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(incidentTypeTripId)

    public fun actionGlobalRestitutionFragment(inTrip: Trip?, isRestitution: Boolean): NavDirections
        = NavigationMainDirections.actionGlobalRestitutionFragment(inTrip, isRestitution)

    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse):
        NavDirections = NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * scanForRFID defaults to false, so actionDirectScanFragment(estimate) yields a bundle with
     * scanForRFID=false.
     */
    public fun actionDirectScanFragment(estimation: Estimate?, scanForRFID: Boolean = false):
        NavDirections = ActionDirectScanFragment(estimation, scanForRFID)

    public fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    public fun actionGlobalPassRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalPassRfidFragment()

    public fun actionGlobalNoActivePlanDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoActivePlanDialog()

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    /**
     * Same parameters and defaults as actionSearchFragment, but the action id comes from
     * NavigationMainDirections rather than the local action.
     */
    public fun actionGlobalSearchFragment(
      openMode: OpenMode,
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, departure,
        arrival, deepLinkSearchDestination)

    /**
     * destination is required and non-null while departure may be null; both are written to the
     * bundle by ActionEstimateErrorFragment.
     */
    public fun actionEstimateErrorFragment(
      departure: Place?,
      destination: Place
    ): NavDirections = ActionEstimateErrorFragment(departure, destination)

    public fun actionGlobalNavigationFragment(data: Trip): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    public fun actionGlobalListPaymentMethodFragment(
      showCards: Boolean = false,
      showWallets: Boolean = false,
      showCredit: Boolean = false
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(showCards,
        showWallets, showCredit)

    public fun actionGlobalStartOnBoardingDialogFragment(showOnBoarding: Boolean = false):
        NavDirections = NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(showOnBoarding)

    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      departure: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, departure,
        pickup)

    public fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    public fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip)

    public fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    public fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      endedTrip: TripEnded? = null
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        endedTrip)

    /**
     * mode is an unconstrained Int passed straight through; any range it must satisfy is enforced
     * by the receiving side, not here.
     */
    public fun actionGlobalStartAndConnectFragment(
      mode: Int,
      startAndConnectTripFlow: TripFlow?,
      displayOfflineDialog: Boolean,
      canReconnectSocket: Boolean,
      qrCodeDeepLink: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(mode,
        startAndConnectTripFlow, displayOfflineDialog, canReconnectSocket, qrCodeDeepLink)

    /**
     * Mirrors actionBookedFragment with the same three arguments and the same default of true, but
     * uses the global action instead of the local action_bookedFragment.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        departureUseCurrentLocation)

    public fun actionBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true
    ): NavDirections = ActionBookedFragment(booking, estimation, departureUseCurrentLocation)
  }

  /**
   * Local action to the search screen carrying the open mode, optional departure and arrival
   * places, and an optional deep-link destination string.
   */
  public class ActionSearchFragment(
    public val openMode: OpenMode,
    public val departure: Place?,
    public val arrival: Place?,
    public val deepLinkSearchDestination: String?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_searchFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is on the Place class, not on the departure value, so the same branch is taken
        // on every call; a null departure is still stored under "departure" as a null value.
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
        // putString accepts null, so the key is always present even when no deep-link destination
        // was given.
        result.putString("deepLinkSearchDestination", this.deepLinkSearchDestination)
        // openMode is non-null, so it is cast without "?"; if OpenMode supports neither Parcelable
        // nor Serializable, the exception surfaces when getArguments is called, not when the
        // object is built.
        if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java)) {
          result.putParcelable("openMode", this.openMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
          result.putSerializable("openMode", this.openMode as Serializable)
        } else {
          throw UnsupportedOperationException(OpenMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Compares all four fields, so two searches that differ only in the deep-link string are
     * different directions.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSearchFragment) return false
      if (openMode != other.openMode) return false
      if (departure != other.departure) return false
      if (arrival != other.arrival) return false
      if (deepLinkSearchDestination != other.deepLinkSearchDestination) return false
      return true
    }

    public override fun hashCode(): Int {
      // Standard 31-multiplier fold, with nulls counted as 0: if the openMode hash is h and the
      // other three fields are null, the result is h*31*31*31 = h*29791, wrapping on Int overflow.
      var result = openMode.hashCode()
      result = 31 * result + (departure?.hashCode() ?: 0)
      result = 31 * result + (arrival?.hashCode() ?: 0)
      result = 31 * result + (deepLinkSearchDestination?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionSearchFragment(openMode=$openMode, departure=$departure, arrival=$arrival, deepLinkSearchDestination=$deepLinkSearchDestination)"
  }

  /**
   * Local action to the direct scan screen carrying an optional estimate and whether the scan is
   * for an RFID.
   */
  public class ActionDirectScanFragment(
    public val estimation: Estimate?,
    public val scanForRFID: Boolean
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_directScanFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The class-level check picks putParcelable or putSerializable for Estimate; a null
        // estimation is stored as a null value under "estimation".
        if (Parcelable::class.java.isAssignableFrom(Estimate::class.java)) {
          result.putParcelable("estimation", this.estimation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
          result.putSerializable("estimation", this.estimation as Serializable?)
        } else {
          // Reached only if Estimate implements neither interface, so every getArguments call
          // would fail rather than return a partial bundle.
          throw UnsupportedOperationException(Estimate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("scanForRFID", this.scanForRFID)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDirectScanFragment) return false
      if (estimation != other.estimation) return false
      if (scanForRFID != other.scanForRFID) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = estimation?.hashCode() ?: 0
      // The Boolean contributes 1 or 0; with a null estimation and scanForRFID=true the hash is
      // 31*0+1 = 1.
      result = 31 * result + (if (scanForRFID) 1 else 0)
      return result
    }

    public override fun toString(): String =
        "ActionDirectScanFragment(estimation=$estimation, scanForRFID=$scanForRFID)"
  }

  /**
   * Local action to the estimate error screen carrying the optional departure and the required
   * destination.
   */
  public class ActionEstimateErrorFragment(
    public val departure: Place?,
    public val destination: Place
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_estimateErrorFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // A null departure is written as a null value; if Place supports neither interface, the
        // exception is thrown here, before destination is written.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
          result.putParcelable("departure", this.departure as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
          result.putSerializable("departure", this.departure as Serializable?)
        } else {
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Repeats the same Place class check for destination; it always takes the same branch as
        // the departure block above, and the cast has no "?" because destination is non-null.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
          result.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
          result.putSerializable("destination", this.destination as Serializable)
        } else {
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionEstimateErrorFragment) return false
      if (departure != other.departure) return false
      if (destination != other.destination) return false
      return true
    }

    public override fun hashCode(): Int {
      // With a null departure the first term is 0, so the hash reduces to 31*0 +
      // destination.hashCode(), which is just the destination's hash.
      var result = departure?.hashCode() ?: 0
      result = 31 * result + destination.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionEstimateErrorFragment(departure=$departure, destination=$destination)"
  }

  /**
   * Local action to the booked screen carrying a non-null booking and estimate and whether the
   * departure uses the current location.
   */
  public class ActionBookedFragment(
    public val booking: Booking,
    public val estimation: Estimate,
    public val departureUseCurrentLocation: Boolean
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_bookedFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Booking is written first, so if Booking is unsupported the exception is raised before
        // the estimate is checked.
        if (Parcelable::class.java.isAssignableFrom(Booking::class.java)) {
          result.putParcelable("booking", this.booking as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Booking::class.java)) {
          result.putSerializable("booking", this.booking as Serializable)
        } else {
          throw UnsupportedOperationException(Booking::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Estimate::class.java)) {
          result.putParcelable("estimation", this.estimation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
          result.putSerializable("estimation", this.estimation as Serializable)
        } else {
          throw UnsupportedOperationException(Estimate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a primitive Boolean; the default of true from the factory is applied before
        // this point, so the key is always present.
        result.putBoolean("departureUseCurrentLocation", this.departureUseCurrentLocation)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionBookedFragment) return false
      if (booking != other.booking) return false
      if (estimation != other.estimation) return false
      if (departureUseCurrentLocation != other.departureUseCurrentLocation) return false
      return true
    }

    public override fun hashCode(): Int {
      // Folds booking, estimation and the flag in constructor order; for example, hashes 2 and 3
      // with the flag true give (2*31+3)*31+1 = 2016.
      var result = booking.hashCode()
      result = 31 * result + estimation.hashCode()
      result = 31 * result + (if (departureUseCurrentLocation) 1 else 0)
      return result
    }

    public override fun toString(): String =
        "ActionBookedFragment(booking=$booking, estimation=$estimation, departureUseCurrentLocation=$departureUseCurrentLocation)"
  }
}
