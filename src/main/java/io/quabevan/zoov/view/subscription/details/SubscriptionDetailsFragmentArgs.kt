/*
 * Holds the three arguments the subscription details screen needs and moves them in and out of a
 * Bundle or a SavedStateHandle under the fixed keys "pricing", "isEditMode" and
 * "defaultSubscriptionId". The writers (toBundle, toSavedStateHandle) and the readers (fromBundle,
 * fromSavedStateHandle) must use the same keys, or a round trip fails. Each reader throws
 * IllegalArgumentException when a key is absent, or when pricing or defaultSubscriptionId is
 * present but null. Pricing is stored as a Parcelable if its class implements Parcelable,
 * otherwise as a Serializable; if it implements neither, both writing and reading throw
 * UnsupportedOperationException.
 */
package io.quabevan.zoov.view.subscription.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Pricing
import java.io.Serializable

/**
 * All three properties are required and have no defaults, so every reader must find all three keys
 * to build an instance.
 */
data class SubscriptionDetailsFragmentArgs(
  val pricing: Pricing
  ,
  val isEditMode: Boolean
  ,
  val defaultSubscriptionId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is made on the Pricing class, not on the instance, so every call takes the same
    // branch. Parcelable is checked first and wins if Pricing implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(Pricing::class.java)) {
      result.putParcelable("pricing", this.pricing as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Pricing::class.java)) {
      result.putSerializable("pricing", this.pricing as Serializable)
    } else {
      throw UnsupportedOperationException(Pricing::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The boolean is stored as a primitive, so it can never be null in the Bundle.
    result.putBoolean("isEditMode", this.isEditMode)
    result.putString("defaultSubscriptionId", this.defaultSubscriptionId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Pricing::class.java)) {
      result.set("pricing", this.pricing as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Pricing::class.java)) {
      result.set("pricing", this.pricing as Serializable)
    } else {
      throw UnsupportedOperationException(Pricing::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isEditMode", this.isEditMode)
    result.set("defaultSubscriptionId", this.defaultSubscriptionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubscriptionDetailsFragmentArgs {
      // The Bundle needs this class loader before it can rebuild the Parcelable Pricing stored
      // under "pricing".
      bundle.setClassLoader(SubscriptionDetailsFragmentArgs::class.java.classLoader)
      val __pricing : Pricing?
      if (bundle.containsKey("pricing")) {
        if (Parcelable::class.java.isAssignableFrom(Pricing::class.java) ||
            Serializable::class.java.isAssignableFrom(Pricing::class.java)) {
          // Bundle.get returns an untyped value, so a value of another type under "pricing" fails
          // here with ClassCastException.
          __pricing = bundle.get("pricing") as Pricing?
        } else {
          throw UnsupportedOperationException(Pricing::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__pricing == null) {
          throw IllegalArgumentException("Argument \"pricing\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pricing\" is missing and does not have an android:defaultValue")
      }
      val __editMode : Boolean
      if (bundle.containsKey("isEditMode")) {
        // containsKey is checked first because getBoolean returns false for a missing key, which
        // would otherwise turn an absent argument into false without any error.
        __editMode = bundle.getBoolean("isEditMode")
      } else {
        throw IllegalArgumentException("Required argument \"isEditMode\" is missing and does not have an android:defaultValue")
      }
      val __defaultSubscriptionId : String?
      if (bundle.containsKey("defaultSubscriptionId")) {
        // A key that is present but mapped to null passes containsKey, so it is caught by the null
        // check that follows.
        __defaultSubscriptionId = bundle.getString("defaultSubscriptionId")
        if (__defaultSubscriptionId == null) {
          throw IllegalArgumentException("Argument \"defaultSubscriptionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"defaultSubscriptionId\" is missing and does not have an android:defaultValue")
      }
      return SubscriptionDetailsFragmentArgs(__pricing, __editMode, __defaultSubscriptionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SubscriptionDetailsFragmentArgs {
      val __pricing : Pricing?
      if (savedStateHandle.contains("pricing")) {
        if (Parcelable::class.java.isAssignableFrom(Pricing::class.java) ||
            Serializable::class.java.isAssignableFrom(Pricing::class.java)) {
          __pricing = savedStateHandle.get<Pricing?>("pricing")
        } else {
          throw UnsupportedOperationException(Pricing::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__pricing == null) {
          throw IllegalArgumentException("Argument \"pricing\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pricing\" is missing and does not have an android:defaultValue")
      }
      // The type is nullable here, unlike in fromBundle, because get can return null for a key
      // whose stored value is null.
      val __editMode : Boolean?
      if (savedStateHandle.contains("isEditMode")) {
        __editMode = savedStateHandle.get<Boolean>("isEditMode")
        if (__editMode == null) {
          throw IllegalArgumentException("Argument \"isEditMode\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isEditMode\" is missing and does not have an android:defaultValue")
      }
      val __defaultSubscriptionId : String?
      if (savedStateHandle.contains("defaultSubscriptionId")) {
        __defaultSubscriptionId = savedStateHandle.get<String?>("defaultSubscriptionId")
        if (__defaultSubscriptionId == null) {
          throw IllegalArgumentException("Argument \"defaultSubscriptionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"defaultSubscriptionId\" is missing and does not have an android:defaultValue")
      }
      // After the three null checks, the locals are smart-cast to non-null types for the
      // constructor.
      return SubscriptionDetailsFragmentArgs(__pricing, __editMode, __defaultSubscriptionId)
    }
  }
}
