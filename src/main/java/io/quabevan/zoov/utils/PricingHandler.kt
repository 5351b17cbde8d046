/*
 * Handles a successful coupon addition by starting state recovery and passing the same
 * continuation on: the onboarding dialog follows whether recovery succeeds or fails.
 */
package io.quabevan.zoov.utils

import androidx.navigation.NavDirections
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.model.trip.Pricing
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CancellableContinuation

internal class PricingHandler(
    private val continuation: CancellableContinuation<NavDirections?>
) : (Pricing) -> Unit {

    override fun invoke(pricing: Pricing) {
        // Reload the user state once the coupon has been added
        TripService.stateRecovery().subscribeBy(
            onError = OnboardingFallbackHandler(continuation),
            onSuccess = RecoveryResponseHandler(continuation)
        )
    }
}
