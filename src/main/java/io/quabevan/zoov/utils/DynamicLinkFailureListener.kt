/*
 * Resumes a suspended dynamic-link lookup with null after logging the failure, so callers see an
 * error exactly as "no link" and never receive the exception.
 */
package io.quabevan.zoov.utils

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import io.quabevan.zoov.utils.log.ZoovLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class DynamicLinkFailureListener(
    private val continuation: CancellableContinuation<PendingDynamicLinkData?>
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        ZoovLog.DEEP_LINK.e("Dynamic Link Error: $e")
        continuation.resume(null)
    }
}
