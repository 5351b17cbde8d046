package io.quabevan.zoov.view.support.parking

import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Trip
import java.io.Serializable

/**
 * Both arguments are nullable (the help menu opens this screen outside a trip too) but their keys
 * are required, as HelpMenuFragmentDirections always writes them.
 */
data class ReportParkingFragmentArgs(
  val trip: Trip?,
  val location: Location?
) : NavArgs {
  /**
   * A key present with a null value gives a null trip, which the field allows.
   */
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReportParkingFragmentArgs {
      // Trip and Location are read as parcels, so the class loader must be set first.
      bundle.setClassLoader(ReportParkingFragmentArgs::class.java.classLoader)
      val __trip : Trip?
      if (bundle.containsKey("trip")) {
        // Both checks are on fixed classes, so the same branch is always taken. The else branch
        // only throws if Trip stops being Parcelable or Serializable.
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
            Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          __trip = bundle.get("trip") as Trip?
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The key is required even though its value may be null. A caller without a trip must
        // still put "trip" with null, or this throws.
        throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
      }
      val __location : Location?
      if (bundle.containsKey("location")) {
        if (Parcelable::class.java.isAssignableFrom(Location::class.java) ||
            Serializable::class.java.isAssignableFrom(Location::class.java)) {
          __location = bundle.get("location") as Location?
        } else {
          throw UnsupportedOperationException(Location::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The same rule applies to location: an absent key throws, while a null value is accepted.
        throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
      }
      return ReportParkingFragmentArgs(__trip, __location)
    }
  }
}
