/*
 * Error callback that ignores the throwable and resumes the waiting coroutine with false, so a
 * failed request reads as a false result.
 */
package io.quabevan.zoov.viewmodel

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class TripRequestErrorHandler(private val continuation: CancellableContinuation<Boolean>) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        continuation.resume(false)
    }
}
