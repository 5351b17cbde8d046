/*
 * Carries one flag, hasReferrer, to the onboarding dialog and converts it to and from a Bundle or
 * a SavedStateHandle under the key "hasReferrer". Both readers return false when the key is
 * absent, which matches the constructor default.
 */
package io.quabevan.zoov.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StartOnBoardingDialogFragmentArgs(
    val hasReferrer: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("hasReferrer", this.hasReferrer)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("hasReferrer", this.hasReferrer)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StartOnBoardingDialogFragmentArgs {
            // This assigns the class loader on the caller's bundle itself, not on a copy.
            bundle.classLoader = StartOnBoardingDialogFragmentArgs::class.java.classLoader
            val __hasReferrer : Boolean
            // A missing key gives false, the same as omitting the argument when navigating.
            if (bundle.containsKey("hasReferrer")) {
                __hasReferrer = bundle.getBoolean("hasReferrer")
            } else {
                __hasReferrer = false
            }
            return StartOnBoardingDialogFragmentArgs(__hasReferrer)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                StartOnBoardingDialogFragmentArgs {
            val __hasReferrer : Boolean?
            if (savedStateHandle.contains("hasReferrer")) {
                __hasReferrer = savedStateHandle["hasReferrer"]
                // A key that is present but holds null throws instead of defaulting. A stored null
                // is therefore treated differently from an absent key.
                if (__hasReferrer == null) {
                    throw IllegalArgumentException("Argument \"hasReferrer\" of type boolean does not support null values")
                }
            } else {
                __hasReferrer = false
            }
            return StartOnBoardingDialogFragmentArgs(__hasReferrer)
        }
    }
}
