/*
 * Gives navigation directions for three global actions. Each function returns an
 * ActionOnlyNavDirections that carries only the action id and no arguments. The class cannot be
 * instantiated because its constructor is private, so callers use the companion functions.
 */
package io.quabevan.zoov

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationAccountDirections private constructor() {
  companion object {
    public fun actionGlobalDeleteUserConfirmDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_deleteUserConfirmDialog)

    public fun actionGlobalDeleteUserFeedbackDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_deleteUserFeedbackDialog)

    public fun actionGlobalDeletedUserDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_deletedUserDialog)
  }
}
