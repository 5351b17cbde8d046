/*
 * Converts the single navigation argument needDoubleReturn between a typed object and a Bundle or
 * SavedStateHandle. The writers store it under the key "needDoubleReturn". The readers look up
 * that key and fall back to false when it is missing, which matches the constructor default.
 */
package io.quabevan.zoov.view.payment_method.add_payment_method

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddPaymentMethodFragmentArgs(
  val needDoubleReturn: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putBoolean("needDoubleReturn", this.needDoubleReturn)
    return __outBundle
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle.set("needDoubleReturn", this.needDoubleReturn)
    return __outSavedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(__bundle: Bundle): AddPaymentMethodFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      __bundle.setClassLoader(AddPaymentMethodFragmentArgs::class.java.classLoader)
      val __needDoubleReturn : Boolean
      if (__bundle.containsKey("needDoubleReturn")) {
        __needDoubleReturn = __bundle.getBoolean("needDoubleReturn")
      } else {
        __needDoubleReturn = false
      }
      return AddPaymentMethodFragmentArgs(__needDoubleReturn)
    }

    @JvmStatic
    fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle):
        AddPaymentMethodFragmentArgs {
      val __needDoubleReturn : Boolean?
      if (__savedStateHandle.contains("needDoubleReturn")) {
        __needDoubleReturn = __savedStateHandle["needDoubleReturn"]
        // A key that is present but holds null is rejected instead of defaulted. For example,
        // set("needDoubleReturn", null) makes this throw, while a missing key yields false.
        if (__needDoubleReturn == null) {
          throw IllegalArgumentException("Argument \"needDoubleReturn\" of type boolean does not support null values")
        }
      } else {
        __needDoubleReturn = false
      }
      return AddPaymentMethodFragmentArgs(__needDoubleReturn)
    }
  }
}
