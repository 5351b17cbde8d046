/*
 * Converts the single required Place argument of the confirm-new-destination screen between a
 * typed value and a navigation Bundle or SavedStateHandle. The two writers store it under the key
 * "selectedDestination", and the two readers look up that same key. The readers reject a missing
 * or null value, so both sides must keep the same key string. Whether Place is stored as
 * Parcelable or Serializable is decided at runtime from the types Place implements. If it
 * implements neither, every method throws UnsupportedOperationException.
 */
package io.quabevan.zoov.view.trip

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Place
import java.io.Serializable

data class NavigationConfirmNewDestinationFragmentArgs(
  val selectedDestination: Place
) : NavArgs {
  /**
   * Parcelable is checked before Serializable, so a Place that implements both is stored as
   * Parcelable. Each cast runs only after the matching class check has passed, so it cannot fail.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
      result.putParcelable("selectedDestination", this.selectedDestination as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
      result.putSerializable("selectedDestination", this.selectedDestination as Serializable)
    } else {
      throw UnsupportedOperationException(Place::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and the same Parcelable-before-Serializable order as toBundle, but writes
   * into a fresh SavedStateHandle so that fromSavedStateHandle can read the value back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
      result.set("selectedDestination", this.selectedDestination as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
      result.set("selectedDestination", this.selectedDestination as Serializable)
    } else {
      throw UnsupportedOperationException(Place::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NavigationConfirmNewDestinationFragmentArgs {
      // Gives the Bundle this class's loader, so the Place class can be resolved when a parcelled
      // value is read back.
      bundle.classLoader = NavigationConfirmNewDestinationFragmentArgs::class.java.classLoader
      val __selectedDestination : Place?
      if (bundle.containsKey("selectedDestination")) {
        if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
            Serializable::class.java.isAssignableFrom(Place::class.java)) {
          // bundle.get returns the raw stored object. The cast assumes that the key holds a Place,
          // so any other stored type fails with ClassCastException.
          __selectedDestination = bundle.get("selectedDestination") as Place?
        } else {
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // If the key is present but holds null, for example after
        // putParcelable("selectedDestination", null), the call still fails here because the
        // property is non-null.
        if (__selectedDestination == null) {
          throw IllegalArgumentException("Argument \"selectedDestination\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a missing key is an error rather than a fallback value.
        throw IllegalArgumentException("Required argument \"selectedDestination\" is missing and does not have an android:defaultValue")
      }
      return NavigationConfirmNewDestinationFragmentArgs(__selectedDestination)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NavigationConfirmNewDestinationFragmentArgs {
      val __selectedDestination : Place?
      if (savedStateHandle.contains("selectedDestination")) {
        if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
            Serializable::class.java.isAssignableFrom(Place::class.java)) {
          // The declared type Place? drives the typed lookup. A stored value of another type fails
          // at this assignment.
          __selectedDestination = savedStateHandle["selectedDestination"]
        } else {
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedDestination == null) {
          throw IllegalArgumentException("Argument \"selectedDestination\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedDestination\" is missing and does not have an android:defaultValue")
      }
      return NavigationConfirmNewDestinationFragmentArgs(__selectedDestination)
    }
  }
}
