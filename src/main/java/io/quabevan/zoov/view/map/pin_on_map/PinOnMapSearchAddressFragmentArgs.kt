/*
 * Carries the four navigation arguments of the pin-on-map address search screen and converts them
 * to and from a Bundle or a SavedStateHandle. For each value, the writers pick the storage kind by
 * checking at runtime whether the declared type implements Parcelable or Serializable, testing
 * Parcelable first. The readers apply the same check, then cast the stored value back. Both pairs
 * use the same four string keys, so a value written by toBundle can be read by fromBundle, and one
 * written by toSavedStateHandle can be read by fromSavedStateHandle.
 */
package io.quabevan.zoov.view.map.pin_on_map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.mapbox.mapboxsdk.geometry.LatLng
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.view.search_address.OpenMode
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * openMode has no default and must be supplied, while the other three default to null, so a caller
 * can pass only the mode. As a data class, a round-tripped copy compares equal to the original
 * when the stored values do.
 */
@kotlin.Suppress("RedundantConstructorKeyword")
public data class PinOnMapSearchAddressFragmentArgs public constructor(
  public val openMode: OpenMode,
  public val clickedPoint: LatLng? = null,
  public val departure: Place? = null,
  public val arrival: Place? = null
) : NavArgs {
  /**
   * Each of the four keys is always written when its type check succeeds, even when the value is
   * null. For example, args built with only openMode still produce a "clickedPoint" entry holding
   * null, provided LatLng passes the check.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is stored with
    // putParcelable. Reordering these branches would change how the value is marshalled.
    if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java)) {
      result.putParcelable("openMode", this.openMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
      result.putSerializable("openMode", this.openMode as Serializable)
    } else {
      // Only the required openMode throws here. For the three nullable values, a type that is
      // neither Parcelable nor Serializable is skipped silently, and its key is left out of the
      // Bundle.
      throw UnsupportedOperationException(OpenMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The cast is to a nullable Parcelable, so a null clickedPoint is stored as a null entry
    // instead of failing the cast.
    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.putParcelable("clickedPoint", this.clickedPoint as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.putSerializable("clickedPoint", this.clickedPoint as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
      result.putParcelable("departure", this.departure as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
      result.putSerializable("departure", this.departure as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
      result.putParcelable("arrival", this.arrival as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
      result.putSerializable("arrival", this.arrival as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle key for key and uses the same branch order. The only difference is that
   * values go in through the SavedStateHandle set operator instead of the typed Bundle put
   * methods.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java)) {
      result.set("openMode", this.openMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
      result.set("openMode", this.openMode as Serializable)
    } else {
      throw UnsupportedOperationException(OpenMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.set("clickedPoint", this.clickedPoint as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.set("clickedPoint", this.clickedPoint as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
      result.set("departure", this.departure as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
      result.set("departure", this.departure as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
      result.set("arrival", this.arrival as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
      result.set("arrival", this.arrival as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PinOnMapSearchAddressFragmentArgs {
      // Setting this class's loader lets the Bundle unmarshal Parcelable values whose classes come
      // from the app and not from the framework. It must happen before the first get call below.
      bundle.setClassLoader(PinOnMapSearchAddressFragmentArgs::class.java.getClassLoader())
      val __openMode : OpenMode?
      if (bundle.containsKey("openMode")) {
        if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java) ||
            Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
          // The as-cast raises ClassCastException if the key holds a value of another type, so
          // writers must store an OpenMode under "openMode".
          __openMode = bundle.get("openMode") as OpenMode?
        } else {
          throw UnsupportedOperationException(OpenMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value is rejected because the constructor parameter is
        // non-null. This is a separate case from the missing key handled below.
        if (__openMode == null) {
          throw IllegalArgumentException("Argument \"openMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Unlike the optional arguments, a missing "openMode" is an error, since there is no
        // default to fall back on.
        throw IllegalArgumentException("Required argument \"openMode\" is missing and does not have an android:defaultValue")
      }
      val __clickedPoint : LatLng?
      if (bundle.containsKey("clickedPoint")) {
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
            Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          // A key that is present but holds null yields null, just as an absent key does. Either
          // way, the field ends up at its declared default.
          __clickedPoint = bundle.get("clickedPoint") as LatLng?
        } else {
          throw UnsupportedOperationException(LatLng::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Mirrors the constructor default, so a Bundle written from args that omitted clickedPoint
        // reads back the same.
        __clickedPoint = null
      }
      val __departure : Place?
      if (bundle.containsKey("departure")) {
        if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
            Serializable::class.java.isAssignableFrom(Place::class.java)) {
          __departure = bundle.get("departure") as Place?
        } else {
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __departure = null
      }
      val __arrival : Place?
      if (bundle.containsKey("arrival")) {
        if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
            Serializable::class.java.isAssignableFrom(Place::class.java)) {
          __arrival = bundle.get("arrival") as Place?
        } else {
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __arrival = null
      }
      // By this point, __openMode has been proven non-null by the checks above, which lets the
      // smart cast satisfy the non-null constructor parameter.
      return PinOnMapSearchAddressFragmentArgs(__openMode, __clickedPoint, __departure, __arrival)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PinOnMapSearchAddressFragmentArgs {
      // Same rules as fromBundle, but no class loader is set. The SavedStateHandle keeps values as
      // objects rather than in a marshalled form.
      val __openMode : OpenMode?
      if (savedStateHandle.contains("openMode")) {
        if (Parcelable::class.java.isAssignableFrom(OpenMode::class.java) ||
            Serializable::class.java.isAssignableFrom(OpenMode::class.java)) {
          // The typed get infers OpenMode? from the declared variable and performs an unchecked
          // cast. A value of the wrong type may therefore fail only later, where it is used, and
          // not here.
          __openMode = savedStateHandle["openMode"]
        } else {
          throw UnsupportedOperationException(OpenMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null is rejected for openMode just as in fromBundle, so both readers enforce the same
        // non-null rule.
        if (__openMode == null) {
          throw IllegalArgumentException("Argument \"openMode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"openMode\" is missing and does not have an android:defaultValue")
      }
      val __clickedPoint : LatLng?
      if (savedStateHandle.contains("clickedPoint")) {
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
            Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          __clickedPoint = savedStateHandle["clickedPoint"]
        } else {
          throw UnsupportedOperationException(LatLng::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __clickedPoint = null
      }
      val __departure : Place?
      if (savedStateHandle.contains("departure")) {
        if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
            Serializable::class.java.isAssignableFrom(Place::class.java)) {
          __departure = savedStateHandle["departure"]
        } else {
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __departure = null
      }
      val __arrival : Place?
      if (savedStateHandle.contains("arrival")) {
        if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
            Serializable::class.java.isAssignableFrom(Place::class.java)) {
          __arrival = savedStateHandle["arrival"]
        } else {
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent "arrival" falls back to null, matching the constructor default and the Bundle
        // reader.
        __arrival = null
      }
      return PinOnMapSearchAddressFragmentArgs(__openMode, __clickedPoint, __departure, __arrival)
    }
  }
}
