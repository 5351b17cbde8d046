/*
 * Carries the five arguments of the start-and-connect destination and converts them to and from a
 * Bundle or a SavedStateHandle under the keys bikeId, data, allowStackTuto, comesFromSocketStart
 * and paymentMethodId. Each writer uses the same keys as its reader, so fromBundle restores what
 * toBundle wrote, and fromSavedStateHandle restores what toSavedStateHandle wrote. Readers treat
 * the first four keys as required and throw IllegalArgumentException when one is absent, while
 * paymentMethodId falls back to null.
 */
package io.quabevan.zoov.view.map._loader.startAndConnect

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.TripFlow
import java.io.Serializable

/**
 * data may be null but its key is still required; only paymentMethodId has a constructor default.
 */
data class StartAndConnectFragmentArgs(
  public val bikeId: Int,
  public val `data`: TripFlow?,
  public val allowStackTuto: Boolean,
  public val comesFromSocketStart: Boolean,
  public val paymentMethodId: String? = null
) : NavArgs {
  /**
   * Every key is written, nulls included, so fromBundle never reports a missing key on a Bundle
   * made here. For example, paymentMethodId = null is stored as a null string and read back as
   * null.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("bikeId", this.bikeId)
    // The branch depends on the declared type TripFlow, not on whether data is null; the nullable
    // cast lets a null data be stored under "data".
    if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java)) {
      result.putParcelable("data", this.`data` as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
      result.putSerializable("data", this.`data` as Serializable?)
    } else {
      throw UnsupportedOperationException(TripFlow::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("allowStackTuto", this.allowStackTuto)
    result.putBoolean("comesFromSocketStart", this.comesFromSocketStart)
    result.putString("paymentMethodId", this.paymentMethodId)
    return result
  }

  /**
   * Mirrors toBundle key for key, using set on the handle instead of typed putters, with the same
   * TripFlow type check.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("bikeId", this.bikeId)
    if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java)) {
      result.set("data", this.`data` as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
      result.set("data", this.`data` as Serializable?)
    } else {
      throw UnsupportedOperationException(TripFlow::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("allowStackTuto", this.allowStackTuto)
    result.set("comesFromSocketStart", this.comesFromSocketStart)
    result.set("paymentMethodId", this.paymentMethodId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StartAndConnectFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal app classes such as a Parcelable
      // TripFlow when data is read below.
      bundle.setClassLoader(StartAndConnectFragmentArgs::class.java.classLoader)
      val __bikeId : Int
      if (bundle.containsKey("bikeId")) {
        // getInt is called only after containsKey because getInt returns 0 for a missing key,
        // which would hide the absence.
        __bikeId = bundle.getInt("bikeId")
      } else {
        throw IllegalArgumentException("Required argument \"bikeId\" is missing and does not have an android:defaultValue")
      }
      val __data : TripFlow?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
          // A present key with a null value yields null data; a value of another type makes the
          // cast throw ClassCastException.
          __data = bundle.get("data") as TripFlow?
        } else {
          throw UnsupportedOperationException(TripFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      val __allowStackTuto : Boolean
      if (bundle.containsKey("allowStackTuto")) {
        __allowStackTuto = bundle.getBoolean("allowStackTuto")
      } else {
        throw IllegalArgumentException("Required argument \"allowStackTuto\" is missing and does not have an android:defaultValue")
      }
      val __comesFromSocketStart : Boolean
      if (bundle.containsKey("comesFromSocketStart")) {
        __comesFromSocketStart = bundle.getBoolean("comesFromSocketStart")
      } else {
        throw IllegalArgumentException("Required argument \"comesFromSocketStart\" is missing and does not have an android:defaultValue")
      }
      // Optional argument: an absent key becomes null instead of an error.
      val __paymentMethodId : String?
      if (bundle.containsKey("paymentMethodId")) {
        __paymentMethodId = bundle.getString("paymentMethodId")
      } else {
        __paymentMethodId = null
      }
      return StartAndConnectFragmentArgs(__bikeId, __data, __allowStackTuto, __comesFromSocketStart,
          __paymentMethodId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StartAndConnectFragmentArgs
        {
      // Declared nullable because a handle can hold null under a present key, which Bundle.getInt
      // never returns; that case is rejected below.
      val __bikeId : Int?
      if (savedStateHandle.contains("bikeId")) {
        __bikeId = savedStateHandle["bikeId"]
        // Example: a handle where "bikeId" maps to null throws here, while a handle without
        // "bikeId" throws the missing-argument error below.
        if (__bikeId == null) {
          throw IllegalArgumentException("Argument \"bikeId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bikeId\" is missing and does not have an android:defaultValue")
      }
      val __data : TripFlow?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(TripFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(TripFlow::class.java)) {
          // Unlike the primitive arguments, null is accepted here because data is nullable.
          __data = savedStateHandle["data"]
        } else {
          throw UnsupportedOperationException(TripFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      val __allowStackTuto : Boolean?
      if (savedStateHandle.contains("allowStackTuto")) {
        __allowStackTuto = savedStateHandle["allowStackTuto"]
        if (__allowStackTuto == null) {
          throw IllegalArgumentException("Argument \"allowStackTuto\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allowStackTuto\" is missing and does not have an android:defaultValue")
      }
      val __comesFromSocketStart : Boolean?
      if (savedStateHandle.contains("comesFromSocketStart")) {
        __comesFromSocketStart = savedStateHandle["comesFromSocketStart"]
        if (__comesFromSocketStart == null) {
          throw IllegalArgumentException("Argument \"comesFromSocketStart\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comesFromSocketStart\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, an absent key means null, and a present null also stays null.
      val __paymentMethodId : String?
      if (savedStateHandle.contains("paymentMethodId")) {
        __paymentMethodId = savedStateHandle["paymentMethodId"]
      } else {
        __paymentMethodId = null
      }
      // The nullable locals are smart-cast to non-null here because every null path above has
      // already thrown.
      return StartAndConnectFragmentArgs(__bikeId, __data, __allowStackTuto, __comesFromSocketStart,
          __paymentMethodId)
    }
  }
}
