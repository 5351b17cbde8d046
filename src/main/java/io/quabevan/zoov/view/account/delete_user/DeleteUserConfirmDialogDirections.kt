/*
 * Gives this dialog's destination three global navigation actions: confirm, feedback and
 * deleted-user. Each one only forwards to the matching action of NavigationAccountDirections, so
 * they all resolve through the account graph.
 */
package io.quabevan.zoov.view.account.delete_user

import androidx.navigation.NavDirections
import io.quabevan.zoov.NavigationAccountDirections

class DeleteUserConfirmDialogDirections private constructor() {
  companion object {
    public fun actionGlobalDeleteUserConfirmDialog(): NavDirections =
        NavigationAccountDirections.actionGlobalDeleteUserConfirmDialog()

    public fun actionGlobalDeleteUserFeedbackDialog(): NavDirections =
        NavigationAccountDirections.actionGlobalDeleteUserFeedbackDialog()

    public fun actionGlobalDeletedUserDialog(): NavDirections =
        NavigationAccountDirections.actionGlobalDeletedUserDialog()
  }
}
