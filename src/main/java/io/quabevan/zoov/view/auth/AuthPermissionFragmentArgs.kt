/*
 * Holds the single required navigation argument, `source`, for the permission screen and converts
 * it to and from a Bundle or a SavedStateHandle under the key "source". Both writers choose
 * Parcelable or Serializable storage from what CodeVerificationSource implements. Both readers
 * reject a missing or null value with IllegalArgumentException, so every instance built from them
 * has a non-null source.
 */
package io.quabevan.zoov.view.auth

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import io.quabevan.zoov.view.auth.code.AuthCodeFragment
import io.quabevan.zoov.view.auth.code.AuthCodeFragment.CodeVerificationSource

import java.io.Serializable

data class AuthPermissionFragmentArgs(
  val source: AuthCodeFragment.CodeVerificationSource
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the class, not the value, so every call takes the same branch. Parcelable
    // wins when the type implements both, and implementing neither throws
    // UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
      result.putParcelable("source", this.source as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
      result.putSerializable("source", this.source as Serializable)
    } else {
      throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
      // Mirrors toBundle with the same key and branch order, so the matching from method can read
      // the value back.
      result.set("source", this.source as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
      result.set("source", this.source as Serializable)
    } else {
      throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AuthPermissionFragmentArgs {
      // Gives the bundle this class's loader so a stored value of an app type can be rebuilt when
      // it is read.
      bundle.setClassLoader(AuthPermissionFragmentArgs::class.java.classLoader)
      val __source : CodeVerificationSource?
      if (bundle.containsKey("source")) {
        if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java) ||
            Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          // A stored value of another type fails this cast with ClassCastException.
          __source = bundle.get("source") as CodeVerificationSource?
        } else {
          throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is rejected apart from a missing key, so both cases
        // throw IllegalArgumentException, each with its own message.
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      return AuthPermissionFragmentArgs(__source)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthPermissionFragmentArgs {
      val __source : CodeVerificationSource?
      if (savedStateHandle.contains("source")) {
        // Same type check, key and null rules as fromBundle, without the class loader step.
        if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java) ||
            Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          __source = savedStateHandle.get<CodeVerificationSource?>("source")
        } else {
          throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      return AuthPermissionFragmentArgs(__source)
    }
  }
}
