/*
 * Carries the arguments an estimate screen receives through Navigation: a required destination
 * Place, plus an optional departure Place and an optional Pickup. toBundle and toSavedStateHandle
 * write each value under a fixed string key, and fromBundle and fromSavedStateHandle read those
 * same keys back, so the key strings must stay identical in all four methods. Every write and read
 * checks at runtime whether Place or Pickup implements Parcelable or Serializable, tries
 * Parcelable first, and picks the matching put or cast. A missing or null destination makes either
 * reader throw IllegalArgumentException, while absent optional keys become null.
 */
package io.quabevan.zoov.view.map.estimate

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.Place
import java.io.Serializable

/**
 * Only selectedDestination is required; the null defaults let callers omit the departure and
 * pickup, and the readers below fill them with null the same way.
 */
data class EstimateFragmentArgs(
    val selectedDestination : Place,
    val selectedDeparture : Place? = null,
    val pickup: Pickup? = null
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. If Place implements neither, the method throws before writing any key.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
            result.putParcelable("selectedDestination", this.selectedDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
            result.putSerializable("selectedDestination", this.selectedDestination as Serializable)
        } else {
            throw UnsupportedOperationException(Place::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // No else branch is needed here because Place was already checked above and would have
        // thrown. A null departure is still written under its key with a null value, so
        // containsKey is true on read and fromBundle returns null for it.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
            result.putParcelable("selectedDeparture", this.selectedDeparture as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
            result.putSerializable("selectedDeparture", this.selectedDeparture as Serializable?)
        }

        // Pickup is checked on its own. If it implements neither interface, the "pickup" key is
        // left out of the bundle and fromBundle reads it back as null.
        if (Parcelable::class.java.isAssignableFrom(Pickup::class.java)) {
            result.putParcelable("pickup", this.pickup as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Pickup::class.java)) {
            result.putSerializable("pickup", this.pickup as Serializable?)
        }

        // Round trip example: args(dest=A, departure=null, pickup=null) produce three keys, two of
        // them holding null. fromBundle rebuilds A, null, null, and the data class equals reports
        // the result equal to the input.
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
            result["selectedDestination"] = this.selectedDestination as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
            result["selectedDestination"] = this.selectedDestination as Serializable
        } else {
            throw UnsupportedOperationException(Place::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // As in toBundle, a null departure is stored under its key rather than skipped.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
            result["selectedDeparture"] = this.selectedDeparture as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
            result["selectedDeparture"] = this.selectedDeparture as Serializable?
        }

        if (Parcelable::class.java.isAssignableFrom(Pickup::class.java)) {
            result["pickup"] = this.pickup as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Pickup::class.java)) {
            result["pickup"] = this.pickup as Serializable?
        }

        return result
    }

   companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EstimateFragmentArgs {
        // Setting the class loader lets the bundle unmarshal the app's own Parcelable classes,
        // which the bundle's default loader may not resolve.
        bundle.classLoader = EstimateFragmentArgs::class.java.classLoader
        if (bundle.containsKey("selectedDestination")) {
            if (!Parcelable::class.java.isAssignableFrom(Place::class.java) && !Serializable::class.java.isAssignableFrom(
                    Place::class.java
                )
            ) {
                throw UnsupportedOperationException(Place::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The nullable cast lets a stored null reach the check below. A value of some
                // other type fails here with ClassCastException.
                val selectedDestination = bundle["selectedDestination"] as Place?
                if (selectedDestination == null) {
                    throw IllegalArgumentException("Argument \"selectedDestination\" is marked as non-null but was passed a null value.")
                } else {
                    // An absent key and a key stored with null both give null, so the two cases
                    // look the same to the caller.
                    val selectedDeparture =
                        if (bundle.containsKey("selectedDeparture")) {
                            if (Parcelable::class.java.isAssignableFrom(Place::class.java) || Serializable::class.java.isAssignableFrom(
                                    Place::class.java
                                )
                            ) {
                                bundle["selectedDeparture"] as Place?
                            } else {
                                throw UnsupportedOperationException(Place::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }
                        } else {
                            null
                        }

                    val pickup =
                        if (bundle.containsKey("pickup")) {
                            if (Parcelable::class.java.isAssignableFrom(Pickup::class.java) || Serializable::class.java.isAssignableFrom(Pickup::class.java)
                            ) {
                                bundle["pickup"] as Pickup?
                            } else {
                                throw UnsupportedOperationException(Pickup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }
                        } else {
                            null
                        }

                    return EstimateFragmentArgs(selectedDestination, selectedDeparture, pickup)
                }
            }
        } else {
            // This is reached only when the destination key is absent entirely. A key present but
            // null is rejected earlier with a different message.
            throw IllegalArgumentException("Required argument \"selectedDestination\" is missing and does not have an android:defaultValue")
        }
    }

       @JvmStatic
       fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EstimateFragmentArgs {
           // Follows the same checks and order as fromBundle. No class loader step is needed
           // because SavedStateHandle holds objects directly rather than parcelled data.
           if (savedStateHandle.contains("selectedDestination")) {
               if (!Parcelable::class.java.isAssignableFrom(Place::class.java) && !Serializable::class.java.isAssignableFrom(
                       Place::class.java
                   )
               ) {
                   throw UnsupportedOperationException(Place::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
               } else {
                   // get returns null when the stored value is null, and the null check below
                   // rejects that case.
                   val selectedDestination =
                       savedStateHandle.get<Place>("selectedDestination") as Place?
                   if (selectedDestination == null) {
                       throw IllegalArgumentException(
                           "Argument \"selectedDestination\" is marked as non-null but was passed a null value"
                       )
                   } else {
                       val selectedDeparture =
                           if (savedStateHandle.contains("selectedDeparture")) {
                               if (Parcelable::class.java.isAssignableFrom(Place::class.java) || Serializable::class.java.isAssignableFrom(
                                       Place::class.java
                                   )
                               ) {
                                   savedStateHandle.get<Place>("selectedDeparture") as Place?
                               } else {
                                   throw UnsupportedOperationException(Place::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                               }
                           } else {
                               null
                           }

                       // As in fromBundle, an absent "pickup" key and a stored null both give a
                       // null pickup.
                       val pickup =
                           if (savedStateHandle.contains("pickup")) {
                               if (Parcelable::class.java.isAssignableFrom(Pickup::class.java) || Serializable::class.java.isAssignableFrom(Pickup::class.java)) {
                                   savedStateHandle.get<Pickup>("pickup") as Pickup?
                               } else {
                                   throw UnsupportedOperationException(Pickup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                               }
                           } else {
                               null
                           }

                       // Reached only after the destination passes both the presence check and the
                       // null check.
                       return EstimateFragmentArgs(selectedDestination, selectedDeparture, pickup)
                   }
               }
           } else {
               throw IllegalArgumentException("Required argument \"selectedDestination\" is missing and does not have an android:defaultValue")
           }
       }
}



}
