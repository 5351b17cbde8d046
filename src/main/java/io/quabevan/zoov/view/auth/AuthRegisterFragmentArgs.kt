/*
 * Carries the one required phone number argument for the registration screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "phoneNumber". Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so any instance they build holds
 * a non-null number. The writers use the same key, so a value written by toBundle or
 * toSavedStateHandle reads back equal.
 */
package io.quabevan.zoov.view.auth

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AuthRegisterFragmentArgs(
    val phoneNumber : String

) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("phoneNumber", this@AuthRegisterFragmentArgs.phoneNumber)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("phoneNumber", this@AuthRegisterFragmentArgs.phoneNumber)
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthRegisterFragmentArgs {
            // The class loader is set before the first read, so any class stored in the bundle is
            // resolved with this app's loader.
            bundle.classLoader = AuthRegisterFragmentArgs::class.java.classLoader
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                // A key that is present but mapped to null gets its own message, separate from a
                // missing key, though both throw.
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return AuthRegisterFragmentArgs(
                __phoneNumber
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthRegisterFragmentArgs {
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return AuthRegisterFragmentArgs(
                __phoneNumber
            )
        }
    }
}
