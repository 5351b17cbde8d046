/*
 * Builds the navigation requests that leave the help menu screen. Three local action classes carry
 * a Trip and a Location to the report-damage, report-parking and emergency-end destinations. Every
 * other function forwards to NavigationMainDirections or, in one case, wraps a bare action id.
 * Each request pairs an R.id action id with an arguments Bundle that getArguments builds on demand
 * under the keys "trip" and "location". Equality and hashing use both values, so two requests with
 * the same data compare equal.
 */
package io.quabevan.zoov.view.support

import android.location.Location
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

/**
 * Has no instance members. Callers use the companion functions, which return the NavDirections
 * interface rather than the concrete classes.
 */
class HelpMenuFragmentDirections {
  /**
   * Both fields may be null. A null value is still written into the bundle as a null entry under
   * its key rather than being left out.
   */
  class ReportDamageAction(
    public val trip: Trip?,
    public val location: Location?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_reportDamageFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        // A new Bundle is built on every call, so changing a returned bundle does not affect later
        // calls.
        val result = Bundle()
        // The branch depends on the declared type Trip, not on the runtime value. Parcelable wins,
        // Serializable is the fallback, and if Trip implements neither, every call throws
        // UnsupportedOperationException, even when trip is null.
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putParcelable("trip", this.trip as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putSerializable("trip", this.trip as Serializable?)
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // android.location.Location implements Parcelable, so this check takes the first branch.
        if (Parcelable::class.java.isAssignableFrom(Location::class.java)) {
          result.putParcelable("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Location::class.java)) {
          result.putSerializable("location", this.location as Serializable?)
        } else {
          throw UnsupportedOperationException(Location::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing javaClass makes a subclass instance unequal even when its fields match. A null
      // other gives a null class and returns false.
      if (other?.javaClass != javaClass) return false

      other as ReportDamageAction

      if (trip != other.trip) return false
      if (location != other.location) return false

      return true
    }

    public override fun hashCode(): Int {
      // Example: trip null and a location hash of 7 give 31 * 0 + 7 = 7. Because trip is
      // multiplied by 31 and location is not, the field order changes the result.
      var result = trip?.hashCode() ?: 0
      result = 31 * result + (location?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionReportDamageFragment(trip=$trip, location=$location)"
  }

  /**
   * Same argument keys, null handling and type checks as ReportDamageAction. Only the action id
   * and the toString text differ, so the id alone selects the target screen.
   */
  class ReportParkingAction(
    public val trip: Trip?,
    public val location: Location?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_reportParkingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putParcelable("trip", this.trip as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putSerializable("trip", this.trip as Serializable?)
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Location::class.java)) {
          result.putParcelable("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Location::class.java)) {
          result.putSerializable("location", this.location as Serializable?)
        } else {
          throw UnsupportedOperationException(Location::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ReportParkingAction

      if (trip != other.trip) return false
      if (location != other.location) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = trip?.hashCode() ?: 0
      result = 31 * result + (location?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionReportParkingFragment(trip=$trip, location=$location)"
  }

  /**
   * Unlike the two report actions, both values are non-null here, so the caller must always supply
   * a Trip and a Location.
   */
  class EmergencyEndAction(
    public val trip: Trip,
    public val location: Location
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_emergencyEndFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
          // The casts are non-nullable because the fields cannot be null, so the bundle never
          // holds a null entry for either key.
          result.putParcelable("trip", this.trip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putSerializable("trip", this.trip as Serializable)
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Location::class.java)) {
          result.putParcelable("location", this.location as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Location::class.java)) {
          result.putSerializable("location", this.location as Serializable)
        } else {
          throw UnsupportedOperationException(Location::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as EmergencyEndAction

      if (trip != other.trip) return false
      if (location != other.location) return false

      return true
    }

    public override fun hashCode(): Int {
      // No null fallback is needed here, since both fields are non-null types.
      var result = trip.hashCode()
      result = 31 * result + location.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionEmergencyEndFragment(trip=$trip, location=$location)"
  }

  /**
   * The actionGlobal functions and endRFID forward to NavigationMainDirections with the same
   * arguments and defaults. Only actionDemoFragment, actionEmergencyEndFragment,
   * actionReportDamageFragment and actionReportParkingFragment build their requests here.
   */
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id, and its arguments bundle is empty.
     */
    fun actionDemoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_demoFragment)

    fun actionEmergencyEndFragment(trip: Trip, location: Location): NavDirections =
        EmergencyEndAction(trip, location)

    /**
     * fromLoading defaults to true, whereas every other Boolean default in this object is false.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      fromLoading: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        fromLoading)

    fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * departure and pickup default to null, so a caller needs to pass only the destination.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      departure: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        departure, pickup)

    /**
     * The screen value is passed on unchanged as an Int.
     */
    fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

    fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * All three flags default to false, so a call with no arguments asks for the plain payment
     * method list.
     */
    fun actionGlobalListPaymentMethodFragment(
      isOverTime: Boolean = false,
      isPaymentError: Boolean = false,
      fromTripHistory: Boolean = false
    ): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(isOverTime, isPaymentError,
        fromTripHistory)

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

    /**
     * endedTrip defaults to null, so a checkout can be opened from payment info alone.
     */
    fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      endedTrip: TripEnded? = null
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, endedTrip)

    fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * trip may be null, but fromEnd has no default and must always be given.
     */
    fun actionGlobalRestitutionFragment(trip: Trip?, fromEnd: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, fromEnd)

    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * Only openMode is required; the destination, departure and poiName each default to null.
     */
    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      selectedDestination: Place? = null,
      departure: Place? = null,
      poiName: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, selectedDestination,
        departure, poiName)

    /**
     * Without an argument, the source defaults to CodeVerificationSource.NONE.
     */
    fun actionGlobalSplashLoadingFragment(
      source: AuthCodeFragment.CodeVerificationSource =
          AuthCodeFragment.CodeVerificationSource.NONE
    ): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * pickup, returnFlow, isOnboarding and shouldPostRefreshEvent have no defaults. returnFlow
     * must be passed explicitly even when it is null, and only returnVehicule is optional.
     */
    fun actionGlobalStartAndConnectFragment(
      pickup: Int,
      returnFlow: TripFlow?,
      isOnboarding: Boolean,
      shouldPostRefreshEvent: Boolean,
      returnVehicule: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(pickup,
        returnFlow, isOnboarding, shouldPostRefreshEvent, returnVehicule)

    /**
     * fromListTrips defaults to false.
     */
    fun actionGlobalStartOnBoardingDialogFragment(
      fromListTrips: Boolean =
          false
    ): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(fromListTrips)

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * Accepts a null trip and a null location, unlike actionEmergencyEndFragment, which requires
     * both.
     */
    fun actionReportDamageFragment(trip: Trip?, location: Location?): NavDirections =
        ReportDamageAction(trip, location)

    fun actionReportParkingFragment(trip: Trip?, location: Location?): NavDirections =
        ReportParkingAction(trip, location)

    /**
     * Forwards to NavigationMainDirections like the actionGlobal functions despite its different
     * name. trip may be null, and isClose has no default.
     */
    fun endRFID(trip: Trip?, isClose: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, isClose)
  }
}
