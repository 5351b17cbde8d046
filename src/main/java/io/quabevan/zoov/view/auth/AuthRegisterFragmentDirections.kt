/*
 * Builds the NavDirections a caller can follow from the registration screen. Only the move to the
 * confirmation code screen has its own type here; it packs its seven values into a Bundle under
 * keys that match its parameter names. Every other function passes its arguments through to
 * NavigationMainDirections, so these global moves behave the same as when started from any other
 * screen. Callers use the companion functions directly, since the class itself cannot be
 * instantiated.
 */
package io.quabevan.zoov.view.auth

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
import io.quabevan.zoov.view.search_address.OpenMode
import java.io.Serializable
import java.util.Date

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class AuthRegisterFragmentDirections private constructor() {
  /**
   * Being a data class, two directions built with equal values compare equal.
   */
  private data class ActionAuthConfirmationCodeFragment(
    val source: CodeVerificationSource,
    val codeSendMillis: Long,
    val phoneNumber: String,
    val firstName: String? = null,
    val email: String? = null,
    val birthDate: Date? = null,
    val newsletter: Boolean = false
  ) : NavDirections {
    /**
     * The navigation controller looks up this id in the graph to find the target screen, and it
     * receives getArguments as that screen's arguments.
     */
    public override fun getActionId(): Int = R.id.action_authConfirmationCodeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The test checks the declared type CodeVerificationSource, not the runtime value, so the
        // same branch runs on every call. Parcelable wins if both interfaces apply; an enum, which
        // the JVM makes Serializable, takes the second branch unless it also implements
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          // Thrown only when the declared type is neither Parcelable nor Serializable, so such a
          // type fails as soon as the arguments are read.
          throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("codeSendMillis", this.codeSendMillis)
        result.putString("phoneNumber", this.phoneNumber)
        // A null firstName or email is still written, so the key exists with a null value; a
        // reader that checks containsKey will see it as present.
        result.putString("firstName", this.firstName)
        result.putString("email", this.email)
        // java.util.Date is Serializable and not Parcelable, so the second branch runs. The
        // nullable casts let a null birthDate be stored as a null entry. Unlike source, no case
        // here throws.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
          result.putParcelable("birthDate", this.birthDate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
          result.putSerializable("birthDate", this.birthDate as Serializable?)
        }
        // Stored as a primitive, so a call that leaves out newsletter writes false and never an
        // absent key.
        result.putBoolean("newsletter", this.newsletter)
        return result
      }
  }

  public companion object {
    /**
     * Only source, codeSendMillis and phoneNumber are required; the optional values default to
     * null or false, and getArguments then writes them as null or false entries.
     */
    public fun actionAuthConfirmationCodeFragment(
      source: CodeVerificationSource,
      codeSendMillis: Long,
      phoneNumber: String,
      firstName: String? = null,
      email: String? = null,
      birthDate: Date? = null,
      newsletter: Boolean = false
    ): NavDirections = ActionAuthConfirmationCodeFragment(source, codeSendMillis, phoneNumber,
        firstName, email, birthDate, newsletter)

    /**
     * clearFragment defaults to true, so a caller must pass false to keep that default from
     * applying.
     */
    public fun actionGlobalBookedFragment(
      booking: Booking,
      estimation: Estimate,
      clearFragment: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking, estimation,
        clearFragment)

    public fun actionGlobalBordeauxModalFragment(): NavDirections =
        NavigationMainDirections.actionGlobalBordeauxModalFragment()

    public fun actionGlobalChangeBaseUrlFragment(): NavDirections =
        NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only the destination is required; origin and originPickup default to null and are forwarded
     * unchanged.
     */
    public fun actionGlobalEstimateFragment(
      selectedDestination: Place,
      origin: Place? = null,
      originPickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination, origin,
        originPickup)

    /**
     * bookingId has no default, so the help menu can only be reached with a booking id.
     */
    public fun actionGlobalHelpMenuFragment(bookingId: Int): NavDirections =
        NavigationMainDirections.actionGlobalHelpMenuFragment(bookingId)

    public fun actionGlobalHomeFragment(): NavDirections =
        NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * All three flags default to false, so a plain call asks for none of the setup or finish
     * behaviours these flags select.
     */
    public fun actionGlobalListPaymentMethodFragment(
      finishFlowOnAction: Boolean = false,
      setupNewMethod: Boolean = false,
      setupNewCard: Boolean = false
    ): NavDirections = NavigationMainDirections.actionGlobalListPaymentMethodFragment(finishFlowOnAction,
        setupNewMethod, setupNewCard)

    public fun actionGlobalListRfidFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListRfidFragment()

    public fun actionGlobalListSubscriptionFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListSubscriptionFragment()

    public fun actionGlobalListTripHistoryFragment(): NavDirections =
        NavigationMainDirections.actionGlobalListTripHistoryFragment()

    public fun actionGlobalNavigationChangeDestinationFragment(): NavDirections =
        NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment()

    public fun actionGlobalNavigationFragment(data: Trip): NavDirections =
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
     * tripEnded is optional while paymentInfo must always be supplied.
     */
    public fun actionGlobalPaymentCheckoutFragment(
      paymentInfo: PaymentInfo,
      tripEnded: TripEnded? = null
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
        tripEnded)

    public fun actionGlobalPaymentErrorDialog(pricing: Pricing): NavDirections =
        NavigationMainDirections.actionGlobalPaymentErrorDialog(pricing)

    public fun actionGlobalReferralFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralFragment()

    public fun actionGlobalReferralModalInciteFragment(): NavDirections =
        NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * trip may be null but keepRFID has no default, so every caller must choose it.
     */
    public fun actionGlobalRestitutionFragment(trip: Trip?,
        keepRFID: Boolean): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionFragment(trip, keepRFID)

    public fun actionGlobalRestitutionRerouteFragment(response: EndVerifyResponse): NavDirections =
        NavigationMainDirections.actionGlobalRestitutionRerouteFragment(response)

    /**
     * Only openMode is required; the other places and the query default to null.
     */
    public fun actionGlobalSearchFragment(
      openMode: OpenMode,
      selectedDestination: Place? = null,
      selectedOrigin: Place? = null,
      initialQuery: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(openMode,
        selectedDestination, selectedOrigin, initialQuery)

    /**
     * With no argument the splash screen receives CodeVerificationSource.NONE.
     */
    public fun actionGlobalSplashLoadingFragment(source: CodeVerificationSource =
        CodeVerificationSource.NONE): NavDirections =
        NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * requiredTimeString is the only optional value; tripFlow is nullable but must still be
     * passed.
     */
    public fun actionGlobalStartAndConnectFragment(
      selectedBooking: Int,
      tripFlow: TripFlow?,
      mustStart: Boolean,
      isEndFlow: Boolean,
      requiredTimeString: String? = null
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(selectedBooking,
        tripFlow, mustStart, isEndFlow, requiredTimeString)

    /**
     * The flag defaults to false when a caller leaves it out.
     */
    public fun actionGlobalStartOnBoardingDialogFragment(onCancelDestinationHome: Boolean = false):
        NavDirections =
        NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(onCancelDestinationHome)

    public fun actionGlobalTripSummaryFragment(endedTrip: TripEnded): NavDirections =
        NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip)

    /**
     * Named differently from the actionGlobal functions but, like them, it only forwards to
     * NavigationMainDirections.
     */
    public fun endRFID(tripEnded: Trip?, isEndFlow: Boolean): NavDirections =
        NavigationMainDirections.endRFID(tripEnded, isEndFlow)
  }
}
