/*
 * Builds the direction objects used to move between the app's screens through global navigation
 * actions. Each companion factory either returns an ActionOnlyNavDirections that carries only an
 * action id, or wraps its arguments in one of the nested NavDirections classes. A navigation
 * controller reads getActionId and getArguments from the returned object. getArguments writes each
 * argument into a new Bundle under a string key, and the receiving screen must read those same
 * keys. The nested classes compare, hash and print by their fields, so two directions built from
 * equal values are equal.
 */
package io.quabevan.zoov

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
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
import io.quabevan.zoov.view.auth.code.AuthCodeFragment.CodeVerificationSource
import io.quabevan.zoov.view.search_address.OpenMode
import java.io.Serializable

/**
 * Holds no state of its own. The companion supplies the factories, and the nested classes carry
 * the arguments for the actions that need any.
 */
class NavigationMainDirections {
  /**
   * Some defaults exist only on the factories. For example, BookedFragmentAction and
   * PaymentCheckoutAction have no constructor defaults, so building them directly means passing
   * departureUseCurrentLocation or trip explicitly.
   */
  public companion object {
    /**
     * hasReferrer defaults to false. The flag is always written into the bundle, so the target
     * sees false rather than a missing key.
     */
    public fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false):
        NavDirections = StartOnBoardingDialogAction(hasReferrer)

