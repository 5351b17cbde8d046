/*
 * Carries the two arguments of the restitution screen, an optional Trip and a Boolean flag, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "startedTrip" and
 * "comesFromSocket". The writers always put both keys. The readers throw IllegalArgumentException
 * when either key is absent, so a producer must set both, even when the trip is null. Whether the
 * trip is stored as Parcelable or Serializable is decided at run time from Trip's class, and every
 * path throws UnsupportedOperationException if Trip implements neither.
 */
package io.quabevan.zoov.view.map._loader.restitution

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Trip
import java.io.Serializable

data class RestitutionFragmentArgs(
    val startedTrip: Trip?,
    val comesFromSocket: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Trip implementing both is stored as
        // Parcelable. A null trip is still written under the key, so fromBundle later finds the
        // key and yields null instead of failing.
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
            result.putParcelable("startedTrip", this.startedTrip as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
            result.putSerializable("startedTrip", this.startedTrip as Serializable?)
        } else {
            throw UnsupportedOperationException(Trip::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is a primitive, so it is always present once written; fromBundle relies on that
        // key existing.
        result.putBoolean("comesFromSocket", this.comesFromSocket)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
            // The key is set even for a null trip, which is what lets fromSavedStateHandle's
            // contains check pass for a trip that was never started.
            result.set("startedTrip", this.startedTrip as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
            result.set("startedTrip", this.startedTrip as Serializable?)
        } else {
            throw UnsupportedOperationException(Trip::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("comesFromSocket", this.comesFromSocket)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): RestitutionFragmentArgs {
            // The Bundle needs this class loader to rebuild Trip objects from their stored form
            // when the value is read back.
            bundle.classLoader = RestitutionFragmentArgs::class.java.classLoader
            val __startedTrip : Trip?
            if (bundle.containsKey("startedTrip")) {
                if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
                        Serializable::class.java.isAssignableFrom(Trip::class.java)) {
                    // The deprecated untyped get is used so that the same call works for both
                    // storage forms; a stored null simply becomes a null trip.
                    __startedTrip = bundle.get("startedTrip") as Trip?
                } else {
                    throw UnsupportedOperationException(Trip::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"startedTrip\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("comesFromSocket")) {
                val __comesFromSocket : Boolean
                // Reached only when the key exists, so the false default of getBoolean never hides
                // a missing argument.
                __comesFromSocket = bundle.getBoolean("comesFromSocket")
                return RestitutionFragmentArgs(__startedTrip, __comesFromSocket)
            } else {
                throw IllegalArgumentException("Required argument \"comesFromSocket\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RestitutionFragmentArgs {
            val __startedTrip : Trip?
            if (savedStateHandle.contains("startedTrip")) {
                if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
                        Serializable::class.java.isAssignableFrom(Trip::class.java)) {
                    __startedTrip = savedStateHandle.get<Trip?>("startedTrip")
                } else {
                    throw UnsupportedOperationException(Trip::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"startedTrip\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("comesFromSocket")) {
                val __comesFromSocket : Boolean?
                __comesFromSocket = savedStateHandle.get<Boolean>("comesFromSocket")
                // Unlike a Bundle, the handle can hold the key with a null value, which the
                // non-null Boolean field cannot accept, so it is rejected instead of defaulted.
                if (__comesFromSocket == null) {
                    throw IllegalArgumentException("Argument \"comesFromSocket\" of type boolean does not support null values")
                }
                return RestitutionFragmentArgs(__startedTrip, __comesFromSocket)
            } else {
                throw IllegalArgumentException("Required argument \"comesFromSocket\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
