/*
 * Holds the single required openMode argument and converts it to and from a Bundle and a
 * SavedStateHandle, always under the key "openMode". Writing stores the value as a Parcelable if
 * OpenMode implements that interface, otherwise as a Serializable, and otherwise throws
 * UnsupportedOperationException. Reading throws IllegalArgumentException when the key is missing
 * or its value is null, because the argument has no default.
 */
package io.quabevan.zoov.view.map.pin_on_map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.view.create_favorite.CreateFavoriteFragment.OpenMode
import java.io.Serializable

data class PinOnMapFavoriteFragmentArgs(
  val openMode: OpenMode
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both always goes in as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java)) {
      result.putParcelable("openMode", this.openMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
      result.putSerializable("openMode", this.openMode as Serializable)
    } else {
      throw UnsupportedOperationException(OpenMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same type checks and key as toBundle, so fromSavedStateHandle can read back what
   * this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java)) {
      result.set("openMode", this.openMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
      result.set("openMode", this.openMode as Serializable)
    } else {
      throw UnsupportedOperationException(OpenMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PinOnMapFavoriteFragmentArgs {
      // The class loader is set before reading so that the bundle can unmarshal app classes such
      // as OpenMode.
      bundle.classLoader = PinOnMapFavoriteFragmentArgs::class.java.classLoader
      val __openMode : OpenMode?
      if (bundle.containsKey("openMode")) {
        if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java) ||
            Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
          // If the key holds a non-null value that is not an OpenMode, this cast throws
          // ClassCastException.
          __openMode = bundle.get("openMode") as OpenMode?
        } else {
          throw UnsupportedOperationException(OpenMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected in the same way as a missing key.
        if (__openMode == null) {
          throw IllegalArgumentException("Argument \"openMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"openMode\" is missing and does not have an android:defaultValue")
      }
      return PinOnMapFavoriteFragmentArgs(__openMode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PinOnMapFavoriteFragmentArgs {
      // Applies the same presence, type and null checks as fromBundle, without setting a class
      // loader.
      val __openMode : OpenMode?
      if (savedStateHandle.contains("openMode")) {
        if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java) ||
            Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
          __openMode = savedStateHandle.get<OpenMode?>("openMode")
        } else {
          throw UnsupportedOperationException(OpenMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__openMode == null) {
          throw IllegalArgumentException("Argument \"openMode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"openMode\" is missing and does not have an android:defaultValue")
      }
      return PinOnMapFavoriteFragmentArgs(__openMode)
    }
  }
}
