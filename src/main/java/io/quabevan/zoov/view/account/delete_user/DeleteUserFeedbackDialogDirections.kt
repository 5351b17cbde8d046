/*
 * Offers the feedback dialog the same three global actions as the confirm dialog's directions.
 * Each forwards to NavigationAccountDirections, including the deleted-user action this dialog
 * navigates to on success.
 */
package io.quabevan.zoov.view.account.delete_user

import androidx.navigation.NavDirections
import io.quabevan.zoov.NavigationAccountDirections

class DeleteUserFeedbackDialogDirections private constructor() {
  companion object {
    public fun actionGlobalDeleteUserConfirmDialog(): NavDirections =
        NavigationAccountDirections.actionGlobalDeleteUserConfirmDialog()

    public fun actionGlobalDeleteUserFeedbackDialog(): NavDirections =
        NavigationAccountDirections.actionGlobalDeleteUserFeedbackDialog()

    public fun actionGlobalDeletedUserDialog(): NavDirections =
        NavigationAccountDirections.actionGlobalDeletedUserDialog()
  }
}
