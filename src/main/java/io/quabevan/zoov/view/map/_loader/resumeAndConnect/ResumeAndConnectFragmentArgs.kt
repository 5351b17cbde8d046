/*
 * Holds the single required navigation argument, pausedTrip, and converts it to and from a Bundle
 * or a SavedStateHandle under the key "pausedTrip". Each direction checks Trip's class at runtime
 * to choose Parcelable or Serializable storage. If Trip is neither, it throws
 * UnsupportedOperationException. Reading throws IllegalArgumentException when the key is absent or
 * holds null, so any instance built by fromBundle or fromSavedStateHandle has a non-null trip.
 */
package io.quabevan.zoov.view.map._loader.resumeAndConnect

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Trip
import java.io.Serializable

data class ResumeAndConnectFragmentArgs(
  val pausedTrip: Trip
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so if Trip implemented both interfaces, it would be stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
      result.putParcelable("pausedTrip", this.pausedTrip as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
      result.putSerializable("pausedTrip", this.pausedTrip as Serializable)
    } else {
      throw UnsupportedOperationException(Trip::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and type choice, but stores the value in a
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
      result.set("pausedTrip", this.pausedTrip as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
      result.set("pausedTrip", this.pausedTrip as Serializable)
    } else {
      throw UnsupportedOperationException(Trip::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResumeAndConnectFragmentArgs {
      // The class loader is set before reading so the bundle can rebuild the Trip class when
      // unparcelling.
      bundle.classLoader = ResumeAndConnectFragmentArgs::class.java.classLoader
      val __pausedTrip : Trip?
      if (bundle.containsKey("pausedTrip")) {
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
            Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          // Bundle.get returns the value whichever way it was stored, so a single cast to Trip?
          // covers both cases.
          __pausedTrip = bundle.get("pausedTrip") as Trip?
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, apart from the missing-key case
        // below.
        if (__pausedTrip == null) {
          throw IllegalArgumentException("Argument \"pausedTrip\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pausedTrip\" is missing and does not have an android:defaultValue")
      }
      return ResumeAndConnectFragmentArgs(__pausedTrip)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ResumeAndConnectFragmentArgs {
      val __pausedTrip : Trip?
      if (savedStateHandle.contains("pausedTrip")) {
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
            Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          // The typed get returns null for a stored null, which the check below turns into an
          // exception.
          __pausedTrip = savedStateHandle.get<Trip?>("pausedTrip")
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__pausedTrip == null) {
          throw IllegalArgumentException("Argument \"pausedTrip\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pausedTrip\" is missing and does not have an android:defaultValue")
      }
      return ResumeAndConnectFragmentArgs(__pausedTrip)
    }
  }
}
