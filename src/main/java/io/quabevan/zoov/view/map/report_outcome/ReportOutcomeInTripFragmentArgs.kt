/*
 * Carries the two navigation arguments of the report-outcome screen, a trip id and an error code,
 * and converts them to and from a Bundle or a SavedStateHandle. Writers and readers share the keys
 * "tripId" and "errorCode", so what toBundle writes, fromBundle reads back, and likewise for the
 * handle pair. The error code is stored as Parcelable if its class implements that, else as
 * Serializable, else an UnsupportedOperationException is thrown. Both readers throw
 * IllegalArgumentException when a key is absent or holds null, since neither argument has a
 * default.
 */
package io.quabevan.zoov.view.map.report_outcome

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.error.TripError
import java.io.Serializable

data class ReportOutcomeInTripFragmentArgs(
  val tripId: String,
  val errorCode: TripError.ErrorCode
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tripId", this.tripId)
    // The branch depends on the class, not the value, so every call takes the same one; Parcelable
    // is tried first, so a type implementing both goes through putParcelable.
    if (Parcelable::class.java.isAssignableFrom(TripError.ErrorCode::class.java)) {
      result.putParcelable("errorCode", this.errorCode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TripError.ErrorCode::class.java)) {
      result.putSerializable("errorCode", this.errorCode as Serializable)
    } else {
      throw UnsupportedOperationException(TripError.ErrorCode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and type checks as toBundle, but fills a new SavedStateHandle instead.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tripId", this.tripId)
    if (Parcelable::class.java.isAssignableFrom(TripError.ErrorCode::class.java)) {
      result.set("errorCode", this.errorCode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TripError.ErrorCode::class.java)) {
      result.set("errorCode", this.errorCode as Serializable)
    } else {
      throw UnsupportedOperationException(TripError.ErrorCode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReportOutcomeInTripFragmentArgs {
      // The class loader is set before reading so that a parcelled error code can be rebuilt with
      // this app's classes.
      bundle.setClassLoader(ReportOutcomeInTripFragmentArgs::class.java.classLoader)
      val __tripId : String?
      if (bundle.containsKey("tripId")) {
        __tripId = bundle.getString("tripId")
        if (__tripId == null) {
          throw IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue")
      }
      val __errorCode : TripError.ErrorCode?
      if (bundle.containsKey("errorCode")) {
        if (Parcelable::class.java.isAssignableFrom(TripError.ErrorCode::class.java) ||
            Serializable::class.java.isAssignableFrom(TripError.ErrorCode::class.java)) {
          // The value is read untyped and cast, so an object of another type stored under
          // "errorCode" fails here with a ClassCastException.
          __errorCode = bundle.get("errorCode") as TripError.ErrorCode?
        } else {
          throw UnsupportedOperationException(TripError.ErrorCode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__errorCode == null) {
          throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
      }
      return ReportOutcomeInTripFragmentArgs(__tripId, __errorCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReportOutcomeInTripFragmentArgs {
      val __tripId : String?
      if (savedStateHandle.contains("tripId")) {
        __tripId = savedStateHandle["tripId"]
        if (__tripId == null) {
          throw IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue")
      }
      val __errorCode : TripError.ErrorCode?
      if (savedStateHandle.contains("errorCode")) {
        if (Parcelable::class.java.isAssignableFrom(TripError.ErrorCode::class.java) ||
            Serializable::class.java.isAssignableFrom(TripError.ErrorCode::class.java)) {
          __errorCode = savedStateHandle["errorCode"]
        } else {
          throw UnsupportedOperationException(TripError.ErrorCode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__errorCode == null) {
          throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
      }
      // Both values are non-null after the checks, so smart casts let them reach the non-null
      // constructor parameters.
      return ReportOutcomeInTripFragmentArgs(__tripId, __errorCode)
    }
  }
}
