/*
 * Bridges a successful dynamic-link lookup back into a suspended coroutine: it logs how long
 * resolution took, in nanoseconds since the given start, then resumes the waiting continuation
 * with the link data, which may be null.
 */
package io.quabevan.zoov.utils

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import io.quabevan.zoov.utils.log.ZoovLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class DurationLogSuccessListener(
    private val startNanos: Long,
    private val continuation: CancellableContinuation<PendingDynamicLinkData?>
) : OnSuccessListener<PendingDynamicLinkData?> {

    override fun onSuccess(pendingDynamicLinkData: PendingDynamicLinkData?) {
        val duration: Long = System.nanoTime() - startNanos
        ZoovLog.DEEP_LINK.d("Duration to resolve deep link: $duration")
        continuation.resume(pendingDynamicLinkData)
    }
}
