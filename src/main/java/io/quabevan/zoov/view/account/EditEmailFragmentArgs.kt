/*
 * Holds the single nullable email argument of the email edit screen and converts it to and from a
 * Bundle or SavedStateHandle under the key "email".
 */
package io.quabevan.zoov.view.account

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class EditEmailFragmentArgs(
    val email: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null email is stored as a null entry, so the key is still present and both readers
        // accept it.
        result.putString("email", this.email)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditEmailFragmentArgs {
            bundle.classLoader = EditEmailFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                // The key must exist, but its value may be null; getString then returns null and
                // the screen starts with an empty field.
                __email = bundle.getString("email")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return EditEmailFragmentArgs(__email)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditEmailFragmentArgs {
            val __email : String?
            if (savedStateHandle.contains("email")) {
                // Reads under the same key that toSavedStateHandle writes; a stored null passes
                // through as a null email.
                __email = savedStateHandle["email"]
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return EditEmailFragmentArgs(__email)
        }
    }
}
