/*
 * Carries the outcome of state recovery: either continue launching with an optional user status
 * and recovery data, or stop with an error message.
 */
package io.quabevan.zoov.view.auth

import io.quabevan.zoov.model.trip.Recovery
import io.quabevan.zoov.model.user.User

sealed class StateRecoveryCommand {
  class ContinueAppLaunch(val userState: User.Status?, val recovery: Recovery) : StateRecoveryCommand()
  class Error(val message: String) : StateRecoveryCommand()
}
