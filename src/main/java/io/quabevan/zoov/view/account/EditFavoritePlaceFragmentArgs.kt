/*
 * Converts this screen's two navigation arguments between the typed data class and a Bundle or
 * SavedStateHandle, under the keys "isCreatingFavoritePlace" and "place". When writing, a runtime
 * check of FavoritePlace's class decides whether place is stored as Parcelable or Serializable.
 * When reading, both keys must be present or an IllegalArgumentException is thrown. The place
 * value itself may be null, but its key must still exist.
 */
package io.quabevan.zoov.view.account

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.location.FavoritePlace
import java.io.Serializable

/**
 * The creation flag is always required, while place is nullable.
 */
data class EditFavoritePlaceFragmentArgs(
    val isCreatingFavoritePlace: Boolean,
    val place: FavoritePlace?
) : NavArgs {
    /**
     * The cast to Parcelable cannot be proven at compile time; the isAssignableFrom check before
     * it guards the cast at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isCreatingFavoritePlace", this.isCreatingFavoritePlace)
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FavoritePlace::class.java)) {
            result.putParcelable("place", this.place as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FavoritePlace::class.java)) {
            result.putSerializable("place", this.place as Serializable?)
        } else {
            // The check depends only on the class, so if it fails here it fails on every call.
            throw UnsupportedOperationException(FavoritePlace::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isCreatingFavoritePlace"] = this.isCreatingFavoritePlace
        if (Parcelable::class.java.isAssignableFrom(FavoritePlace::class.java)) {
            result["place"] = this.place as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(FavoritePlace::class.java)) {
            result["place"] = this.place as Serializable?
        } else {
            throw UnsupportedOperationException(FavoritePlace::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditFavoritePlaceFragmentArgs {
            // Sets the class loader so that a parcelled FavoritePlace can be rebuilt from the
            // Bundle.
            bundle.classLoader = EditFavoritePlaceFragmentArgs::class.java.classLoader
            val __creatingFavoritePlace : Boolean
            // getBoolean returns false for a missing key, so containsKey is needed to tell a
            // missing argument from an explicit false.
            if (bundle.containsKey("isCreatingFavoritePlace")) {
                __creatingFavoritePlace = bundle.getBoolean("isCreatingFavoritePlace")
            } else {
                throw IllegalArgumentException("Required argument \"isCreatingFavoritePlace\" is missing and does not have an android:defaultValue")
            }
            val __place : FavoritePlace?
            if (bundle.containsKey("place")) {
                if (Parcelable::class.java.isAssignableFrom(FavoritePlace::class.java) ||
                        Serializable::class.java.isAssignableFrom(FavoritePlace::class.java)) {
                    // A stored null stays null, while a value of another type makes the cast throw
                    // ClassCastException.
                    __place = bundle.get("place") as FavoritePlace?
                } else {
                    throw UnsupportedOperationException(FavoritePlace::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"place\" is missing and does not have an android:defaultValue")
            }
            return EditFavoritePlaceFragmentArgs(__creatingFavoritePlace, __place)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditFavoritePlaceFragmentArgs {
            // Nullable because SavedStateHandle lookups return nullable values; a key that is
            // present but null is rejected below.
            val __creatingFavoritePlace : Boolean?
            if (savedStateHandle.contains("isCreatingFavoritePlace")) {
                __creatingFavoritePlace = savedStateHandle["isCreatingFavoritePlace"]
                if (__creatingFavoritePlace == null) {
                    throw IllegalArgumentException("Argument \"isCreatingFavoritePlace\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isCreatingFavoritePlace\" is missing and does not have an android:defaultValue")
            }
            val __place : FavoritePlace?
            if (savedStateHandle.contains("place")) {
                if (Parcelable::class.java.isAssignableFrom(FavoritePlace::class.java) ||
                        Serializable::class.java.isAssignableFrom(FavoritePlace::class.java)) {
                    // The target type comes from the declared type of __place.
                    __place = savedStateHandle["place"]
                } else {
                    throw UnsupportedOperationException(FavoritePlace::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"place\" is missing and does not have an android:defaultValue")
            }
            // After the null check, __creatingFavoritePlace is smart-cast from Boolean? to
            // Boolean.
            return EditFavoritePlaceFragmentArgs(__creatingFavoritePlace, __place)
        }
    }
}
