/*
 * Exposes the account navigation graph's global actions for the delete-user confirm, feedback and
 * deleted dialogs, each forwarding to NavigationAccountDirections.
 */
package io.quabevan.zoov.view.account.delete_user

import androidx.navigation.NavDirections
import io.quabevan.zoov.NavigationAccountDirections

class DeletedUserDialogDirections {
    companion object {
        fun actionGlobalDeleteUserConfirmDialog(): NavDirections = NavigationAccountDirections.actionGlobalDeleteUserConfirmDialog()

        fun actionGlobalDeleteUserFeedbackDialog(): NavDirections = NavigationAccountDirections.actionGlobalDeleteUserFeedbackDialog()

        fun actionGlobalDeletedUserDialog(): NavDirections = NavigationAccountDirections.actionGlobalDeletedUserDialog()
    }
}
