/*
 * Builds the NavDirections values that the auth code screen passes to the Navigation component,
 * each pairing an action id with the arguments for the destination. Three private data classes
 * hold one CodeVerificationSource each and copy it into a Bundle under the key "source" only when
 * getArguments is called. The companion object is the only way to get any of these values. Its
 * three local factories wrap those classes, and every other factory forwards its parameters
 * unchanged to NavigationMainDirections for a global action. A NavController that is given the
 * result reads getActionId and getArguments to perform the navigation.
 */
package io.quabevan.zoov.view.auth.code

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
import io.quabevan.zoov.view.auth.code.AuthCodeFragment.CodeVerificationSource
import io.quabevan.zoov.view.auth.code.AuthCodeFragment.CodeVerificationSource.NONE
import io.quabevan.zoov.view.search_address.OpenMode
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so callers use only the
 * companion factories.
 */
class AuthCodeFragmentDirections private constructor() {
  /**
   * Directions to the permission step. The source has no default, so every caller must choose one.
   * Being a data class, two instances with the same source compare equal.
   */
  private data class ActionAuthPermissionFragment(
    public val source: CodeVerificationSource,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_authPermissionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The storage path is chosen by checking the declared type at runtime, with Parcelable
        // tested first. If CodeVerificationSource is an enum, it is Serializable through
        // java.lang.Enum and so takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          // Reached only when the type is neither Parcelable nor Serializable. No bundle is
          // returned in that case.
          throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same argument handling as the permission action, but it targets the payment step's action id.
   */
  private data class ActionAuthPaymentFragment(
    public val source: CodeVerificationSource,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_authPaymentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The source defaults to NONE, so this direction can be built without arguments.
   */
  private data class ActionSplashLoadingFragment(
    public val source: CodeVerificationSource = NONE,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_splashLoadingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // This builder has no else branch, unlike the other two. If the type matches neither
        // interface, it returns an empty Bundle with no "source" key instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        }
        return result
      }
  }

  /**
   * Every factory returns the NavDirections interface, so callers cannot tell local actions from
   * global ones.
   */
  public companion object {
    /**
     * Among the Boolean parameters in this object, instantly is the only one that defaults to
     * true. The parameters go through in the same order.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      instantly: Boolean = true,
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking,
        estimation, instantly)

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only the destination is required. The origin and pickup are null unless given, and that null
     * is passed on as is.
     */
    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      origin: Place? = null,
      selectedPickup: Pickup? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        origin, selectedPickup)

    public fun actionGlobalHelpMenuFragment(campaign: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(campaign)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * All three flags default to false, so calling with no arguments gives the plain payment
     * method list.
     */
    public fun actionGlobalListPaymentMethodFragment(
      disable: Boolean = false,
      origin: Boolean = false,
      subscribe: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(disable,
        origin, subscribe)

    public fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    public fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    public fun actionGlobalNavigationFragment(`data`: Trip): NavDirections =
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
     * The summary is optional and forwarded as null when left out. The paymentInfo is required.
     */
    public fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      summary: TripEnded? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        summary)

    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * Takes the same parameters as endRFID below but forwards to a different
     * NavigationMainDirections action. The trip may be null and has no default.
     */
    public fun actionGlobalRestitutionFragment(trip: Trip?, rerouting: Boolean):
        NavDirections = NavigationMainDirections.actionGlobalRestitutionFragment(trip, rerouting)

    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse):
        NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    public fun actionGlobalSearchFragment(
      openMode: OpenMode,
      origin: Place? = null,
      selectedDest: Place? = null,
      fleetCode: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, origin,
        selectedDest, fleetCode)

    /**
     * The global counterpart of actionSplashLoadingFragment. Both default to NONE, but this one
     * uses the action id that NavigationMainDirections supplies.
     */
    public fun actionGlobalSplashLoadingFragment(source: CodeVerificationSource = NONE):
        NavDirections = NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * The tripFlow is nullable but has no default, so callers must pass null explicitly. Only the
     * brand may be omitted.
     */
    public fun actionGlobalStartAndConnectFragment(
      index: Int,
      tripFlow: TripFlow?,
      keyLess: Boolean,
      returnAtHub: Boolean,
      brand: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(index, tripFlow,
        keyLess, returnAtHub, brand)

    public fun actionGlobalStartOnBoardingDialogFragment(dummy: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(dummy)

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * Unlike the global factories, this and the next two return this file's private classes, whose
     * action ids are this file's own.
     */
    public fun actionAuthPaymentFragment(source: CodeVerificationSource): NavDirections =
        ActionAuthPaymentFragment(source)

    public fun actionAuthPermissionFragment(source: CodeVerificationSource): NavDirections =
        ActionAuthPermissionFragment(source)

    /**
     * Calling with no argument gives a direction whose bundle holds NONE, as long as the type
     * passes the Parcelable or Serializable check.
     */
    public fun actionSplashLoadingFragment(source: CodeVerificationSource = NONE): NavDirections =
        ActionSplashLoadingFragment(source)

    /**
     * Forwards the same trip and rerouting pair as actionGlobalRestitutionFragment, but to the
     * endRFID action.
     */
    public fun endRFID(trip: Trip?, rerouting: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, rerouting)
  }
}