    /**
     * Id-only direction: it carries just R.id.action_global_referralFragment and an empty argument
     * bundle. The id-only factories below follow the same pattern.
     */
    public fun actionGlobalReferralFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_referralFragment)

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_referralModalInciteFragment)

    public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_noPickupsAvailableFragment)

    public fun actionGlobalHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_homeFragment)

    /**
     * Like the other id-only factories, this passes no value to the target, only the action id.
     */
    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_changeBaseUrlFragment)

    public fun actionGlobalNoActivePlanDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_noActivePlanDialog)

    public fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_noPaymentMethodDialog)

    /**
     * All three flags default to false and each one is always written, so callers can name only
     * the flags they want to set.
     */
    public fun actionGlobalListPaymentMethodFragment(
      autoDismissOnDefaultPaymentMethod: Boolean = false,
      needDoubleReturn: Boolean = false,
      needRecovery: Boolean = false,
    ): NavDirections = ListPaymentMethodAction(autoDismissOnDefaultPaymentMethod, needDoubleReturn,
        needRecovery)

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_listTripHistoryFragment)

    /**
     * booking and estimation are required. departureUseCurrentLocation defaults to true here,
     * while every other Boolean default in this companion is false.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      departureUseCurrentLocation: Boolean = true,
    ): NavDirections = BookedFragmentAction(booking, estimation, departureUseCurrentLocation)

    public fun actionGlobalListRfidFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_listRfidFragment)

    public fun actionGlobalPassRfidFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_passRfidFragment)

    /**
     * Takes a non-null Trip, which PauseAction stores under the key "trip".
     */
    public fun actionGlobalPauseFragment(trip: Trip): NavDirections = PauseAction(trip)

    /**
     * The parameter named data is stored under the bundle key "data".
     */
    public fun actionGlobalNavigationFragment(data: Trip): NavDirections = NavigationAction(data)

    public fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_navigationChangeDestinationFragment)

    /**
     * currentScreen is passed unchanged as an Int, and this code places no range on it.
     */
    public fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections =
        HelpMenuAction(currentScreen)

    /**
     * Unlike the optional trip in actionGlobalPaymentCheckoutFragment, the ended trip here is
     * required.
     */
    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        TripSummaryAction(endedTrip)

    /**
     * trip defaults to null, while paymentInfo is required and is written into the bundle first.
     */
    public fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, trip: TripEnded? =
        null): NavDirections = PaymentCheckoutAction(paymentInfo, trip)

    /**
     * Only the destination is required. A null departure or pickup is still written under its key,
     * as a null value, as long as the type check passes.
     */
    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null,
    ): NavDirections = EstimateAction(selectedDestination, selectedDeparture, pickup)

    /**
     * openMode is required and the other three arguments default to null. The deep-link string
     * goes through putString even when it is null.
     */
    public fun actionGlobalSearchFragment(
      openMode: OpenMode,
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null,
    ): NavDirections = SearchAction(openMode, departure, arrival, deepLinkSearchDestination)

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_bordeauxModalFragment)

    /**
     * pricing is required, and getArguments throws if Pricing is neither Parcelable nor
     * Serializable.
     */
    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        PaymentErrorDialogAction(pricing)

    /**
     * Builds a bundle with the same keys as endRFID: startedTrip, which may be null, and
     * comesFromSocket. Only the action id differs.
     */
    public fun actionGlobalRestitutionFragment(startedTrip: Trip?, comesFromSocket: Boolean):
        NavDirections = RestitutionAction(startedTrip, comesFromSocket)

    /**
     * The socket end-verify response is required and is passed under the key "response".
     */
    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        RestitutionRerouteAction(response)

    /**
     * source defaults to CodeVerificationSource.NONE when the caller omits it.
     */
    public fun actionGlobalSplashLoadingFragment(source: CodeVerificationSource =
        CodeVerificationSource.NONE): NavDirections = SplashLoadingAction(source)

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_listSubscriptionFragment)

    /**
     * bikeId, both flags and data must all be passed, although data may be null. Only
     * paymentMethodId has a default, which is null.
     */
    public fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      `data`: TripFlow?,
      allowStackTuto: Boolean,
      comesFromSocketStart: Boolean,
      paymentMethodId: String? = null,
    ): NavDirections = StartAndConnectAction(bikeId, data, allowStackTuto, comesFromSocketStart,
        paymentMethodId)

    /**
     * This factory is named after the action id endRFID instead of the actionGlobal prefix. It
     * returns an EndRfidAction with the same two fields as RestitutionAction.
     */
    public fun endRFID(startedTrip: Trip?, comesFromSocket: Boolean): NavDirections =
        EndRfidAction(startedTrip, comesFromSocket)
  }

  /**
   * Carries one Boolean, and every member below derives only from it.
   */
  class StartOnBoardingDialogAction(
    public val hasReferrer: Boolean = false,
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_global_startOnBoardingDialogFragment

    /**
     * Builds a new Bundle on every call, so changing a returned bundle does not affect later
     * calls.
     */
    override public fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("hasReferrer", this.hasReferrer)
        return result
      }

    /**
     * First checks identity, then requires the exact same runtime class before comparing fields.
     * The nested classes below repeat this pattern.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as StartOnBoardingDialogAction

      if (hasReferrer != other.hasReferrer) return false

      return true
    }

    override fun hashCode(): Int {
      // Maps true to 1 and false to 0, so hasReferrer = true hashes to 1.
      val result = if (hasReferrer) 1 else 0
      return result
    }

    /**
     * Prints the action's name rather than the class name. The other classes do the same, which
     * makes log lines show the action rather than the class.
     */
    override fun toString(): String = "ActionGlobalStartOnBoardingDialogFragment(hasReferrer=$hasReferrer)"
  }

  /**
   * Wraps a single non-null Trip for the navigation action.
   */
  class NavigationAction(
    public val `data`: Trip,
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_global_navigationFragment

    override public fun getArguments(): Bundle {
        val result = Bundle()
        // The check looks at the declared class Trip, not at the runtime object. If Trip
        // implements Parcelable, putParcelable is used; otherwise, if it is Serializable,
        // putSerializable is used; otherwise the call throws. The failure therefore happens when
        // the arguments are read, not when the object is built.
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          // The message includes the fully qualified class name so the failing argument type can
          // be identified.
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as NavigationAction

      // Equality depends entirely on Trip's own equals, so the result is only as strict as that
      // implementation.
      if (data != other.data) return false

      return true
    }

    override fun hashCode(): Int {
      val result = data.hashCode()
      return result
    }

    override fun toString(): String = "ActionGlobalNavigationFragment(data=$data)"
  }

  /**
   * Wraps the ended trip that the trip summary action passes on.
   */
  class TripSummaryAction(
    public val endedTrip: TripEnded,
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_global_tripSummaryFragment

    override public fun getArguments(): Bundle {
        val result = Bundle()
        // Uses the same declared-class check as NavigationAction, storing under the key
        // "endedTrip" and throwing when TripEnded supports neither interface.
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

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as TripSummaryAction

      // Delegates to TripEnded.equals.
      if (endedTrip != other.endedTrip) return false

      return true
    }

    override fun hashCode(): Int {
      val result = endedTrip.hashCode()
      return result
    }

    override fun toString(): String = "ActionGlobalTripSummaryFragment(endedTrip=$endedTrip)"
  }

  /**
   * Pairs a required PaymentInfo with an optional TripEnded.
   */
  class PaymentCheckoutAction(
    public val paymentInfo: PaymentInfo,
    public val trip: TripEnded?,
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_global_paymentCheckoutFragment

    override public fun getArguments(): Bundle {
        val result = Bundle()
        // For the required paymentInfo, an unsupported type throws.
        if (Parcelable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
          result.putParcelable("paymentInfo", this.paymentInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
          result.putSerializable("paymentInfo", this.paymentInfo as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The optional trip has no throwing branch. If TripEnded is neither Parcelable nor
        // Serializable, the "trip" key is not written at all. If the type passes the check, a null
        // trip is stored as a null value.
        if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
          result.putParcelable("trip", this.trip as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
          result.putSerializable("trip", this.trip as Serializable?)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as PaymentCheckoutAction

      if (paymentInfo != other.paymentInfo) return false
      // Two nulls compare equal here, so two checkouts without a trip match when their payment
      // info matches.
      if (trip != other.trip) return false

      return true
    }

    override fun hashCode(): Int {
      var result = paymentInfo.hashCode()
      // A null trip contributes 0. For example, a paymentInfo hash of 5 with a null trip gives 31
      // * 5 + 0 = 155.
      result = 31 * result + (trip?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionGlobalPaymentCheckoutFragment(paymentInfo=$paymentInfo, trip=$trip)"
  }

  /**
   * Only the destination is non-null. Departure and pickup are optional places for the estimate.
   */
  class EstimateAction(
    public val selectedDestination: Place,
    public val selectedDeparture: Place?,
    public val pickup: Pickup?,
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_global_estimateFragment

    override public fun getArguments(): Bundle {
        val result = Bundle()
        // The required destination throws if Place supports neither interface.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
          result.putParcelable("selectedDestination", this.selectedDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
          result.putSerializable("selectedDestination", this.selectedDestination as Serializable)
        } else {
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The optional departure runs the same Place check but has no else branch, so with an
        // unsupported type its key is simply left out.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
          result.putParcelable("selectedDeparture", this.selectedDeparture as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
          result.putSerializable("selectedDeparture", this.selectedDeparture as Serializable?)
        }
        // pickup follows the same optional rule, checked against Pickup's declared class.
        if (Parcelable::class.java.isAssignableFrom(Pickup::class.java)) {
          result.putParcelable("pickup", this.pickup as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Pickup::class.java)) {
          result.putSerializable("pickup", this.pickup as Serializable?)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as EstimateAction

      if (selectedDestination != other.selectedDestination) return false
      if (selectedDeparture != other.selectedDeparture) return false
      if (pickup != other.pickup) return false

      return true
    }

    override fun hashCode(): Int {
      // Worked example: a destination hash of 2, a null departure and a pickup hash of 3 give 2,
      // then 31 * 2 + 0 = 62, then 31 * 62 + 3 = 1925.
      var result = selectedDestination.hashCode()
      result = 31 * result + (selectedDeparture?.hashCode() ?: 0)
      result = 31 * result + (pickup?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionGlobalEstimateFragment(selectedDestination=$selectedDestination, selectedDeparture=$selectedDeparture, pickup=$pickup)"
  }

  /**
   * Carries one Int identifying the current screen for the help menu action.
   */
  class HelpMenuAction(
    public val currentScreen: Int,
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_global_helpMenuFragment

    override public fun getArguments(): Bundle {
        val result = Bundle()
        // Stored as a primitive Int, so no type check is needed and this method cannot throw.
        result.putInt("currentScreen", this.currentScreen)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as HelpMenuAction

      if (currentScreen != other.currentScreen) return false

      return true
    }

    override fun hashCode(): Int {
      // The hash is the Int itself, so currentScreen = 7 hashes to 7.
      val result = currentScreen
      return result
    }

    override fun toString(): String = "ActionGlobalHelpMenuFragment(currentScreen=$currentScreen)"
  }

  /**
   * Holds three independent flags. Their defaults match the companion factory, so the no-argument
   * constructor gives all false.
   */
  class ListPaymentMethodAction(
    public val autoDismissOnDefaultPaymentMethod: Boolean = false,
    public val needDoubleReturn: Boolean = false,
    public val needRecovery: Boolean = false,
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_global_listPaymentMethodFragment

    override public fun getArguments(): Bundle {
        val result = Bundle()
        // Each flag is written under a key spelled exactly like its property, and the receiving
        // screen must use the same spelling.
        result.putBoolean("autoDismissOnDefaultPaymentMethod", this.autoDismissOnDefaultPaymentMethod)
        result.putBoolean("needDoubleReturn", this.needDoubleReturn)
        result.putBoolean("needRecovery", this.needRecovery)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ListPaymentMethodAction

      if (autoDismissOnDefaultPaymentMethod != other.autoDismissOnDefaultPaymentMethod) return false
      if (needDoubleReturn != other.needDoubleReturn) return false
      if (needRecovery != other.needRecovery) return false

      return true
    }

    override fun hashCode(): Int {
      // Folds the flags as 1 or 0 with a factor of 31. For example, (true, false, true) gives 1,
      // then 31 * 1 + 0 = 31, then 31 * 31 + 1 = 962.
      var result = if (autoDismissOnDefaultPaymentMethod) 1 else 0
      result = 31 * result + (if (needDoubleReturn) 1 else 0)
      result = 31 * result + (if (needRecovery) 1 else 0)
      return result
    }

    override fun toString(): String =
        "ActionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod=$autoDismissOnDefaultPaymentMethod, needDoubleReturn=$needDoubleReturn, needRecovery=$needRecovery)"
  }

  /**
   * Bundles a bike id, an optional TripFlow, two flags and an optional payment method id.
   */
  class StartAndConnectAction(
    public val bikeId: Int,
    public val `data`: TripFlow?,
    public val allowStackTuto: Boolean,
    public val comesFromSocketStart: Boolean,
    public val paymentMethodId: String?,
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_global_startAndConnectFragment

    override public fun getArguments(): Bundle {
        val result = Bundle()
        // Written as a plain Int. This code does not reject zero or negative values.
        result.putInt("bikeId", this.bikeId)
        // data is nullable, yet the check has a throwing else branch. If TripFlow supports neither
        // interface, this throws even when data is null, unlike the optional arguments in other
        // classes, which are just skipped.
        if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
          result.putSerializable("data", this.`data` as Serializable?)
        } else {
          throw UnsupportedOperationException(TripFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("allowStackTuto", this.allowStackTuto)
        result.putBoolean("comesFromSocketStart", this.comesFromSocketStart)
        // putString accepts null, so a missing payment method id is stored as a null value.
        result.putString("paymentMethodId", this.paymentMethodId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as StartAndConnectAction

      if (bikeId != other.bikeId) return false
      if (data != other.data) return false
      if (allowStackTuto != other.allowStackTuto) return false
      if (comesFromSocketStart != other.comesFromSocketStart) return false
      if (paymentMethodId != other.paymentMethodId) return false

      return true
    }

    override fun hashCode(): Int {
      // Worked example: bikeId 10, null data, allowStackTuto true, the other flag false and a null
      // id give 310, 9611, 297941, then 9236171. Int arithmetic wraps silently if large hashes
      // overflow.
      var result = bikeId
      result = 31 * result + (data?.hashCode() ?: 0)
      result = 31 * result + (if (allowStackTuto) 1 else 0)
      result = 31 * result + (if (comesFromSocketStart) 1 else 0)
      result = 31 * result + (paymentMethodId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionGlobalStartAndConnectFragment(bikeId=$bikeId, data=$data, allowStackTuto=$allowStackTuto, comesFromSocketStart=$comesFromSocketStart, paymentMethodId=$paymentMethodId)"
  }

  /**
   * Carries the started trip, which may be null, and whether the request came from the socket.
   */
  class EndRfidAction(
    public val startedTrip: Trip?,
    public val comesFromSocket: Boolean,
  ) : NavDirections {
    /**
     * Uses R.id.endRFID, which does not follow the action_global naming of the other ids.
     */
    override public fun getActionId(): Int = R.id.endRFID

    override public fun getArguments(): Bundle {
        val result = Bundle()
        // Like StartAndConnectAction, this nullable argument still throws when Trip supports
        // neither interface, whatever startedTrip holds.
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putParcelable("startedTrip", this.startedTrip as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putSerializable("startedTrip", this.startedTrip as Serializable?)
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("comesFromSocket", this.comesFromSocket)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as EndRfidAction

      if (startedTrip != other.startedTrip) return false
      if (comesFromSocket != other.comesFromSocket) return false

      return true
    }

    override fun hashCode(): Int {
      // A null trip starts the hash at 0. For example, a null trip with comesFromSocket true
      // hashes to 31 * 0 + 1 = 1.
      var result = startedTrip?.hashCode() ?: 0
      result = 31 * result + (if (comesFromSocket) 1 else 0)
      return result
    }

    /**
     * Prints as EndRFID, matching the action id rather than the class name.
     */
    override fun toString(): String =
        "EndRFID(startedTrip=$startedTrip, comesFromSocket=$comesFromSocket)"
  }

  /**
   * Has the same fields and bundle keys as EndRfidAction. Because equals compares exact classes,
   * the two are never equal even with identical values.
   */
  class RestitutionAction(
    public val startedTrip: Trip?,
    public val comesFromSocket: Boolean,
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_global_restitutionFragment

    override public fun getArguments(): Bundle {
        val result = Bundle()
        // Uses the same declared-class check as EndRfidAction, so an unsupported Trip throws here
        // too, even for a null trip.
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putParcelable("startedTrip", this.startedTrip as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putSerializable("startedTrip", this.startedTrip as Serializable?)
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("comesFromSocket", this.comesFromSocket)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as RestitutionAction

      if (startedTrip != other.startedTrip) return false
      if (comesFromSocket != other.comesFromSocket) return false

      return true
    }

    override fun hashCode(): Int {
      // Gives the same hash as an EndRfidAction with equal fields. That is allowed because equals
      // still tells the two apart by class.
      var result = startedTrip?.hashCode() ?: 0
      result = 31 * result + (if (comesFromSocket) 1 else 0)
      return result
    }

    override fun toString(): String =
        "ActionGlobalRestitutionFragment(startedTrip=$startedTrip, comesFromSocket=$comesFromSocket)"
  }

  /**
   * Wraps the pricing shown by the payment error dialog action.
   */
  class PaymentErrorDialogAction(
    public val pricing: Pricing,
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_global_paymentErrorDialog

    override public fun getArguments(): Bundle {
        val result = Bundle()
        // pricing is required, so this is the throwing variant of the Parcelable or Serializable
        // check.
        if (Parcelable::class.java.isAssignableFrom(Pricing::class.java)) {
          result.putParcelable("pricing", this.pricing as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Pricing::class.java)) {
          result.putSerializable("pricing", this.pricing as Serializable)
        } else {
          throw UnsupportedOperationException(Pricing::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as PaymentErrorDialogAction

      if (pricing != other.pricing) return false

      return true
    }

    override fun hashCode(): Int {
      // Delegates directly to Pricing.hashCode, with no multiplier because there is a single
      // field.
      val result = pricing.hashCode()
      return result
    }

    override fun toString(): String = "ActionGlobalPaymentErrorDialog(pricing=$pricing)"
  }

  /**
   * Wraps the EndVerifyResponse received for the reroute action.
   */
  class RestitutionRerouteAction(
    public val response: EndVerifyResponse,
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_global_restitutionRerouteFragment

    override public fun getArguments(): Bundle {
        val result = Bundle()
        // Throws if EndVerifyResponse is neither Parcelable nor Serializable, because the response
        // is required.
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

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as RestitutionRerouteAction

      // Relies on EndVerifyResponse.equals for the comparison.
      if (response != other.response) return false

      return true
    }

    override fun hashCode(): Int {
      val result = response.hashCode()
      return result
    }

    override fun toString(): String = "ActionGlobalRestitutionRerouteFragment(response=$response)"
  }

  /**
   * Carries a non-null Trip for the pause action.
   */
  class PauseAction(
    public val trip: Trip,
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_global_pauseFragment

    override public fun getArguments(): Bundle {
        val result = Bundle()
        // Uses the key "trip", the same key PaymentCheckoutAction uses, but here it holds a Trip
        // rather than a TripEnded. The reading screen must expect the right type.
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putParcelable("trip", this.trip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putSerializable("trip", this.trip as Serializable)
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as PauseAction

      // Delegates to Trip.equals, like NavigationAction.
      if (trip != other.trip) return false

      return true
    }

    override fun hashCode(): Int {
      val result = trip.hashCode()
      return result
    }

    override fun toString(): String = "ActionGlobalPauseFragment(trip=$trip)"
  }

  /**
   * Carries the booking, its estimate and whether the departure is the current location.
   */
  class BookedFragmentAction(
    public val booking: Booking,
    public val estimation: Estimate,
    public val departureUseCurrentLocation: Boolean,
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_global_bookedFragment

    override public fun getArguments(): Bundle {
        val result = Bundle()
        // booking is checked first. If Booking fails the check, the exception is thrown before the
        // Estimate check runs.
        if (Parcelable::class.java.isAssignableFrom(Booking::class.java)) {
          result.putParcelable("booking", this.booking as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Booking::class.java)) {
          result.putSerializable("booking", this.booking as Serializable)
        } else {
          throw UnsupportedOperationException(Booking::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // estimation is also required, so an unsupported Estimate throws rather than being
        // skipped.
        if (Parcelable::class.java.isAssignableFrom(Estimate::class.java)) {
          result.putParcelable("estimation", this.estimation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
          result.putSerializable("estimation", this.estimation as Serializable)
        } else {
          throw UnsupportedOperationException(Estimate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Boolean is always written, so the target receives an explicit true or false.
        result.putBoolean("departureUseCurrentLocation", this.departureUseCurrentLocation)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as BookedFragmentAction

      if (booking != other.booking) return false
      if (estimation != other.estimation) return false
      if (departureUseCurrentLocation != other.departureUseCurrentLocation) return false

      return true
    }

    override fun hashCode(): Int {
      // Worked example: a booking hash of 1, an estimation hash of 2 and a true flag give 1, then
      // 31 * 1 + 2 = 33, then 31 * 33 + 1 = 1024.
      var result = booking.hashCode()
      result = 31 * result + estimation.hashCode()
      result = 31 * result + (if (departureUseCurrentLocation) 1 else 0)
      return result
    }

    override fun toString(): String =
        "ActionGlobalBookedFragment(booking=$booking, estimation=$estimation, departureUseCurrentLocation=$departureUseCurrentLocation)"
  }

  /**
   * Carries how the search opens, optional departure and arrival places, and an optional deep-link
   * destination string.
   */
  class SearchAction(
    public val openMode: OpenMode,
    public val departure: Place?,
    public val arrival: Place?,
    public val deepLinkSearchDestination: String?,
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_global_searchFragment

    /**
     * Writes the keys in a different order from the constructor, with openMode last. Bundle
     * lookups are by key, so the order does not matter to readers. An unsupported OpenMode throws
     * only after the other entries were put into the local bundle, which is then discarded.
     */
    override public fun getArguments(): Bundle {
        val result = Bundle()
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
        // The deep-link destination is stored as a string, or as a null value when absent.
        result.putString("deepLinkSearchDestination", this.deepLinkSearchDestination)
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

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as SearchAction

      if (openMode != other.openMode) return false
      if (departure != other.departure) return false
      if (arrival != other.arrival) return false
      if (deepLinkSearchDestination != other.deepLinkSearchDestination) return false

      return true
    }

    override fun hashCode(): Int {
      // openMode seeds the hash because it is the only non-null field. For example, an openMode
      // hash of 4 with every other field null gives 4 * 31 * 31 * 31 = 119164.
      var result = openMode.hashCode()
      result = 31 * result + (departure?.hashCode() ?: 0)
      result = 31 * result + (arrival?.hashCode() ?: 0)
      result = 31 * result + (deepLinkSearchDestination?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionGlobalSearchFragment(openMode=$openMode, departure=$departure, arrival=$arrival, deepLinkSearchDestination=$deepLinkSearchDestination)"
  }

  /**
   * Carries the verification source, which defaults to NONE like the companion factory.
   */
  class SplashLoadingAction(
    public val source: CodeVerificationSource = CodeVerificationSource.NONE,
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_global_splashLoadingFragment

    override public fun getArguments(): Bundle {
        val result = Bundle()
        // There is no else branch here. If CodeVerificationSource supports neither interface, the
        // bundle comes back empty and the target sees no "source" key.
        if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as SplashLoadingAction

      if (source != other.source) return false

      return true
    }

    override fun hashCode(): Int {
      // source is non-null, so its hash is used directly without a null fallback.
      val result = source.hashCode()
      return result
    }

    /**
     * Prints the source with its own toString, for example source=NONE for the default.
     */
    override fun toString(): String = "ActionGlobalSplashLoadingFragment(source=$source)"
  }
}
