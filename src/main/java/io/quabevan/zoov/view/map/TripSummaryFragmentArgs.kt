/*
 * Carries the one required navigation argument of the trip summary screen, the ended trip, and
 * converts it to and from a Bundle or a SavedStateHandle under the key "endedTrip". The write
 * methods choose Parcelable or Serializable storage by checking TripEnded's class at run time. The
 * read methods reject a missing key or a null value with IllegalArgumentException.
 */
package io.quabevan.zoov.view.map

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import io.quabevan.zoov.model.trip.TripEnded

import java.io.Serializable

data class TripSummaryFragmentArgs(
    val endedTrip: TripEnded
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. A type that implements neither throws UnsupportedOperationException and
        // nothing is written.
        if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
            result.putParcelable("endedTrip", this.endedTrip as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
            result.putSerializable("endedTrip", this.endedTrip as Serializable)
        } else {
            throw UnsupportedOperationException(TripEnded::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
            // Makes the same choice as toBundle, so both forms store the trip under the same key
            // and in the same kind.
            result.set("endedTrip", this.endedTrip as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
            result.set("endedTrip", this.endedTrip as Serializable)
        } else {
            throw UnsupportedOperationException(TripEnded::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripSummaryFragmentArgs {
            // Set before any read, so the stored trip can be rebuilt with this app's classes when
            // the bundle is unparcelled.
            bundle.setClassLoader(TripSummaryFragmentArgs::class.java.classLoader)
            val __endedTrip : TripEnded?
            if (bundle.containsKey("endedTrip")) {
                if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java) ||
                        Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
                    // The raw value is cast to TripEnded?, so a value of another type under this
                    // key fails with ClassCastException.
                    __endedTrip = bundle.get("endedTrip") as TripEnded?
                } else {
                    throw UnsupportedOperationException(TripEnded::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The argument is non-null, so a stored null is refused just like a missing key,
                // though with a different message.
                if (__endedTrip == null) {
                    throw IllegalArgumentException("Argument \"endedTrip\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"endedTrip\" is missing and does not have an android:defaultValue")
            }
            return TripSummaryFragmentArgs(__endedTrip)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TripSummaryFragmentArgs {
            val __endedTrip : TripEnded?
            if (savedStateHandle.contains("endedTrip")) {
                if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java) ||
                        Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
                    // Unlike fromBundle, no class loader is set before reading from the handle.
                    __endedTrip = savedStateHandle.get<TripEnded?>("endedTrip")
                } else {
                    throw UnsupportedOperationException(TripEnded::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__endedTrip == null) {
                    throw IllegalArgumentException("Argument \"endedTrip\" is marked as non-null but was passed a null value")
                }
            } else {
                // Both factories throw the same exception for a missing key, so callers see
                // identical failures from either source.
                throw IllegalArgumentException("Required argument \"endedTrip\" is missing and does not have an android:defaultValue")
            }
            return TripSummaryFragmentArgs(__endedTrip)
        }
    }
}
