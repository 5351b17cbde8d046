/*
 * Writes an info line to the location log each time it is invoked.
 */
package io.quabevan.zoov.utils

import io.quabevan.zoov.utils.log.ZoovLog

object LocationUpdatedLogger : () -> Unit {
    override fun invoke() {
        ZoovLog.LOCATION.i("Current bike location updated")
    }
}
