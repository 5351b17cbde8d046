/*
 * Carries the single required pricing argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "pricing". Each conversion checks at runtime whether Pricing
 * implements Parcelable, then Serializable, and throws UnsupportedOperationException if it is
 * neither. Reading throws IllegalArgumentException when the key is absent or holds null, so a
 * built instance always holds a non-null Pricing.
 */
package io.quabevan.zoov.view.subscription.modales

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Pricing
import java.io.Serializable

data class PaymentErrorDialogArgs(
    public val pricing: Pricing
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Pricing that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Pricing::class.java)) {
            result.putParcelable("pricing", this.pricing as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Pricing::class.java)) {
            result.putSerializable("pricing", this.pricing as Serializable)
        } else {
            throw UnsupportedOperationException(Pricing::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Pricing::class.java)) {
            result.set("pricing", this.pricing as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Pricing::class.java)) {
            result.set("pricing", this.pricing as Serializable)
        } else {
            throw UnsupportedOperationException(Pricing::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PaymentErrorDialogArgs {
            // The class loader is set before reading so the Bundle can resolve the Pricing class
            // when it unparcels the value.
            bundle.setClassLoader(PaymentErrorDialogArgs::class.java.classLoader)
            // Declared nullable because the stored value may be null; after the null check below
            // it can be passed to the non-null constructor parameter.
            val __pricing : Pricing?
            if (bundle.containsKey("pricing")) {
                if (Parcelable::class.java.isAssignableFrom(Pricing::class.java) ||
                        Serializable::class.java.isAssignableFrom(Pricing::class.java)) {
                    // bundle.get returns an untyped value, and a stored value of another type
                    // makes this cast throw ClassCastException.
                    __pricing = bundle.get("pricing") as Pricing?
                    if (__pricing == null) {
                        throw IllegalArgumentException("Argument \"pricing\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Pricing::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Thrown when the key is missing entirely, which is kept apart from the case where
                // the key is present but holds null.
                throw IllegalArgumentException("Required argument \"pricing\" is missing and does not have an android:defaultValue")
            }
            return PaymentErrorDialogArgs(__pricing)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentErrorDialogArgs
                {
            // Follows the same checks and error order as fromBundle, but reads through
            // SavedStateHandle.get and sets no class loader.
            val __pricing : Pricing?
            if (savedStateHandle.contains("pricing")) {
                if (Parcelable::class.java.isAssignableFrom(Pricing::class.java) ||
                        Serializable::class.java.isAssignableFrom(Pricing::class.java)) {
                    __pricing = savedStateHandle.get<Pricing?>("pricing")
                    if (__pricing == null) {
                        throw IllegalArgumentException("Argument \"pricing\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Pricing::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pricing\" is missing and does not have an android:defaultValue")
            }
            return PaymentErrorDialogArgs(__pricing)
        }
    }
}
