/*
 * Reads the single required string argument "error" out of a navigation Bundle. fromBundle throws
 * IllegalArgumentException both when the key is absent and when it maps to null, so a built
 * instance always carries a non-null message.
 */
package io.quabevan.zoov.view.auth

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the start-up error screen: the message under "error", written by
 * SplashLoadingFragmentDirections.actionErrorInitAppFragment.
 */
data class ErrorInitAppFragmentArgs(
  val error: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ErrorInitAppFragmentArgs {
      bundle.setClassLoader(ErrorInitAppFragmentArgs::class.java.classLoader)
      val __error : String?
      if (bundle.containsKey("error")) {
        __error = bundle.getString("error")
        // containsKey is true for a key stored with a null value, hence this second check.
        if (__error == null) {
          throw IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"error\" is missing and does not have an android:defaultValue")
      }
      return ErrorInitAppFragmentArgs(__error)
    }
  }
}
