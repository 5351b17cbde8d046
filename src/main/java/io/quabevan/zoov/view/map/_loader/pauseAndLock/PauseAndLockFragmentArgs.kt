/*
 * Holds the one required Trip argument for the pause-and-lock screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "trip". The to-methods write under that key and the
 * from-methods read it back, so the string must stay the same on both sides. Each path checks at
 * runtime whether Trip is Parcelable or Serializable before it stores or reads the value, and
 * throws UnsupportedOperationException if it is neither.
 */
package io.quabevan.zoov.view.map._loader.pauseAndLock

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Trip
import java.io.Serializable

data class PauseAndLockFragmentArgs(
    val trip: Trip
) : NavArgs {
    /**
     * Parcelable is tested first, so a Trip that is both Parcelable and Serializable is stored
     * with putParcelable; fromBundle reads either form back with the same untyped get.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
            result.putParcelable("trip", this.trip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
            result.putSerializable("trip", this.trip as Serializable)
        } else {
            throw UnsupportedOperationException(
                    Trip::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Uses the same type dispatch as toBundle but writes into a new SavedStateHandle, which is the
     * form fromSavedStateHandle reads.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
            result.set("trip", this.trip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
            result.set("trip", this.trip as Serializable)
        } else {
            throw UnsupportedOperationException(
                    Trip::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PauseAndLockFragmentArgs {
            // The class loader is set before any read so that a parcelled Trip is unmarshalled
            // with a loader that can see this app's classes.
            bundle.setClassLoader(PauseAndLockFragmentArgs::class.java.classLoader)
            val __trip : Trip?
            if (bundle.containsKey("trip")) {
                if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
                        Serializable::class.java.isAssignableFrom(Trip::class.java)) {
                    // bundle.get returns an untyped value, so a non-null value of another type
                    // under "trip" makes this cast throw ClassCastException.
                    __trip = bundle.get("trip") as Trip?
                } else {
                    throw UnsupportedOperationException(Trip::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the data class
                // declares trip as non-null.
                if (__trip == null) {
                    throw IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.")
                }
            } else {
                // trip has no default, so a bundle without the key cannot produce args and fails
                // here.
                throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
            }
            return PauseAndLockFragmentArgs(__trip)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PauseAndLockFragmentArgs {
            val __trip : Trip?
            if (savedStateHandle.contains("trip")) {
                if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
                        Serializable::class.java.isAssignableFrom(Trip::class.java)) {
                    // Unlike fromBundle, this path sets no class loader and reads whatever object
                    // was stored under "trip".
                    __trip = savedStateHandle.get<Trip?>("trip")
                } else {
                    throw UnsupportedOperationException(Trip::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__trip == null) {
                    throw IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value")
                }
            } else {
                // A missing key fails the same way as in fromBundle, for example when the handle
                // was not filled by toSavedStateHandle.
                throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
            }
            return PauseAndLockFragmentArgs(__trip)
        }
    }
}
