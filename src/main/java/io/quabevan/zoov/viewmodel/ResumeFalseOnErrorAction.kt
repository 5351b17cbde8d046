/*
 * Serves as an error callback that resumes the waiting continuation with false and ignores the
 * Throwable it receives.
 */
package io.quabevan.zoov.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ResumeFalseOnErrorAction(private val continuation: CancellableContinuation<Boolean>) :
    (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        continuation.resume(false)
    }
}
