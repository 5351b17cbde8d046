/*
 * Holds the single navigation argument of the favorite places screen, a nullable array of
 * FavoritePlace, and moves it to and from a Bundle or SavedStateHandle under the key
 * "favoritePlaces". fromBundle and fromSavedStateHandle require the key to be present and throw
 * IllegalArgumentException otherwise, yet accept a null value stored under it. Reading casts each
 * stored Parcelable back to FavoritePlace, so an element of another type fails with
 * ClassCastException. equals and hashCode compare the array by content, because a data class would
 * otherwise compare arrays by identity.
 */
package io.quabevan.zoov.view.account

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.location.FavoritePlace
import kotlin.jvm.JvmStatic

data class DisplayFavoritePlacesFragmentArgs(
  val favoritePlaces: Array<FavoritePlace>?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("favoritePlaces", this.favoritePlaces)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("favoritePlaces", this.favoritePlaces)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DisplayFavoritePlacesFragmentArgs {
      // Setting the class loader lets the bundle unparcel FavoritePlace objects from this app's
      // classes.
      bundle.classLoader = DisplayFavoritePlacesFragmentArgs::class.java.classLoader
      val __favoritePlaces : Array<FavoritePlace>?
      if (bundle.containsKey("favoritePlaces")) {
        // A present key with a null value gives args holding null rather than an exception; an
        // empty array stays an empty array.
        @Suppress("UNCHECKED_CAST")
        __favoritePlaces = bundle.getParcelableArray("favoritePlaces")
        				?.map {it as FavoritePlace}
        				?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"favoritePlaces\" is missing and does not have an android:defaultValue")
      }
      return DisplayFavoritePlacesFragmentArgs(__favoritePlaces)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DisplayFavoritePlacesFragmentArgs {
      val __favoritePlaces : Array<FavoritePlace>?
      if (savedStateHandle.contains("favoritePlaces")) {
        @Suppress("UNCHECKED_CAST")
        __favoritePlaces = savedStateHandle.get<Array<Parcelable>?>("favoritePlaces")
            ?.map {it as FavoritePlace}
            ?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"favoritePlaces\" is missing and does not have an android:defaultValue")
      }
      return DisplayFavoritePlacesFragmentArgs(__favoritePlaces)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as DisplayFavoritePlacesFragmentArgs

    // contentEquals treats two null arrays as equal, but null and an empty array as different.
    if (!favoritePlaces.contentEquals(other.favoritePlaces)) return false

    return true
  }

  override fun hashCode(): Int {
    // A null array hashes to 0, matching the equality rule above.
    return favoritePlaces.contentHashCode()
  }
}
