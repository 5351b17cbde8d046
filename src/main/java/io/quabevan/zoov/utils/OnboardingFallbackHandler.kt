/*
 * Resumes the coupon flow with the onboarding dialog when state recovery fails, so the user
 * reaches the same screen as on success; the thrown error is ignored.
 */
package io.quabevan.zoov.utils

import androidx.navigation.NavDirections
import io.quabevan.zoov.NavigationMainDirections
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class OnboardingFallbackHandler(
    private val continuation: CancellableContinuation<NavDirections?>
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // Show onboarding screen if the STATE_RECOVERY call fails
        continuation.resume(
            NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(
                true
            )
        )
    }
}
