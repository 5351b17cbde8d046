/*
 * Builds the navigation requests that leave the home map screen, each a NavDirections pairing an
 * action id from R.id with an argument Bundle. Actions that carry arguments are private data
 * classes that keep their values and only pack them into a Bundle when getArguments is called,
 * choosing putParcelable or putSerializable per type by a runtime interface check. The companion
 * object is the only way in: local actions construct those classes or an argument-free
 * ActionOnlyNavDirections, and global actions hand straight off to NavigationMainDirections. A
 * NavController navigating with one of these reads getActionId and getArguments.
 */
package io.quabevan.zoov.view.map.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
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
import io.quabevan.zoov.view.create_favorite.CreateFavoriteFragment
import io.quabevan.zoov.view.search_address.OpenMode
import java.io.Serializable

/**
 * The private constructor leaves no instances, so everything is reached through the companion
 * object and the class only serves as a namespace for the factory functions.
 */
public class HomeFragmentDirections private constructor() {
  /**
   * Holds the search-screen arguments; as a data class, two instances with the same four values
   * are equal and hash alike. openMode is required, while the three others default to null when
   * the factory omits them.
   */
  private data class ActionSearchAddressFragment(
    public val openMode: OpenMode,
    public val departure: Place? = null,
    public val arrival: Place? = null,
    public val deepLinkSearchDestination: String? = null
  ) : NavDirections {
    /**
     * The id is constant for the class, so every ActionSearchAddressFragment routes through the
     * same action whatever its arguments.
     */
    public override fun getActionId(): Int = R.id.action_searchAddressFragment

    /**
     * The casts below are only reached after isAssignableFrom confirms the type implements that
     * interface, so the warning that the compiler cannot prove the cast is silenced here.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        // A fresh Bundle is made on every call, so changing the returned Bundle does not alter
        // this object or the result of later calls.
        val result = Bundle()
        // The check runs on the declared class Place, not on the value, so the branch taken is the
        // same for every call, and Parcelable wins when a type implements both. A null departure
        // is still written under "departure" as a null entry; if Place were neither Parcelable nor
        // Serializable, nothing would be written for that key and no error raised.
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
        // Strings need no type check; a null deep-link value is stored as a null entry under its
        // key.
        result.putString("deepLinkSearchDestination", this.deepLinkSearchDestination)
        // openMode is non-null, so unlike the optional places it has a final else that throws
        // instead of leaving the key out.
        if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java)) {
          result.putParcelable("openMode", this.openMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
          result.putSerializable("openMode", this.openMode as Serializable)
        } else {
          // Thrown from getArguments when the arguments are read, not when the direction object is
          // built by the factory.
          throw UnsupportedOperationException(OpenMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Arguments for the estimate screen: selectedDestination is mandatory, while the departure and
   * pickup default to null. For example actionEstimateFragment(dest) yields a Bundle with
   * "selectedDestination" set and null entries under "selectedDeparture" and "pickup", provided
   * Place and Pickup pass the Parcelable or Serializable check.
   */
  private data class ActionEstimateFragment(
    public val selectedDestination: Place,
    public val selectedDeparture: Place? = null,
    public val pickup: Pickup? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_estimateFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Lookups in the resulting Bundle go by these exact key strings, so a key renamed here but
        // not where it is read loses the value.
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
        // Pickup gets its own check because it is a separate class; how it is stored does not
        // depend on how Place was stored.
        if (Parcelable::class.java.isAssignableFrom(Pickup::class.java)) {
          result.putParcelable("pickup", this.pickup as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Pickup::class.java)) {
          result.putSerializable("pickup", this.pickup as Serializable?)
        }
        return result
      }
  }

