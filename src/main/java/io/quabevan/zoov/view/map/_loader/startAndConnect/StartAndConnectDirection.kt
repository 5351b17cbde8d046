/*
 * Lists what the start-and-connect flow should do next: navigate with a NavDirections, report a
 * PaymentError that carries a mutable handled flag, or go up.
 */
package io.quabevan.zoov.view.map._loader.startAndConnect

import androidx.navigation.NavDirections
import io.quabevan.zoov.api.trip.model.response.PaymentInfo

sealed class StartAndConnectDirection {
    class Nav(
        val destination: NavDirections
    ) : StartAndConnectDirection()

    class PaymentError(
        val info: PaymentInfo,
        var handled: Boolean = false
    ) : StartAndConnectDirection()

    object Up : StartAndConnectDirection()
}
