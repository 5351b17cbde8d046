/*
 * Carries the two navigation arguments of the favorite-creation screen, a Place and a
 * CreateFavoriteFragment.OpenMode, between a typed data class and either a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write both values under the keys "place" and
 * "openMode". fromBundle and fromSavedStateHandle read the same keys back and reject entries that
 * are missing or null. The key strings must match on both sides, because a value written under one
 * name and read under another fails with IllegalArgumentException when it is read.
 */
package io.quabevan.zoov.view.create_favorite

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.view.create_favorite.CreateFavoriteFragment.OpenMode
import java.io.Serializable

/**
 * Both properties are non-null, and the from* factories check this before they construct an
 * instance, so a built object never holds a missing argument.
 */
data class CreateFavoriteFragmentArgs(
    val place: Place,
    val openMode: OpenMode
) : NavArgs {
    /**
     * Builds a fresh Bundle that holds both arguments; fromBundle is its inverse.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the runtime value, so every call takes the
        // same branch; if a type implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
            result.putParcelable("place", this.place as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
            result.putSerializable("place", this.place as Serializable)
        } else {
            // Reached only when Place implements neither interface; an enum takes the Serializable
            // branch, because every Kotlin enum is Serializable.
            throw UnsupportedOperationException(Place::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The branch is chosen the same way as for place, so an enum OpenMode is stored through
        // putSerializable.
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
     * Mirrors toBundle key for key, but writes into a SavedStateHandle, so fromSavedStateHandle
     * can read the values back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
            result.set("place", this.place as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
            result.set("place", this.place as Serializable)
        } else {
            throw UnsupportedOperationException(Place::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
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
        fun fromBundle(bundle: Bundle): CreateFavoriteFragmentArgs {
            // The class loader is set before any read so that the Bundle can unmarshal app classes
            // such as Place; without it, reading a Parcelable value can fail to find the class.
            bundle.classLoader = CreateFavoriteFragmentArgs::class.java.classLoader
            // Held as nullable so that a stored null can be found and rejected before the non-null
            // constructor runs; place is checked before openMode, so when both are missing only
            // the place error is raised.
            val __place : Place?
            if (bundle.containsKey("place")) {
                if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
                    Serializable::class.java.isAssignableFrom(Place::class.java)) {
                    // If the value under "place" has another type, this cast throws
                    // ClassCastException; a stored null passes the cast and is caught just below.
                    __place = bundle.get("place") as Place?
                } else {
                    throw UnsupportedOperationException(Place::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gives a different message from a key that
                // is absent.
                if (__place == null) {
                    throw IllegalArgumentException("Argument \"place\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so an absent key always fails instead of producing
                // a partial object.
                throw IllegalArgumentException("Required argument \"place\" is missing and does not have an android:defaultValue")
            }
            val __openMode : OpenMode?
            if (bundle.containsKey("openMode")) {
                if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
                    // The same cast rule as for place applies: a wrong type throws
                    // ClassCastException, and a null is rejected below.
                    __openMode = bundle.get("openMode") as OpenMode?
                } else {
                    throw UnsupportedOperationException(OpenMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__openMode == null) {
                    throw IllegalArgumentException("Argument \"openMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"openMode\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both values were found and are non-null.
            return CreateFavoriteFragmentArgs(__place,__openMode)
        }

        /**
         * Runs the same checks as fromBundle, in the same order, over a SavedStateHandle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateFavoriteFragmentArgs {
            val __place : Place?
            if (savedStateHandle.contains("place")) {
                if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
                    Serializable::class.java.isAssignableFrom(Place::class.java)) {
                    // get returns null both for a stored null and for an absent key, but contains
                    // was checked first, so a null here can only be a stored null.
                    __place = savedStateHandle.get<Place?>("place")
                } else {
                    throw UnsupportedOperationException(Place::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__place == null) {
                    throw IllegalArgumentException("Argument \"place\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"place\" is missing and does not have an android:defaultValue")
            }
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
            return CreateFavoriteFragmentArgs(__place,__openMode)
        }
    }
}
