package io.quabevan.zoov.utils

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

// Like suspendCancellableCoroutine, but returns null when the timeout expires
suspend inline fun <T> suspendCoroutineWithTimeout(
    timeoutMillis: Long,
    crossinline block: (CancellableContinuation<T>) -> Unit
): T? {
    // holds the value if the block resumes before the timeout
    var result: T? = null

    // run the cancellable block until timeout
    withTimeoutOrNull(timeoutMillis) {
        // Assigned only if the block resumes before the timeout; a block that resumes with null
        // also yields null.
        result = suspendCancellableCoroutine { cont ->
            block(cont)
        }
    }

    return result
}
