/*
 * Ends the trip over ZoovBLE and resumes the suspended continuation. It resumes with true from the
 * first callback passed to endTrip and with false from the second.
 */
package io.quabevan.zoov.viewmodel

import io.quabevan.zoovble.ZoovBLE
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class EndTripAction(private val continuation: CancellableContinuation<Boolean>) : () -> Unit {
    override operator fun invoke() {
        ZoovBLE.endTrip(
            { continuation.resume(true) },
            { continuation.resume(false) }
        )
    }
}
