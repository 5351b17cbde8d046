/*
 * Carries the arguments of the payment checkout screen and converts them to and from a Bundle or a
 * SavedStateHandle. The two writers store paymentInfo under the key "paymentInfo" and trip under
 * "trip", and the two readers look up the same keys, so the key strings must stay identical across
 * all four methods. paymentInfo is required and non-null; trip is optional and comes back as null
 * when its key is absent. For example, PaymentCheckoutFragmentArgs(info).toBundle() passed to
 * fromBundle gives back an equal object whose trip is null.
 */
package io.quabevan.zoov.view._modal.payment_checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.model.trip.TripEnded
import java.io.Serializable

data class PaymentCheckoutFragmentArgs(
  val paymentInfo: PaymentInfo,
  val trip: TripEnded? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not the runtime instance, so the same branch is
    // taken on every call. Parcelable wins when PaymentInfo implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
      result.putParcelable("paymentInfo", this.paymentInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
      result.putSerializable("paymentInfo", this.paymentInfo as Serializable)
    } else {
      // If PaymentInfo implements neither interface, every call throws here before anything about
      // trip is written.
      throw UnsupportedOperationException(PaymentInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // There is no else branch for trip. If TripEnded implemented neither interface, trip would
    // simply not be written, and fromBundle would then read it back as null.
    if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
      // A null trip is still stored as a key with a null value. fromBundle then finds the key,
      // reads null, and ends up with the same result as a missing key.
      result.putParcelable("trip", this.trip as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
      result.putSerializable("trip", this.trip as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
      // Uses the same Parcelable-first choice as toBundle, so both paths store paymentInfo the
      // same way.
      result.set("paymentInfo", this.paymentInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
      result.set("paymentInfo", this.paymentInfo as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
      result.set("trip", this.trip as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
      result.set("trip", this.trip as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentCheckoutFragmentArgs {
      // Parcelables are unmarshalled with this class loader, which lets app classes such as
      // PaymentInfo and TripEnded be found.
      bundle.classLoader = PaymentCheckoutFragmentArgs::class.java.classLoader
      val __paymentInfo : PaymentInfo?
      if (bundle.containsKey("paymentInfo")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
          // bundle.get returns an untyped value, so a value of another type stored under
          // "paymentInfo" fails with a ClassCastException at this cast.
          __paymentInfo = bundle.get("paymentInfo") as PaymentInfo?
        } else {
          throw UnsupportedOperationException(PaymentInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, with a
        // different message, so a caller can tell the two cases apart.
        if (__paymentInfo == null) {
          throw IllegalArgumentException("Argument \"paymentInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentInfo\" is missing and does not have an android:defaultValue")
      }
      val __trip : TripEnded?
      if (bundle.containsKey("trip")) {
        if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java) ||
            Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
          __trip = bundle.get("trip") as TripEnded?
        } else {
          throw UnsupportedOperationException(TripEnded::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing "trip" key gives null, matching the constructor default.
        __trip = null
      }
      return PaymentCheckoutFragmentArgs(__paymentInfo, __trip)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentCheckoutFragmentArgs {
      val __paymentInfo : PaymentInfo?
      if (savedStateHandle.contains("paymentInfo")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
          __paymentInfo = savedStateHandle.get<PaymentInfo?>("paymentInfo")
        } else {
          throw UnsupportedOperationException(PaymentInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in fromBundle, a stored null for paymentInfo is rejected even though the key exists.
        if (__paymentInfo == null) {
          throw IllegalArgumentException("Argument \"paymentInfo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentInfo\" is missing and does not have an android:defaultValue")
      }
      val __trip : TripEnded?
      if (savedStateHandle.contains("trip")) {
        if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java) ||
            Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
          __trip = savedStateHandle.get<TripEnded?>("trip")
        } else {
          throw UnsupportedOperationException(TripEnded::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent "trip" entry again falls back to null, so toSavedStateHandle followed by this
        // method reproduces the original arguments.
        __trip = null
      }
      return PaymentCheckoutFragmentArgs(__paymentInfo, __trip)
    }
  }
}
