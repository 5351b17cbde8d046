/*
 * Gives this fragment the three global account navigation actions by delegating each call to
 * NavigationAccountDirections, so it can open the delete-user dialogs without declaring them
 * itself.
 */
package io.quabevan.zoov.view.account

import androidx.navigation.NavDirections

import io.quabevan.zoov.NavigationAccountDirections

/**
 * The private constructor means only the companion functions are ever used.
 */
class EditFavoritePlaceFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalDeleteUserConfirmDialog(): NavDirections =
        NavigationAccountDirections.actionGlobalDeleteUserConfirmDialog()

    public fun actionGlobalDeleteUserFeedbackDialog(): NavDirections =
        NavigationAccountDirections.actionGlobalDeleteUserFeedbackDialog()

    public fun actionGlobalDeletedUserDialog(): NavDirections =
        NavigationAccountDirections.actionGlobalDeletedUserDialog()
  }
}
