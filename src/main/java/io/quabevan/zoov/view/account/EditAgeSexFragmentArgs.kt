/*
 * Carries the two navigation arguments of the age-and-sex edit screen: a nullable birth date and a
 * required sex. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "birthDate" and "userSex". toBundle and toSavedStateHandle write both values, and fromBundle and
 * fromSavedStateHandle read them back and rebuild the class. The writers and readers must agree on
 * those key strings. If a key is renamed in only one place, reading fails with an
 * IllegalArgumentException.
 */
package io.quabevan.zoov.view.account

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.user.Sex
import java.io.Serializable
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * As a data class, two instances with equal birthDate and userSex compare equal, and copy() can
 * change one argument while keeping the other.
 */
data class EditAgeSexFragmentArgs(
    val birthDate: Date?,
    val userSex: Sex
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The storage call is chosen by the value's runtime class. java.util.Date implements
        // Serializable but not Parcelable, so birthDate goes through putSerializable. A null
        // birthDate is stored as a null entry under the key rather than left out, which keeps
        // containsKey true for fromBundle.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
            result.putParcelable("birthDate", this.birthDate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
            result.putSerializable("birthDate", this.birthDate as Serializable?)
        } else {
            throw UnsupportedOperationException(Date::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Sex gets the same dispatch; if Sex implemented neither interface, both writers would
        // throw UnsupportedOperationException instead of returning a partial result.
        if (Parcelable::class.java.isAssignableFrom(Sex::class.java)) {
            result.putParcelable("userSex", this.userSex as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Sex::class.java)) {
            result.putSerializable("userSex", this.userSex as Serializable?)
        } else {
            throw UnsupportedOperationException(Sex::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and type checks, so an instance written here can be read
     * back with fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
            result.set("birthDate", this.birthDate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
            result.set("birthDate", this.birthDate as Serializable?)
        } else {
            throw UnsupportedOperationException(Date::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Sex::class.java)) {
            result.set("userSex", this.userSex as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Sex::class.java)) {
            result.set("userSex", this.userSex as Serializable?)
        } else {
            throw UnsupportedOperationException(Sex::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditAgeSexFragmentArgs {
            // The class loader is set before any read so that stored Serializable or Parcelable
            // values resolve to this app's classes when the bundle is unparcelled.
            bundle.classLoader = EditAgeSexFragmentArgs::class.java.classLoader
            val __birthDate: Date?
            if (bundle.containsKey("birthDate")) {
                if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
                        Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    // A present key holding null yields a null birthDate, which is accepted; only
                    // an absent key is rejected below.
                    __birthDate = bundle.get("birthDate") as Date?
                } else {
                    throw UnsupportedOperationException(Date::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"birthDate\" is missing and does not have an android:defaultValue")
            }
            val __userSex: Sex?
            if (bundle.containsKey("userSex")) {
                if (Parcelable::class.java.isAssignableFrom(Sex::class.java) ||
                        Serializable::class.java.isAssignableFrom(Sex::class.java)) {
                    // Unlike birthDate, a null userSex is rejected because the property is
                    // non-null; the local is declared Sex? only so the cast can succeed before
                    // this check.
                    __userSex = bundle.get("userSex") as Sex?
                    if (__userSex == null) {
                        throw IllegalArgumentException("Argument \"userSex\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Sex::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userSex\" is missing and does not have an android:defaultValue")
            }
            return EditAgeSexFragmentArgs(__birthDate, __userSex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditAgeSexFragmentArgs {
            val __birthDate: Date?
            if (savedStateHandle.contains("birthDate")) {
                if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
                        Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    // The typed get returns whatever was stored under the key, so a stored null
                    // becomes a null birthDate, as in fromBundle.
                    __birthDate = savedStateHandle["birthDate"]
                } else {
                    throw UnsupportedOperationException(Date::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"birthDate\" is missing and does not have an android:defaultValue")
            }
            val __userSex: Sex?
            if (savedStateHandle.contains("userSex")) {
                if (Parcelable::class.java.isAssignableFrom(Sex::class.java) ||
                        Serializable::class.java.isAssignableFrom(Sex::class.java)) {
                    __userSex = savedStateHandle["userSex"]
                    // After this check Kotlin smart-casts __userSex to Sex, which lets it be
                    // passed to the non-null constructor parameter.
                    if (__userSex == null) {
                        throw IllegalArgumentException("Argument \"userSex\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Sex::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userSex\" is missing and does not have an android:defaultValue")
            }
            return EditAgeSexFragmentArgs(__birthDate, __userSex)
        }
    }
}
