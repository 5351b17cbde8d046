/*
 * Gives the age-and-sex edit screen its three account-deletion dialog navigations, each forwarded
 * to the matching global action in NavigationAccountDirections.
 */
package io.quabevan.zoov.view.account

import androidx.navigation.NavDirections
import io.quabevan.zoov.NavigationAccountDirections

/**
 * The private constructor leaves only the companion functions usable.
 */
class EditAgeSexFragmentDirections private constructor() {
    companion object {
        fun actionGlobalDeleteUserConfirmDialog(): NavDirections =
            NavigationAccountDirections.actionGlobalDeleteUserConfirmDialog()

        fun actionGlobalDeleteUserFeedbackDialog(): NavDirections =
            NavigationAccountDirections.actionGlobalDeleteUserFeedbackDialog()

        fun actionGlobalDeletedUserDialog(): NavDirections =
            NavigationAccountDirections.actionGlobalDeletedUserDialog()
    }
}
