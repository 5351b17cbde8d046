/*
 * Holds the single required "trip" argument for the trip history detail screen and converts it to
 * and from a Bundle or a SavedStateHandle under that key. When writing, it checks at runtime
 * whether the TripEnded class is Parcelable or Serializable and stores the trip that way;
 * otherwise it throws UnsupportedOperationException. When reading, the key must be present and
 * non-null, or IllegalArgumentException is thrown.
 */
package io.quabevan.zoov.view.history

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.TripEnded
import java.io.Serializable

data class TripHistoryItemFragmentArgs(
  val trip: TripEnded
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the instance, and Parcelable wins when both interfaces apply.
    if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
      result.putParcelable("trip", this.trip as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
      result.putSerializable("trip", this.trip as Serializable)
    } else {
      throw UnsupportedOperationException(TripEnded::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
      result.set("trip", this.trip as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
      result.set("trip", this.trip as Serializable)
    } else {
      throw UnsupportedOperationException(TripEnded::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TripHistoryItemFragmentArgs {
      // Sets the class loader so that a Parcelable TripEnded can be unmarshalled from the bundle.
      bundle.setClassLoader(TripHistoryItemFragmentArgs::class.java.classLoader)
      val __trip : TripEnded?
      if (bundle.containsKey("trip")) {
        if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java) ||
            Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
          // Bundle.get returns an untyped value, so it is cast to the nullable trip type.
          __trip = bundle.get("trip") as TripEnded?
        } else {
          throw UnsupportedOperationException(TripEnded::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, the same as a missing key.
        if (__trip == null) {
          throw IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
      }
      // By this point every branch has either assigned a non-null trip or thrown, so __trip is
      // known to be non-null.
      return TripHistoryItemFragmentArgs(__trip)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TripHistoryItemFragmentArgs {
      val __trip : TripEnded?
      if (savedStateHandle.contains("trip")) {
        if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java) ||
            Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
          // The type parameter of the handle lookup is inferred from __trip's declared type.
          __trip = savedStateHandle["trip"]
        } else {
          throw UnsupportedOperationException(TripEnded::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__trip == null) {
          throw IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
      }
      return TripHistoryItemFragmentArgs(__trip)
    }
  }
}
