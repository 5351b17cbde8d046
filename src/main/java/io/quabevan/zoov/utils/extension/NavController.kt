/*
 * Navigates with optional extras, and logs a warning instead of crashing when navigate throws
 * IllegalArgumentException, for example when the directions are not valid from the current
 * destination.
 */
package io.quabevan.zoov.utils.extension

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import io.quabevan.zoov.utils.log.ZoovLog

fun NavController.navigateSafe(
    directions: NavDirections,
    navigatorExtras: Navigator.Extras? = null,
) = try {
    if (navigatorExtras != null) {
        navigate(directions, navigatorExtras)
    } else {
        navigate(directions)
    }
} catch (ex: IllegalArgumentException) {
    ZoovLog.UI.w(ex, "Multiple navigate to screen skipped")
}