  /**
   * Wraps only the favorite-creation open mode, a nested type distinct from the search OpenMode
   * imported at the top, even though both travel under the same "openMode" key.
   */
  private data class ActionSearchAddressFavoriteFragment(
    public val openMode: CreateFavoriteFragment.OpenMode
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_searchAddressFavoriteFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // This is the only argument, and a required one, so a type that is neither Parcelable nor
        // Serializable ends in the exception below.
        if (Parcelable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java)) {
          result.putParcelable("openMode", this.openMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateFavoriteFragment.OpenMode::class.java)) {
          result.putSerializable("openMode", this.openMode as Serializable)
        } else {
          throw UnsupportedOperationException(CreateFavoriteFragment.OpenMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Like ActionSearchAddressFragment but adds an optional map point and has no deep-link string;
   * its Bundle holds up to four keys.
   */
  private data class ActionPinOnMapSearchAddressFragment(
    public val openMode: OpenMode,
    public val clickedPoint: LatLng? = null,
    public val departure: Place? = null,
    public val arrival: Place? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_pinOnMapSearchAddressFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java)) {
          result.putParcelable("openMode", this.openMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
          result.putSerializable("openMode", this.openMode as Serializable)
        } else {
          throw UnsupportedOperationException(OpenMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // LatLng comes from the Mapbox SDK; whichever interface it implements decides the put
        // call, and a null clickedPoint is stored as a null entry.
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
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
          result.putParcelable("arrival", this.arrival as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
          result.putSerializable("arrival", this.arrival as Serializable?)
        }
        return result
      }
  }

  /**
   * Both fields have defaults, so the class itself can be built with no arguments; the factory
   * below still requires estimation to be passed, even if as null.
   */
  private data class ActionDirectScanFragment(
    public val estimation: Estimate? = null,
    public val scanForRFID: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_directScanFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // estimation is nullable yet sits in a chain ending in an exception, so it is the type
        // check, not whether the value is null, that decides whether getArguments can throw.
        if (Parcelable::class.java.isAssignableFrom(Estimate::class.java)) {
          result.putParcelable("estimation", this.estimation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
          result.putSerializable("estimation", this.estimation as Serializable?)
        } else {
          throw UnsupportedOperationException(Estimate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Booleans are written unconditionally, so "scanForRFID" is present even at its default
        // value.
        result.putBoolean("scanForRFID", this.scanForRFID)
        return result
      }
  }

  /**
   * Each function returns the NavDirections interface, hiding which private class or delegate
   * built the object. Defaults mirror the data class defaults, so a call may omit the optional
   * arguments.
   */
  public companion object {
    /**
     * Builds the local search action; the four values are copied into the data class and packed
     * only later by its getArguments.
     */
    public fun actionSearchAddressFragment(
      openMode: OpenMode,
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null
    ): NavDirections = ActionSearchAddressFragment(openMode, departure, arrival,
        deepLinkSearchDestination)

    /**
     * ActionOnlyNavDirections carries just the action id, and its arguments are an empty Bundle.
     */
    public fun actionTripFeedbackGoodModalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripFeedbackGoodModalFragment)

    public fun actionTripFeedbackBadModalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripFeedbackBadModalFragment)

    /**
     * Only selectedDestination must be given; omitting the other two stores null entries for them.
     */
    public fun actionEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = ActionEstimateFragment(selectedDestination, selectedDeparture, pickup)

    /**
     * The global-action functions from here through actionGlobalPaymentCheckoutFragment delegate
     * to NavigationMainDirections unchanged, so their action ids and argument keys are decided
     * there, not in this class.
     */
    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    public fun actionGlobalNavigationFragment(data: Trip): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    public fun actionGlobalHelpMenuFragment(menuIndex: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(menuIndex)

    public fun actionGlobalSearchFragment(
      openMode: OpenMode,
      departure: Place? = null,
      arrival: Place? = null,
      deepLinkSearchDestination: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, departure,
        arrival, deepLinkSearchDestination)

    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        selectedDeparture, pickup)

    /**
     * Passes trip and triggerChange through as given; a null trip is forwarded as is.
     */
    public fun endRFID(trip: Trip?, triggerChange: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, triggerChange)

    /**
     * needUpdate defaults to true here, unlike every other Boolean default in this object, which
     * is false.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      needUpdate: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        needUpdate)

    public fun actionGlobalRestitutionFragment(trip: Trip?, isCancel: Boolean):
        NavDirections = NavigationMainDirections.actionGlobalRestitutionFragment(trip, isCancel)

    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse):
        NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    public fun actionGlobalStartOnBoardingDialogFragment(fromPayment: Boolean = false):
        NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(fromPayment)

    public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    /**
     * Only deepLinkStartId has a default; the four others, including the nullable flow, must be
     * given at every call.
     */
    public fun actionGlobalStartAndConnectFragment(
      code: Int,
      flow: TripFlow?,
      fromPayment: Boolean,
      triggeredFromRestartTripFragment: Boolean,
      deepLinkStartId: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(code, flow,
        fromPayment, triggeredFromRestartTripFragment, deepLinkStartId)

    public fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip)

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    public fun actionGlobalPassRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalPassRfidFragment()

    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    public fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    /**
     * With no arguments all three flags are false; for example
     * actionGlobalListPaymentMethodFragment(isFromAccount = true) forwards false, true, false.
     */
    public fun actionGlobalListPaymentMethodFragment(isFromCheckout: Boolean = false,
        isFromAccount: Boolean = false, isFromParcours: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(isFromCheckout, isFromAccount,
        isFromParcours)

    public fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    public fun actionGlobalNoActivePlanDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoActivePlanDialog()

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * The default source is CodeVerificationSource.NONE, evaluated at each call that omits it.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * tripEnded may be left out and then forwards null; paymentInfo is required.
     */
    public fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo,
        tripEnded: TripEnded? = null): NavDirections =
        NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, tripEnded)

    /**
     * A local rather than global action: it builds ActionPinOnMapSearchAddressFragment directly,
     * so its arguments are packed by that class's getArguments.
     */
    public fun actionPinOnMapSearchAddressFragment(
      openMode: OpenMode,
      clickedPoint: LatLng? = null,
      departure: Place? = null,
      arrival: Place? = null
    ): NavDirections = ActionPinOnMapSearchAddressFragment(openMode, clickedPoint, departure,
        arrival)

    /**
     * The only factory taking CreateFavoriteFragment.OpenMode; passing the search OpenMode here
     * does not compile.
     */
    public fun actionSearchAddressFavoriteFragment(openMode: CreateFavoriteFragment.OpenMode):
        NavDirections = ActionSearchAddressFavoriteFragment(openMode)

    /**
     * Leaving out scanForRFID gives false, so actionDirectScanFragment(e) later yields a Bundle
     * with "scanForRFID" set to false.
     */
    public fun actionDirectScanFragment(estimation: Estimate?, scanForRFID: Boolean =
        false): NavDirections = ActionDirectScanFragment(estimation, scanForRFID)
  }
}
