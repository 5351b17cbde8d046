/*
 * When invoked, starts a trip through ZoovBLE and hands the same continuation to both the success
 * and the error callback; the error callback resumes it with false.
 */
package io.quabevan.zoov.viewmodel

import io.quabevan.zoovble.ZoovBLE
import kotlinx.coroutines.CancellableContinuation

class StartTripAction(private val continuation: CancellableContinuation<Boolean>) :
    () -> Unit {
    override fun invoke() {
        ZoovBLE.startTrip(TripStartSuccessCallback(continuation), TripStartErrorHandler(continuation))
    }
}
