/*
 * Bridges a suspended coroutine to a plain callback: calling it resumes the continuation with
 * true.
 */
package io.quabevan.zoov.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class TripStartSuccessCallback(val continuation: CancellableContinuation<Boolean>) :
    () -> Unit {
    override fun invoke() {
        continuation.resume(true)
    }
}
