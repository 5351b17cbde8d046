/*
 * On a trip start failure, resumes the suspended caller with false and drops the throwable,
 * turning the error into a plain boolean.
 */
package io.quabevan.zoov.viewmodel

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class TripStartErrorHandler(private val continuation: CancellableContinuation<Boolean>) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        continuation.resume(false)
    }

}
