/*
 * Carries the booked-scan screen's single required booking argument between a Booking object and
 * the two storage forms navigation uses, Bundle and SavedStateHandle. The write side chooses
 * Parcelable or Serializable storage by checking at run time which interface Booking implements,
 * testing Parcelable first. The read side accepts either form and casts the value back. Each read
 * throws IllegalArgumentException when the key is absent or holds null, because the argument has
 * no default.
 */
package io.quabevan.zoov.view.map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Booking
import java.io.Serializable

public data class BookedScanFragmentArgs(
  public val booking: Booking,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Booking that implements both interfaces is stored as
    // Parcelable; with neither, the call throws instead of returning a Bundle.
    if (Parcelable::class.java.isAssignableFrom(Booking::class.java)) {
      result.putParcelable("booking", this.booking as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Booking::class.java)) {
      result.putSerializable("booking", this.booking as Serializable)
    } else {
      throw UnsupportedOperationException(Booking::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Writes the same "booking" key as toBundle, so fromSavedStateHandle can read back what this
   * stores.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Booking::class.java)) {
      result.set("booking", this.booking as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Booking::class.java)) {
      result.set("booking", this.booking as Serializable)
    } else {
      throw UnsupportedOperationException(Booking::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BookedScanFragmentArgs {
      // Setting this class's loader lets the bundle rebuild a Parcelable Booking when it is read;
      // without it, unparceling may fail to find the class.
      bundle.setClassLoader(BookedScanFragmentArgs::class.java.classLoader)
      val __booking : Booking?
      if (bundle.containsKey("booking")) {
        if (Parcelable::class.java.isAssignableFrom(Booking::class.java) ||
            Serializable::class.java.isAssignableFrom(Booking::class.java)) {
          __booking = bundle.get("booking") as Booking?
        } else {
          throw UnsupportedOperationException(Booking::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, which keeps
        // booking non-null.
        if (__booking == null) {
          throw IllegalArgumentException("Argument \"booking\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"booking\" is missing and does not have an android:defaultValue")
      }
      return BookedScanFragmentArgs(__booking)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookedScanFragmentArgs {
      val __booking : Booking?
      if (savedStateHandle.contains("booking")) {
        if (Parcelable::class.java.isAssignableFrom(Booking::class.java) ||
            Serializable::class.java.isAssignableFrom(Booking::class.java)) {
          __booking = savedStateHandle.get<Booking?>("booking")
        } else {
          throw UnsupportedOperationException(Booking::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same rule as the Bundle path: a stored null is refused, so both factories only ever
        // return args with a real Booking.
        if (__booking == null) {
          throw IllegalArgumentException("Argument \"booking\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"booking\" is missing and does not have an android:defaultValue")
      }
      return BookedScanFragmentArgs(__booking)
    }
  }
}
