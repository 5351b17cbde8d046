package io.quabevan.zoov.view.auth.phone

import android.os.Bundle
import androidx.navigation.NavDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.view.auth.AuthRegisterFragmentArgs
import io.quabevan.zoov.view.auth.AuthRegisterFragmentDirections
import io.quabevan.zoov.view.auth.code.AuthCodeFragment.CodeVerificationSource

/**
 * Private constructor: the actions are built only through the companion functions.
 */
class AuthPhoneFragmentDirections private constructor() {
  /**
   * Writes "phoneNumber" the way AuthRegisterFragmentArgs reads it.
   */
  private data class ActionAuthRegisterFragment(
    val phoneNumber: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_authRegisterFragment

    /**
     * The bundle is written by the Args class itself, so the writer and the reader share one key.
     */
    public override fun getArguments(): Bundle = AuthRegisterFragmentArgs(phoneNumber).toBundle()
  }

  public companion object {
    /**
     * The login path carries no registration fields: the action (same id as the register
     * screen's) is built by AuthRegisterFragmentDirections with their defaults.
     */
    public fun actionAuthConfirmationCodeFragment(
      codeVerificationSource: CodeVerificationSource,
      lastRetryTimestamp: Long,
      phoneNumber: String
    ): NavDirections = AuthRegisterFragmentDirections.actionAuthConfirmationCodeFragment(
        codeVerificationSource, lastRetryTimestamp, phoneNumber)

    public fun actionAuthRegisterFragment(phoneNumber: String): NavDirections =
        ActionAuthRegisterFragment(phoneNumber)
  }
}
