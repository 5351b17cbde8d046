/*
 * Builds the navigation actions that the start-and-connect screen can trigger, each returned as a
 * NavDirections for a NavController to follow. ActionNavigationFragment is the one local action:
 * it holds a Trip and packs it into a Bundle only when navigation asks for arguments. Every other
 * factory in the companion object hands its arguments unchanged to NavigationMainDirections, so
 * those global actions build their bundles the same way wherever they are used. No state is shared
 * between calls; each factory returns a new object.
 */
package io.quabevan.zoov.view.map._loader.startAndConnect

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

class StartAndConnectFragmentDirections {
  /**
   * Being a data class, two actions built from equal Trip values compare equal and hash alike.
   */
  data class ActionNavigationFragment(
    val data: Trip
  ) : NavDirections {
    /**
     * Returns the id of the action in the navigation graph, not of the destination screen.
     */
    override fun getActionId(): Int = R.id.action_navigationFragment

    /**
     * A new Bundle is built on every call, so changes to the returned Bundle never reach this
     * action.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The test is made on the Trip class, not on the instance. Parcelable wins over
        // Serializable, so a Trip implementing both is stored as a Parcelable. The key "data" must
        // match the argument name the receiving screen reads.
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
          result.putParcelable("data", this.data)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          // The cast cannot fail here, because the branch is only taken when Trip's class is
          // assignable to Serializable.
          result.putSerializable("data", this.data as Serializable)
        } else {
          // The failure surfaces when arguments are requested during navigation, not when the
          // action is constructed.
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Lets callers write StartAndConnectFragmentDirections.someAction(...) without creating an
   * instance of the outer class.
   */
  companion object {
    /**
     * The query argument defaults to null, so most callers pass only the four required values.
     */
    fun actionGlobalStartAndConnectFragment(
      type: Int,
      flow: TripFlow?,
      restore: Boolean,
      resume: Boolean,
      query: String? = null
    ): NavDirections =
        NavigationMainDirections.actionGlobalStartAndConnectFragment(type, flow, restore, resume,
        query)

    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    fun actionGlobalPassRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalPassRfidFragment()

    fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    /**
     * The ended trip is optional; when omitted, null is forwarded to the checkout action.
     */
    fun actionGlobalPaymentCheckoutFragment(paymentInfo: PaymentInfo, ended: TripEnded? = null):
        NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        ended)

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    /**
     * This is the only factory that does not delegate; it uses the local action id, while
     * actionGlobalNavigationFragment below takes the same Trip but goes through the global action.
     */
    fun actionNavigationFragment(data: Trip): NavDirections = ActionNavigationFragment(data)

    fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      isConfirmed: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        isConfirmed)

    fun actionGlobalSearchFragment(
      openMode: OpenMode,
      origin: Place? = null,
      destination: Place? = null,
      query: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode, origin,
        destination, query)

    fun actionGlobalNoPaymentMethodDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoPaymentMethodDialog()

    fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    fun actionGlobalHelpMenuFragment(menu: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(menu)

    /**
     * When called without arguments, the source forwarded is CodeVerificationSource.NONE.
     */
    fun actionGlobalSplashLoadingFragment(source: AuthCodeFragment.CodeVerificationSource =
        AuthCodeFragment.CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    fun actionGlobalNoActivePlanDialog(): NavDirections =
        NavigationMainDirections.actionGlobalNoActivePlanDialog()

    fun actionGlobalRestitutionFragment(trip: Trip?, isPaid: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, isPaid)

    fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      place: Place? = null,
      pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
        place, pickup)

    fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * Despite lacking the actionGlobal prefix, this factory delegates exactly like the others,
     * forwarding a nullable trip and the isForced flag.
     */
    fun endRFID(trip: Trip?, isForced: Boolean): NavDirections =
        NavigationMainDirections.endRFID(trip, isForced)

    fun actionGlobalStartOnBoardingDialogFragment(isSkipped: Boolean = false): NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(isSkipped)

    fun actionGlobalPauseFragment(trip: Trip): NavDirections =
        NavigationMainDirections.actionGlobalPauseFragment(trip)

    fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * Same argument type as actionNavigationFragment, but a different action id, so the two can
     * carry different navigation options in the graph.
     */
    fun actionGlobalNavigationFragment(data: Trip): NavDirections =
        NavigationMainDirections.actionGlobalNavigationFragment(data)

    fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    /**
     * All three flags default to false, so a call with no arguments forwards false for cards,
     * wallets and cash.
     */
    fun actionGlobalListPaymentMethodFragment(
      withCards: Boolean = false,
      withWallets: Boolean = false,
      withCash: Boolean = false
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(withCards,
        withWallets, withCash)

    fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()
  }
}
