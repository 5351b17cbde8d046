/*
 * Resumes the coupon flow with the referral modal when adding the coupon fails; the error itself
 * is never inspected.
 */
package io.quabevan.zoov.utils

import androidx.navigation.NavDirections
import io.quabevan.zoov.NavigationMainDirections
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ReferralFallbackHandler(
    private val continuation: CancellableContinuation<NavDirections?>
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        continuation.resume(NavigationMainDirections.actionGlobalReferralModalInciteFragment())
    }
}
