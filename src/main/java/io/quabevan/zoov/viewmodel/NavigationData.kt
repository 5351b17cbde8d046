/*
 * Pairs a navigation destination with its argument bundle, which may be null.
 */
package io.quabevan.zoov.viewmodel

import android.os.Bundle
import androidx.navigation.NavDestination

data class NavigationData(
        val destination: NavDestination,
        val bundle: Bundle?
)
