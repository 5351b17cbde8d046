/*
 * Holds three boolean navigation flags for the payment method list and converts them to and from a
 * Bundle or a SavedStateHandle. Each field is stored under a key spelled exactly like its property
 * name. Any key that is missing is read back as false. Because this is a data class, writing an
 * instance out and reading it back gives an equal instance.
 */
package io.quabevan.zoov.view.payment_method.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field defaults to false, so ListPaymentMethodFragmentArgs() equals the result of reading
 * an empty Bundle.
 */
data class ListPaymentMethodFragmentArgs(
  val autoDismissOnDefaultPaymentMethod: Boolean = false,
  val needDoubleReturn: Boolean = false,
  val needRecovery: Boolean = false
) : NavArgs {
  /**
   * All three keys are always written, even when their values are false. As a result, fromBundle
   * never falls back to a default when reading this output.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("autoDismissOnDefaultPaymentMethod", this.autoDismissOnDefaultPaymentMethod)
    result.putBoolean("needDoubleReturn", this.needDoubleReturn)
    result.putBoolean("needRecovery", this.needRecovery)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can read back whatever this method
   * produces.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("autoDismissOnDefaultPaymentMethod", this.autoDismissOnDefaultPaymentMethod)
    result.set("needDoubleReturn", this.needDoubleReturn)
    result.set("needRecovery", this.needRecovery)
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ListPaymentMethodFragmentArgs {
      // The class loader is set before any key is read, so unparcelling the Bundle uses this
      // class's loader.
      bundle.classLoader = ListPaymentMethodFragmentArgs::class.java.classLoader
      val _autoDismissOnDefaultPaymentMethod : Boolean
      // A key that is present with the value false and a key that is missing both end up as false.
      // The containsKey check only decides which branch supplies that value.
      if (bundle.containsKey("autoDismissOnDefaultPaymentMethod")) {
        _autoDismissOnDefaultPaymentMethod = bundle.getBoolean("autoDismissOnDefaultPaymentMethod")
      } else {
        _autoDismissOnDefaultPaymentMethod = false
      }
      val _needDoubleReturn : Boolean
      if (bundle.containsKey("needDoubleReturn")) {
        _needDoubleReturn = bundle.getBoolean("needDoubleReturn")
      } else {
        _needDoubleReturn = false
      }
      val _needRecovery : Boolean
      if (bundle.containsKey("needRecovery")) {
        _needRecovery = bundle.getBoolean("needRecovery")
      } else {
        _needRecovery = false
      }
      return ListPaymentMethodFragmentArgs(_autoDismissOnDefaultPaymentMethod, _needDoubleReturn,
          _needRecovery)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ListPaymentMethodFragmentArgs {
      // This is declared Boolean? because a SavedStateHandle can hold a key whose stored value is
      // null.
      val _autoDismissOnDefaultPaymentMethod : Boolean?
      if (savedStateHandle.contains("autoDismissOnDefaultPaymentMethod")) {
        _autoDismissOnDefaultPaymentMethod = savedStateHandle["autoDismissOnDefaultPaymentMethod"]
        // A key that is present but holds null throws instead of falling back to the default. For
        // example, set("needRecovery", null) makes this function throw, while a key that is absent
        // yields false.
        if (_autoDismissOnDefaultPaymentMethod == null) {
          throw IllegalArgumentException("Argument \"autoDismissOnDefaultPaymentMethod\" of type boolean does not support null values")
        }
      } else {
        _autoDismissOnDefaultPaymentMethod = false
      }
      val _needDoubleReturn : Boolean?
      if (savedStateHandle.contains("needDoubleReturn")) {
        _needDoubleReturn = savedStateHandle["needDoubleReturn"]
        if (_needDoubleReturn == null) {
          throw IllegalArgumentException("Argument \"needDoubleReturn\" of type boolean does not support null values")
        }
      } else {
        _needDoubleReturn = false
      }
      val _needRecovery : Boolean?
      if (savedStateHandle.contains("needRecovery")) {
        _needRecovery = savedStateHandle["needRecovery"]
        if (_needRecovery == null) {
          throw IllegalArgumentException("Argument \"needRecovery\" of type boolean does not support null values")
        }
      } else {
        _needRecovery = false
      }
      // Each flag is resolved on its own, so a handle containing only needDoubleReturn = true
      // gives (false, true, false).
      return ListPaymentMethodFragmentArgs(_autoDismissOnDefaultPaymentMethod, _needDoubleReturn,
          _needRecovery)
    }
  }
}
