/*
 * Holds the two boolean flags for the wallet screen and converts them to and from a Bundle or a
 * SavedStateHandle, using keys spelled like the properties. A key missing in either form reads
 * back as false. The SavedStateHandle path also throws when a key is present but holds null.
 */
package io.quabevan.zoov.view.payment_method.wallet

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both flags default to false, so a caller passing nothing gets the same value that fromBundle
 * builds from an empty Bundle.
 */
data class WalletFragmentArgs(
  val needDoubleReturn: Boolean = false,
  val needRecovery: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // This key string must match the one fromBundle reads; changing only one side would make the
    // flag always read back as false.
    result.putBoolean("needDoubleReturn", this.needDoubleReturn)
    result.putBoolean("needRecovery", this.needRecovery)
    return result
  }

  /**
   * Writes the same two keys as toBundle, so fromSavedStateHandle rebuilds an equal instance from
   * the result.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("needDoubleReturn", this.needDoubleReturn)
    result.set("needRecovery", this.needRecovery)
    return result
  }

  companion object {
    /**
     * With JvmStatic, Java callers can call WalletFragmentArgs.fromBundle directly, without going
     * through the Companion.
     */
    @JvmStatic

    public fun fromBundle(bundle: Bundle): WalletFragmentArgs {
      bundle.setClassLoader(WalletFragmentArgs::class.java.classLoader)
      val _needDoubleReturn : Boolean
      // An absent key falls back to false instead of failing; for example, a Bundle holding only
      // needRecovery=true yields (false, true).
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
      return WalletFragmentArgs(_needDoubleReturn, _needRecovery)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WalletFragmentArgs {
      val _needDoubleReturn : Boolean?
      if (savedStateHandle.contains("needDoubleReturn")) {
        _needDoubleReturn = savedStateHandle["needDoubleReturn"]
        // Unlike a missing key, a key stored with a null value is rejected here, because neither
        // flag can be null.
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
      return WalletFragmentArgs(_needDoubleReturn, _needRecovery)
    }
  }
}
