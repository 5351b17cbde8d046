/*
 * Holds the scan screen's single required argument, the paused Trip, and converts it to and from a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it under the key
 * "pausedTrip". fromBundle and fromSavedStateHandle read the same key and throw
 * IllegalArgumentException when it is missing or holds null. Each direction checks at runtime
 * whether Trip is Parcelable or Serializable and throws UnsupportedOperationException otherwise.
 */
package io.quabevan.zoov.view.map.pause

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Trip
import java.io.Serializable

/**
 * Implements NavArgs so that navArgs() in PauseScanFragment can build it from the fragment's
 * arguments through fromBundle.
 */
data class PauseScanFragmentArgs(
  val pausedTrip: Trip
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable takes precedence over Serializable, the same order PauseFragmentDirections uses
    // when writing the argument.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
      // The SavedStateHandle gets the same key and the same Parcelable-first rule as the Bundle
      // written by toBundle.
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
    fun fromBundle(bundle: Bundle): PauseScanFragmentArgs {
      // Sets the class loader before reading so the stored Trip can be unmarshalled with the app's
      // own classes.
      bundle.setClassLoader(PauseScanFragmentArgs::class.java.classLoader)
      val __pausedTrip : Trip?
      if (bundle.containsKey("pausedTrip")) {
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
            Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          // bundle.get returns whatever is stored under the key. If another type sits there, the
          // cast to Trip? throws ClassCastException.
          __pausedTrip = bundle.get("pausedTrip") as Trip?
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because pausedTrip is non-null.
        if (__pausedTrip == null) {
          throw IllegalArgumentException("Argument \"pausedTrip\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so a missing key fails construction instead of yielding args
        // without a trip.
        throw IllegalArgumentException("Required argument \"pausedTrip\" is missing and does not have an android:defaultValue")
      }
      return PauseScanFragmentArgs(__pausedTrip)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PauseScanFragmentArgs {
      val __pausedTrip : Trip?
      if (savedStateHandle.contains("pausedTrip")) {
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
            Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          __pausedTrip = savedStateHandle.get<Trip?>("pausedTrip")
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same null rule as fromBundle: a saved null value is refused rather than turned into
        // args.
        if (__pausedTrip == null) {
          throw IllegalArgumentException("Argument \"pausedTrip\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pausedTrip\" is missing and does not have an android:defaultValue")
      }
      return PauseScanFragmentArgs(__pausedTrip)
    }
  }
}
