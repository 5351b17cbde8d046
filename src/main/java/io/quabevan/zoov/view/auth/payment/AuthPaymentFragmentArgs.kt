/*
 * Carries the single required navigation argument "source" for the payment screen and moves it
 * between the typed value, an Android Bundle and a SavedStateHandle. The writers (toBundle,
 * toSavedStateHandle) and the readers (fromBundle, fromSavedStateHandle) use the same key,
 * "source", and the same type test on the declared class. That test stores the value as Parcelable
 * when the class implements Parcelable, otherwise as Serializable, and otherwise throws
 * UnsupportedOperationException. Both readers reject a missing key and a stored null with
 * IllegalArgumentException, so a successfully built instance always holds a non-null source.
 */
package io.quabevan.zoov.view.auth.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.view.auth.code.AuthCodeFragment.CodeVerificationSource
import java.io.Serializable

/**
 * The argument has no default, so every reader below fails when the key is absent instead of
 * filling in a value.
 */
data class AuthPaymentFragmentArgs(
    val source: CodeVerificationSource
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test runs on the declared class, not on the runtime value, so every instance takes
        // the same branch; a class implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
            // Reached by a type that is Serializable but not Parcelable; an enum lands here
            // because java.lang.Enum implements Serializable.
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
            // The same preference order as toBundle keeps the handle and the Bundle holding the
            // value in the same form.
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
        fun fromBundle(bundle: Bundle): AuthPaymentFragmentArgs {
            // Setting the class loader before reading lets the Bundle find the app's own classes
            // when it unmarshals the stored value; otherwise the lookup can fail for the parcelled
            // or serialized object.
            bundle.classLoader = AuthPaymentFragmentArgs::class.java.classLoader
            val __source : CodeVerificationSource?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
                    // Bundle.get returns whatever was stored under the key, and the cast throws
                    // ClassCastException if it is some other type.
                    __source = bundle.get("source") as CodeVerificationSource?
                } else {
                    throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is reported with a different message from a
                // missing key.
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return AuthPaymentFragmentArgs(__source)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthPaymentFragmentArgs {
            val __source : CodeVerificationSource?
            if (savedStateHandle.contains("source")) {
                if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
                    // The typed get is unchecked at this point, so a value of another type
                    // surfaces only later, when it is used as CodeVerificationSource.
                    __source = savedStateHandle.get<CodeVerificationSource?>("source")
                } else {
                    throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return AuthPaymentFragmentArgs(__source)
        }
    }
}
