/*
 * Holds the single required EndVerifyResponse argument for RestitutionRerouteFragment and converts
 * it to and from a Bundle or SavedStateHandle under the key "response". Each conversion checks at
 * runtime whether EndVerifyResponse is Parcelable or Serializable and stores or reads it on that
 * basis, throwing UnsupportedOperationException if it is neither. The companion's readers throw
 * IllegalArgumentException when the key is absent or holds null, so every instance they build has
 * a non-null response.
 */
package io.quabevan.zoov.view.map._loader.restitution

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.api.socket.model.EndVerifyResponse
import java.io.Serializable

data class RestitutionRerouteFragmentArgs(
    val response: EndVerifyResponse
) : NavArgs {
    /**
     * Parcelable is tested first, so a type implementing both interfaces is stored with
     * putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(EndVerifyResponse::class.java)) {
            result.putParcelable("response", this.response as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EndVerifyResponse::class.java)) {
            result.putSerializable("response", this.response as Serializable)
        } else {
            throw UnsupportedOperationException(EndVerifyResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and the same Parcelable-before-Serializable order, so
     * fromSavedStateHandle reads back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EndVerifyResponse::class.java)) {
            result.set("response", this.response as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EndVerifyResponse::class.java)) {
            result.set("response", this.response as Serializable)
        } else {
            throw UnsupportedOperationException(EndVerifyResponse::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestitutionRerouteFragmentArgs {
            // Sets the class loader before reading, so the stored value can be rebuilt with this
            // app's classes.
            bundle.classLoader = RestitutionRerouteFragmentArgs::class.java.classLoader
            val __response : EndVerifyResponse?
            if (bundle.containsKey("response")) {
                if (Parcelable::class.java.isAssignableFrom(EndVerifyResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(EndVerifyResponse::class.java)) {
                    // The cast is to a nullable type, so a stored null gets past this line and is
                    // reported by the explicit check below instead of failing in the cast.
                    __response = bundle.get("response") as EndVerifyResponse?
                } else {
                    throw UnsupportedOperationException(EndVerifyResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__response == null) {
                    throw IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a missing key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue")
            }
            return RestitutionRerouteFragmentArgs(__response)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RestitutionRerouteFragmentArgs {
            // Same checks and messages as fromBundle, but the value is read from the handle by its
            // typed get instead of from a bundle.
            val __response : EndVerifyResponse?
            if (savedStateHandle.contains("response")) {
                if (Parcelable::class.java.isAssignableFrom(EndVerifyResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(EndVerifyResponse::class.java)) {
                    __response = savedStateHandle.get<EndVerifyResponse?>("response")
                } else {
                    throw UnsupportedOperationException(EndVerifyResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__response == null) {
                    throw IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue")
            }
            return RestitutionRerouteFragmentArgs(__response)
        }
    }
}
