/*
 * Holds the single required navigation argument, openMode, and converts it to and from a Bundle or
 * a SavedStateHandle under the key "openMode". Both write methods decide at runtime between
 * Parcelable and Serializable storage by checking OpenMode's class. Both read methods require the
 * key to be present and its value to be non-null, and otherwise throw IllegalArgumentException.
 * The Bundle pair and the SavedStateHandle pair each reverse one another.
 */
package io.quabevan.zoov.view.search_address_favorite

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import io.quabevan.zoov.view.create_favorite.CreateFavoriteFragment.OpenMode

import java.io.Serializable

data class SearchAddressFavoriteFragmentArgs(
  val openMode: OpenMode
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first. If OpenMode is an enum, it is Serializable through
    // java.lang.Enum, so the second branch is taken unless it also implements Parcelable.
    if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java)) {
      result.putParcelable("openMode", this.openMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
      result.putSerializable("openMode", this.openMode as Serializable)
    } else {
      // Reached only when OpenMode is neither Parcelable nor Serializable, so no value is ever
      // stored in an unsupported form.
      throw UnsupportedOperationException(OpenMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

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
    fun fromBundle(bundle: Bundle): SearchAddressFavoriteFragmentArgs {
      // The class loader must be set before reading, so that a parcelled or serialized OpenMode
      // can be resolved against this app's classes.
      bundle.classLoader = SearchAddressFavoriteFragmentArgs::class.java.classLoader
      val __openMode : OpenMode?
      if (bundle.containsKey("openMode")) {
        if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java) ||
            Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
          // A value stored under the key with another type would throw ClassCastException at this
          // cast.
          __openMode = bundle.get("openMode") as OpenMode?
        } else {
          throw UnsupportedOperationException(OpenMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can exist while holding null, so presence alone does not satisfy the non-null
        // argument.
        if (__openMode == null) {
          throw IllegalArgumentException("Argument \"openMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a Bundle without the key cannot produce an instance at
        // all.
        throw IllegalArgumentException("Required argument \"openMode\" is missing and does not have an android:defaultValue")
      }
      return SearchAddressFavoriteFragmentArgs(__openMode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchAddressFavoriteFragmentArgs {
      val __openMode : OpenMode?
      if (savedStateHandle.contains("openMode")) {
        if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java) ||
            Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
          // Unlike fromBundle, no class loader is set here, since the SavedStateHandle returns the
          // stored object directly.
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
      return SearchAddressFavoriteFragmentArgs(__openMode)
    }
  }
}
