/*
 * Carries the single nullable userFirstName navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "userFirstName".
 */
package io.quabevan.zoov.view.account

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class EditFirstNameFragmentArgs(
  public val userFirstName: String?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The value is written even when it is null, so fromBundle on the result still finds the key.
    result.putString("userFirstName", this.userFirstName)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userFirstName", this.userFirstName)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditFirstNameFragmentArgs {
      bundle.setClassLoader(EditFirstNameFragmentArgs::class.java.classLoader)
      val __userFirstName : String?
      if (bundle.containsKey("userFirstName")) {
        __userFirstName = bundle.getString("userFirstName")
      } else {
        throw IllegalArgumentException("Required argument \"userFirstName\" is missing and does not have an android:defaultValue")
      }
      return EditFirstNameFragmentArgs(__userFirstName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditFirstNameFragmentArgs {
      val __userFirstName : String?
      if (savedStateHandle.contains("userFirstName")) {
        __userFirstName = savedStateHandle["userFirstName"]
      } else {
        throw IllegalArgumentException("Required argument \"userFirstName\" is missing and does not have an android:defaultValue")
      }
      return EditFirstNameFragmentArgs(__userFirstName)
    }
  }
}
