/*
 * Carries the splash loading screen's one navigation argument, the code verification source,
 * between a Bundle or SavedStateHandle and a typed object. The to-methods write the value under
 * the key "source", and the from-methods read that same key back, so the key string must match in
 * all four. An absent key gives the default NONE, while a key that is present but holds null is
 * rejected with an IllegalArgumentException.
 */
package io.quabevan.zoov.view.auth.splash_screen

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.view.auth.code.AuthCodeFragment
import java.io.Serializable

/**
 * NONE is the value used both when the class is built without an argument and when a Bundle or
 * handle has no "source" key.
 */
data class SplashLoadingFragmentArgs(
    val source: AuthCodeFragment.CodeVerificationSource = AuthCodeFragment.CodeVerificationSource.NONE
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        // The type is checked at runtime, so the value goes in through putParcelable when it is
        // Parcelable and through putSerializable otherwise; because the Parcelable check comes
        // first, a type that is both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AuthCodeFragment.CodeVerificationSource::class.java)) {
            putParcelable("source", this@SplashLoadingFragmentArgs.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthCodeFragment.CodeVerificationSource::class.java)) {
            putSerializable("source", this@SplashLoadingFragmentArgs.source as Serializable)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        if (Parcelable::class.java.isAssignableFrom(AuthCodeFragment.CodeVerificationSource::class.java)) {
            it["source"] = this@SplashLoadingFragmentArgs.source as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AuthCodeFragment.CodeVerificationSource::class.java)) {
            it["source"] = this@SplashLoadingFragmentArgs.source as Serializable
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplashLoadingFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal a Parcelable or Serializable
            // value with this app's classes rather than the default loader.
            bundle.classLoader = SplashLoadingFragmentArgs::class.java.classLoader
            val source : AuthCodeFragment.CodeVerificationSource = if (bundle.containsKey("source")) {
                if (!Parcelable::class.java.isAssignableFrom(AuthCodeFragment.CodeVerificationSource::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AuthCodeFragment.CodeVerificationSource::class.java)) {
                    throw UnsupportedOperationException(
                        AuthCodeFragment.CodeVerificationSource::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null passes the nullable cast and then reaches the elvis throw; a value
                // of some other type fails the cast with a ClassCastException instead.
                bundle.get("source") as AuthCodeFragment.CodeVerificationSource? ?:
                throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                AuthCodeFragment.CodeVerificationSource.NONE
            }
            return SplashLoadingFragmentArgs(source)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SplashLoadingFragmentArgs {
            val source : AuthCodeFragment.CodeVerificationSource?
            if (savedStateHandle.contains("source")) {
                if (!Parcelable::class.java.isAssignableFrom(AuthCodeFragment.CodeVerificationSource::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AuthCodeFragment.CodeVerificationSource::class.java)) {
                    throw UnsupportedOperationException(AuthCodeFragment.CodeVerificationSource::class.java.name + " must implement " +
                            "Parcelable or Serializable or must be an Enum.")
                }
                // The typed get yields null when the stored value is null, and the next check
                // turns that into an IllegalArgumentException rather than building args with no
                // source.
                source = savedStateHandle.get("source")
                if (source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
                }
            } else {
                source = AuthCodeFragment.CodeVerificationSource.NONE
            }
            return SplashLoadingFragmentArgs(source)
        }
    }
}
