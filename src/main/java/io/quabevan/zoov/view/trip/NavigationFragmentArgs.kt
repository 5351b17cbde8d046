/*
 * Converts between a NavigationFragmentArgs holding one required Trip and the two Android
 * containers that carry navigation arguments, a Bundle and a SavedStateHandle, always under the
 * key "data". toBundle and toSavedStateHandle write the Trip, and fromBundle and
 * fromSavedStateHandle read it back. Both readers throw IllegalArgumentException when the key is
 * absent or holds null, so a built instance never has a null Trip. Each method checks the Trip
 * class, not the instance, to choose between Parcelable and Serializable storage.
 */
package io.quabevan.zoov.view.trip

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Trip
import java.io.Serializable

data class NavigationFragmentArgs(
  val data: Trip
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Trip class that implements both interfaces is always stored
    // as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
      result.putParcelable("data", this.data)
    } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
      result.putSerializable("data", this.data as Serializable)
    } else {
      // This branch runs only when Trip implements neither interface, and then no Bundle is
      // returned.
      throw UnsupportedOperationException(Trip::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
      // The same Parcelable-then-Serializable order as toBundle is kept, although both branches
      // call the same set method.
      result.set("data", this.data)
    } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
      result.set("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(Trip::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NavigationFragmentArgs {
      // The bundle's class loader is set to this class's loader so that a parcelled Trip can be
      // resolved when the value is read out below.
      bundle.setClassLoader(NavigationFragmentArgs::class.java.classLoader)
      val __data : Trip?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
            Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          // get returns the value whichever way it was stored, so one cast to Trip? covers both
          // the Parcelable and Serializable cases.
          __data = bundle.get("data") as Trip?
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key, which lets the non-null
        // constructor below accept the smart-cast value.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return NavigationFragmentArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavigationFragmentArgs {
      // No class loader step is needed here, because values are read back from the handle by key.
      val __data : Trip?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
            Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          __data = savedStateHandle.get<Trip?>("data")
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return NavigationFragmentArgs(__data)
    }
  }
}
