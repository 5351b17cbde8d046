/*
 * Exposes three global account actions for this screen, each returning whatever
 * NavigationAccountDirections builds, so callers here navigate with the actions the account graph
 * defines.
 */
package io.quabevan.zoov.view.account

import androidx.navigation.NavDirections
import io.quabevan.zoov.NavigationAccountDirections

class EditEmailFragmentDirections {

    companion object {

        fun actionGlobalDeleteUserConfirmDialog(): NavDirections = NavigationAccountDirections.actionGlobalDeleteUserConfirmDialog()

        fun actionGlobalDeleteUserFeedbackDialog(): NavDirections = NavigationAccountDirections.actionGlobalDeleteUserFeedbackDialog()

        fun actionGlobalDeletedUserDialog(): NavDirections = NavigationAccountDirections.actionGlobalDeletedUserDialog()

    }

}
