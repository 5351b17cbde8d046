/*
 * Carries one required integer, "currentScreen", into the help menu screen, turning it into a
 * Bundle or a SavedStateHandle and back under that same key. Both readers insist on the key being
 * present because it has no default. A missing key, or a null value in the handle, throws
 * IllegalArgumentException instead of producing an instance.
 */
package io.quabevan.zoov.view.support

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HelpMenuFragmentArgs(
  val currentScreen: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("currentScreen", this.currentScreen)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("currentScreen", this.currentScreen)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HelpMenuFragmentArgs {
      bundle.setClassLoader(HelpMenuFragmentArgs::class.java.getClassLoader())
      val __currentScreen : Int
      // The key is checked first because getInt returns 0 for an absent key, which could not be
      // told apart from a real screen value of 0.
      if (bundle.containsKey("currentScreen")) {
        __currentScreen = bundle.getInt("currentScreen")
      } else {
        throw IllegalArgumentException("Required argument \"currentScreen\" is missing and does not have an android:defaultValue")
      }
      return HelpMenuFragmentArgs(__currentScreen)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HelpMenuFragmentArgs {
      val __currentScreen : Int?
      if (savedStateHandle.contains("currentScreen")) {
        __currentScreen = savedStateHandle["currentScreen"]
        // A key stored with a null value is rejected as well, since currentScreen is a non-null
        // Int.
        if (__currentScreen == null) {
          throw IllegalArgumentException("Argument \"currentScreen\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentScreen\" is missing and does not have an android:defaultValue")
      }
      return HelpMenuFragmentArgs(__currentScreen)
    }
  }
}
