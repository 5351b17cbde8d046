/*
 * Supplies the NavDirections a scan screen can hand to a NavController, which then reads the
 * action id and argument Bundle from each object. One action, actionStartAndConnectFragment, is
 * built here by the private ActionStartAndConnectFragment class, which packs its fields into a
 * Bundle on demand. Every other companion function passes its arguments unchanged to the function
 * of the same name in NavigationMainDirections. The private constructor leaves the companion
 * functions as the only entry point, and no state is shared between calls.
 */
package io.quabevan.zoov.view.map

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

public class BookedScanFragmentDirections private constructor() {
  /**
   * Value holder for the one local action; as a data class it equals any other instance with the
   * same five fields, and callers only ever see it as NavDirections.
   */
  private data class ActionStartAndConnectFragment(
    public val bikeId: Int,
    public val `data`: TripFlow?,
    public val allowStackTuto: Boolean,
    public val comesFromSocketStart: Boolean,
    public val paymentMethodId: String? = null
  ) : NavDirections {
    /**
     * This is the local action id, so the navigation graph around the current destination must
     * define R.id.action_startAndConnectFragment for navigate to find it.
     */
    override public fun getActionId(): Int = R.id.action_startAndConnectFragment

    /**
     * A new Bundle is built on every call, and its keys must match the argument names the
     * destination reads back.
     */
    override public fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("bikeId", this.bikeId)
        // The branch depends on the TripFlow class, not on the value, so a null data still takes
        // the Parcelable or Serializable branch and is stored as a null entry under "data".
        if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java)) {
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        } else {
          // Because the test looks at the class alone, either every call reaches this throw or
          // none does.
          throw UnsupportedOperationException(TripFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("allowStackTuto", this.allowStackTuto)
        result.putBoolean("comesFromSocketStart", this.comesFromSocketStart)
        // A null paymentMethodId is still written, so the key is present with a null value rather
        // than absent.
        result.putString("paymentMethodId", this.paymentMethodId)
        return result
      }
  }

  public companion object {
    /**
     * Like the other actionGlobal functions, this returns whatever NavigationMainDirections
     * builds; only the default allowStackTuto = true is set here.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      allowStackTuto: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        allowStackTuto)

    public fun actionGlobalSearchFragment(
      openMode: OpenMode,
      departure: Place? = null,
      arrival: Place? = null,
      query: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, departure,
        arrival, query)

    /**
     * Takes the same parameters as actionStartAndConnectFragment below, but the result carries the
     * global action from NavigationMainDirections instead of the local action id.
     */
    public fun actionGlobalStartAndConnectFragment(
      bikeId: Int,
      `data`: TripFlow?,
      allowStackTuto: Boolean,
      comesFromSocketStart: Boolean,
      paymentMethodId: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(
      bikeId, data, allowStackTuto, comesFromSocketStart, paymentMethodId
    )

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    public fun actionGlobalNoActivePlanDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoActivePlanDialog()

    public fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    /**
     * Returns the local ActionStartAndConnectFragment; use this one when navigation has to go
     * through R.id.action_startAndConnectFragment.
     */
    public fun actionStartAndConnectFragment(
      bikeId: Int,
      `data`: TripFlow?,
      allowStackTuto: Boolean,
      comesFromSocketStart: Boolean,
      paymentMethodId: String? = null
    ): NavDirections = ActionStartAndConnectFragment(bikeId, data, allowStackTuto,
        comesFromSocketStart, paymentMethodId)

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse):
        NavDirections = NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      departure: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        departure, pickup)

    public fun actionGlobalStartOnBoardingDialogFragment(skipIntro: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(skipIntro)

    public fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    public fun actionGlobalHelpMenuFragment(tripId: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(tripId)

    public fun actionGlobalPassRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalPassRfidFragment()

    public fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    public fun actionGlobalNavigationFragment(data: Trip): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * tripEnded may be omitted, and it is then passed on as null.
     */
    public fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, tripEnded: TripEnded? =
        null): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        tripEnded)

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    public fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip)

    public fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    /**
     * All three mode flags default to false, so a bare call passes on false, false, false.
     */
    public fun actionGlobalListPaymentMethodFragment(
      selectMode: Boolean = false,
      addMode: Boolean = false,
      backMode: Boolean = false
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(selectMode,
        addMode, backMode)

    /**
     * Passes trip, which may be null, and doNotUse on unchanged.
     */
    public fun endRFID(trip: Trip?, doNotUse: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, doNotUse)

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    /**
     * Without an argument, the source passed on is CodeVerificationSource.NONE.
     */
    public fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    /**
     * Both values pass straight through, and this signature allows a null trip.
     */
    public fun actionGlobalRestitutionFragment(trip: Trip?, isForceRestitution: Boolean):
        NavDirections = NavigationMainDirections.actionGlobalRestitutionFragment(trip,
        isForceRestitution)
  }
}
