/*
 * Passes the arguments for the code-verification screen between navigation destinations and
 * converts them to and from an Android Bundle and a SavedStateHandle under fixed string keys. The
 * two writers store each property under its own name, and the two readers look up the same names,
 * so a key renamed in one direction must be renamed in the other. The readers throw
 * IllegalArgumentException when source, codeSendMillis or phoneNumber is missing or null. The
 * other four properties fall back to their constructor defaults. A property type that is neither
 * Parcelable nor Serializable leads to UnsupportedOperationException.
 */
package io.quabevan.zoov.view.auth.code

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.view.auth.code.AuthCodeFragment.CodeVerificationSource
import java.io.Serializable
import java.util.Date

/**
 * The optional properties are firstName, email, birthDate and newsletter, and their defaults match
 * the fallbacks used by both readers.
 */
public data class AuthCodeFragmentArgs(
  public val source: CodeVerificationSource,
  public val codeSendMillis: Long,
  public val phoneNumber: String,
  public val firstName: String? = null,
  public val email: String? = null,
  public val birthDate: Date? = null,
  public val newsletter: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The checks run at runtime against the declared class, and Parcelable is tried first. An enum
    // type would take the Serializable branch, because java.lang.Enum implements Serializable.
    if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
      result.putParcelable("source", this.source as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
      result.putSerializable("source", this.source as Serializable)
    } else {
      // The exception is thrown before any other key is written, so no partly filled Bundle is
      // ever returned.
      throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putLong("codeSendMillis", this.codeSendMillis)
    result.putString("phoneNumber", this.phoneNumber)
    // When firstName or email is null, putString still stores the key with a null value, and
    // fromBundle turns that back into null, the same result as an absent key.
    result.putString("firstName", this.firstName)
    result.putString("email", this.email)
    // java.util.Date is Serializable but not Parcelable, so the second branch stores it. When
    // neither check passes, birthDate is left out without an error, unlike source.
    if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
      result.putParcelable("birthDate", this.birthDate as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
      result.putSerializable("birthDate", this.birthDate as Serializable?)
    }
    // newsletter is always written, even when false, so a round trip never depends on the default.
    result.putBoolean("newsletter", this.newsletter)
    return result
  }

  /**
   * Uses the same keys and type checks as toBundle, but stores boxed values that
   * fromSavedStateHandle reads back as nullable types.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
      result.set("source", this.source as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
      result.set("source", this.source as Serializable)
    } else {
      throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("codeSendMillis", this.codeSendMillis)
    result.set("phoneNumber", this.phoneNumber)
    result.set("firstName", this.firstName)
    result.set("email", this.email)
    if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
      result.set("birthDate", this.birthDate as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
      result.set("birthDate", this.birthDate as Serializable?)
    }
    result.set("newsletter", this.newsletter)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AuthCodeFragmentArgs {
      // Setting the class loader lets classes defined by the app be resolved when the Bundle
      // unparcels its Parcelable or Serializable values.
      bundle.setClassLoader(AuthCodeFragmentArgs::class.java.classLoader)
      val __source : CodeVerificationSource?
      if (bundle.containsKey("source")) {
        if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java) ||
            Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          // bundle.get returns the raw stored object. The cast throws ClassCastException if a
          // value of another type sits under "source".
          __source = bundle.get("source") as CodeVerificationSource?
        } else {
          throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own message, separate from the missing-key
        // case below.
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      val __codeSendMillis : Long
      if (bundle.containsKey("codeSendMillis")) {
        // Bundle.getLong returns 0 when the stored value is not a long, so a wrong type does not
        // raise an error here.
        __codeSendMillis = bundle.getLong("codeSendMillis")
      } else {
        throw IllegalArgumentException("Required argument \"codeSendMillis\" is missing and does not have an android:defaultValue")
      }
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      // For the optional strings, an absent key and a stored null both produce null.
      val __firstName : String?
      if (bundle.containsKey("firstName")) {
        __firstName = bundle.getString("firstName")
      } else {
        __firstName = null
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        __email = null
      }
      val __birthDate : Date?
      if (bundle.containsKey("birthDate")) {
        if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
            Serializable::class.java.isAssignableFrom(Date::class.java)) {
          // Like source, birthDate is read through the untyped get and a nullable cast, so a
          // stored null gives a null date.
          __birthDate = bundle.get("birthDate") as Date?
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __birthDate = null
      }
      val __newsletter : Boolean
      // Example: a Bundle without "newsletter" yields false. One holding true under that key
      // yields true. A stored non-boolean also reads as false, because getBoolean returns its
      // default.
      if (bundle.containsKey("newsletter")) {
        __newsletter = bundle.getBoolean("newsletter")
      } else {
        __newsletter = false
      }
      // The arguments follow the constructor's parameter order.
      return AuthCodeFragmentArgs(__source, __codeSendMillis, __phoneNumber, __firstName, __email,
          __birthDate, __newsletter)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthCodeFragmentArgs {
      val __source : CodeVerificationSource?
      if (savedStateHandle.contains("source")) {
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
      val __codeSendMillis : Long?
      if (savedStateHandle.contains("codeSendMillis")) {
        // The handle stores boxed values, so a present key can hold null. That case is rejected,
        // because codeSendMillis cannot be null.
        __codeSendMillis = savedStateHandle["codeSendMillis"]
        if (__codeSendMillis == null) {
          throw IllegalArgumentException("Argument \"codeSendMillis\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"codeSendMillis\" is missing and does not have an android:defaultValue")
      }
      val __phoneNumber : String?
      if (savedStateHandle.contains("phoneNumber")) {
        __phoneNumber = savedStateHandle["phoneNumber"]
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __firstName : String?
      if (savedStateHandle.contains("firstName")) {
        __firstName = savedStateHandle["firstName"]
      } else {
        __firstName = null
      }
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
      } else {
        __email = null
      }
      val __birthDate : Date?
      if (savedStateHandle.contains("birthDate")) {
        if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
            Serializable::class.java.isAssignableFrom(Date::class.java)) {
          __birthDate = savedStateHandle.get<Date?>("birthDate")
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __birthDate = null
      }
      val __newsletter : Boolean?
      if (savedStateHandle.contains("newsletter")) {
        __newsletter = savedStateHandle["newsletter"]
        // Unlike fromBundle, a present "newsletter" key holding null throws, while an absent key
        // still defaults to false.
        if (__newsletter == null) {
          throw IllegalArgumentException("Argument \"newsletter\" of type boolean does not support null values")
        }
      } else {
        __newsletter = false
      }
      // Builds the same object fromBundle would produce, given the same stored values.
      return AuthCodeFragmentArgs(__source, __codeSendMillis, __phoneNumber, __firstName, __email,
          __birthDate, __newsletter)
    }
  }
}
