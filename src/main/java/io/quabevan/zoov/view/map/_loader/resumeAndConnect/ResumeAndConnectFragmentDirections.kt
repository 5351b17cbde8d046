/*
 * Builds the navigation actions offered by the resume-and-connect screen, each returned as a
 * NavDirections for NavController.navigate. One action is local: it packs a Trip into a Bundle
 * under the key "data" and targets R.id.action_navigationFragment. Every other companion function
 * passes its arguments unchanged to NavigationMainDirections, so the global actions can be reached
 * from this screen through one entry point.
 */
package io.quabevan.zoov.view.map._loader.resumeAndConnect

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
 * The private constructor blocks instances, so everything is reached through the companion object.
 */
class ResumeAndConnectFragmentDirections private constructor() {
  /**
   * Holds the trip to hand over. Because it is a data class, two instances with equal trips
   * compare equal and share a hash code. It is private, so callers only see it as a NavDirections
   * returned by actionNavigationFragment.
   */
  private data class ActionNavigationFragment(
    public val `data`: Trip
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigationFragment

    /**
     * Builds a fresh Bundle on every call. The branch depends on the declared type Trip, not on
     * the runtime object. If Trip implements Parcelable, it is stored with putParcelable;
     * otherwise, if it implements Serializable, it is stored with putSerializable; otherwise the
     * call throws UnsupportedOperationException. That error appears only when arguments are
     * requested, not when the action is created.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
          // The non-null cast is valid because data is a non-nullable Trip.
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Only this function builds a local action, whose target comes from getActionId rather than
     * from NavigationMainDirections.
     */
    public fun actionNavigationFragment(data: Trip): NavDirections = ActionNavigationFragment(data)

    /**
     * From here on, each function passes its parameters, in the same order, to the same-named
     * function of NavigationMainDirections and returns that result as is.
     */
    public fun actionGlobalNavigationFragment(data: Trip): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections
        = NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    public fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    public fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip)

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    /**
     * Defaults declared here apply when callers omit arguments: actionGlobalBookedFragment(b, e)
     * passes transition = true.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      transition: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        transition)

    public fun actionGlobalStartOnBoardingDialogFragment(onlyShowDontShowAgainCheckbox: Boolean =
        false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(onlyShowDontShowAgainCheckbox)

    public fun actionGlobalNoActivePlanDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoActivePlanDialog()

    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    public fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    /**
     * Only openMode is required; the other three arguments default to null before being passed on.
     */
    public fun actionGlobalSearchFragment(
      openMode: OpenMode,
      selectedDestination: Place? = null,
      pickup: Place? = null,
      searchText: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode,
        selectedDestination, pickup, searchText)

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalPassRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalPassRfidFragment()

    /**
     * Both parameters are required, and trip may be null.
     */
    public fun endRFID(
      trip: Trip?,
      changePage: Boolean
    ): NavDirections = NavigationMainDirections.endRFID(trip, changePage)

    public fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      selectedDeparture: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        selectedDeparture, pickup)

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * The parameters match the fields of StartAndConnectFragmentArgs in name, order and
     * nullability; only paymentMethodId has a default, null.
     */
    public fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      `data`: TripFlow?,
      allowStackTuto: Boolean,
      comesFromSocketStart: Boolean,
      paymentMethodId: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId,
        `data`, allowStackTuto, comesFromSocketStart, paymentMethodId)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * NONE is passed when the caller gives no source.
     */
    public fun actionGlobalSplashLoadingFragment(codeVerificationInitiatedFrom: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(codeVerificationInitiatedFrom)

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    public fun actionGlobalHelpMenuFragment(tab: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(tab)

    /**
     * All three flags default to false, so a bare call passes (false, false, false).
     */
    public fun actionGlobalListPaymentMethodFragment(
      hasUnpaidInvoices: Boolean = false,
      canCreateCard: Boolean = false,
      canSkipPaymentSetup: Boolean = false
    ): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(hasUnpaidInvoices,
        canCreateCard, canSkipPaymentSetup)

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    public fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, endedTrip: TripEnded? =
        null): NavDirections =
        NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo, endedTrip)

    /**
     * Both arguments are required: reservation may be null, and fromResume must be given
     * explicitly.
     */
    public fun actionGlobalRestitutionFragment(reservation: Trip?, fromResume: Boolean):
        NavDirections = NavigationMainDirections.actionGlobalRestitutionFragment(reservation,
        fromResume)
  }
}
