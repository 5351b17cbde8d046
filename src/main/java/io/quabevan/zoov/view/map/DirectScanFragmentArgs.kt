/*
 * Carries the two arguments of DirectScanFragment and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "estimation" and "scanForRFID". The estimation key must be
 * present, but its value may be null. A missing scanForRFID falls back to false. toBundle pairs
 * with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle.
 */
package io.quabevan.zoov.view.map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Estimate
import java.io.Serializable

data class DirectScanFragmentArgs(
  val estimation: Estimate?,
  val scanForRFID: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // As in the directions class, the Parcelable or Serializable choice depends only on the
    // Estimate class, so a null estimation is stored as a null entry and the key stays present.
    if (Parcelable::class.java.isAssignableFrom(Estimate::class.java)) {
      result.putParcelable("estimation", this.estimation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
      result.putSerializable("estimation", this.estimation as Serializable?)
    } else {
      throw UnsupportedOperationException(Estimate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("scanForRFID", this.scanForRFID)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Estimate::class.java)) {
      result.set("estimation", this.estimation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
      result.set("estimation", this.estimation as Serializable?)
    } else {
      throw UnsupportedOperationException(Estimate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("scanForRFID", this.scanForRFID)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DirectScanFragmentArgs {
      // The class loader is set before reading so that a parcelled Estimate can be rebuilt with
      // the app's classes.
      bundle.setClassLoader(DirectScanFragmentArgs::class.java.getClassLoader())
      val __estimation : Estimate?
      if (bundle.containsKey("estimation")) {
        if (Parcelable::class.java.isAssignableFrom(Estimate::class.java) ||
            Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
          // A value of another type under this key fails the cast with ClassCastException.
          __estimation = bundle.get("estimation") as Estimate?
        } else {
          throw UnsupportedOperationException(Estimate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Only a missing key lands here; a key holding null yields estimation = null.
        throw IllegalArgumentException("Required argument \"estimation\" is missing and does not have an android:defaultValue")
      }
      val __scanForRFID : Boolean
      if (bundle.containsKey("scanForRFID")) {
        // getBoolean reads the stored flag, and the else branch gives false, which matches the
        // constructor default.
        __scanForRFID = bundle.getBoolean("scanForRFID")
      } else {
        __scanForRFID = false
      }
      return DirectScanFragmentArgs(__estimation, __scanForRFID)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DirectScanFragmentArgs {
      val __estimation : Estimate?
      if (savedStateHandle.contains("estimation")) {
        if (Parcelable::class.java.isAssignableFrom(Estimate::class.java) ||
            Serializable::class.java.isAssignableFrom(Estimate::class.java)) {
          __estimation = savedStateHandle.get<Estimate?>("estimation")
        } else {
          throw UnsupportedOperationException(Estimate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"estimation\" is missing and does not have an android:defaultValue")
      }
      val __scanForRFID : Boolean?
      if (savedStateHandle.contains("scanForRFID")) {
        // Unlike the Bundle path, a key present with a null value is rejected here: scanForRFID
        // stored as null throws, while an absent key gives false.
        __scanForRFID = savedStateHandle.get<Boolean?>("scanForRFID")
        if (__scanForRFID == null) {
          throw IllegalArgumentException("Argument \"scanForRFID\" of type boolean does not support null values")
        }
      } else {
        __scanForRFID = false
      }
      return DirectScanFragmentArgs(__estimation, __scanForRFID)
    }
  }
}
