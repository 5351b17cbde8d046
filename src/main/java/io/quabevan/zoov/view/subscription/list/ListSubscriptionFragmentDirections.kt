/*
 * Builds the navigation requests a subscription list screen can issue, each as a NavDirections
 * that pairs a destination action id with a Bundle of arguments. The one local action, to
 * subscription details, packs a Pricing, an edit-mode flag and a default subscription id into the
 * Bundle itself. Every other factory in the companion object forwards its arguments unchanged to
 * the matching NavigationMainDirections function, so this screen can reach the shared destinations
 * without referring to that class. Callers pass the returned value to a navigation controller,
 * which calls getActionId and getArguments when it navigates.
 */
package io.quabevan.zoov.view.subscription.list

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

class ListSubscriptionFragmentDirections {
  /**
   * As a data class, two instances with equal pricing, isEditMode and defaultSubscriptionId
   * compare and hash as equal, so repeated requests with the same values are indistinguishable.
   */
  data class ActionSubscriptionDetailsFragment(
    public val pricing: Pricing,
    public val isEditMode: Boolean,
    public val defaultSubscriptionId: String,
  ) : NavDirections {
    /**
     * The id names an action in the navigation graph; navigating with it fails at runtime if the
     * current destination has no such action.
     */
    override fun getActionId(): Int = R.id.action_subscriptionDetailsFragment

    /**
     * A new Bundle is built on every call, so changing the returned Bundle does not affect later
     * calls or this object.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Pricing's type is checked at runtime with Parcelable first, so a type implementing both
        // interfaces goes in as Parcelable; if it implements neither, the exception is thrown only
        // when getArguments runs, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(Pricing::class.java)) {
          // The cast cannot fail here because the branch is only taken after the assignability
          // check on Pricing's class.
          result.putParcelable("pricing", this.pricing as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Pricing::class.java)) {
          result.putSerializable("pricing", this.pricing as Serializable)
        } else {
          throw UnsupportedOperationException(Pricing::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The key strings "pricing", "isEditMode" and "defaultSubscriptionId" must match exactly
        // what the receiving screen reads, or it will find no value under them.
        result.putBoolean("isEditMode", this.isEditMode)
        result.putString("defaultSubscriptionId", this.defaultSubscriptionId)
        return result
      }
  }

  public companion object {
    /**
     * The declared return type is NavDirections rather than the data class, so callers only rely
     * on the action id and arguments.
     */
    public fun actionSubscriptionDetailsFragment(
      pricing: Pricing,
      isEditMode: Boolean,
      defaultSubscriptionId: String,
    ): NavDirections = ActionSubscriptionDetailsFragment(pricing, isEditMode, defaultSubscriptionId)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * Only openMode is required; the two places and the keywords default to null when omitted.
     */
    public fun actionGlobalSearchFragment(
      openMode: OpenMode,
      currentDestination: Place? = null,
      selectedDestination: Place? = null,
      keywords: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode,
        currentDestination, selectedDestination, keywords)

    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      pickup: Place? = null,
      prefilledPickup: Pickup? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, pickup,
        prefilledPickup)

    /**
     * When no source is given, CodeVerificationSource.NONE is passed on.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    /**
     * isPrecheck defaults to true, so a caller wanting false must pass it explicitly.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      isPrecheck: Boolean = true,
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        isPrecheck)

    /**
     * nbAttempt, tripFlow and both trunk flags have no defaults; only bookingId may be left out,
     * in which case null is forwarded.
     */
    public fun actionGlobalStartAndConnectFragment(
      nbAttempt: Int,
      tripFlow: TripFlow?,
      isTrunkAccess: Boolean,
      isTrunkOpen: Boolean,
      bookingId: String? = null,
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(nbAttempt,
        tripFlow, isTrunkAccess, isTrunkOpen, bookingId)

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    public fun actionGlobalNavigationFragment(data: Trip): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    public fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip)

    public fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * ended is optional and forwarded as null when omitted.
     */
    public fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, ended: TripEnded? = null):
        NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        ended)

    public fun actionGlobalRestitutionFragment(trip: Trip?, forceRestitution: Boolean):
        NavDirections = NavigationMainDirections.actionGlobalRestitutionFragment(trip,
        forceRestitution)

    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse):
        NavDirections = NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * All three flags default to false, so a plain call forwards false for each.
     */
    public fun actionGlobalListPaymentMethodFragment(
      navToSubscriptionPayment: Boolean = false,
      navToPayment: Boolean = false,
      isPartnership: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(navToSubscriptionPayment,
        navToPayment, isPartnership)

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    public fun actionGlobalHelpMenuFragment(helpMenuId: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(helpMenuId)

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalPassRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalPassRfidFragment()

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * Takes the same parameter types as actionGlobalRestitutionFragment but calls a different
     * NavigationMainDirections action.
     */
    public fun endRFID(trip: Trip?, forceRestitution: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, forceRestitution)

    public fun actionGlobalNoActivePlanDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoActivePlanDialog()

    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    public fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    public fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    /**
     * newUser defaults to false when not supplied.
     */
    public fun actionGlobalStartOnBoardingDialogFragment(newUser: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(newUser)
  }
}
