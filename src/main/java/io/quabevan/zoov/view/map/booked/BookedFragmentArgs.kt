/*
 * Packs and unpacks the three values a booked screen receives through navigation: a Booking, an
 * Estimate and a flag for using the current location as the departure. toBundle and
 * toSavedStateHandle write the keys "booking", "estimation" and "departureUseCurrentLocation", and
 * fromBundle and fromSavedStateHandle read the same keys back, so these strings must stay
 * identical across all four methods. Each object value is stored as Parcelable if its class
 * implements that, otherwise as Serializable, and otherwise the call throws. Reading requires
 * booking and estimation to be present and non-null, while a missing flag falls back to true, the
 * same default as the constructor.
 */
package io.quabevan.zoov.view.map.booked

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Booking
import io.quabevan.zoov.model.trip.Estimate
import java.io.Serializable

data class BookedFragmentArgs(
  val booking: Booking,
  val estimation: Estimate,
  val departureUseCurrentLocation: Boolean = true
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not on the runtime object, so every call takes the
    // same branch, and Parcelable wins when a class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(Booking::class.java)) {
      result.putParcelable("booking", this.booking)
    } else if (Serializable::class.java.isAssignableFrom(Booking::class.java)) {
      result.putSerializable("booking", this.booking as Serializable)
    } else {
      // Reached only when Booking implements neither interface; the partly filled bundle is
      // discarded with the exception.
      throw UnsupportedOperationException(Booking::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Estimate::class.java)) {
      result.putParcelable("estimation", this.estimation)
    } else if (Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
      result.putSerializable("estimation", this.estimation as Serializable)
    } else {
      throw UnsupportedOperationException(Estimate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored as a primitive boolean, so it is always present in bundles made here and fromBundle
    // never needs the default for them.
    result.putBoolean("departureUseCurrentLocation", this.departureUseCurrentLocation)
    return result
  }

  /**
   * Mirrors toBundle but fills a fresh SavedStateHandle, with the same keys and the same type
   * checks in the same order.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Booking::class.java)) {
      result.set("booking", this.booking)
    } else if (Serializable::class.java.isAssignableFrom(Booking::class.java)) {
      result.set("booking", this.booking as Serializable)
    } else {
      throw UnsupportedOperationException(Booking::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Estimate::class.java)) {
      result.set("estimation", this.estimation)
    } else if (Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
      result.set("estimation", this.estimation as Serializable)
    } else {
      throw UnsupportedOperationException(Estimate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The flag is stored boxed; fromSavedStateHandle rejects a stored null for it instead of using
    // the default.
    result.set("departureUseCurrentLocation", this.departureUseCurrentLocation)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BookedFragmentArgs {
      // Setting the class loader before any read lets the bundle resolve the app's own Parcelable
      // classes when it is unparcelled.
      bundle.setClassLoader(BookedFragmentArgs::class.java.classLoader)
      val __booking : Booking?
      if (bundle.containsKey("booking")) {
        if (Parcelable::class.java.isAssignableFrom(Booking::class.java) ||
            Serializable::class.java.isAssignableFrom(Booking::class.java)) {
          // The untyped get returns whichever form was stored, and the cast to Booking? lets a
          // null through to the check below, while a value of another type makes the cast throw.
          __booking = bundle.get("booking") as Booking?
        } else {
          throw UnsupportedOperationException(Booking::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__booking == null) {
          throw IllegalArgumentException("Argument \"booking\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Booking has no default, so a bundle without this key is rejected instead of yielding
        // incomplete arguments.
        throw IllegalArgumentException("Required argument \"booking\" is missing and does not have an android:defaultValue")
      }
      val __estimation : Estimate?
      if (bundle.containsKey("estimation")) {
        if (Parcelable::class.java.isAssignableFrom(Estimate::class.java) ||
            Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
          __estimation = bundle.get("estimation") as Estimate?
        } else {
          throw UnsupportedOperationException(Estimate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__estimation == null) {
          throw IllegalArgumentException("Argument \"estimation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"estimation\" is missing and does not have an android:defaultValue")
      }
      val __departureUseCurrentLocation : Boolean
      // Example: a bundle holding departureUseCurrentLocation = false yields false, and a bundle
      // without the key yields true.
      if (bundle.containsKey("departureUseCurrentLocation")) {
        __departureUseCurrentLocation = bundle.getBoolean("departureUseCurrentLocation")
      } else {
        __departureUseCurrentLocation = true
      }
      return BookedFragmentArgs(__booking, __estimation, __departureUseCurrentLocation)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookedFragmentArgs {
      val __booking : Booking?
      if (savedStateHandle.contains("booking")) {
        if (Parcelable::class.java.isAssignableFrom(Booking::class.java) ||
            Serializable::class.java.isAssignableFrom(Booking::class.java)) {
          __booking = savedStateHandle.get<Booking?>("booking")
        } else {
          throw UnsupportedOperationException(Booking::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__booking == null) {
          throw IllegalArgumentException("Argument \"booking\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"booking\" is missing and does not have an android:defaultValue")
      }
      val __estimation : Estimate?
      if (savedStateHandle.contains("estimation")) {
        if (Parcelable::class.java.isAssignableFrom(Estimate::class.java) ||
            Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
          __estimation = savedStateHandle.get<Estimate?>("estimation")
        } else {
          throw UnsupportedOperationException(Estimate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__estimation == null) {
          throw IllegalArgumentException("Argument \"estimation\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"estimation\" is missing and does not have an android:defaultValue")
      }
      val __departureUseCurrentLocation : Boolean?
      if (savedStateHandle.contains("departureUseCurrentLocation")) {
        __departureUseCurrentLocation = savedStateHandle.get<Boolean?>("departureUseCurrentLocation")
        // A key present with a null value differs from an absent key: the first throws here, the
        // second falls back to true below.
        if (__departureUseCurrentLocation == null) {
          throw IllegalArgumentException("Argument \"departureUseCurrentLocation\" of type boolean does not support null values")
        }
      } else {
        __departureUseCurrentLocation = true
      }
      return BookedFragmentArgs(__booking, __estimation, __departureUseCurrentLocation)
    }
  }
}
