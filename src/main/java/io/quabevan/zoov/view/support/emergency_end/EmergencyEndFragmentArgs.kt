/*
 * Holds the two required arguments of the emergency-end screen, a Trip and a Location, and moves
 * them in and out of a Bundle or a SavedStateHandle under the keys "trip" and "location". toBundle
 * and toSavedStateHandle store each value as Parcelable when its class implements Parcelable, and
 * as Serializable otherwise. fromBundle and fromSavedStateHandle read the values back by the same
 * keys. The writers and readers must agree on these key strings, because a reader throws on a
 * missing key. Each type check tests the declared class, not the instance, so in a given build
 * every call takes the same branch.
 */
package io.quabevan.zoov.view.support.emergency_end

import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Trip
import java.io.Serializable

/**
 * Both properties are non-null, so each reader rejects a missing or null entry instead of building
 * a partial object.
 */
data class EmergencyEndFragmentArgs(
  val trip: Trip,
  val location: Location
) : NavArgs {
  /**
   * Silences the warning that a cast can never succeed, which is reported for the casts to
   * Parcelable and Serializable below.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is stored as
    // Parcelable. A type with neither makes the call throw UnsupportedOperationException before
    // any Bundle is returned.
    if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
      result.putParcelable("trip", this.trip as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
      result.putSerializable("trip", this.trip as Serializable)
    } else {
      throw UnsupportedOperationException(Trip::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Location goes through the same order of tests; android.location.Location implements
    // Parcelable, so the first branch is the one taken.
    if (Parcelable::class.java.isAssignableFrom(Location::class.java)) {
      result.putParcelable("location", this.location as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Location::class.java)) {
      result.putSerializable("location", this.location as Serializable)
    } else {
      throw UnsupportedOperationException(Location::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // A fresh handle with no initial state; set stores each value under its key so
    // fromSavedStateHandle can find it.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
      result.set("trip", this.trip as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
      result.set("trip", this.trip as Serializable)
    } else {
      throw UnsupportedOperationException(Trip::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Location::class.java)) {
      result.set("location", this.location as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Location::class.java)) {
      result.set("location", this.location as Serializable)
    } else {
      throw UnsupportedOperationException(Location::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmergencyEndFragmentArgs {
      // Setting the class loader to this class's loader lets the Bundle load app-defined classes
      // such as Trip when it unparcels "trip".
      bundle.setClassLoader(EmergencyEndFragmentArgs::class.java.classLoader)
      val __trip : Trip?
      if (bundle.containsKey("trip")) {
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
            Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          // The cast is to Trip? so that a stored null passes through and is reported by the named
          // check below; a value of another type throws ClassCastException here.
          __trip = bundle.get("trip") as Trip?
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__trip == null) {
          throw IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a null value both raise IllegalArgumentException, but with different
        // messages; for example, an empty Bundle fails here on "trip" before "location" is looked
        // at.
        throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
      }
      val __location : Location?
      if (bundle.containsKey("location")) {
        if (Parcelable::class.java.isAssignableFrom(Location::class.java) ||
            Serializable::class.java.isAssignableFrom(Location::class.java)) {
          __location = bundle.get("location") as Location?
        } else {
          throw UnsupportedOperationException(Location::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__location == null) {
          throw IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
      }
      return EmergencyEndFragmentArgs(__trip, __location)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmergencyEndFragmentArgs {
      // Follows the same order as fromBundle, trip first and then location, so when both are
      // absent the error names trip; no class loader is set on this path.
      val __trip : Trip?
      if (savedStateHandle.contains("trip")) {
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
            Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          __trip = savedStateHandle.get<Trip?>("trip")
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__trip == null) {
          throw IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
      }
      val __location : Location?
      if (savedStateHandle.contains("location")) {
        if (Parcelable::class.java.isAssignableFrom(Location::class.java) ||
            Serializable::class.java.isAssignableFrom(Location::class.java)) {
          __location = savedStateHandle.get<Location?>("location")
        } else {
          throw UnsupportedOperationException(Location::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__location == null) {
          throw IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
      }
      return EmergencyEndFragmentArgs(__trip, __location)
    }
  }
}
