/*
 * Builds the navigation actions that can be taken from the emergency-end screen, each as a
 * NavDirections that pairs an action id with an argument Bundle. Every companion function except
 * actionReportOutcomeInTripFragment passes its arguments unchanged to the function of the same
 * name on NavigationMainDirections, so the ids, keys and results of those actions come from there.
 * The one local action is a private data class that writes tripId and errorCode into a new Bundle
 * each time getArguments is called. Callers see only the NavDirections interface.
 */
package io.quabevan.zoov.view.support.emergency_end

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.api.socket.model.EndVerifyResponse
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.model.error.TripError.ErrorCode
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
 * Has no instance state; every entry point is in the companion object and is called through the
 * class name.
 */
class EmergencyEndFragmentDirections {
  /**
   * As a data class, two instances with equal tripId and errorCode compare equal. Because it is
   * private, instances come only from actionReportOutcomeInTripFragment.
   */
  private data class ActionReportOutcomeInTripFragment(
    val tripId: String,
    val errorCode: ErrorCode
  ) : NavDirections {
    /**
     * The value is an action id rather than a destination id; the navigation component resolves it
     * against the destination navigation starts from.
     */
    override fun getActionId(): Int = R.id.action_reportOutcomeInTripFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // tripId is a non-null String, so it is stored as a plain string without any type test.
      result.putString("tripId", this.tripId)
      // ErrorCode gets the same Parcelable-then-Serializable test as the arguments class. If
      // ErrorCode is a Kotlin enum, it is Serializable and the second branch applies.
      if (Parcelable::class.java.isAssignableFrom(ErrorCode::class.java)) {
        result.putParcelable("errorCode", this.errorCode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ErrorCode::class.java)) {
        result.putSerializable("errorCode", this.errorCode as Serializable)
      } else {
        throw UnsupportedOperationException(ErrorCode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * isRebooking defaults to true, so a call that passes only booking and estimation forwards
     * true.
     */
    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      isRebooking: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        isRebooking)

    fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only selectedDestination is required; origin and initialPickup default to null and are
     * forwarded as nulls.
     */
    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      origin: Place? = null,
      initialPickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        origin, initialPickup)

    fun actionGlobalHelpMenuFragment(tabIndex: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(tabIndex)

    fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * All three flags default to false, so a call with no arguments forwards (false, false,
     * false).
     */
    fun actionGlobalListPaymentMethodFragment(
      isVerificationProcess: Boolean = false,
      isPaymentFailed: Boolean = false,
      isClickedForTripPayment: Boolean = false
    ): NavDirections =
        NavigationMainDirections.actionGlobalListPaymentMethodFragment(isVerificationProcess,
        isPaymentFailed, isClickedForTripPayment)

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
     * paymentInfo must be given; tripEnded is optional and defaults to null.
     */
    fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, tripEnded: TripEnded? = null):
        NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        tripEnded)

    fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * Here trip is nullable, unlike in EmergencyEndFragmentArgs, and isBilling has no default.
     */
    fun actionGlobalRestitutionFragment(trip: Trip?, isBilling: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, isBilling)

    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * openMode is required; the two places and safeArgKey default to null when they are left out.
     */
    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      origin: Place? = null,
      selectedDestination: Place? = null,
      safeArgKey: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, origin,
        selectedDestination, safeArgKey)

    /**
     * source falls back to CodeVerificationSource.NONE when it is omitted.
     */
    fun actionGlobalSplashLoadingFragment(source: CodeVerificationSource =
        CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * Four arguments have no default; only safeArgRfidSerialNumber defaults to null.
     */
    fun actionGlobalStartAndConnectFragment(
      sourceType: Int,
      flow: TripFlow?,
      fromJustRequestVerification: Boolean,
      startImmediately: Boolean,
      safeArgRfidSerialNumber: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(sourceType,
        flow, fromJustRequestVerification, startImmediately, safeArgRfidSerialNumber)

    /**
     * firstRun defaults to false, so a call with no argument forwards false.
     */
    fun actionGlobalStartOnBoardingDialogFragment(firstRun: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(firstRun)

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * The only entry built in this file: it returns the private class above instead of forwarding,
     * so its action id and Bundle keys are set here.
     */
    fun actionReportOutcomeInTripFragment(tripId: String, errorCode: ErrorCode): NavDirections =
        ActionReportOutcomeInTripFragment(tripId, errorCode)

    /**
     * Takes the same pair of arguments as actionGlobalRestitutionFragment, a nullable trip and a
     * required isBilling, but forwards them to endRFID instead.
     */
    fun endRFID(trip: Trip?, isBilling: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, isBilling)
  }
}
